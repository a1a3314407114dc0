/*
 * Model builds the Retrofit calls for listing, saving and deleting addresses, and Presenter runs
 * each through apply and an ApiSubscriber tied to the view, then reports the outcome to View. Each
 * callback reports to mView, so the view must be attached before a request is made. The requests
 * are independent; any follow-up, such as reloading after a delete, is left to the view.
 */
package com.ixderel.ycgk.ui.shop.address;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.address.OrderAddressBean;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

/**
 * The user's delivery addresses: list, save (a bean without id is a new address) and delete.
 */
public interface SelectAddressContract {
    interface View extends BaseView {
        void editSuc();

        void deleteSuc();

        void addSuc();

        void setAddress(List<OrderAddressBean> list);
    }

    class Model {
        Observable<BaseResult<List<OrderAddressBean>>> getAddress() {
            return RetrofitClient.getInstance().getApi().queryAddressList();
        }

        Observable<BaseResult<String>> edit(OrderAddressBean b) {
            // Every field of the bean goes as its own argument; a bean whose id is null is saved
            // as a new address.
            return RetrofitClient.getInstance().getApi().editAddress(b.getId(), b.getProvinceName(), b.getCityName(), b.getRegionName(),
                    b.getAddress(), b.getContact(), b.getPhone(), b.getIsDefault(), b.getProvinceId(), b.getCityId(), b.getRegionId());
        }

        Observable<BaseResult<String>> delete(int id) {
            return RetrofitClient.getInstance().getApi().deleteAddresss(id);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void getAddress() {
            apply(model.getAddress()).subscribe(new ApiSubscriber<Optional<List<OrderAddressBean>>>(mView, this) {
                @Override
                public void onNext(Optional<List<OrderAddressBean>> optional) {
                    super.onNext(optional);
                    mView.setAddress(optional.getIncludeNull());
                }
            });
        }

        public void edit(OrderAddressBean bean) {
            // Decided before the request from the bean as passed, so the callback's choice between
            // addSuc and editSuc does not depend on the response.
            boolean isNew = bean.getId() == null;
            apply(model.edit(bean)).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
                @Override
                public void onNext(Optional<String> optional) {
                    super.onNext(optional);
                    if (isNew) mView.addSuc();
                    else mView.editSuc();
                }
            });
        }

        public void delete(int id) {
            apply(model.delete(id)).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
                @Override
                public void onNext(Optional<String> optional) {
                    super.onNext(optional);
                    mView.deleteSuc();
                }
            });
        }
    }
}
