/*
 * Checks whether the user holds a given VIP type and fetches the user's VIP purchases. The
 * Presenter builds its own Model, wraps each Model Observable with apply from its base presenter,
 * and subscribes an ApiSubscriber bound to the attached view. Results reach the view through isBuy
 * and setPurchased.
 */
package com.ixderel.ycgk.ui.mine.vip;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.VipPurchased;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

public interface VipCheckContract {
    interface View extends BaseView{
        void isBuy(boolean isBuy);
        void setPurchased(List<VipPurchased> purchased);
    }
    class Model{
        Observable<BaseResult<Integer>> checkVipStatue(int typeId) {
            return RetrofitClient.getInstance().getApi().checkVipStatue(typeId);
        }

        Observable<BaseResult<List<VipPurchased>>> getVipPurchased() {
            return RetrofitClient.getInstance().getApi().getVipPurchased();
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model=new Model();
        public void checkVipStatue(int typeId) {
            apply(model.checkVipStatue(typeId)).subscribe(new ApiSubscriber<Optional<Integer>>(mView,this) {
                @Override
                public void onNext(Optional<Integer> optional) {
                    super.onNext(optional);
                    // The null check must come first because comparing the Integer with 0 unboxes
                    // it. A value of 0 gives isBuy(true), while 1 or null gives false.
                    mView.isBuy(optional.getIncludeNull()!=null&&optional.getIncludeNull()==0);
                }
            });
        }

        public void getVipPurchased() {
            apply(model.getVipPurchased()).subscribe(new ApiSubscriber<Optional<List<VipPurchased>>>(mView,this) {
                @Override
                public void onNext(Optional<List<VipPurchased>> optional) {
                    super.onNext(optional);
                    // Unlike checkVipStatue, this passes the unwrapped list on with no null check.
                    mView.setPurchased(optional.getIncludeNull());
                }
            });
        }
    }
}
