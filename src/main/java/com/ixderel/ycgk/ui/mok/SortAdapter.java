/*
 * Binds one ranking entry to a row showing name, score, rank number and circular avatar, with
 * `index_head` used as the placeholder image. Ranks 1 to 3 get a medal image in place of the
 * number and a red score. Every other rank shows its number and a black score.
 */
package com.ixderel.ycgk.ui.mok;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.Sourt;
import com.ixderel.ycgk.utils.GlideUtil;

import java.util.List;

public class SortAdapter extends AppBaseQuickAdapter<Sourt> {
    public SortAdapter(List<Sourt> data) {
        super(R.layout.item_sort, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Sourt item) {
        helper.setText(R.id.name, item.getUsername());
        // Appending `""` turns the number into text, so `setText` does not read it as a string
        // resource id.
        helper.setText(R.id.score, item.getScore() + "");
        helper.setText(R.id.text_sort, item.getRank() + "");
        GlideUtil.loadImageCircular(mContext, item.getAvatar(), R.mipmap.index_head, (ImageView) helper.getView(R.id.head));
        // Example: rank 3 is not greater than 3, so its score is red; rank 4 is black. Ranks of
        // zero or below also fall into the red branch here.
        helper.setTextColor(R.id.score, Color.parseColor("" + (item.getRank() > 3 ? "#000000" : "#E82E23")));
        // With `setGone`, `true` makes the view visible and `false` removes it. Ranks 1 to 3 show
        // the medal image and hide the number.
        if (item.getRank() == 1) {
            helper.setGone(R.id.img_sort, true);
            helper.setGone(R.id.text_sort, false);
            helper.setImageResource(R.id.img_sort, R.mipmap.sort_1);
        } else if (item.getRank() == 2) {
            helper.setGone(R.id.img_sort, true);
            helper.setGone(R.id.text_sort, false);
            helper.setImageResource(R.id.img_sort, R.mipmap.sort_2);
        } else if (item.getRank() == 3) {
            helper.setGone(R.id.img_sort, true);
            helper.setGone(R.id.text_sort, false);
            helper.setImageResource(R.id.img_sort, R.mipmap.sort_3);
        } else {
            helper.setGone(R.id.img_sort, false);
            helper.setGone(R.id.text_sort, true);
        }

    }
}
