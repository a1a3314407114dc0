/*
 * Fills each item_option row for a search hit's options: the option label, the content drawn as
 * rich text into option_value, and the row background, green when isRight() is true and gray
 * otherwise. The is_right marker is hidden on every row, so the background alone shows which
 * options are right.
 */
package com.ixderel.ycgk.ui.questionbank.search;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.Option;
import com.ixderel.ycgk.utils.MyRichTextHelper;

import java.util.List;

/**
 * Display-only options of a search hit; the right ones turn green once QuestionSearchAdapter has
 * flagged them (answer revealed).
 */
public class SearchoptionAdapter extends AppBaseQuickAdapter<Option> {

    public SearchoptionAdapter(List<Option> data) {
        super(R.layout.item_option, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Option option) {
        helper.setText(R.id.option, option.getNo());
        MyRichTextHelper.showRich(mContext, option.getContent(), (TextView) helper.getView(R.id.option_value), false);
        helper.setBackgroundColor(R.id.lay_all, ContextCompat.getColor(mContext, option.isRight() ? R.color.option_bg_green : R.color.option_bg_gray));
        helper.setVisible(R.id.is_right, false);
    }
}
