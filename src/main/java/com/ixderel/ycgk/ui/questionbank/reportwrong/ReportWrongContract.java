/*
 * Groups the parts of wrong-question feedback. Model sends the feedback request through the shared
 * Retrofit API, Presenter subscribes to that request and tells the View when it succeeds, and View
 * is the interface the reporting screen implements. The presenter's view must be attached before
 * feedback runs, because the subscriber and the success callback both use mView.
 */
package com.ixderel.ycgk.ui.questionbank.reportwrong;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public interface ReportWrongContract {

    class Model {
        Observable<BaseResult<String>> feedback(Integer type, Integer reason, String content, Integer objId) {
            return RetrofitClient.getInstance().getApi().feedback(type, reason, content, objId);
        }
    }

    class Presenter extends BasePresenter<View> {

        Model model = new Model();

        public void feedback(Integer type, Integer reason, String content, Integer objid) {
            apply(model.feedback(type, reason, content, objid)).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
                @Override
                public void onNext(Optional<String> optional) {
                    // The base subscriber's handling runs before the view is told that the report
                    // succeeded.
                    super.onNext(optional);
                    mView.reportSuc();
                }
            });
        }
    }

    interface View extends BaseView {
        void reportSuc();
    }
}
