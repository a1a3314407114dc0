/*
 * Shows the detail of one order: the goods line, price breakdown, order number, payment info,
 * status and, when present, the delivery address. start passes the order id as an Intent extra,
 * and initData attaches a presenter and requests that order. setOrderList then fills every view
 * from the first order in the returned list. The clicks go back, copy the value shown as the post
 * number to the clipboard, or open a web page for service.
 */
package com.ixderel.ycgk.ui.mine.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.Constant;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.Order;
import com.ixderel.ycgk.entity.OrderGoods;
import com.ixderel.ycgk.entity.address.OrderAddressBean;
import com.ixderel.ycgk.ui.common.CstWebActivity;
import com.ixderel.ycgk.utils.XToast;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoActivity extends BaseMvpActivity<OrderContract.Presenter> implements OrderContract.View {

    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.l_right)
    FrameLayout lRight;
    @BindView(R.id.tv_addrName)
    TextView tvAddrName;
    @BindView(R.id.tv_addrDetail)
    TextView tvAddrDetail;
    @BindView(R.id.address_layout)
    LinearLayout addressLayout;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.statue)
    TextView statue;
    @BindView(R.id.goodsRecycleView)
    RecyclerView goodsRecycleView;
    @BindView(R.id.goodsTotalPrice)
    TextView goodsTotalPrice;
    @BindView(R.id.postPrice)
    TextView postPrice;
    @BindView(R.id.couponPrice)
    TextView couponPrice;
    @BindView(R.id.payActure)
    TextView payActure;
    @BindView(R.id.orderNum)
    TextView orderNum;
    @BindView(R.id.payTime)
    TextView payTime;
    @BindView(R.id.payType)
    TextView payType;
    @BindView(R.id.postNum)
    TextView postNum;
    @BindView(R.id.lay_post_info)
    CardView layPostInfo;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.lay_service)
    LinearLayout layService;
    /**
     * order stays null until setOrderList runs, so the copy button does nothing before data
     * arrives.
     */
    OrderGoodsAdapter orderGoodsAdapter;
    Order order;

    /**
     * The id is read back in initData, with -1 as the default.
     */
    public static void start(Context context, int id) {
        context.startActivity(new Intent(context, OrderInfoActivity.class).putExtra("id", id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_info;
    }

    @Override
    protected void initView() {
        pageTitle.setText("订单详情");
        goodsRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty; setOrderList supplies its single entry via setNewData.
        orderGoodsAdapter = new OrderGoodsAdapter(null);
        goodsRecycleView.setAdapter(orderGoodsAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter = new OrderContract.Presenter();
        mPresenter.attachView(this);
        // An Intent without the id extra sends -1 to getOrderInfo.
        mPresenter.getOrderInfo(getIntent().getIntExtra("id", -1));
    }

    @OnClick({R.id.back, R.id.copyPostNum, R.id.service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.copyPostNum:
                // Guards against a tap before the detail has loaded.
                if (order != null) {
                    // Copies the same getNo value that setOrderList shows in postNum.
                    getClip(""+order.getNo());
                }
                break;
            case R.id.service:
                // Opens the service address from Constant in CstWebActivity with a fixed title.
                CstWebActivity.start(mContext, Constant.serviceUrl, "咨询");
                break;
        }
    }

    //这个方法是把文本数据放你的剪切板的
    private void getClip(String name) {

        // Uses the system clipboard service; the toast is shown only after the clip is set.
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        //创建一个新的文本clip对象
        ClipData clipData = ClipData.newPlainText("Label", name);
        //把clip对象放在剪贴板中
        cmb.setPrimaryClip(clipData);
        XToast.toast(mContext, "已复制到粘贴板");
    }

    @Override
    public void setOrderList(List<Order> list) {
        // Only the first order in the list is used; it is kept in the field for the copy action.
        order = list.get(0);
        // Rebuilds the same one-product goods entry that OrderAdapter shows for this order.
        List<OrderGoods> orderGoods = new ArrayList<>();
        OrderGoods o = new OrderGoods();
        o.setProductId(order.getProductId());
        o.setProductNum(order.getProductNum());
        o.setProductPrice(order.getProductPrice());
        o.setProductType(order.getProductType());
        o.setTitle(order.getTitle());
        orderGoods.add(o);
        orderGoodsAdapter.setNewData(orderGoods);
        goodsTotalPrice.setText("￥"+order.getCostPrice());
        postPrice.setText("￥"+order.getPostagePrice());
        couponPrice.setText("￥"+order.getDiscountAmount());
        payActure.setText("￥"+order.getPayPrice());
        // orderNum, payTime and payType are written again at the end of this method, and those
        // later values are what stay on screen.
        orderNum.setText(""+order.getProductNum());
        payTime.setText(order.getPayTime());
        payType.setText(""+order.getPayType());
        OrderAddressBean ad = order.getDeliveryAddress();
        // Without a delivery address, both the address block and the post info card are hidden,
        // and postNum is left unset.
        if(ad==null){
            addressLayout.setVisibility(View.GONE);
            layPostInfo.setVisibility(View.GONE);
        }else {
            tvAddrName.setText(ad.getContact()+"\t"+ad.getPhone());
            // Address parts are joined with no separator, in the order province, city, region,
            // then the address field.
            tvAddrDetail.setText(ad.getProvinceName()+ad.getCityName()+ad.getRegionName()+ad.getAddress());
            postNum.setText(order.getNo());
        }
        String status ;
        // Same status rule as OrderAdapter: only product type 2 reflects isReceipt 1 or 0, and
        // everything else gets the third label.
        if(order.getProductType()==2 &&order.getIsReceipt()==1)
        {
            status = "已发货";
        }else if(order.getProductType()==2 &&order.getIsReceipt()==0)
        {
            status = "待发货";
        }else {
            status="已完成";
        }
        statue.setText(status);
        orderNum.setText(order.getOrderNo());
        payTime.setText(order.getPayTime());
        // payType 1 gets one payment label; every other value, including 0, gets the other.
        payType.setText(order.getPayType()==1?"微信":"支付宝");
    }
}
