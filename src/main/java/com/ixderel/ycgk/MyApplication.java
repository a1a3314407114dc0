/*
 * Keeps the running Application in a static field for code that has no Context. At startup it
 * creates and registers the one WeChat API object that payment start and callback share;
 * getInstance returns null until onCreate has run.
 */
package com.ixderel.ycgk;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MyApplication extends Application {
    /**
     * 微信开放平台应用ID
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private static MyApplication instance;

    /**
     * 微信支付发起与回调共用
     */
    public IWXAPI api;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The true argument asks the SDK to check the app signature; registerApp must follow
        // before the api is used.
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }
}
