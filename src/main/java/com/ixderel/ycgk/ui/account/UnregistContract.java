/*
 * Groups the unregister flow's view callback, presenter and model. The presenter gets the API
 * observable from the model, passes it through apply and subscribes with an ApiSubscriber. On a
 * result, the view's unregistSuc is called.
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

public interface UnregistContract {
    interface View extends BaseView {
        void unregistSuc();
    }

    class Presenter extends BasePresenter<View> {
        /**
         * Each presenter owns its own model instance.
         */
        private Model model = new Model();

        public void unregist(String code) {
            // The subscriber's type shows that apply turns the BaseResult observable into one
            // emitting Optional<String>.
            apply(model.unregist(code)).subscribe(new ApiSubscriber<Optional<String>>(mView, this, true) {
                @Override
                public void onNext(Optional<String> result) {
                    // super.onNext runs first, so the base subscriber handles the result before
                    // the success callback.
                    super.onNext(result);
                    mView.unregistSuc();
                }
            });
        }
    }

    class Model extends BaseModel {
        public Observable<BaseResult<String>> unregist(String code) {
            // The RetrofitClient singleton supplies the API whose unregist call sends the
            // verification code.
            return RetrofitClient.getInstance().getApi().unregist(code);
        }

    }


}
