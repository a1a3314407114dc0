/*
 * Starts an Alipay payment on a new background thread and hands the outcome to the caller's
 * Handler. The Message has what set to SDK_PAY_FLAG and obj holding a PayResult built from the
 * SDK's result map.
 */
package com.pridaria.ycgk.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class Alipay {
    public static void pay(final Activity activity, final String info, final Handler mHandler) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the payment flow ends, which is why it runs off the main
                // thread.
                Map<String, String> result = alipay.payV2(info, true);

                Message msg = new Message();
                msg.what = Constuct.SDK_PAY_FLAG;
                msg.obj = new PayResult(result);
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
