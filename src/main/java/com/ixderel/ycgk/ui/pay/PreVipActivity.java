/*
 * Runs a standalone checkout for a VIP price option with its own coupon and payment-method
 * handling. initData reads the option, registers with EventBus, creates and attaches the
 * presenter, and requests a quote with type code 5. A coupon choice or a failed quote feeds back
 * into the next quote. buy submits the order, and createOrderSuc asks for WeChat or Alipay payment
 * data depending on the chosen method. A payment outcome reaches PayResult either directly from
 * the Alipay handler or as an EventBus event. The activity closes only on success.
 */
package com.ixderel.ycgk.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridaria.ycgk.pay.PaySucEvent;
import com.pridaria.ycgk.pay.alipay.Alipay;
import com.pridaria.ycgk.pay.alipay.PayResult;
import com.pridaria.ycgk.wxapi.WxPay;
import com.pridaria.ycgk.wxapi.WxPayBean;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.Coupon;
import com.ixderel.ycgk.entity.VipPrice;
import com.ixderel.ycgk.ui.mine.coupon.CouponSelectActivity;
import com.ixderel.ycgk.utils.XToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PreVipActivity extends BaseMvpActivity<PreOrderContract.Presenter> implements PreOrderContract.View {
    VipPrice data;
    /**
     * Stays null until the coupon picker returns a result; any quote or order sent before that
     * carries a null coupon id.
     */
    Coupon selectCoupon;
    int subjectTypeId;

    public static void start(Context context, VipPrice data, int subjectTypeId) {
        context.startActivity(new Intent(context, PreVipActivity.class)
                .putExtra("subjectTypeId", subjectTypeId)
                .putExtra("data", data));

    }

    @Override
    protected void initView() {
        pageTitle.setText("确认订单");
    }

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.coupon)
    TextView coupon;
    @BindView(R.id.layCoupon)
    LinearLayout layCoupon;
    @BindView(R.id.wx_pay)
    CheckBox wxPay;
    @BindView(R.id.lay_wx)
    LinearLayout layWx;
    @BindView(R.id.alpay)
    CheckBox alpay;
    @BindView(R.id.lay_ali)
    LinearLayout layAli;
    @BindView(R.id.lay_pay)
    LinearLayout layPay;
    @BindView(R.id.price_sum_total)
    TextView priceSumTotal;
    @BindView(R.id.buy)
    TextView buy;

    @Override
    public void initData() {
        super.initData();
        data = (VipPrice) getIntent().getSerializableExtra("data");
        // When the extra is missing, the subject type defaults to 39.
        subjectTypeId = getIntent().getIntExtra("subjectTypeId", 39);
        // Registration happens here and is undone in onDestroy, so PayResult receives events only
        // while the screen exists.
        EventBus.getDefault().register(this);
        mPresenter = new PreOrderContract.Presenter();
        mPresenter.attachView(this);
        getPriceInfo();
    }

    private void getPriceInfo() {
        // The option's id is sent as both the product id and the price id. Nothing is requested if
        // no option was passed.
        if (null != data)
            mPresenter.getPriceInfo(data.getId(), 1, data.getId(), 5, null, (selectCoupon == null ? null : selectCoupon.getId()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_vip_order;
    }

    @OnClick({R.id.back, R.id.wx_pay, R.id.lay_wx, R.id.alpay, R.id.lay_ali, R.id.buy, R.id.layCoupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.wx_pay:
            case R.id.lay_wx:
                switchPayType(1);
                break;
            case R.id.alpay:
            case R.id.lay_ali:
                switchPayType(2);
                break;
            case R.id.buy:
                buy();
                break;
            case R.id.layCoupon:
                startActivityForResult(new Intent(mContext, CouponSelectActivity.class)
                        .putExtra("useType", 5).putExtra("subjectType", subjectTypeId), 1044);
                break;
        }

    }

    /**
     * Keeps the two checkboxes mutually exclusive: 1 selects WeChat, and any other value selects
     * Alipay.
     */
    void switchPayType(int payType) {
        if (payType == 1) {
            wxPay.setChecked(true);
            alpay.setChecked(false);
        } else {
            wxPay.setChecked(false);
            alpay.setChecked(true);
        }

    }


    void buy() {
        // 0 means neither box is checked; buy checks wxPay first, so it wins if both are somehow
        // checked.
        int payType = 0;
        if (wxPay.isChecked()) {
            payType = 1;
        } else if (alpay.isChecked()) {
            payType = 2;
        }
        if (payType == 0) {
            XToast.toast(mContext, "请选择支付方式");
            return;
        }
        // Without a quote there is no product count to submit, so this click only re-requests the
        // price and the user must tap again.
        if (orderPriceInfo == null) {
            getPriceInfo();
            return;
        }
        // Disabling stops duplicate orders; enableButtonPay is the path that turns the button back
        // on.
        buy.setEnabled(false);
        mPresenter.submitOrder(data.getId(), orderPriceInfo.getProductNum(),
                data.getId(), 5, payType, null, (selectCoupon == null ? null : selectCoupon.getId()));
    }

    protected OrderPriceInfo orderPriceInfo;

    @Override
    public void setPriceInfo(OrderPriceInfo orderPriceInfo) {
        this.orderPriceInfo = orderPriceInfo;
        title.setText(orderPriceInfo.getName());
        price.setText("￥" + orderPriceInfo.getUnitPrice());
        priceSumTotal.setText("￥" + orderPriceInfo.getPayPrice());
        // Three coupon states: 0 available shows none available, available but no discount shows
        // select, otherwise the discount amount is shown.
        if (orderPriceInfo.getHasCoupon() == 0) {
            coupon.setText("暂无可用优惠券");
        } else if (orderPriceInfo.getCouponPrice() == 0) {
            coupon.setText("请选择");
        } else {
            coupon.setText("已优惠:￥" + orderPriceInfo.getCouponPrice());
        }

    }

    @Override
    public void getPriceInfoFail() {
        // Clearing the coupon makes the next quote go out without it, for example after a rejected
        // coupon.
        selectCoupon = null;
    }

    private OrderNo orderNo;

    @Override
    public void createOrderSuc(OrderNo data, int payType) {
        // payType 1 requests WeChat payment data and any other value requests Alipay data,
        // matching the codes set in buy.
        orderNo = data;//保存orderNo
        if (payType == 1)
            mPresenter.getWxPayInfo(data.getOrderNo());
        else
            mPresenter.getAliPayInfo(data.getOrderNo());
    }

    @Override
    public void getWxPayInfoSuc(WxPayBean payBean) {
        WxPay.pay(this, payBean);

    }

    @Override
    public void getAliPaySuc(String info) {

        Alipay.pay(this, info, new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only what == 1 carries a PayResult; other messages are ignored.
                switch (msg.what) {
                    case 1:
                        PayResult payResult = (PayResult) msg.obj;
                        Log.e("alipay", payResult.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(payResult.getResult());
                            String code = jsonObject.optJSONObject("alipay_trade_app_pay_response").optString("code");
                            Log.e("code", code);
                            // Only the response code "10000" counts as paid; any other code, and a
                            // JSON parse failure, is passed on as status 2.
                            if (code.equals("10000")) {
                                PayResult(new PaySucEvent(1));
                            } else {
                                PayResult(new PaySucEvent(2));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            PayResult(new PaySucEvent(2));
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void enableButtonPay() {
        buy.setEnabled(true);
    }


    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps EventBus from holding the finished activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed result from the coupon picker is handled; cancelling keeps the previous
        // coupon and quote.
        if (requestCode == 1044 && resultCode == RESULT_OK) {
            selectCoupon = (Coupon) data.getSerializableExtra("data");
            getPriceInfo();
        }


    }

    /**
     * Events are delivered on the main thread, so the toast and finish are safe to run. Status 2
     * is received but leaves the screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PayResult(PaySucEvent status) {
        if (status.getPayStatus() == 1) {
            XToast.toast(mContext, "支付成功");
            finish();
        }
    }

}
