/*
 * Observer for a file upload that also receives byte-level progress. UploadFileRequestBody calls
 * onProgressChange as bytes are written, and it turns the counts into a percentage for onProgress.
 * The RxJava callbacks register the Disposable, show a loading dialog with an upload message when
 * enabled, and hide it on next, error or complete, after handing results to the abstract success
 * and failure hooks.
 */
package com.ixderel.ycgk.net.base.fileupload;

import android.util.Log;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 文件上传回调监听器
 *
 */
public abstract class FileUploadObserver<T> implements Observer<T> {


  private BaseView view;
  private boolean isShowDialog = true;
  private BasePresenter presenter;

  public FileUploadObserver(BaseView view, BasePresenter presenter, boolean showDialog) {
    this.view = view;
    this.presenter = presenter;
    this.isShowDialog = showDialog;
  }


  @Override
  public void onSubscribe(Disposable d) {
    view.bindDispos(d);
    Log.e("progress", "onSubscribe: " + Thread.currentThread().getId());
    if (presenter.isViewAttached() && view != null) {
      if (isShowDialog)
        view.showLoading("正在上传");
    }
  }

  @Override
  public void onNext(T result) {
    // The subclass hook runs before the dialog is hidden.
    onUpLoadSuccess(result);
    Log.e("progress", "onNext: " + Thread.currentThread().getId());

    if (presenter.isViewAttached() && view != null) {
      if (isShowDialog)
        view.hideLoading();
    }
  }

  @Override
  public void onError(Throwable t) {
    onUpLoadFail(t);
    Log.e("progress", "onError: " + Thread.currentThread().getId());

    if (presenter.isViewAttached() && view != null) {
      if (isShowDialog)
        view.hideLoading();
    }
  }

  @Override
  public void onComplete() {
    if (presenter.isViewAttached() && view != null) {
      if (isShowDialog)
        view.hideLoading();
    }
  }

  public abstract void onUpLoadSuccess(T result);

  public abstract void onUpLoadFail(Throwable t);

  public abstract void onProgress(int progress);

  /**
   * 该方法请勿复写，复写后无进度回调
   *
   * @param currentBytesCount 当前上传字节
   * @param totalBytesCount   文件总字节
   */
  public void onProgressChange(long currentBytesCount, long totalBytesCount) {
    // Multiplying before dividing keeps integer precision; for example, 512 of 2048 bytes gives
    // 51200/2048 = 25.
    onProgress((int) ((currentBytesCount * 100) / totalBytesCount));
  }

}
