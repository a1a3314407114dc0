/*
 * Callbacks a presenter uses to drive its screen: loading indicators, toasts, error and login
 * handling, disposable tracking, and the Context that attachView reads.
 */
package com.ixderel.ycgk.base;

import android.content.Context;

import com.ixderel.ycgk.net.exception.NetErrorException;
import com.uber.autodispose.AutoDisposeConverter;

import io.reactivex.disposables.Disposable;

public interface BaseView {
    void hideLoading();


    void onError(NetErrorException nextError);

    void toast(String msg);

    <T> AutoDisposeConverter<T> bindAutoDispose();

    void bindDispos(Disposable disposable);

    void needLogin();

    void clearUserInfo();

    Context getCurrentContext();

    void showLoading(String msg);

    void showLoading();

}
