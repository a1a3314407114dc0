package com.pridaria.ycgk.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

//分享接受回调
public class WXEntryActivity extends WXCallbackActivity {
}
