/*
 * Submits a registration for a special course. The Presenter sends the product id, phone, name and
 * school through the Model's API call. On a successful response it calls registSuc with the phone
 * it submitted. The string in the response is not passed on.
 */
package com.ixderel.ycgk.ui.course.contract;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public interface SpecialContract {
    class Model extends BaseModel {
        Observable<BaseResult<String>> registSpecialCourse(String productId, String phone, String name, String school) {
            return RetrofitClient.getInstance().getApi().registSpecialCourse(productId, phone, name, school);
        }
    }

    class Presenter extends BasePresenter<SpecialContract.View> {
        Model model = new Model();

        public void registSpecialCourse(String productId, String phone, String name, String school) {
            apply(model.registSpecialCourse(productId, phone, name, school))
                    .subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
                        @Override
                        public void onNext(Optional<String> optional) {
                            super.onNext(optional);
                            // Reports the phone captured by this call, not a value from the
                            // server.
                            mView.registSuc(phone);
                        }
                    });
        }
    }

    interface View extends BaseView {
        void registSuc(String phone);
    }
}
