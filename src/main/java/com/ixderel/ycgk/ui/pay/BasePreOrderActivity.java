/*
 * Abstract order-confirmation screen that shows one goods item with address, shipping, coupon and
 * totals, then creates an order and pays by WeChat or Alipay. Subclasses supply the item,
 * repricing, coupon picking and order parameters through the abstract methods, and they turn on
 * optional sections with the protected enable and set helpers. The buy button leads to
 * initOrderParams, createOrderSuc asks the presenter for pay info of the chosen type, and
 * getWxPayInfoSuc or getAliPaySuc hands that to the payment SDK. Results come back as a
 * PaySucEvent, through EventBus for WeChat or by a direct call from the Alipay handler.
 * setBuyItemAdapter must run before the count buttons or a coupon result, because both read
 * goodsItem.
 */
package com.ixderel.ycgk.ui.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.ixderel.ycgk.ui.shop.address.SelectAddressActivity;
import com.ixderel.ycgk.utils.XToast;
import com.ixderel.ycgk.views.dialog.common.HintDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BasePreOrderActivity extends BaseMvpActivity<PreOrderContract.Presenter>
        implements PreOrderContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.address_phone)
    TextView addressPhone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.lay_address)
    RelativeLayout layAddress;
    @BindView(R.id.data_recycleView)
    RecyclerView dataRecycleView;
    @BindView(R.id.num_sum1)
    TextView numSum1;
    @BindView(R.id.price_total)
    TextView priceTotal;
    @BindView(R.id.buyNum)
    TextView buyNum;
    @BindView(R.id.layBuyNum)
    LinearLayout layBuyNum;
    @BindView(R.id.post_price)
    TextView postPrice;
    @BindView(R.id.layPostPrice)
    LinearLayout layPostPrice;
    @BindView(R.id.coupon)
    TextView coupon;
    @BindView(R.id.layCoupon)
    LinearLayout layCoupon;
    @BindView(R.id.message)
    EditText message;
    @BindView(R.id.layMessage)
    LinearLayout layMessage;
    @BindView(R.id.wx_pay)
    CheckBox wxPay;
    @BindView(R.id.alpay)
    CheckBox alpay;
    @BindView(R.id.buy)
    TextView buy;
    /**
     * Created empty in initView; setBuyItemAdapter fills it with the single item.
     */
    PreGoodsAdapter adapter;
    @BindView(R.id.pay_price)
    TextView payPrice;
    /**
     * Stays null until setBuyItemAdapter runs; the add and reduce clicks and the coupon result
     * dereference it.
     */
    GoodsItem goodsItem;
    /**
     * Null until setPriceInfo runs; while null, buy() requests a reprice instead of ordering, and
     * the address picker gets id -1.
     */
    protected OrderPriceInfo orderPriceInfo;
    /**
     * Set in createOrderSuc and read by PayResult to open the success page for this order.
     */
    OrderNo orderNo;

    /**
     * Starts at 0, so the add button changes nothing until a subclass calls setMax.
     */
    int max = 0;//最大购买数量 可在子类实现后调用

    @Override
    protected void initView() {
        pageTitle.setText("确认订单");
        dataRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PreGoodsAdapter(null);
        dataRecycleView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Registration lets PayResult receive PaySucEvent from the WeChat flow; onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
        mPresenter = new PreOrderContract.Presenter();
        // Attaching the view is what lets presenter replies reach the PreOrderContract.View
        // callbacks below.
        mPresenter.attachView(this);
    }

    @OnClick({R.id.wx_pay, R.id.lay_wx, R.id.alpay,R.id.lay_address,R.id.layCoupon
            ,R.id.lay_ali, R.id.buy, R.id.back,R.id.tv_add,R.id.tv_reduce})
    public void onViewClicked(View view) {
        // One switch serves every clickable id wired in the view binding, so a new clickable id
        // needs a case here.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.wx_pay:
            case R.id.lay_wx:
                // 1 means WeChat and 2 means Alipay; buy() passes the same codes on to
                // initOrderParams.
                switchPayType(1);
                break;
            case R.id.alpay:
            case R.id.lay_ali:
                switchPayType(2);
                break;
            case R.id.buy:
                buy();
                break;
            case R.id.lay_address:
                // Opens the address picker with type 1 and the current address id, or -1 when no
                // price info or address is known yet, under request code 1043.
                startActivityForResult( new Intent(mContext, SelectAddressActivity.class)
                        .putExtra("type",1)
                        .putExtra("id",(orderPriceInfo!=null && orderPriceInfo.getDeliveryAddress()!=null)?orderPriceInfo.getDeliveryAddress().getId():-1),1043);
                break;
            case R.id.layCoupon:
                getCoupon();
                break;
            case R.id.tv_reduce:
                // The count never drops below 1; each change updates the label and calls resetNum
                // so the subclass can reprice.
                if(goodsItem.getNum()>1){
                    goodsItem.setNum(goodsItem.getNum()-1);
                    buyNum.setText(goodsItem.getNum()+"");
                    resetNum(goodsItem.getNum());
                }
                break;
            case R.id.tv_add:
                // The count stops at max, e.g. with max 3 a count of 1 rises to 3 and then stays
                // there.
                if(goodsItem.getNum()<max){
                    goodsItem.setNum(goodsItem.getNum()+1);
                    buyNum.setText(goodsItem.getNum()+"");
                    resetNum(goodsItem.getNum());
                }
                break;
        }
    }

    /**
     * Any value other than 1 selects Alipay; the two boxes are always set as a pair, so only one
     * stays checked.
     */
    void switchPayType(int i) {
        if (i == 1) {
            wxPay.setChecked(true);
            alpay.setChecked(false);
        } else {
            wxPay.setChecked(false);
            alpay.setChecked(true);
        }
    }

    void buy() {
        int type = 0;
        // WeChat wins if both boxes are somehow checked; with neither checked type stays 0 and
        // only a toast is shown.
        if (wxPay.isChecked())
            type = 1;
        else if (alpay.isChecked())
            type = 2;
        if (type == 0) {
            XToast.toast(mContext, "请选择支付方式");
        } else if (orderPriceInfo == null) {
            // Without price info no order is made; this asks for a reprice with count 1, and the
            // user must tap again.
            resetNum(1);
        } else {
            // Disabled to stop duplicate orders; enableButtonPay turns it back on.
            buy.setEnabled(false);
            initOrderParams(type);
        }
    }

    protected void setBuyItemAdapter() {
        // The adapter always receives a list holding exactly this one item.
        goodsItem = createGoodsItem();
        List<GoodsItem> list = new ArrayList<>();
        list.add(goodsItem);
        adapter.resetData(list);
    }

    protected void enableAddressSelect() {
        layAddress.setVisibility(View.VISIBLE);
    }

    protected void enableNumSelect() {
        layBuyNum.setVisibility(View.VISIBLE);
    }

    protected void setMax(int max) {
        this.max = max;
    }

    protected void setPostPrice(float price) {
        layPostPrice.setVisibility(View.VISIBLE);
        // A price of 0 shows the free-shipping text; any other value is shown as a yuan amount.
        if (price == 0)
            postPrice.setText("快递  免邮");
        else
            postPrice.setText("快递  ￥" + price);
    }

    protected void setCouponText(String text) {
        coupon.setText(text);
    }

    /**
     * Set from a coupon result and cleared by getPriceInfoFail; it is package-private, so
     * same-package subclasses can read it when repricing.
     */
    Coupon selectCoupon;

    protected void enAbleCouponSelect() {
        layCoupon.setVisibility(View.VISIBLE);
    }

    protected void enableMessageLayout() {
        layMessage.setVisibility(View.VISIBLE);
    }

    /**
     * num becomes the item count label, realPrice the amount to pay, and price the total before
     * discounts.
     */
    protected void setPriceToatle(int num, float price, float realPrice) {
        numSum1.setText("共" + num + "件");
        payPrice.setText("￥" + realPrice);
        priceTotal.setText("￥" + price);
    }

    protected void setGoodsPrice(String price) {
        // Every adapter item gets the same price string, and then the list is redrawn once.
        for (GoodsItem goodsItem : adapter.getData()) {
            goodsItem.setPrice(price);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPriceInfo(OrderPriceInfo info) {
        orderPriceInfo = info;
        // Three cases: hasCoupon 0 means none are available, a coupon price of 0 prompts the user
        // to choose, and anything else shows the discount.
        if (info.getHasCoupon() == 0)
            coupon.setText("暂无可用优惠券");
        else if (info.getCouponPrice() == 0f)
            coupon.setText("请选择");
        else
            coupon.setText("已优惠:￥"+info.getCouponPrice());
    }

    @Override
    public void getPriceInfoFail() {
        // Dropping the coupon keeps a failed coupon from being sent again on the next reprice.
        selectCoupon = null;
    }

    @Override
    public void createOrderSuc(OrderNo no, int type) {
        orderNo = no;
        // A null order number is treated as done with no payment; a hint dialog closes the screen
        // when OK is pressed.
        if (no == null) {
            HintDialog dialog= new HintDialog(mContext,"提示","领取成功");
            dialog.setOkListener((View v) -> {
                dialog.dismiss();
                finish();
            });
            dialog.show();
        } else {
            // type carries buy()'s code, so 1 fetches WeChat pay info and any other value fetches
            // Alipay pay info.
            if (type == 1) {
                mPresenter.getWxPayInfo(no.getOrderNo());
            } else {

                mPresenter.getAliPayInfo(no.getOrderNo());
            }
        }
    }

    @Override
    public void getWxPayInfoSuc(WxPayBean payBean) {
        // The WeChat outcome does not come back here; it arrives later as a PaySucEvent on
        // PayResult.
        WxPay.pay(this, payBean);
    }

    @Override
    public void enableButtonPay() {
        buy.setEnabled(true);
    }

    /**
     * Runs on the main thread both from EventBus and from the Alipay handler; only status 1 opens
     * the success page and closes this screen, and any other status leaves the user here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PayResult(PaySucEvent paySucEvent) {
        if (paySucEvent.getPayStatus() == 1) {
            PaySucActivity.start(mContext, orderNo.getOrderNo());
            finish();
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void getAliPaySuc(String orderInfo) {
        // The Handler is created on the calling thread and receives the SDK result; messages whose
        // what is not 1 are ignored.
        Alipay.pay(this, orderInfo,
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 1) {
                            PayResult payResult = (PayResult) msg.obj;
                            Log.e("alipay", payResult.toString());
                            try {
                                // The result string is parsed as JSON, and code is read from the
                                // nested alipay_trade_app_pay_response object; 10000 maps to
                                // status 1, while any other code or a parse failure maps to 2.
                                JSONObject jsonObject = new JSONObject(payResult.getResult());
                                jsonObject = jsonObject.optJSONObject("alipay_trade_app_pay_response");
                                String status = jsonObject.optString("code");
                                Log.e("code", status);
                                if (status.equals("10000")) {
                                    PayResult(new PaySucEvent(1));
                                } else {
                                    PayResult(new PaySucEvent(2));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                PayResult(new PaySucEvent(2));
                            }

                        }
                    }
                });

    }


    @Override
    protected void onDestroy() {
        // Unregistering balances the registration in initData, so EventBus keeps no reference to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1044 with RESULT_OK is handled: the Serializable "data" extra becomes the
        // selected coupon, and the order is repriced at the current count.
        if(requestCode==1044 && resultCode== Activity.RESULT_OK){
            selectCoupon= (Coupon) data.getSerializableExtra("data");
            resetNum(goodsItem.getNum());
        }
    }

    /**
     * Supplies the single item that setBuyItemAdapter shows.
     */
    abstract GoodsItem createGoodsItem();

    /**
     * Called with the new count after every count change, coupon choice or buy without price info;
     * implementations are expected to refresh prices.
     */
    abstract void resetNum(int num);

    /**
     * Called when the coupon row is tapped.
     */
    abstract void getCoupon();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_order;
    }

    /**
     * Called with pay type 1 or 2 after the buy button is disabled.
     */
    abstract void initOrderParams(int type);

}
