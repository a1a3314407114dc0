/*
 * Interstitial page between question groups. It shows the group position, group count and name of
 * the QuestionParent passed in its arguments, and its start button advances the hosting
 * FreedomQuestionActivity.
 */
package com.ixderel.ycgk.ui.questionbank.practice.freedom;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.QuestionParent;

public class FragmentSpace extends BaseMvpFragment {


    @BindView(R.id.nowPos)
    TextView nowPos;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.name)
    TextView name;
    QuestionParent questionParent;

    public static FragmentSpace getInstance(QuestionParent questionParent) {
        FragmentSpace fragmentSpace = new FragmentSpace();
        // Arguments travel in a Bundle, so initParams can restore the same QuestionParent when the
        // fragment is recreated.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", questionParent);
        fragmentSpace.setArguments(bundle);
        return fragmentSpace;
    }

    @Override
    public void initParams(Bundle bundle) {
        questionParent = (QuestionParent) bundle.getSerializable("data");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_space;
    }

    @Override
    protected void initView() {
        nowPos.setText(String.valueOf(questionParent.getNowGroupPos()));
        total.setText(String.valueOf(questionParent.getTotalGroup()));
        name.setText(questionParent.getSpaceName());
    }


    @OnClick(R.id.start)
    public void onViewClicked() {
        ((FreedomQuestionActivity) getActivity()).goNext();
    }
}
