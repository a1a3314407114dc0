/*
 * Binds each order row: a status label, order number, total price and a nested list. That list
 * holds a single goods entry built from the order's own product fields. Tapping that goods entry
 * opens a screen chosen by its product type, while taps on the row's outer layout go to the
 * hosting list's child-click listener.
 */
package com.ixderel.ycgk.ui.mine.order;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.Order;
import com.ixderel.ycgk.entity.OrderGoods;
import com.ixderel.ycgk.ui.course.info.CourseInfoActivity;
import com.ixderel.ycgk.ui.mine.vip.MyVipActivity;
import com.ixderel.ycgk.ui.papergroups.groupcommon.PaperCommonInfoActivity;
import com.ixderel.ycgk.ui.papergroups.running.RunningInfoActivity;
import com.ixderel.ycgk.ui.shop.ShopInfoActivity;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public  class OrderAdapter extends AppBaseQuickAdapter<Order> {
    public OrderAdapter(List<Order> data) {
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        // Registers the row container so the OnItemChildClickListener set in FragmentOrder
        // receives its taps.
        helper.addOnClickListener(R.id.lay_all);
        String status ;
        // Only product type 2 has a shipping state: isReceipt 1 gives the first label and 0 the
        // second. Every other case, including type 2 with another isReceipt value, gives the
        // third, e.g. productType 1 with isReceipt 0.
        if(item.getProductType()==2 &&item.getIsReceipt()==1)
        {
            status = "已发货";
        }else if(item.getProductType()==2 &&item.getIsReceipt()==0)
        {
            status = "待发货";
        }else {
            status="已完成";
        }
        helper.setText(R.id.orderCode, item.getOrderNo())
                .setText(R.id.status, status)
                .setText(R.id.payPrice, "合计：￥" + item.getPayPrice());
        RecyclerView goods = helper.getView(R.id.goods);
        goods.setLayoutManager(new LinearLayoutManager(mContext));
        // Views are recycled between rows, so the tag marks a RecyclerView that already has its
        // spacing decoration and stops a second one from being added on rebind.
        if(goods.getTag()==null)
        {
            goods.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 8), false));
            goods.setTag("tag");
        }
        // Each order carries one product, copied here into a one-element list for the nested
        // adapter.
        List<OrderGoods> orderGoods = new ArrayList<>();
        OrderGoods o = new OrderGoods();
        o.setProductId(item.getProductId());
        o.setProductNum(item.getProductNum());
        o.setProductPrice(item.getProductPrice());
        o.setProductType(item.getProductType());
        o.setTitle(item.getTitle());
        orderGoods.add(o);
        OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter( orderGoods);
        goods.setAdapter(orderGoodsAdapter);

        orderGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderGoods goods1 = (OrderGoods) adapter.getItem(position);
            // Types 1, 2 and 6 pass the product id as the detail id, type 4 passes it under
            // "moduleId", and type 5 opens MyVipActivity with no extra; any other type does
            // nothing.
            switch (goods1.getProductType()) {
                case 1:
                    mContext.startActivity(new Intent(mContext, CourseInfoActivity.class).putExtra("id", goods1.getProductId()));
                    break;
                case 2:
                    mContext.startActivity(new Intent(mContext, ShopInfoActivity.class).putExtra("id", goods1.getProductId()));
                    break;
                case 4:
                    mContext.startActivity(new Intent(mContext, RunningInfoActivity.class).putExtra("moduleId", goods1.getProductId()));
                    break;
                case 5:
                    mContext.startActivity(new Intent(mContext, MyVipActivity.class));
                    break;
                case 6:
                    PaperCommonInfoActivity.start(mContext,goods1.getProductId());
                    break;
            }
        });
    }
}
