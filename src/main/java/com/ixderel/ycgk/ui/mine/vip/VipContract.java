/*
 * Loads the VIP type list, and the price list for one VIP type, for display. The Presenter owns a
 * Model that returns the API Observables unchanged. Each Presenter method wraps one in apply,
 * subscribes with an ApiSubscriber tied to the view and this presenter, and hands the unwrapped
 * list to the matching View setter. The two calls are independent, and the id given to getVipPrice
 * is forwarded to the API as is.
 */
package com.ixderel.ycgk.ui.mine.vip;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.VipPrice;
import com.ixderel.ycgk.entity.VipType;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

public interface VipContract {
    interface View extends BaseView {
        void setBaseType(List<VipType> baseTypeList);
        void setPriceList(List<VipPrice> priceList);
    }

    class Model extends BaseModel {

        Observable<BaseResult<List<VipType>>> getBaseType() {
            return RetrofitClient.getInstance().getApi().getVipTypes();
        }

        Observable<BaseResult<List<VipPrice>>> getVipPrice(int id){
            return RetrofitClient.getInstance().getApi().getVipPrice(id);
        }
    }

    class Presenter extends BasePresenter<VipContract.View> {
        VipContract.Model model = new VipContract.Model();

        public void getVipModel(){
            apply(model.getBaseType()).subscribe(new ApiSubscriber<Optional<List<VipType>>>(mView, this) {
                @Override
                public void onNext(Optional<List<VipType>> bean) {
                    // The base subscriber handles the result first. Only then is the unwrapped
                    // value, with no null check, given to the view.
                    super.onNext(bean);
                    mView.setBaseType(bean.getIncludeNull());
                }
            });
        }

        public void getVipPrice(int id){
            apply(model.getVipPrice(id)).subscribe(new ApiSubscriber<Optional<List<VipPrice>>>(mView, this) {
                @Override
                public void onNext(Optional<List<VipPrice>> bean) {
                    super.onNext(bean);
                    mView.setPriceList(bean.getIncludeNull());
                }
            });
        }

    }
}
