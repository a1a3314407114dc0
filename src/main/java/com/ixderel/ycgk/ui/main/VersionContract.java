/*
 * Fetches the app version from the server: Model issues the request through the shared Retrofit
 * API, and Presenter subscribes to it and hands the result to its attached View. The View must be
 * attached before getVersion is called, since the result goes to mView.
 */
package com.ixderel.ycgk.ui.main;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.AppVersionInfo;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public interface VersionContract {


    class Model {

        Observable<BaseResult<AppVersionInfo>> getVersion() {

            return RetrofitClient.getInstance()
                    .getApi()
                    .getVersion();
        }

    }


    class Presenter extends BasePresenter<View> {

        Model model = new Model();


        public void getVersion() {

            apply(model.getVersion()).subscribe(new ApiSubscriber<Optional<AppVersionInfo>>(mView, this) {
                @Override
                public void onNext(Optional<AppVersionInfo> appVersionInfo) {
                    // The base onNext runs before the view receives the unwrapped version.
                    super.onNext(appVersionInfo);



                    mView.setAppVersion(appVersionInfo.getIncludeNull());
                }
            });


        }

    }

    interface View extends BaseView {

        /**
         * Called on each successful response; MainTabActivity implements it to decide whether to
         * offer an update.
         */
        void setAppVersion(AppVersionInfo appVersionInfo);
    }

}
