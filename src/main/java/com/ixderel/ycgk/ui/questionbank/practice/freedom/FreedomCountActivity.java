/*
 * Result screen for a finished free practice. The groups from the intent are flattened into
 * questionParents, and each counted sub-question is graded by comparing its chosen option numbers
 * with the right ones. The screen shows totals, accuracy, time and per-group stats. Grading writes
 * flags into the question objects, which are then handed to the review screens. count walks the
 * whole list once in setRightRate and again group by group in setTypeUI.
 */
package com.ixderel.ycgk.ui.questionbank.practice.freedom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.entity.FreedomGroup;
import com.ixderel.ycgk.entity.Option;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.QuestionSimple;
import com.ixderel.ycgk.ui.questionbank.BaseCountActivity;
import com.ixderel.ycgk.ui.questionbank.CountInfoBean;
import com.ixderel.ycgk.ui.questionbank.practice.checkall.SpeciaAllActivity;
import com.ixderel.ycgk.ui.questionbank.practice.checkwrongs.SpeciaWrongActivity;
import com.ixderel.ycgk.ui.questionbank.practice.specialtraining.QuestionSpecialInfoAdapter;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;
import com.ixderel.ycgk.utils.TimeFomatUtil;
import com.ixderel.ycgk.views.dialog.common.HintConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class FreedomCountActivity extends BaseCountActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_num)
    TextView rightNum;
    @BindView(R.id.total_num)
    TextView totalNum;
    @BindView(R.id.right_rate)
    TextView rightRate;
    @BindView(R.id.use_time)
    TextView useTime;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.wrongs)
    Button wrongs;
    @BindView(R.id.answerCard)
    RecyclerView answerCard;
    @BindView(R.id.answerInfo)
    RecyclerView answerInfo;

    String pagerName;
    boolean isUpload = false;
    int testId;
    ArrayList<FreedomGroup> freedomGroups;
    /**
     * Every group's questions, concatenated in group order; both the totals and the review screens
     * use this list.
     */
    ArrayList<QuestionParent> questionParents;
    QuestionSpecialInfoAdapter questionSpecialInfoAdapter;
    FreedomCountAdapter freedomCountAdapter;

    public static void start(Context context, String name, int id, ArrayList<FreedomGroup> freedomGroups) {
        Intent starter = new Intent(context, FreedomCountActivity.class)
                .putExtra("name", name)
                .putExtra("testId", id)
                .putExtra("questions", freedomGroups);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_freedom_count;
    }

    @Override
    protected void initView() {
        answerCard.setLayoutManager(new LinearLayoutManager(mContext));
        answerCard.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 16), false));

        answerInfo.setLayoutManager(new LinearLayoutManager(mContext));
        answerInfo.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 16), false));
    }

    @Override
    public void initData() {
        super.initData();
        pagerName = this.getIntent().getStringExtra("name");
        testId = this.getIntent().getIntExtra("testId", -1);
        freedomGroups = (ArrayList<FreedomGroup>) this.getIntent().getSerializableExtra("questions");
        title.setText(pagerName);
        questionParents = new ArrayList<>();
        for (FreedomGroup freedomGroup : freedomGroups) {
            // A missing "questions" extra makes freedomGroups null, and this loop fails.
            questionParents.addAll(freedomGroup.getQuestionDTOS());
        }
        freedomCountAdapter = new FreedomCountAdapter(freedomGroups, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is taken as a QuestionSimple, and the full review opens
                // positioned at it.
                QuestionSimple questionSimple = (QuestionSimple) adapter.getItem(position);
                SpeciaAllActivity.start(mContext, pagerName, questionParents, questionSimple);
            }
        });
        answerCard.setAdapter(freedomCountAdapter);
        setRightRate();
        setTypeUI();
        // Moves the view back to the top after the lists are filled.
        scrollView.scrollTo(0, 0);
    }

    @OnClick({R.id.back, R.id.rights, R.id.wrongs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rights:
                SpeciaAllActivity.start(mContext, pagerName, questionParents);
                break;
            case R.id.wrongs:
                // Runs after setRightRate has graded every question, so the wrong-answer filter
                // sees fresh flags.
                SpeciaWrongActivity.start(mContext, pagerName, getQuestiongWrongs(questionParents));
                break;
        }
    }

    void setRightRate() {
        CountInfoBean countInfoBean = count(questionParents);
        rightNum.setText(countInfoBean.getRightQuestion() + "");
        totalNum.setText(countInfoBean.getTotalQuestion() + "");
        // Float division, times 100, then truncated: 7 right of 9 gives 77.7, shown as 77%. With
        // zero questions the result is NaN, which the int cast turns into 0%.
        rightRate.setText("正确率:" + (int) ((Float.valueOf(countInfoBean.getRightQuestion()) / Float.valueOf(countInfoBean.getTotalQuestion())) * 100) + "%");
        // Only answered questions add time. 65900 ms becomes 65.9 and is cut to 65 seconds.
        useTime.setText("用时" + TimeFomatUtil.formatmmss((long) (countInfoBean.getTimeMul() / 1000f)));
    }

    void setTypeUI() {
        List<CountInfoBean> countInfoBeans = new ArrayList<>();
        for (FreedomGroup freedomGroup : freedomGroups) {
            CountInfoBean countInfoBean = count(freedomGroup.getQuestionDTOS());
            // Each group is counted on its own and labelled with its detail name for the per-group
            // list.
            countInfoBean.setTypeStr(freedomGroup.getDetailName());
            countInfoBeans.add(countInfoBean);
        }
        questionSpecialInfoAdapter = new QuestionSpecialInfoAdapter(countInfoBeans);
        answerInfo.setAdapter(questionSpecialInfoAdapter);
    }

    @Override
    public void finish() {
        // Every exit, including the back button, asks first; the activity closes only on OK.
        HintConfirmDialog hintConfirmDialog = new HintConfirmDialog(mContext, "退出", "是否确认退出");
        hintConfirmDialog.setOkListener(v -> {
            super.finish();
            hintConfirmDialog.dismiss();
        });
        hintConfirmDialog.show();
    }

    CountInfoBean count(List<QuestionParent> questionParentList) {
        CountInfoBean countInfoBean = new CountInfoBean();
        //遍历答题卡算一遍数量    同时为题目加锁
        for (QuestionParent questionParent : questionParentList) {
            // A material question counts every sub-question. Any other question counts only its
            // first one, so an empty sub-question list would throw.
            if (questionParent.getIsMaterial() == 1) {
                for (QuestionSimple questionSimple : questionParent.getQuestionSimpleDTOS()) {
                    handleQuestionSimple(questionSimple, countInfoBean);
                }
            } else {
                handleQuestionSimple(questionParent.getQuestionSimpleDTOS().get(0), countInfoBean);
            }
        }
        return countInfoBean;
    }


    /*
    给单个题目加锁
    统计单个题目数量如用时等
     */
    void handleQuestionSimple(QuestionSimple questionSimple, CountInfoBean countInfoBean) {
        // Every counted question is flagged to show its right answer, whether answered or not.
        questionSimple.setShowRight(true);
        if (questionSimple.getMyChooseAnswer() != null && questionSimple.getMyChooseAnswer().size() > 0) {    //如果用户选择不为空
            //组装用户选择的答案
            StringBuilder chooseAnswer = new StringBuilder();
            for (String str : questionSimple.getMyChooseAnswer()) {
                chooseAnswer.append(str);
            }
            StringBuilder rightAnswer = new StringBuilder();
            for (Option o : questionSimple.getQuestionSimpleOptionDTOS()) {
                if (o.isRight()) {
                    rightAnswer.append(o.getNo());
                }
            }
            // Adds 1 only on an exact match. Answered questions get 1 or 0 and add their time,
            // while unanswered ones get 2 and add none.
            countInfoBean.setRightQuestion(countInfoBean.getRightQuestion() + (rightAnswer.toString().equals(chooseAnswer.toString()) ? 1 : 0));
            questionSimple.setIsAnswerRight(rightAnswer.toString().equals(chooseAnswer.toString()) ? 1 : 0);
            countInfoBean.setTimeMul(countInfoBean.getTimeMul() + questionSimple.getUseTime());
        } else {
            questionSimple.setIsAnswerRight(2);
        }
        // Unanswered questions still count toward the total, so they lower the accuracy.
        countInfoBean.setTotalQuestion(countInfoBean.getTotalQuestion() + 1);
    }


}
