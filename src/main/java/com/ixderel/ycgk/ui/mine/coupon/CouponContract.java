/*
 * Groups the view callback, presenter and network model used to load coupon lists. A screen
 * attaches itself to the Presenter and calls getCoupons. The Model returns the API observable, and
 * the presenter subscribes to it through ApiSubscriber. Each successful result is passed to the
 * view's getCouponList.
 */
package com.ixderel.ycgk.ui.mine.coupon;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.Coupon;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

public interface CouponContract {


    interface View extends BaseView {
        void getCouponList(List<Coupon> list);
    }

    class Presenter extends BasePresenter<CouponContract.View> {

        Model model = new Model();


        public void getCoupons(int status,int page) {
            // The short form sends no use type or subject type.
            getCoupons(status,page,null,null);
        }

        /**
         * The coupon screens call this with the status and page pairs (0,1), (1,1) and (1,2).
         * useType and subjectType are handed to the API unchanged, null included.
         */
        public void getCoupons(int status,int page,Integer useType,Integer subjectType) {
            apply(model.getCoupons(status, page,useType,subjectType))
                    .subscribe(new ApiSubscriber<Optional<List<Coupon>>>(mView, this) {

                        @Override
                        public void onNext(Optional<List<Coupon>> stringBaseResult) {
                            // The base subscriber's onNext runs before the list is handed to the
                            // view.
                            super.onNext(stringBaseResult);
                            mView.getCouponList(stringBaseResult.getIncludeNull());
                        }
                    });
        }
    }




    class Model {

        /**
         * 获取优惠券列表
         */
        Observable<BaseResult<List<Coupon>>> getCoupons(int status, int page,Integer useType,Integer subjectType) {
            return RetrofitClient.getInstance().getApi().getCoupons(status,page,useType,subjectType);
        }
    }
}
