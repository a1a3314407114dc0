/*
 * Defines how a module's paper set is loaded. The Model asks the Retrofit API for it by module id,
 * and the Presenter subscribes to that request. The Presenter passes the unwrapped result to the
 * View's setPaperSetInfo. The result can be null, and the View must handle that.
 */
package com.ixderel.ycgk.ui.papergroups.running;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.PaperSet;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public interface RushContract {

    interface View extends BaseView {
        void setPaperSetInfo(PaperSet paperSet);
    }

    class Model extends BaseModel {
        Observable<BaseResult<PaperSet>> getRushInfo(int moduleId) {
            return RetrofitClient.getInstance().getApi().getRushInfo(moduleId);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void getRushInfo(int moduleId) {
            // The subscriber is given both the view and this presenter; the base onNext runs
            // before the result is handed over.
            apply(model.getRushInfo(moduleId)).subscribe(new ApiSubscriber<Optional<PaperSet>>(mView, this) {
                @Override
                public void onNext(Optional<PaperSet> optional) {
                    super.onNext(optional);
                    // getIncludeNull can yield null; RunningInfoActivity treats null as "no data".
                    mView.setPaperSetInfo(optional.getIncludeNull());
                }
            });
        }
    }
}
