/*
 * Renders one goods line: a category label chosen by product type, the title, the price with a
 * currency sign, and the quantity after an X, such as "X3" for productNum 3.
 */
package com.ixderel.ycgk.ui.mine.order;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.OrderGoods;

import java.util.List;

public class OrderGoodsAdapter extends AppBaseQuickAdapter<OrderGoods> {
    public OrderGoodsAdapter( List<OrderGoods> data) {
        super(R.layout.item_order_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoods item) {
        // Lets the owner's OnItemChildClickListener, set in OrderAdapter, receive taps on the
        // whole line.
        helper.addOnClickListener(R.id.lay_all);
        String type ;
        switch (item.getProductType())
        {
            case 1:
                type="课程";
                break;
            case 2:
                type = "图书";
                break;
            case 4:
                type = "考前冲刺";
                break;
            case 5:
                type = "会员";
                break;
            // Types without a label here, such as 3 or 6, show an empty category.
            default:
                type="";
        }
        helper.setText(R.id.type,type)
                .setText(R.id.name,item.getTitle())
                .setText(R.id.price,"￥"+item.getProductPrice())
                .setText(R.id.num,"X"+item.getProductNum());
    }
}
