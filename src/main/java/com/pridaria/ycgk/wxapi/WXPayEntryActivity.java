/*
 * Receives WeChat pay results by passing each delivered intent to the application's api object,
 * which then calls onResp. An errCode of 0 counts as success and any other value as failure. In
 * both cases a toast is shown, a PaySucEvent (1 or 2) is posted on the default EventBus, a
 * matching activity result is set and the activity finishes.
 */
package com.pridaria.ycgk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.pridaria.ycgk.pay.PaySucEvent;
import com.ixderel.ycgk.MyApplication;
import com.ixderel.ycgk.utils.XToast;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付接受回调
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the newest delivery when the activity is reused rather
        // than recreated.
        setIntent(intent);
        MyApplication.getInstance().api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.e(TAG, "onReq, errCode = " + req.getType());
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e(TAG, "onResp, res = " + resp.getType());
        Log.e(TAG, "onResp, errCode = " + resp.errCode + ":" + resp.errStr);
        // 支付回调
        if(resp.errCode == 0){
            XToast.toast(this, "支付成功");
            EventBus.getDefault().post(new PaySucEvent(1));
            setResult(Activity.RESULT_OK);
            finish();
        }else {
            XToast.toast(this, "支付失败");
            EventBus.getDefault().post(new PaySucEvent(2));
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

}
