/*
 * Shows the result screen for an answered practice paper. It reads the paper, its name and the
 * answered question groups from the launching intent, marks every question, and fills the header,
 * score fields and a five-column answer card. count and allSimple walk the parent list by the same
 * rule: material parents contribute all their child questions, and other parents only their first.
 * That keeps the card and the totals over the same questions. handleQuestionSimple does the
 * per-question marking, changing each question's display flags as well as adding to a running
 * CountInfoBean.
 */
package com.ixderel.ycgk.ui.questionbank.practice.paperset;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.entity.Option;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.QuestionSimple;
import com.ixderel.ycgk.entity.UserTestPaper;
import com.ixderel.ycgk.ui.papergroups.SpecialQuestionContract;
import com.ixderel.ycgk.ui.questionbank.BaseCountActivity;
import com.ixderel.ycgk.ui.questionbank.CountInfoBean;
import com.ixderel.ycgk.ui.questionbank.practice.QuestionSpecialCountAdapter;
import com.ixderel.ycgk.ui.questionbank.practice.checkall.SpeciaAllActivity;
import com.ixderel.ycgk.ui.questionbank.practice.checkwrongs.SpeciaWrongActivity;
import com.ixderel.ycgk.ui.questionbank.practice.specialtraining.EpInfo;
import com.ixderel.ycgk.utils.GridSpacingItemDecoration;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.TimeFomatUtil;
import com.ixderel.ycgk.views.dialog.common.HintConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionSetCountActivity extends BaseCountActivity {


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
    @BindView(R.id.answerCard)
    RecyclerView answerCard;
    String pagerName = "";
    UserTestPaper specialPager;
    SpecialQuestionContract.Presenter specialPresenter;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.totalScore)
    TextView totalScore;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    boolean isuploadSuc = false;

    /**
     * The extra keys "pager", "epName" and "questions" must match the ones initData reads back.
     * The question list goes in as a Serializable ArrayList so the cast in initData holds.
     */
    public static void start(Context context, UserTestPaper userTestPaper, String pagerName, ArrayList<QuestionParent> questionSimples) {
        context.startActivity(new Intent(context, QuestionSetCountActivity.class)
                .putExtra("pager", userTestPaper)
                .putExtra("epName", pagerName)
                .putExtra("questions", questionSimples)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_set_count;
    }


    @Override
    protected void initView() {
        // Five columns in the answer card; the spacing is 20dp converted to pixels for the current
        // screen density.
        answerCard.setLayoutManager(new GridLayoutManager(mContext, 5));
        answerCard.addItemDecoration(new GridSpacingItemDecoration(5, SizeUtil.dip2px(mContext, 20), false));
    }


    @Override
    public void initData() {
        // Unchecked cast of the list that start put under "questions"; launching without that
        // extra leaves it null, and setCommonUI would then fail on the loop.
        questionParents = (List<QuestionParent>) getIntent().getSerializableExtra("questions");
        pagerName = getIntent().getStringExtra("epName");
        specialPager = (UserTestPaper) getIntent().getSerializableExtra("pager");
        // setCommonUI runs first so every question is marked and flagged before setTypeUI walks
        // the same objects again.
        setCommonUI();
        setTypeUI();
        // Moves the scroll position to the top once the content has been filled in.
        scrollView.scrollTo(0, 0);
    }

    /**
     * Groups the marked questions by examination point and builds one CountInfoBean per point. A
     * question tagged with several points is counted in each of their groups, and a question with
     * a null point list is skipped.
     */
    void setTypeUI() {
        List<QuestionSimple> allQuestions = allSimple(questionParents);
        Map<EpInfo, List<QuestionSimple>> listMap = new HashMap<>();
        for (QuestionSimple simple : allQuestions) {
            if (simple.getExaminationPointDTOS() != null) {
                for (EpInfo epInfo : simple.getExaminationPointDTOS()) {
                    // Groups rely on EpInfo keys comparing equal in the HashMap, so two equal
                    // points share one list.
                    List<QuestionSimple> questionSimples = listMap.get(epInfo);
                    if (questionSimples == null) {
                        questionSimples = new ArrayList<>();
                        listMap.put(epInfo, questionSimples);
                    }
                    questionSimples.add(simple);
                }
            }
        }
        List<CountInfoBean> countInfoBeans = new ArrayList<>();
        // HashMap iteration order is unspecified, so the beans come out in no fixed point order.
        for (Map.Entry<EpInfo, List<QuestionSimple>> entry : listMap.entrySet()) {
            List<QuestionSimple> value = entry.getValue();
            CountInfoBean countInfoBean = new CountInfoBean();
            countInfoBean.setTypeStr(entry.getKey().getEpName());
            for (QuestionSimple simple : value) {
                handleQuestionSimple(simple, countInfoBean);
            }
            countInfoBeans.add(countInfoBean);
        }
    }

    QuestionSpecialCountAdapter questionSpecialCountAdapter;
    List<QuestionParent> questionParents;

    void setCommonUI() {
        title.setText(pagerName);
        CountInfoBean countInfoBean = count(questionParents);
        rightNum.setText(countInfoBean.getRightQuestion() + "");
        totalNum.setText(countInfoBean.getTotalQuestion() + "");
        // Float division avoids integer truncation, e.g. 7 right of 9 gives 0.777…, shown as 77%.
        // With no questions the division yields NaN, and the int cast turns that into 0%.
        rightRate.setText("正确率:" + (int) ((Float.valueOf(countInfoBean.getRightQuestion()) / Float.valueOf(countInfoBean.getTotalQuestion())) * 100) + "%");
        // The summed time is divided by 1000 before formatting, e.g. 95000 becomes 95.
        useTime.setText("用时" + TimeFomatUtil.formatmmss((long) (countInfoBean.getTimeMul() / 1000f)));
        List<QuestionSimple> allQuestions = allSimple(questionParents);

        questionSpecialCountAdapter = new QuestionSpecialCountAdapter(allQuestions);
        answerCard.setAdapter(questionSpecialCountAdapter);
        // Tapping a card cell opens the full review at the tapped question, passing the whole
        // parent list along with it.
        questionSpecialCountAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            QuestionSimple questionSimple = (QuestionSimple) adapter1.getItem(position);
            SpeciaAllActivity.start(mContext, pagerName, (ArrayList<QuestionParent>) questionParents, questionSimple);
        });
        // Whole scores drop the decimal part, e.g. 12.0 shows as "12" while 12.5 stays "12.5".
        totalScore.setText(countInfoBean.getTotalScore() % 1 == 0 ? String.valueOf((int) countInfoBean.getTotalScore()) : String.valueOf(countInfoBean.getTotalScore()));
        score.setText(countInfoBean.getMyScore() % 1 == 0 ? String.valueOf((int) countInfoBean.getMyScore()) : String.valueOf(countInfoBean.getMyScore()));
    }

    /**
     * Flattens parents into the question order used by the answer card.
     */
    private List<QuestionSimple> allSimple(List<QuestionParent> questionParents) {
        List<QuestionSimple> allQuestions = new ArrayList<>();
        for (QuestionParent parent : questionParents) {
            if (parent.getIsMaterial() == 1) {
                for (QuestionSimple simple : parent.getQuestionSimpleDTOS()) {
                    allQuestions.add(simple);
                }
            } else {
                // A non-material parent must hold at least one child question, or get(0) throws.
                allQuestions.add(parent.getQuestionSimpleDTOS().get(0));
            }
        }
        return allQuestions;
    }


    /**
     * Totals every question by passing each one through handleQuestionSimple into one shared
     * CountInfoBean.
     */
    CountInfoBean count(List<QuestionParent> questionParents) {
        CountInfoBean countInfoBean = new CountInfoBean();
        for (QuestionParent parent : questionParents) {
            if (parent.getIsMaterial() == 1) {//材料题
                for (QuestionSimple simple : parent.getQuestionSimpleDTOS()) {
                    Log.e("handler_simple2", simple.getId() + "");
                    handleQuestionSimple(simple, countInfoBean);
                }
            } else {
                Log.e("handler_simple3", parent.getQuestionSimpleDTOS().get(0).getId() + "");
                handleQuestionSimple(parent.getQuestionSimpleDTOS().get(0), countInfoBean);
            }
        }
        return countInfoBean;
    }

    /**
     * Marks one question and adds its numbers into countInfoBean. Total score and total question
     * count grow for every question, answered or not. Right count, earned score and time grow only
     * for answered ones.
     */
    void handleQuestionSimple(QuestionSimple simple, CountInfoBean countInfoBean) {
        Log.e("handler_simple1", simple.getId() + "");
        simple.setShowRight(true);
        countInfoBean.setTotalScore(countInfoBean.getTotalScore() + simple.getScore());
        // An answer counts only when the chosen list is non-null and non-empty; anything else is
        // treated as unanswered.
        if (simple.getMyChooseAnswer() != null && simple.getMyChooseAnswer().size() > 0) {
            StringBuilder myAnswer = new StringBuilder();
            for (String s : simple.getMyChooseAnswer()) {
                myAnswer.append(s);
            }
            StringBuilder rightAnswer = new StringBuilder();
            for (Option option : simple.getQuestionSimpleOptionDTOS()) {
                if (option.isRight()) {
                    rightAnswer.append(option.getNo());
                }
            }
            // Joins the chosen answers in their stored order and the right option numbers in
            // option-list order, then compares the strings. For example, right options A and C
            // give "AC", so a choice of ["A","C"] matches but ["C","A"] does not.
            countInfoBean.setRightQuestion(countInfoBean.getRightQuestion() + (rightAnswer.toString().equals(myAnswer.toString()) ? 1 : 0));
            countInfoBean.setMyScore(countInfoBean.getMyScore() + (rightAnswer.toString().equals(myAnswer.toString()) ? simple.getScore() : 0));
            simple.setIsAnswerRight(rightAnswer.toString().equals(myAnswer.toString()) ? 1 : 0);
            countInfoBean.setTimeMul(countInfoBean.getTimeMul() + simple.getUseTime());
        } else {
            // 2 marks the question as unanswered, apart from 1 for right and 0 for wrong.
            simple.setIsAnswerRight(2);
        }
        countInfoBean.setTotalQuestion(countInfoBean.getTotalQuestion() + 1);
    }


    @OnClick({R.id.back, R.id.wrongs, R.id.rights})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.wrongs:
                SpeciaWrongActivity.start(mContext, pagerName, getQuestiongWrongs(questionParents));
                break;
            case R.id.rights:
                SpeciaAllActivity.start(mContext, pagerName, (ArrayList<QuestionParent>) questionParents);
                break;
        }
    }

    /**
     * Every finish call, including the back button here, first asks for confirmation.
     */
    @Override
    public void finish() {
        HintConfirmDialog confirmDialog = new HintConfirmDialog(mContext, "退出", "是否确认退出答题");
        confirmDialog.setOkListener(v -> {
            // Only the OK button reaches the real finish; closing the dialog any other way leaves
            // the screen open.
            QuestionSetCountActivity.super.finish();
            confirmDialog.dismiss();
        });
        confirmDialog.show();
    }
}
