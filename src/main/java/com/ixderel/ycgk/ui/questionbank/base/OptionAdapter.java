/*
 * Shows the answer options of one question as list rows and colors each row by selection and
 * correctness. The constructor shares the question's option list with the adapter and, for history
 * views, appends one extra "?" option once. On every bind, convert reads the question's
 * isShowRight flag, so changing that flag and refreshing the adapter switches rows between plain
 * selection colors and green, orange or gray result colors. setTextSize changes the sp size of
 * option text and rebinds all rows.
 */
package com.ixderel.ycgk.ui.questionbank.base;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.Option;
import com.ixderel.ycgk.entity.QuestionSimple;
import com.ixderel.ycgk.utils.MyRichTextHelper;

import java.util.ArrayList;

public class OptionAdapter extends AppBaseQuickAdapter<Option> {

    /**
     * Held so convert can read isShowRight on each bind; the options themselves come from the list
     * passed to super.
     */
    QuestionSimple questionSimple;


    public OptionAdapter(QuestionSimple questionSimple, boolean isFromHistory) {
        super(R.layout.item_option, questionSimple.getQuestionSimpleOptionDTOS());
        this.questionSimple = questionSimple;
        // A missing list is replaced with an empty one so the loop and add below have a list to
        // work on.
        if (questionSimple.getQuestionSimpleOptionDTOS() == null) {
            questionSimple.setQuestionSimpleOptionDTOS(new ArrayList<>());
        }
        // An existing option numbered "?" means the extra option was already added, for example
        // when a second adapter is built over the same question, so the constructor stops here to
        // avoid a duplicate.
        for (Option o : questionSimple.getQuestionSimpleOptionDTOS()) {
            if (o.getNo().equals("?")) {
                //已经有了不再添加
                return;
            }
        }
        // The extra option is neither right nor selected, so in result mode it shows gray, and its
        // taps arrive through the same lay_all child click as real options.
        if (isFromHistory)
            questionSimple.getQuestionSimpleOptionDTOS().add(new Option("?", "不会，点我查看解析", false, false));
    }

    /**
     * Text size in sp applied to option_value on each bind; 15 until setTextSize changes it.
     */
    int textSize = 15;

    @Override
    protected void convert(BaseViewHolder helper, Option option) {
        // Registers the whole row as a child click target, so taps reach the screen through the
        // adapter's item child click listener.
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.option, option.getNo());
        MyRichTextHelper.showRich(mContext, option.getContent(), (TextView) helper.getView(R.id.option_value), false);
        ((TextView) helper.getView(R.id.option_value)).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        // In result mode the row color follows two flags: right and selected gives green with a √,
        // right but unselected gives green with no mark, wrong and selected gives orange with a ×,
        // and neither gives gray. For example, a user who picked a wrong option sees it orange
        // while the right one turns green.
        if (questionSimple.isShowRight()) {
            if (option.isRight() && option.isSelect()) {
                helper.setBackgroundColor(R.id.lay_all, ContextCompat.getColor(mContext, R.color.option_bg_green));
                helper.setVisible(R.id.is_right, true);
                helper.setText(R.id.is_right, "√");
                helper.setTextColor(R.id.is_right, ContextCompat.getColor(mContext, R.color.option_text_is_right_green));
            } else if (option.isRight() && !option.isSelect()) {
                helper.setBackgroundColor(R.id.lay_all, ContextCompat.getColor(mContext, R.color.option_bg_green));
                helper.setVisible(R.id.is_right, false);
            } else if (!option.isRight() && option.isSelect()) {
                helper.setBackgroundColor(R.id.lay_all, ContextCompat.getColor(mContext, R.color.option_bg_orange));
                helper.setVisible(R.id.is_right, true);
                helper.setTextColor(R.id.is_right, ContextCompat.getColor(mContext, R.color.option_text_is_right_orange));
                helper.setText(R.id.is_right, "×");

            } else if (!option.isRight() && !option.isSelect()) {
                helper.setBackgroundColor(R.id.lay_all, ContextCompat.getColor(mContext, R.color.option_bg_gray));
                helper.setVisible(R.id.is_right, false);
            }
        } else {
            // Before results are shown only the selection matters: selected rows are blue, others
            // gray, and the mark is hidden.
            if (!questionSimple.isShowRight()) {
                helper.setBackgroundColor(R.id.lay_all, option.isSelect() ? ContextCompat.getColor(mContext, R.color.option_bg_blue) : ContextCompat.getColor(mContext, R.color.option_bg_gray));
                helper.setVisible(R.id.is_right, false);
            } else {
                helper.setVisible(R.id.is_right, false);
                helper.setBackgroundColor(R.id.lay_all, ContextCompat.getColor(mContext, R.color.option_bg_gray));
            }
        }

    }


    /**
     * Stores the new size and rebinds every row, since convert applies textSize only when a row is
     * bound.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        notifyDataSetChanged();
    }


}
