/*
 * Renders each previewed item row with its title, a yuan-prefixed price and an info line. The
 * cover image view is shown and loaded only when a cover URL is present.
 */
package com.ixderel.ycgk.ui.pay;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.utils.GlideUtil;

import java.util.List;

public class PreGoodsAdapter extends AppBaseQuickAdapter<GoodsItem> {
    public PreGoodsAdapter(List<GoodsItem> data) {
        super(R.layout.item_preorder_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsItem item) {
        helper.setText(R.id.title,item.getTitle());
        // The price is already a string and gets only the currency sign prepended, with no
        // formatting.
        helper.setText(R.id.price,"￥"+item.getPrice());
        helper.setText(R.id.info,item.getInfo());
        // The boolean means visible, so an empty or null cover hides the view entirely.
        helper.setGone(R.id.cover,!TextUtils.isEmpty(item.getCover()));
        // Loading is skipped for an empty cover, so hidden rows start no image request.
        if(!TextUtils.isEmpty(item.getCover()))
            GlideUtil.loadImage(mContext,item.getCover(),R.mipmap.img_loading_gray,(ImageView)helper.getView(R.id.cover));
    }
}
