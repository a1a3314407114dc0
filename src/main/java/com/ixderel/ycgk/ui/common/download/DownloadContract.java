/*
 * Runs a file download through a view, presenter and model. The presenter deletes any file at the
 * target path, then has the model queue the URL on the shared Retrofit client. On a successful
 * HTTP response the model passes the response to a DownloadHelper.FileDownloadRun on a new thread,
 * and that runnable reports through the DownloadApkListener the presenter supplied. The presenter
 * turns each listener event into one View call posted to the main looper, so the view receives
 * them in the order the listener fires them.
 */
package com.ixderel.ycgk.ui.common.download;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.filedownload.DownloadHelper;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface DownloadContract {
    interface View extends BaseView {

        void downloadStart();

        void progress(int progress);

        void downloadSuc(File file);

        void downloadError(String message);
    }

    class Model extends BaseModel {

        /**
         * enqueue returns at once, and the listener is the only channel for the outcome. A non-2xx
         * response becomes onError with the status code appended, for example a 404 gives a
         * message ending in (404). A transport failure passes the throwable's message, which can
         * be null.
         */
        public void downloadFile(String url, DownloadHelper.DownloadApkListener downloadApkListener, String filePath) {
            Call<ResponseBody> call = RetrofitClient.getInstance().getApi().downloadFileUrl(url);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        // The body is read on a new thread rather than here, because Retrofit on
                        // Android delivers onResponse on the main thread.
                        DownloadHelper.FileDownloadRun runnable = new DownloadHelper.FileDownloadRun(response, downloadApkListener, filePath);
                        new Thread(runnable).start();
                    } else {
                        // 下载失败
                        downloadApkListener.onError("下载失败(" + response.code() + ")");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    downloadApkListener.onError(t.getMessage());
                }
            });
        }
    }

    class Presenter extends BasePresenter<DownloadContract.View> {
        DownloadContract.Model model = new DownloadContract.Model();
        // The file is written on its own thread; the view hears of it on the main thread.
        private final Handler main = new Handler(Looper.getMainLooper());

        public void downloadFile(String fileUrl, String filePath) {
            // An existing file at filePath is deleted before the request is queued, and the delete
            // result is not checked.
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            model.downloadFile(fileUrl, new DownloadHelper.DownloadApkListener() {
                @Override
                public void onStart() {
                    Log.e("下载进度", "开始下载");
                    main.post(() -> mView.downloadStart());
                }

                @Override
                public void onProgress(int progress) {
                    Log.e("下载进度", "" + progress);
                    main.post(() -> mView.progress(progress));
                }

                @Override
                public void onFinish(String localPath) {
                    File apkFile = new File(localPath);
                    // Success is reported only when a file exists at the path the listener gives.
                    // Otherwise the view gets neither downloadSuc nor downloadError.
                    if (apkFile.exists()) {
                        main.post(() -> mView.downloadSuc(apkFile));
                    }
                }

                @Override
                public void onError(String message) {
                    Log.e("下载错误", message);
                    main.post(() -> mView.downloadError(message));
                }
            }, filePath);
        }
    }
}
