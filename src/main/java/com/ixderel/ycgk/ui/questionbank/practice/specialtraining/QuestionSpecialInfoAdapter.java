/*
 * Renders one row per examination-point CountInfoBean built in setTypeUI: the point name, the
 * right and total counts, the time spent, and the whole-number percentage right.
 */
package com.ixderel.ycgk.ui.questionbank.practice.specialtraining;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.ui.questionbank.CountInfoBean;
import com.ixderel.ycgk.utils.TimeFomatUtil;

import java.util.List;

public class QuestionSpecialInfoAdapter extends AppBaseQuickAdapter<CountInfoBean> {
    public QuestionSpecialInfoAdapter(List<CountInfoBean> data) {
        super(R.layout.item_question_count_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountInfoBean item) {
        helper.setText(R.id.title, item.getTypeStr()+"");
        helper.setText(R.id.right_num, item.getRightQuestion()+"");
        helper.setText(R.id.total_num, item.getTotalQuestion()+"");
        helper.setText(R.id.use_time, TimeFomatUtil.formatmmss((int) item.getTimeMul() / 1000));
        // Integer arithmetic truncates the percentage: 2 right of 3 gives 200 / 3 = 66.
        helper.setText(R.id.right_rate, item.getRightQuestion()*100 /item.getTotalQuestion() + "");
    }
}
