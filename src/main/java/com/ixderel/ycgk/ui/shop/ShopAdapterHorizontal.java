/*
 * Binds a ShopItem into a horizontal row layout, using the same lay_all click child as
 * ShopAdapter, plus a status-dependent sold label and a VIP price row.
 */
package com.ixderel.ycgk.ui.shop;

import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.ShopItem;
import com.ixderel.ycgk.entity.course_teacher.AppPrice;

import java.util.List;

public class ShopAdapterHorizontal extends AppBaseQuickAdapter<ShopItem> {

    public ShopAdapterHorizontal(List<ShopItem> data) {
        super(R.layout.item_shop_horizontal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopItem item) {
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.title, item.getName());
        helper.setText(R.id.sold, "已售" + item.getSalesVolume());
        // Status 1 shows the sold count; any other status shows an orange HTML label instead. This
        // text replaces the one set on the line above.
        helper.setText(R.id.sold, Html.fromHtml(item.getStatus() == 1 ? "已售" + item.getSalesVolume() : "<font color='#FF6633'> 上架中</font>"));
        Glide.with(mContext).load(item.getCover()).error(R.mipmap.img_loading_gray).into((ImageView) helper.getView(R.id.img));
        AppPrice defaultPrice = item.getDefaultPrice();
        // The price row is gone when there is no default price; the price and VIP texts are filled
        // only when it exists.
        helper.setGone(R.id.lay_price, defaultPrice != null);
        if (item.getDefaultPrice() != null) {
            helper.setText(R.id.price, "￥" + item.getDefaultPrice().getPrice());
            helper.setText(R.id.vip_price, "￥" + item.getDefaultPrice().getVipPrice());
            // The VIP row is shown only when the VIP price compares unequal to the regular price.
            helper.setGone(R.id.lay_vipPrice, item.getDefaultPrice().getPrice() != item.getDefaultPrice().getVipPrice());
        }
    }
}
