/*
 * Request observer for callers with no view: it normalises errors and calls hooks, with no loading
 * indicator, toast or Disposable registration. onError maps the Throwable to a NetErrorException
 * using the same codes as the view-bound observer, then calls onFail and onFinish; onNext and
 * onComplete each call onFinish. Subclasses give it behaviour by overriding onNext, onFail or
 * onFinish.
 */
package com.ixderel.ycgk.net.base;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.net.exception.NetErrorException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class ApiSubscriberNoView<T> implements Observer<T> {

    private boolean isShowLoading = false;
    private BasePresenter presenter;

    public ApiSubscriberNoView(BasePresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * The Disposable is not stored here, so this observer cannot cancel the subscription itself.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }


    @Override
    public void onError(Throwable e) {
        // Unknown host maps to -900, JSON parse failures to -800, timeout to -600, refused
        // connection to -500, and other non-HTTP failures to -99; a NetErrorException is reused as
        // is.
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
                // The server's error body is parsed as a BaseResult for its message and code. An
                // empty body, or one that fails to read or parse, falls back to a fixed message
                // carrying the HTTP status code.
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
        // The default onFail also calls onFinish, so onFinish runs twice unless onFail is
        // overridden without calling super.
        onFail(error);
        onFinish();
    }

    @Override
    public void onNext(T t) {
        // onFinish runs for each emitted item and once more from onComplete.
        onFinish();
    }


    /**
     * The default only reaches onFinish; override it to react to the error.
     */
    protected void onFail(NetErrorException error) {
        onFinish();
    }

    @Override
    public void onComplete() {
        Log.i("Subsriber", "onComplete");
        onFinish();
    }

    public void onFinish() {
        Log.i("Subsriber", "onFinish");

    }
}
