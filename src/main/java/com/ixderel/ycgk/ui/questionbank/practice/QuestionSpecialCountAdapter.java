/*
 * Binds each QuestionSimple to one answer-card cell. The cell shows the question number, and both
 * colours come from getIsAnswerRight.
 */
package com.ixderel.ycgk.ui.questionbank.practice;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.QuestionSimple;

import java.util.List;

/**
 * Answer card of the result screens: one numbered cell per question, green when right, orange when
 * wrong and gray when unanswered.
 */
public class QuestionSpecialCountAdapter extends AppBaseQuickAdapter<QuestionSimple> {

    public QuestionSpecialCountAdapter(List<QuestionSimple> data) {
        super(R.layout.item_answer_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionSimple item) {
        // Taps on a cell are reported as child clicks on numtext.
        helper.addOnClickListener(R.id.numtext);
        helper.setText(R.id.numtext, item.getNum() + "");
        // 1 means right and 0 means wrong. Any other value, such as -1, falls through to gray.
        int right = item.getIsAnswerRight();
        helper.setBackgroundColor(R.id.numtext, ContextCompat.getColor(mContext,
                right == 1 ? R.color.option_bg_green : right == 0 ? R.color.option_bg_orange : R.color.option_bg_gray));
        helper.setTextColor(R.id.numtext, ContextCompat.getColor(mContext,
                right == 1 ? R.color.option_text_is_right_green : right == 0 ? R.color.option_text_is_right_orange : R.color.all_text_gray_color));
    }
}
