/*
 * Copies each field of a WxPayBean one-to-one into a WeChat PayReq and sends it through the api
 * object held by the application instance. Nothing is computed here, so the bean must already
 * carry every value, sign included.
 */
package com.pridaria.ycgk.wxapi;

import android.app.Activity;

import com.ixderel.ycgk.MyApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * 微信支付: hands the order to WeChat; the result comes back through WXPayEntryActivity.
 */
public class WxPay {

    public static void pay(Activity activity, WxPayBean payBean) {
        PayReq req = new PayReq();
        req.appId = payBean.getAppid();
        req.partnerId = payBean.getPartnerid();
        req.prepayId = payBean.getPrepayid();
        req.nonceStr = payBean.getNoncestr();
        req.timeStamp = payBean.getTimestamp();
        req.packageValue = payBean.getPackageX();
        req.sign = payBean.getSign();
        req.extData = payBean.getExtdata();
        MyApplication.getInstance().api.sendReq(req);
    }
}
