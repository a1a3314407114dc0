/*
 * Groups the view callback, presenter and model for sending an SMS verification code. The
 * presenter passes the model's Retrofit request through apply. On a result it calls the view's
 * sendSuc with the number it was given.
 */
package com.ixderel.ycgk.ui.account;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public interface SmsContract {


    interface View extends BaseView {
        void sendSuc(String phone);
    }

    class Presenter extends BasePresenter<SmsContract.View> {
        private SmsContract.Model model = new SmsContract.Model();

        /**
         * The phone is captured so sendSuc reports the requested number; the response body is not
         * read.
         */
        public void sendSms(final String phone) {
            apply(model.sendSms(phone))
                    .subscribe(new ApiSubscriber<Optional<String>>(mView, this, true) {

                        @Override
                        public void onNext(Optional<String> t) {
                            mView.sendSuc(phone);
                        }
                    });
        }
    }

    class Model extends BaseModel {
        public Observable<BaseResult<String>> sendSms(String phone) {
            // Returns the API call as an Observable; nothing is sent until the presenter
            // subscribes.
            return RetrofitClient.getInstance().getApi().smsSend(phone);
        }
    }
}
