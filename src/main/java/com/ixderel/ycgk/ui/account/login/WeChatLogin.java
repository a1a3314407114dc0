/*
 * Starts an authorization request through the shared IWXAPI instance and passes the result back to
 * the caller of login. login stores the callback in a static field before anything else. onAuth
 * takes the callback out and clears the field, so each callback fires at most once. An onAuth call
 * with nothing pending is ignored.
 */
package com.ixderel.ycgk.ui.account.login;

import android.app.Activity;

import com.ixderel.ycgk.MyApplication;
import com.ixderel.ycgk.utils.XToast;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信授权登录：通过 MyApplication 的微信 api 发起授权，授权得到的 openId 和 accessToken 经 onAuth 交给登录页
 */
public class WeChatLogin {

    public interface Callback {
        void onLogin(String openId, String accessToken);
    }

    private static Callback callback;

    public static void login(Activity activity, Callback cb) {
        callback = cb;
        IWXAPI api = MyApplication.getInstance().api;
        if (!api.isWXAppInstalled()) {
            XToast.toast(activity, "您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api.sendReq(req);
    }

    /**
     * 微信授权完成，用 openId 和 accessToken 登录
     */
    public static void onAuth(String openId, String accessToken) {
        Callback cb = callback;
        callback = null;
        if (cb != null) {
            cb.onLogin(openId, accessToken);
        }
    }
}
