/*
 * Base RxJava observer for requests tied to a screen. On subscribe it hands the Disposable to the
 * view and, if enabled, shows a loading indicator; the next, error and complete callbacks hide it
 * again. onError folds any Throwable into a NetErrorException with an integer type and routes it
 * through onFail, which may toast, then either sends the user to login or forwards the error to
 * the view. Subclasses override onNext, onFail or onFinish, and onFinish is reached from every one
 * of these callbacks.
 */
package com.ixderel.ycgk.net.base;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.net.exception.NetErrorException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class ApiSubscriber<T> implements Observer<T> {


    private BaseView view;
    /**
     * Stays false with the two-argument constructor, and then no loading indicator is shown or
     * hidden and onFail shows no toast.
     */
    private boolean isShowLoading = false;
    private BasePresenter presenter;

    public ApiSubscriber(BaseView view, BasePresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    public ApiSubscriber(BaseView view, BasePresenter presenter, boolean isShowLoading) {
        this.view = view;
        this.presenter = presenter;
        this.isShowLoading = isShowLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The Disposable is registered before the attachment check, so the view gets it even when
        // the loading indicator is skipped.
        view.bindDispos(d);
        if (presenter.isViewAttached() && view != null) {
            if (isShowLoading)
                view.showLoading();
        }

    }


    @Override
    public void onError(Throwable e) {
        // Error types come from the exception class: an existing NetErrorException passes through
        // unchanged, unknown host gives -900, JSON parse failures -800, timeout -600, refused
        // connection -500, and anything else not HTTP gives -99.
        NetErrorException error = null;
        Log.e("Subsriber_error", String.valueOf(e.getMessage()));
        if (e != null) {
            if (e instanceof NetErrorException) {
                error = (NetErrorException) e;
            } else if (e instanceof UnknownHostException) {
                error = new NetErrorException(e, -900);
            } else if (e instanceof JSONException || e instanceof JsonParseException) {
                error = new NetErrorException(e, -800);
            } else if (e instanceof SocketTimeoutException) {
                error = new NetErrorException(e, -600);
            } else if (e instanceof ConnectException) {
                error = new NetErrorException(e, -500);
            } else if (e instanceof HttpException) {
                // For HTTP error statuses the error body is parsed as a BaseResult so that the
                // server's own message and code are used. An empty body falls back to a fixed
                // message with the HTTP status, and a failure to read or parse it falls back to
                // another fixed message with the status.
                HttpException httpException = (HttpException) e;
                ResponseBody body = httpException.response().errorBody();
                try {
                    String string = body.string();
                    if (!TextUtils.isEmpty(string)) {
                        BaseResult baseResult = new Gson().fromJson(string, BaseResult.class);
                        error = new NetErrorException(baseResult.getMessage(), baseResult.getCode());
                    } else {
                        error = new NetErrorException("发生未知错误", ((HttpException) e).code());
                    }
                } catch (Exception ex) {
                    error = new NetErrorException("网络请求错误", httpException.code());
                    ex.printStackTrace();
                }

            } else {
                error = new NetErrorException(e, -99);
            }
        }
        // onFail already calls onFinish, so on this path onFinish runs twice.
        onFail(error);
        onFinish();
    }

    @Override
    public void onNext(T t) {
        // Subclasses that override onNext need to call super to keep the loading indicator hidden
        // and onFinish called.
        if (presenter.isViewAttached() && view != null) {
            if (isShowLoading)
                view.hideLoading();
        }
        onFinish();
    }


    protected void onFail(NetErrorException error) {
        // Type 401 gets no toast, but it is still forwarded to view.onError below.
        if (isShowLoading && error.getErrorType() != 401) {
            view.toast(error.getMessage());
        }
        if (presenter.isViewAttached() && view != null) {
            if (isShowLoading)
                view.hideLoading();
            // -1 means the login has expired
            if (error.getErrorType() == -1) {
                view.clearUserInfo();
                view.needLogin();
            } else {
                view.onError(error);
            }
        }
        onFinish();
    }

    @Override
    public void onComplete() {
        Log.i("Subsriber", "onComplete");
        if (presenter.isViewAttached() && view != null) {
            if (isShowLoading)
                view.hideLoading();
        }
        onFinish();
    }

    /**
     * Does nothing but log; subclasses override it for work shared by the success and failure
     * paths.
     */
    public void onFinish() {
        Log.i("Subsriber", "onFinish");

    }
}
