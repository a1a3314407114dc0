/*
 * Groups the MVP pieces for account actions. Model turns each request into a call on the shared
 * Retrofit API. Presenter passes that Observable through apply and subscribes with an
 * ApiSubscriber, then forwards results to View callbacks. All four login kinds deliver a UserInfo
 * to loginSuc, while registration and both password changes end in registSuc or resetSuc. Callers
 * attach a View first, as the login screen does in initData, because every callback reads mView.
 */
package com.ixderel.ycgk.ui.account;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.exception.NetErrorException;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public interface AccountContract {
    class Presenter extends BasePresenter<View>{
        /**
         * Model keeps no state of its own, so one instance per presenter serves every call.
         */
        private Model model = new Model();

        public void login(String phonestr, String pwdstr, String getuiId, String jPushId) {
            // getIncludeNull unwraps the Optional even when the payload is empty, so loginSuc can
            // receive null and must handle it.
            apply(model.login(phonestr,pwdstr,getuiId,jPushId)).subscribe(new ApiSubscriber<Optional<UserInfo>>(mView,this,true) {
                @Override
                public void onNext(Optional<UserInfo> userInfo) {
                    mView.loginSuc(userInfo.getIncludeNull());
                }
            });
        }

        public void smslogin(String phone, String code, String getuiId, String jPushId) {
            apply(model.smslogin(phone,code,getuiId,jPushId)).subscribe(new ApiSubscriber<Optional<UserInfo>>(mView,this,true) {
                @Override
                public void onNext(Optional<UserInfo> userInfo) {
                    mView.loginSuc(userInfo.getIncludeNull());
                }
            });
        }

        /**
         * One-key login sends only the token; no push ids are passed.
         */
        public void oneKeyLogin(String token) {
            apply(model.oneKeyLogin(token)).subscribe(new ApiSubscriber<Optional<UserInfo>>(mView,this,true) {
                @Override
                public void onNext(Optional<UserInfo> userInfo) {
                    mView.loginSuc(userInfo.getIncludeNull());
                }
            });
        }

        public void wechatLogin(String openId, String accesstoken, String getuiId, String jPushId) {
            apply(model.wechatLogin(openId,accesstoken,getuiId,jPushId)).subscribe(new ApiSubscriber<Optional<UserInfo>>(mView,this,true) {
                @Override
                public void onNext(Optional<UserInfo> userInfo) {
                    mView.loginSuc(userInfo.getIncludeNull());
                }

                // Failures other than type 2 keep ApiSubscriber's default handling. Type 2 instead
                // hands the same openId and token to the view so the binding step can reuse them.
                @Override
                protected void onFail(NetErrorException e) {
                    // error type 2: the WeChat account has no bound phone yet
                    if (e.getErrorType() == 2){
                        mView.bindPhone(openId,accesstoken);
                    }else {
                        super.onFail(e);
                    }
                }
            });
        }

        public void regist(String phone, String code, String pwd) {
            apply(model.regist(phone,code,pwd)).subscribe(new ApiSubscriber<Optional<String>>(mView,this,true) {
                @Override
                public void onNext(Optional<String> s) {
                    // The String payload is ignored; success alone triggers registSuc.
                    super.onNext(s);
                    mView.registSuc();
                }

                @Override
                public void onError(Throwable e) {
                    // Runs the default error handling first, then reports e.getMessage(), which
                    // may be null for exceptions built without a message.
                    super.onError(e);
                    mView.registFail(e.getMessage());
                }
            });
        }

        public void reset(String phone, String pwd, String code) {
            // The argument order here is (phone, pwd, code), and it is passed to findBackPwd in
            // that same order.
            apply(model.findBackPwd(phone,pwd,code)).subscribe(new ApiSubscriber<Optional<String>>(mView,this,true) {
                @Override
                public void onNext(Optional<String> s) {
                    super.onNext(s);
                    mView.resetSuc();
                }
            });
        }

        public void updatePwd(String phone, String pwd) {
            apply(model.updatePwd(phone,pwd)).subscribe(new ApiSubscriber<Optional<String>>(mView,this,true) {
                @Override
                public void onNext(Optional<String> s) {
                    super.onNext(s);
                    mView.resetSuc();
                }
            });
        }
    }
    class Model extends BaseModel {
        public Observable<BaseResult<UserInfo>> login(String phonestr, String pwdstr, String getuiId, String jPushId) {
            return RetrofitClient.getInstance().getApi().login(phonestr,pwdstr,getuiId,jPushId);
        }

        public Observable<BaseResult<UserInfo>> smslogin(String phone, String code, String getuiId, String jPushId) {
            return RetrofitClient.getInstance().getApi().loginSms(phone,code,getuiId,jPushId);
        }

        public Observable<BaseResult<UserInfo>> oneKeyLogin(String token) {
            return RetrofitClient.getInstance().getApi().oneKeyLogin(token);
        }

        /**
         * The parameter order differs from the API call. regist("p","c","w") sends ("p","w","c"),
         * so reordering either signature would swap the code and the password.
         */
        public Observable<BaseResult<String>> regist(String phone, String code, String psw) {
            return RetrofitClient.getInstance().getApi().regist(phone,psw,code);
        }

        public Observable<BaseResult<String>> findBackPwd(String phone, String pwd, String code) {
            // The one pwd value fills two API parameters, so callers supply it only once.
            return RetrofitClient.getInstance().getApi().findBackPwd(phone,pwd,pwd,code);
        }

        public Observable<BaseResult<String>> updatePwd(String phone,String pwd){
            // Same as findBackPwd: pwd is sent twice, and no verification code is needed.
            return RetrofitClient.getInstance().getApi().updatePwd(phone,pwd,pwd);
        }

        public Observable<BaseResult<UserInfo>> wechatLogin(String openId, String accesstoken, String getuiId, String jPushId) {
            return RetrofitClient.getInstance().getApi().wechatLogin(openId,accesstoken,getuiId,jPushId);
        }
    }
    interface View extends BaseView {

        void loginSuc(UserInfo t);

        void registSuc();

        void registFail(String message);

        void resetSuc();

        /**
         * Receives the WeChat openId and access token of an account the server reports as not yet
         * bound to a phone.
         */
        void bindPhone(String openId, String accesstoken);
    }
}
