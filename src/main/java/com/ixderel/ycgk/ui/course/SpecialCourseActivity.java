/*
 * Booking screen for a special course: it sets a fixed title and loads a banner image, then
 * handles back, service and register clicks. Register opens a dialog that is created once, and the
 * dialog's submit callback passes name, phone, code and remark to the SpecialContract presenter.
 * When booking succeeds, the presenter's registSuc callback shows a toast, stores the booking
 * phone in the saved user info if it differs, and closes the screen.
 */
package com.ixderel.ycgk.ui.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.Constant;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.ui.common.CstWebActivity;
import com.ixderel.ycgk.ui.course.contract.SpecialContract;
import com.ixderel.ycgk.utils.GlideUtil;
import com.ixderel.ycgk.utils.XToast;
import com.ixderel.ycgk.views.RegistSpecialCourseDialog;

/**
 * 特色课程报名页面
 */
public class SpecialCourseActivity extends BaseMvpActivity<SpecialContract.Presenter> implements SpecialContract.View {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.img)
    ImageView img;


    RegistSpecialCourseDialog registSpecialCourseDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_course;
    }

    @Override
    protected void initView() {
        pageTitle.setText("神秘课程预约");
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter is built and attached here, after super.initData, so the register callback
        // can use mPresenter only once this has run.
        mPresenter = new SpecialContract.Presenter();
        mPresenter.attachView(this);

        String imgUrl = "https://attachments.example/images/advert/20210331/20210331113017.jpg";
        GlideUtil.loadImage(mContext, imgUrl, img);


    }


    @OnClick({R.id.back, R.id.service, R.id.regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.service:
                // Opens the in-app web page at Constant.serviceUrl with the title "咨询".
                CstWebActivity.start(mContext, Constant.serviceUrl, "咨询");
                break;
            case R.id.regist:
                // Built on the first tap and kept in the field, so later taps show the same dialog
                // instance again.
                if (registSpecialCourseDialog == null) {

                    registSpecialCourseDialog = new RegistSpecialCourseDialog(mContext, (name, phone, code, remark) -> {
                        // The presenter's answer comes back through registSuc, not through this
                        // lambda.
                        mPresenter.registSpecialCourse(name, phone, code, remark);
                    });
                }
                registSpecialCourseDialog.show();
                break;
        }
    }


    @Override
    public void registSuc(String phone) {
        XToast.toast(mContext, "报名成功");
        UserInfo userInfo = SPUtils.getUserInfo(mContext);
        //报名所用手机号与本地不一致时更新本地用户信息
        if (userInfo != null && !phone.equals(userInfo.getPhone())) {
            userInfo.setPhone(phone);
        }
        // Writes the record back after the optional phone change, so the stored user info matches
        // what the screen saw.
        SPUtils.updateUserInfo(mContext, userInfo);

        finish();
    }
}
