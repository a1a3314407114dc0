/*
 * Ties the order-preview screens to the server. The Presenter turns each request from a screen
 * into a Model call, and each Model call returns a Retrofit observable from the shared client's
 * API. Each result is wrapped by apply and delivered through an ApiSubscriber, which unwraps the
 * Optional payload and hands it to the matching View callback. Failures go to a dedicated View
 * callback. The price quote reports getPriceInfoFail and the other three requests call
 * enableButtonPay. enableButtonPay runs when order creation fails and when either payment-info
 * request ends, whether it succeeds or fails, but not when order creation succeeds.
 */
package com.ixderel.ycgk.ui.pay;

import com.pridaria.ycgk.wxapi.WxPayBean;
import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.exception.NetErrorException;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public interface PreOrderContract {
    /**
     * Callbacks the presenter invokes on the screen, one per request outcome.
     */
    interface View extends BaseView{

        void getPriceInfoFail();

        void setPriceInfo(OrderPriceInfo bean);

        void createOrderSuc(OrderNo orderNo, int payMethod);

        void getWxPayInfoSuc(WxPayBean wxPayBean);

        void getAliPaySuc(String info);

        void enableButtonPay();
    }

    class Presenter extends BasePresenter<View> {

        /**
         * Stateless; one instance per presenter just forwards to the API.
         */
        Model model = new Model();

        public void submitOrder(int productId,
                         int productNum,
                         int prodPriceId,
                         int subjectTypeId,
                         int payType,
                         Integer addressId,
                         String couponGroupId){

            // payType is captured by the subscriber and passed back with the order number, so the
            // screen knows which payment route to start.
            apply(model.submitOrder(productId,productNum,prodPriceId,subjectTypeId,payType,addressId,couponGroupId))
                    .subscribe(new ApiSubscriber<Optional<OrderNo>>(mView, this) {
                @Override
                public void onNext(Optional<OrderNo> optionalPayResultBean) {
                    super.onNext(optionalPayResultBean);
                    mView.createOrderSuc(optionalPayResultBean.getIncludeNull(),payType);
                }

                @Override
                protected void onFail(NetErrorException e) {
                    super.onFail(e);
                    // Lets the user retry after a failed order submission.
                    mView.enableButtonPay();
                }
            });
        }

        /**
         * addressId and couponGroupId are nullable, so "no address" or "no coupon" is sent as
         * null.
         */
        public void getPriceInfo(int productId, int productNum, int prodPriceId, int subjectTypeId, Integer addressId,String couponGroupId) {
            apply(model.getPriceInfo(productId,productNum,prodPriceId,subjectTypeId,addressId,couponGroupId))
                    .subscribe(new ApiSubscriber<Optional<OrderPriceInfo>>(mView, this) {
                @Override
                public void onNext(Optional<OrderPriceInfo> payOptionItemOptional) {
                    super.onNext(payOptionItemOptional);
                    // Each quote replaces the screen's price display; the activities above rely on
                    // this to update totals and the address.
                    mView.setPriceInfo(payOptionItemOptional.getIncludeNull());
                }

                @Override
                protected void onFail(NetErrorException e) {
                    super.onFail(e);
                    // A failed quote triggers only this callback; the pay button is not re-enabled
                    // here.
                    mView.getPriceInfoFail();
                }
            });
        }

        public void getWxPayInfo(String orderNo) {
            apply(model.getWxPayInfo(orderNo)).subscribe(new ApiSubscriber<Optional<WxPayBean>>(mView, this) {
                @Override
                public void onNext(Optional<WxPayBean> wxPayBeanOptional) {
                    super.onNext(wxPayBeanOptional);
                    // The payment payload is delivered before the button is re-enabled, so the
                    // screen has the data before the user can press pay again.
                    mView.getWxPayInfoSuc(wxPayBeanOptional.getIncludeNull());
                    mView.enableButtonPay();
                }

                @Override
                protected void onFail(NetErrorException e) {
                    super.onFail(e);
                    mView.enableButtonPay();
                }
            });
        }

        public void getAliPayInfo(String orderNo) {
            apply(model.getAlipayInfo(orderNo)).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
                @Override
                public void onNext(Optional<String> stringOptional) {
                    super.onNext(stringOptional);
                    // Hands the Alipay order string to the screen, then re-enables pay as in the
                    // WeChat path.
                    mView.getAliPaySuc(stringOptional.getIncludeNull());
                    mView.enableButtonPay();
                }

                @Override
                protected void onFail(NetErrorException e) {
                    super.onFail(e);
                    mView.enableButtonPay();
                }
            });
        }
    }

    /**
     * Each method builds a fresh Retrofit call on the singleton client. Nothing is cached, so
     * every quote hits the server.
     */
    class Model extends BaseModel{
        Observable<BaseResult<OrderPriceInfo>> getPriceInfo(int productId, int productNum, int prodPriceId, int subjectTypeId, Integer addressId,String couponGroupId){
            return RetrofitClient.getInstance().getApi().getPreOrderPrice(productId,productNum,prodPriceId,subjectTypeId,addressId, couponGroupId);
        }
        Observable<BaseResult<OrderNo>> submitOrder(
                int productId,
                int productNum,
                int prodPriceId,
                int subjectTypeId,
                int payType,
                Integer addressId,
                String couponGroupId){

            return RetrofitClient.getInstance().getApi().submitOrder(
                    productId,productNum,prodPriceId,subjectTypeId,payType,addressId, couponGroupId);
        }

        Observable<BaseResult<WxPayBean>> getWxPayInfo(String orderNo) {
            return RetrofitClient.getInstance().getApi().getWxPayInfo(orderNo);
        }

        Observable<BaseResult<String>> getAlipayInfo(String orderNo) {
            return RetrofitClient.getInstance().getApi().getAlipayInfo(orderNo);
        }

    }
}
