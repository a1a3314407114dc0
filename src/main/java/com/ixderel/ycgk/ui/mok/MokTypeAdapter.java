/*
 * Binds each mock exam category to a row showing its name, its cover image and its total mock
 * count. It marks the whole row as a child-click target, so the hosting screen's child-click
 * listener receives the taps.
 */
package com.ixderel.ycgk.ui.mok;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.MokType;
import com.ixderel.ycgk.utils.GlideUtil;

import java.util.List;

public class MokTypeAdapter extends AppBaseQuickAdapter<MokType> {

    public MokTypeAdapter(List<MokType> data) {
        super(R.layout.item_mok_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MokType item) {
        helper.setText(R.id.title, item.getSubjectTypeName());
        GlideUtil.loadImage(mContext,item.getCover(),(ImageView) helper.getView(R.id.img));
        // The count goes through `String.valueOf` because passing a bare int to `setText` would
        // select the overload that treats it as a string resource id.
        helper.setText(R.id.num, String.valueOf(item.getTotalMock()));
        // Without this registration, taps on `lay_all` would not reach
        // `setOnItemChildClickListener` in the activity.
        helper.addOnClickListener(R.id.lay_all);
    }
}
