/*
 * Binds each ShopItem into a grid cell: name, sold count, cover image and, when a default price
 * exists, the current and original price. Registering lay_all as a click child lets
 * FragmentShopItem's child-click listener receive taps.
 */
package com.ixderel.ycgk.ui.shop;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.ShopItem;

import java.util.List;

public class ShopAdapter extends AppBaseQuickAdapter<ShopItem> {

    public ShopAdapter(List<ShopItem> data) {
        super(R.layout.item_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopItem item) {
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.title, item.getName());
        helper.setText(R.id.sold, "已售" + item.getSalesVolume());
        // Falls back to a gray placeholder when the cover fails to load.
        Glide.with(mContext).load(item.getCover()).error(R.mipmap.img_loading_gray).into((ImageView) helper.getView(R.id.img));
        // setGone hides the price row when there is no default price, so the price texts below are
        // set only when it exists.
        helper.setGone(R.id.lay_price, item.getDefaultPrice() != null);
        if (item.getDefaultPrice() != null) {
            helper.setText(R.id.price, "￥" + item.getDefaultPrice().getPrice());
            helper.setText(R.id.price_org, "￥" + item.getDefaultPrice().getOriginalPrice());
        }
    }
}
