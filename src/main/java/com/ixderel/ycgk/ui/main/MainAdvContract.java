/*
 * Loads the main-screen advertisement. The Presenter subscribes to the Model's Retrofit call
 * through apply and an ApiSubscriber tied to the attached view, then hands the payload to setAdv.
 */
package com.ixderel.ycgk.ui.main;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.MainAdv;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public interface MainAdvContract {
    interface View extends BaseView {
        void setAdv(MainAdv mainAdv);
    }

    class Presenter extends BasePresenter<MainAdvContract.View> {

        Model model = new Model();

        public void getMainAdv() {
            apply(model.getMainAdv()).subscribe(new ApiSubscriber<Optional<MainAdv>>(mView, this) {
                @Override
                public void onNext(Optional<MainAdv> info) {
                    super.onNext(info);
                    // The payload goes through getIncludeNull, so setAdv must accept a null
                    // advertisement.
                    mView.setAdv(info.getIncludeNull());
                }
            });
        }

    }

    class Model {
        Observable<BaseResult<MainAdv>> getMainAdv() {
            return RetrofitClient.getInstance().getApi().getMainAdv();
        }
    }
}
