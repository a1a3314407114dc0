/*
 * Uploads one file as a multipart form part and reports progress, success and failure to a view.
 * uploadFile first builds a FileUploadObserver, then wraps the file in an UploadFileRequestBody
 * tied to that observer. It then subscribes the same observer to the upload request, so progress
 * and the final result both reach the view through one object.
 */
package com.ixderel.ycgk.ui.common;

import android.util.Log;

import com.ixderel.appdepends.commonutils.XLog;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.fileupload.FileUploadObserver;
import com.ixderel.ycgk.net.base.fileupload.UploadFileRequestBody;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MultipartBody;

public interface UploadFileContract {
    /**
     * Unlike the other contract Models, this one does not extend BaseModel and sets its own
     * schedulers. The request is subscribed on the IO scheduler and its results are observed on
     * the Android main thread.
     */
    class Model {

        public Observable<BaseResult<String>> upload(MultipartBody.Part part) {
            return RetrofitClient.getInstance().getApi().uploadFile(part)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void uploadFile(File file,String tipsFileName,boolean userProgressDialog, String... TAG) {
            FileUploadObserver fileUpLoadObserver = new FileUploadObserver<Optional<String>>(mView, this, userProgressDialog) {
                @Override
                public void onUpLoadSuccess(Optional<String> data) {
                    // The thread id in these logs shows which thread runs each callback.
                    Log.e("progress", "onUpLoadSuccess: " + Thread.currentThread().getId());
                    mView.toast(tipsFileName+"上传成功");
                    XLog.e("upload",tipsFileName+"上传成功");
                    // Every view callback gets the same TAG varargs the caller passed in, which
                    // lets one view tell several uploads apart.
                    mView.onUploadSuc(data.getIncludeNull(), TAG);
                }

                @Override
                public void onUpLoadFail(Throwable e) {
                    Log.e("progress", "onUpLoadFail: " + Thread.currentThread().getId());
                    mView.toast(tipsFileName+"上传失败");
                    XLog.e("upload",tipsFileName+"上传失败");
                    mView.onUploadFailed(TAG);
                }

                @Override
                public void onProgress(int progress) {
                    Log.e("progress", "onProgress: " + Thread.currentThread().getId());
                    XLog.e("upload","progress:"+progress);
                    mView.onUploadProgress(progress, TAG);
                }
            };
            // The request body is given the observer, which is why the observer is built first;
            // the same instance is then subscribed below.
            UploadFileRequestBody requestBody = new UploadFileRequestBody(file, fileUpLoadObserver);
            // The form field is named "file" and carries the file's own name as its filename.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            apply(model.upload(part)).subscribe(fileUpLoadObserver);
        }

        public void uploadFile(File file,String tipsFileName, String... TAG) {
            // Passes true for userProgressDialog and forwards everything else unchanged.
            uploadFile(file,tipsFileName, true,TAG);
        }
    }

    interface View extends BaseView {
        void onUploadProgress(int progress, String... TAG);

        void onUploadSuc(String str, String... TAG);

        void onUploadFailed(String... TAG);
    }
}
