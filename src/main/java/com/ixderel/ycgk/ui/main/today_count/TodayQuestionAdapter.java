/*
 * Fills each answered-question row with a numbered type label, the question stem rendered as rich
 * text, the update time, the correct answer, the user's answer and the time spent. True/false
 * questions store answers as codes that are turned into letters here.
 */
package com.ixderel.ycgk.ui.main.today_count;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.TodayQuestion;
import com.ixderel.ycgk.utils.MyRichTextHelper;

import java.util.List;

public class TodayQuestionAdapter extends AppBaseQuickAdapter<TodayQuestion> {
    public TodayQuestionAdapter(List<TodayQuestion> data) {
        super(R.layout.item_today_question, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayQuestion item) {
        String typeStr = "";
        // Types 1, 2 and 3 get labels, and any other type leaves the label empty.
        switch (item.getQuestionType()) {
            case 1:
                typeStr = "单选题";
                break;
            case 2:
                typeStr = "多选题";
                break;
            case 3:
                typeStr = "判断题";
                break;
        }
        // The addition runs before the string joins, so position 0 with type 1 shows "1.单选题".
        helper.setText(R.id.type, helper.getAdapterPosition() + 1 + "." + typeStr);
        MyRichTextHelper.showRich(mContext, item.getStem(), (TextView) helper.getView(R.id.title));
        helper.setText(R.id.time, item.getUpdateTime());
        // For a true/false question, a right key of "1" shows A and any other value shows B. Other
        // question types show the key unchanged.
        helper.setText(R.id.right_ans, item.getQuestionType() == 3 ? ("1".equals(item.getRightKey()) ? "A" : "B") : item.getRightKey());
        if (item.getQuestionType() == 3) {
            String right_ans = item.getAnswer();
            // The answer codes "1" and "2" become A and B. Any other value is shown as it is,
            // except "NO", which gets its own text.
            if ("1".equals(item.getAnswer())) {
                right_ans = "A";
            }
            if ("2".equals(item.getAnswer())) {
                right_ans = "B";
            }
            helper.setText(R.id.mine_ans, "NO".equals(item.getAnswer()) ? "不会" : right_ans);
        } else {
            helper.setText(R.id.mine_ans, item.getAnswer());
        }
        helper.setText(R.id.use_time, item.getSecondsStr());
    }
}
