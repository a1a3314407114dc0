/*
 * Connects the ranking screen to the network. The Presenter asks the Model for a Retrofit
 * observable, passes it through apply and subscribes with an ApiSubscriber bound to the attached
 * view, and each reply's payload is handed to the matching View callback. Model only builds the
 * calls and holds no state.
 */
package com.ixderel.ycgk.ui.estimate;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.SourtInfo;
import com.ixderel.ycgk.entity.Unit;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public interface SourtContract {
    interface View extends BaseView {
        void getSourtSuc(SourtInfo sourtInfo);

        void getUnitSuc(Unit unit);
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void getUnitInfo(Integer evaId) {
            apply(model.getUnitInfo(evaId)).subscribe(new ApiSubscriber<Optional<Unit>>(mView, this) {
                @Override
                public void onNext(Optional<Unit> info) {
                    super.onNext(info);
                    // The payload is forwarded even when it comes out as null, and both view
                    // methods in FragmentSoutByJob return early on null.
                    mView.getUnitSuc(info.getIncludeNull());
                }
            });
        }

        /**
         * page and limit are passed to the API unchanged; FragmentSoutByJob always asks for a
         * given page with 1 as the limit.
         */
        public void getSourt(Integer evaId, int page, int limit) {
            apply(model.getSourt(evaId, page, limit)).subscribe(new ApiSubscriber<Optional<SourtInfo>>(mView, this) {
                @Override
                public void onNext(Optional<SourtInfo> info) {
                    super.onNext(info);
                    mView.getSourtSuc(info.getIncludeNull());
                }
            });
        }
    }

    class Model {
        Observable<BaseResult<SourtInfo>> getSourt(Integer evaId, int page, int limit) {
            return RetrofitClient.getInstance().getApi().getSourt(evaId, page, limit);
        }

        Observable<BaseResult<Unit>> getUnitInfo(Integer evaId){
            return RetrofitClient.getInstance().getApi().getUnitInfo(evaId);
        }
    }
}
