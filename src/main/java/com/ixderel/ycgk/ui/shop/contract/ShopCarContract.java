/*
 * Model wraps the cart calls, and Presenter subscribes to each, passing the list to setData or
 * just signalling success through updateSuc or deleteSuc. Neither the update nor the delete hands
 * back the cart's current contents, so a view that needs them calls getData again.
 */
package com.ixderel.ycgk.ui.shop.contract;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.ShopCarBean;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

/**
 * Shopping cart: list, change an entry's quantity, delete entries by comma-separated ids.
 */
public interface ShopCarContract {
    interface View extends BaseView {
        void setData(List<ShopCarBean> data);

        void deleteSuc();

        void updateSuc();
    }

    class Model {
        Observable<BaseResult<List<ShopCarBean>>> getData() {
            return RetrofitClient.getInstance().getApi().queryShoppingCarList();
        }

        Observable<BaseResult<Object>> updateNum(int id, int num) {
            return RetrofitClient.getInstance().getApi().updateShoppingCarByCount(id, num);
        }

        Observable<BaseResult<String>> delete(String ids) {
            return RetrofitClient.getInstance().getApi().deleteShoppingCar(ids);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void getData() {
            apply(model.getData()).subscribe(new ApiSubscriber<Optional<List<ShopCarBean>>>(mView, this) {
                @Override
                public void onNext(Optional<List<ShopCarBean>> optional) {
                    super.onNext(optional);
                    // The list goes to setData as received, without sorting or filtering.
                    mView.setData(optional.getIncludeNull());
                }
            });
        }

        public void updateNum(int id, int num) {
            apply(model.updateNum(id, num)).subscribe(new ApiSubscriber<Optional<Object>>(mView, this) {
                @Override
                public void onNext(Optional<Object> optional) {
                    super.onNext(optional);
                    // The response body is ignored; the view only learns that the update
                    // succeeded.
                    mView.updateSuc();
                }
            });
        }

        public void delete(String ids) {
            // ids is passed unchanged, so a caller deleting several entries joins their ids
            // itself, e.g. "4,9,12".
            apply(model.delete(ids)).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
                @Override
                public void onNext(Optional<String> optional) {
                    super.onNext(optional);
                    mView.deleteSuc();
                }
            });
        }
    }
}
