// Stand-in for Umeng share WXCallbackActivity (com.umeng.socialize.weixin.view): WeChat's callback entry; with no Umeng service here it only closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
