/*
 * Groups the view callback, presenter and model used by the order screens. The presenter asks the
 * model for an Observable from the shared Retrofit API, runs it through apply and an
 * ApiSubscriber, and hands the unwrapped list to the view's single callback. Both the list request
 * and the detail request return a list of orders, so both end in setOrderList.
 */
package com.ixderel.ycgk.ui.mine.order;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.Order;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

public interface OrderContract {

    interface View extends BaseView {
        /**
         * The only result callback; the detail screen also receives its single order through it.
         */
        void setOrderList(List<Order> list);

    }

    class Presenter extends BasePresenter<OrderContract.View> {
        OrderContract.Model model = new OrderContract.Model();

        public void getOrderList(Integer receiptStatus,Integer productType) {
            apply(model.getOrderList(receiptStatus,productType))
                    .subscribe(new ApiSubscriber<Optional<List<Order>>>(mView,this) {
                        @Override
                        public void onNext(Optional<List<Order>> listOptional) {
                            // The base subscriber's onNext runs before the view is updated.
                            super.onNext(listOptional);
                            mView.setOrderList(listOptional.getIncludeNull());
                        }
                    });
        }

        /**
         * Like getOrderList, this answer is a list, and OrderInfoActivity reads its first element.
         */
        public void getOrderInfo(int id) {
            apply(model.getOrderInfo(id))
                    .subscribe(new ApiSubscriber<Optional<List<Order>>>(mView,this) {
                        @Override
                        public void onNext(Optional<List<Order>> listOptional) {
                            super.onNext(listOptional);
                            mView.setOrderList(listOptional.getIncludeNull());
                        }
                    });
        }
    }



    class Model extends BaseModel {
        /**
         * A null argument is passed to the API call unchanged, which is how FragmentOrder leaves a
         * filter unset.
         */
        Observable<BaseResult<List<Order>>> getOrderList(Integer receiptStatus, Integer productType) {
            return RetrofitClient.getInstance().getApi().getOrderList(receiptStatus,productType);
        }

        Observable<BaseResult<List<Order>>> getOrderInfo(int id) {
            return RetrofitClient.getInstance().getApi().getOrderInfo(id);
        }
    }
}
