/*
 * Groups three parts for binding a phone: the view's bindSuc callback, a model that calls the
 * API's bindPhone with its last two arguments null, and a presenter that subscribes and passes the
 * returned user to the view.
 */
package com.ixderel.ycgk.ui.account;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

/**
 * 微信账号绑定手机号
 */
public interface BindPhoneContract {
    interface View extends BaseView {
        void bindSuc(UserInfo info);
    }

    class Model extends BaseModel {
        Observable<BaseResult<UserInfo>> bindPhone(String openId, String accessToken, String phone, String code) {
            return RetrofitClient.getInstance().getApi().bindPhone(openId, accessToken, phone, code, null, null);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void bindPhone(String openId, String accessToken, String phone, String code) {
            // The subscriber is typed Optional<UserInfo>, so apply has to turn the BaseResult
            // stream into Optional items; the user inside may be null.
            apply(model.bindPhone(openId, accessToken, phone, code)).subscribe(new ApiSubscriber<Optional<UserInfo>>(mView, this, true) {
                @Override
                public void onNext(Optional<UserInfo> optional) {
                    // super.onNext runs first, so ApiSubscriber's own handling comes before
                    // bindSuc.
                    super.onNext(optional);
                    mView.bindSuc(optional.getIncludeNull());
                }
            });
        }
    }
}
