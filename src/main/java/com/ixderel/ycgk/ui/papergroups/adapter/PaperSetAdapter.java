/*
 * Binds each PaperSet to the item_paper_set row: its title, its brief, its package count, and
 * either a free badge or a price block. Sets marked free, or sets with no default price, show the
 * badge. The others show the current price and, when one exists, the original price.
 */
package com.ixderel.ycgk.ui.papergroups.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.PaperSet;
import com.ixderel.ycgk.entity.course_teacher.AppPrice;

import java.util.List;

public class PaperSetAdapter extends AppBaseQuickAdapter<PaperSet> {
    public PaperSetAdapter(List<PaperSet> data) {
        super(R.layout.item_paper_set, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperSet item) {
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.brif, item.getBrief());
        helper.setText(R.id.num, "共" + item.getTotalPaper() + "个习题包");
        // With BaseViewHolder.setGone, true means visible. The badge and the price block use
        // opposite conditions, so exactly one of them shows. For example, isFree 0 with a price
        // hides the badge and shows the price block.
        helper.setGone(R.id.free, item.getIsFree() == 1 || item.getDefaultPrice() == null);
        helper.setGone(R.id.lay_price, !(item.getIsFree() == 1) && item.getDefaultPrice() != null);
        AppPrice appPrice = item.getDefaultPrice();
        if (appPrice != null) {
            // The original-price row is visible only when originalPrice is non-null.
            helper.setGone(R.id.lay_price_org, appPrice.getOriginalPrice() != null);
            helper.setText(R.id.price, "￥" + appPrice.getPrice())
                    .setText(R.id.price_org, "￥" + appPrice.getOriginalPrice());

        } else {
            // Clearing both texts keeps a recycled row from still showing the previous item's
            // prices.
            helper.setText(R.id.price, "").setText(R.id.price_org, "");
        }
    }
}
