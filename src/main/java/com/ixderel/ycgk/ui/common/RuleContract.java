/*
 * Fetches a Rule by type from the rules endpoint and passes it to the view's setRule. The Model
 * method named getShareGift is the call that reaches getRules.
 */
package com.ixderel.ycgk.ui.common;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.Rule;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public interface RuleContract {
    class Model extends BaseModel {

        Observable<BaseResult<Rule>> getShareGift(int type) {
            return RetrofitClient.getInstance().getApi().getRules(type);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void getRule(int type) {
            // Unlike the other contracts here, this subscriber is built with a third argument,
            // true, besides the view and the presenter.
            apply(model.getShareGift(type)).subscribe(new ApiSubscriber<Optional<Rule>>(mView, this, true) {
                @Override
                public void onNext(Optional<Rule> shareGiftOptional) {
                    super.onNext(shareGiftOptional);
                    mView.setRule(shareGiftOptional.getIncludeNull());
                }
            });
        }
    }

    interface View extends BaseView {
        void setRule(Rule rule);
    }
}
