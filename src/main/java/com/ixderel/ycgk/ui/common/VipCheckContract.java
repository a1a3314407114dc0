/*
 * Asks the server for a user's VIP state and passes the Integer result to the view's isVip. Model
 * holds the single endpoint call; Presenter subscribes to it and forwards the value.
 */
package com.ixderel.ycgk.ui.common;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public interface VipCheckContract {
    class Model extends BaseModel {

        Observable<BaseResult<Integer>> checkVip(int userId) {
            return RetrofitClient.getInstance().getApi().checkVip(userId);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void checkVip(int userId) {
            apply(model.checkVip(userId)).subscribe(new ApiSubscriber<Optional<Integer>>(mView, this) {
                @Override
                public void onNext(Optional<Integer> integerOptional) {
                    super.onNext(integerOptional);
                    // isVip takes a primitive int, so the Integer from getIncludeNull is unboxed
                    // here; what each number means is left to the view.
                    mView.isVip(integerOptional.getIncludeNull());
                }
            });
        }
    }

    interface View extends BaseView {
        void isVip(int vipState);
    }
}
