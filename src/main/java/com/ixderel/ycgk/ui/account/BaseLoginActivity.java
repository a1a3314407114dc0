/*
 * Shared base for the sign-in screens. saveLogin puts the user's token into the in-memory cache
 * used for request headers and also saves the user to preferences. countDown runs a single
 * 60-second timer on the code button, and onDestroy stops it.
 */
package com.ixderel.ycgk.ui.account;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.MemeryCatch;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.entity.UserInfo;

/**
 * 登录、注册、绑定手机页面的公共部分：保存登录用户，验证码倒计时
 */
public abstract class BaseLoginActivity<T extends BasePresenter> extends BaseMvpActivity<T> {
    private CountDownTimer time;

    protected void saveLogin(UserInfo info) {
        // info must be non-null, or getToken throws.
        MemeryCatch.token = info.getToken();
        SPUtils.updateUserInfo(mContext, info);
    }

    /**
     * 验证码发送成功后 60 秒内不能再次获取
     */
    protected void countDown(TextView getCode) {
        // Restarting cancels the old timer, so two timers never update the same button.
        if (time != null) {
            time.cancel();
        }
        time = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                getCode.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                getCode.setEnabled(false);
                // Integer division truncates, so 59,400 ms left shows "59s"; the button is
                // disabled again on every tick.
                getCode.setText(l / 1000 + "s");
            }

            @Override
            public void onFinish() {
                getCode.setTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
                getCode.setEnabled(true);
                getCode.setText("重新获取");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (time != null) {
            time.cancel();
        }
    }
}
