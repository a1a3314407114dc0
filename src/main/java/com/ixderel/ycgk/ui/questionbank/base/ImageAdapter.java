/*
 * Shows each question image string in its own row, loading it into the img view through GlideUtil
 * with a gray placeholder while it loads.
 */
package com.ixderel.ycgk.ui.questionbank.base;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.utils.GlideUtil;

import java.util.List;

public class ImageAdapter extends AppBaseQuickAdapter<String> {

    public ImageAdapter(List<String> data) {
        super(R.layout.item_question_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Registering img as a child-click target lets BaseSimpleFragment's listener open the
        // big-image dialog for that row.
        helper.addOnClickListener(R.id.img);
        GlideUtil.loadImage(mContext, item, R.mipmap.img_loading_gray, (ImageView) helper.getView(R.id.img));

    }

}
