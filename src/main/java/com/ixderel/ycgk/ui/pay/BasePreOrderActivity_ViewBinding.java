/*
 * Binds BasePreOrderActivity's views in the ButterKnife style. The constructor looks up each
 * required view by id under a root view, which is the window's decor view by default, and stores
 * it in the target's fields. It wires the ten clickable ids to debouncing listeners that all
 * forward to onViewClicked. The clickable views are kept in their own fields so that unbind can
 * detach their listeners after it nulls every target field, and unbind works only once.
 */
package com.ixderel.ycgk.ui.pay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class BasePreOrderActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: unbind nulls it, and a second unbind then throws.
     */
    private BasePreOrderActivity target;

    /**
     * Each clickable view is kept here so unbind can remove its listener, including the five ids
     * that have no field on the activity.
     */
    private View viewLayAddress;
    private View viewLayCoupon;
    private View viewWxPay;
    private View viewAlpay;
    private View viewBuy;
    private View viewBack;
    private View viewAdd;
    private View viewReduce;
    private View viewLayWx;
    private View viewLayAli;

    public BasePreOrderActivity_ViewBinding(BasePreOrderActivity target) {
        // The decor view is used as the root, so ids anywhere in the activity's window are found.
        this(target, target.getWindow().getDecorView());
    }

    public BasePreOrderActivity_ViewBinding(final BasePreOrderActivity target, View source) {
        this.target = target;

        // A reused temporary that holds each clickable view between lookup, cast and listener
        // setup.
        View view;
        // A required lookup fails with an exception naming the field if the id is missing or has
        // the wrong type, so layout and fields must stay in step.
        target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
        target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
        target.addressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'addressPhone'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        // Views that are both a field and a click source are looked up once with findRequiredView
        // and then cast, which gives one lookup for two uses.
        view = Utils.findRequiredView(source, R.id.lay_address, "field 'layAddress' and method 'onViewClicked'");
        target.layAddress = Utils.castView(view, R.id.lay_address, "field 'layAddress'", RelativeLayout.class);
        viewLayAddress = view;
        // The debouncing listener ignores a click that comes right after another, and it passes
        // the view on so the activity's switch can tell the ids apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dataRecycleView = Utils.findRequiredViewAsType(source, R.id.data_recycleView, "field 'dataRecycleView'", RecyclerView.class);
        target.numSum1 = Utils.findRequiredViewAsType(source, R.id.num_sum1, "field 'numSum1'", TextView.class);
        target.priceTotal = Utils.findRequiredViewAsType(source, R.id.price_total, "field 'priceTotal'", TextView.class);
        target.buyNum = Utils.findRequiredViewAsType(source, R.id.buyNum, "field 'buyNum'", TextView.class);
        target.layBuyNum = Utils.findRequiredViewAsType(source, R.id.layBuyNum, "field 'layBuyNum'", LinearLayout.class);
        target.postPrice = Utils.findRequiredViewAsType(source, R.id.post_price, "field 'postPrice'", TextView.class);
        target.layPostPrice = Utils.findRequiredViewAsType(source, R.id.layPostPrice, "field 'layPostPrice'", LinearLayout.class);
        target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layCoupon, "field 'layCoupon' and method 'onViewClicked'");
        target.layCoupon = Utils.castView(view, R.id.layCoupon, "field 'layCoupon'", LinearLayout.class);
        viewLayCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
        target.layMessage = Utils.findRequiredViewAsType(source, R.id.layMessage, "field 'layMessage'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.wx_pay, "field 'wxPay' and method 'onViewClicked'");
        target.wxPay = Utils.castView(view, R.id.wx_pay, "field 'wxPay'", CheckBox.class);
        viewWxPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.alpay, "field 'alpay' and method 'onViewClicked'");
        target.alpay = Utils.castView(view, R.id.alpay, "field 'alpay'", CheckBox.class);
        viewAlpay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'");
        target.buy = Utils.castView(view, R.id.buy, "field 'buy'", TextView.class);
        viewBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
        // back, tv_add, tv_reduce, lay_wx and lay_ali only get click listeners; the activity holds
        // no field for them.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reduce, "method 'onViewClicked'");
        viewReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_wx, "method 'onViewClicked'");
        viewLayWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_ali, "method 'onViewClicked'");
        viewLayAli = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BasePreOrderActivity target = this.target;
        // Guards against a second unbind, since target is already null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first, so the binding no longer refers to the activity
        // even before the loop of field clears below.
        this.target = null;

        // Nulling the view fields lets the activity drop its views after unbinding.
        target.pageTitle = null;
        target.addressName = null;
        target.addressPhone = null;
        target.address = null;
        target.layAddress = null;
        target.dataRecycleView = null;
        target.numSum1 = null;
        target.priceTotal = null;
        target.buyNum = null;
        target.layBuyNum = null;
        target.postPrice = null;
        target.layPostPrice = null;
        target.coupon = null;
        target.layCoupon = null;
        target.message = null;
        target.layMessage = null;
        target.wxPay = null;
        target.alpay = null;
        target.buy = null;
        target.payPrice = null;

        // Detaching each listener removes the last link from the views back to the activity
        // through onViewClicked.
        viewLayAddress.setOnClickListener(null);
        viewLayAddress = null;
        viewLayCoupon.setOnClickListener(null);
        viewLayCoupon = null;
        viewWxPay.setOnClickListener(null);
        viewWxPay = null;
        viewAlpay.setOnClickListener(null);
        viewAlpay = null;
        viewBuy.setOnClickListener(null);
        viewBuy = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
        viewReduce.setOnClickListener(null);
        viewReduce = null;
        viewLayWx.setOnClickListener(null);
        viewLayWx = null;
        viewLayAli.setOnClickListener(null);
        viewLayAli = null;
    }
}
