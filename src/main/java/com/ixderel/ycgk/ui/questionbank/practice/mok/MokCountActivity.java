/*
 * Shows the result of a finished mock paper: its name, correct and total counts, accuracy, summed
 * answer time, scores and a five-column answer card. initData reads the serialized question list
 * and the name from the intent that start builds. setCommonUI then scores everything through
 * count, which walks each parent by the same rules as allSimple and passes every question to
 * handleQuestionSimple. handleQuestionSimple both adds into a CountInfoBean and marks each
 * question right, wrong or unanswered, so the grid and the screens opened from it see those marks.
 * setTypeUI repeats the scoring grouped by examination point.
 */
package com.ixderel.ycgk.ui.questionbank.practice.mok;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.entity.Option;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.QuestionSimple;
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

public class MokCountActivity extends BaseCountActivity {
    QuestionSpecialCountAdapter questionSpecialCountAdapter;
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
    List<QuestionParent> questionParents;
    @BindView(R.id.answerCard)
    RecyclerView answerCard;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.totalScore)
    TextView totalScore;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;


    String pagerName = "";

    /**
     * Questions travel as a Serializable ArrayList under "questions" and the name under "epName";
     * initData reads the same keys back.
     */
    public static void start(Context mContext, String paperName, ArrayList<QuestionParent> questionParents) {
        mContext.startActivity(new Intent(mContext, MokCountActivity.class)
                .putExtra("epName", paperName)
                .putExtra("questions", questionParents));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_set_count;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Five cells per row; the 20dp gap is converted to pixels for the current screen density
        // before the decoration receives it.
        answerCard.setLayoutManager(new GridLayoutManager(mContext, 5));
        answerCard.addItemDecoration(new GridSpacingItemDecoration(5,
                SizeUtil.dip2px(mContext, 20), false));
    }

    @Override
    public void initData() {
        // This gives back the list that start put in, and setCommonUI must run after it because
        // count iterates this field.
        questionParents = (List<QuestionParent>) getIntent().getSerializableExtra("questions");
        pagerName = getIntent().getStringExtra("epName");
        setCommonUI();

        setTypeUI();

        // Returns the scroll view to the top once the counts and the answer grid are filled in.
        scrollView.scrollTo(0, 0);
    }

    /**
     * Groups questions by examination point. A question listing several points goes into each
     * point's list, a question whose point list is null is skipped, and keys match by EpInfo
     * equals and hashCode. Each group is then scored with handleQuestionSimple into its own
     * CountInfoBean, named after the point.
     */
    void setTypeUI() {
        List<QuestionSimple> questionSimples = allSimple(questionParents);
        Map<EpInfo, List<QuestionSimple>> questionSimpleListMap = new HashMap<>();
        for (QuestionSimple simple : questionSimples) {
            if (simple.getExaminationPointDTOS() == null) {
                continue;

            }
            for (EpInfo epInfo : simple.getExaminationPointDTOS()) {
                List<QuestionSimple> questionSimpleList = questionSimpleListMap.get(epInfo);
                if (questionSimpleList == null) {
                    questionSimpleList = new ArrayList<>();
                    questionSimpleListMap.put(epInfo, questionSimpleList);
                }
                questionSimpleList.add(simple);
            }
        }
        List<CountInfoBean> countInfoBeans = new ArrayList<>();
        //遍历map
        for (Map.Entry<EpInfo, List<QuestionSimple>> entry : questionSimpleListMap.entrySet()) {
            List<QuestionSimple> questionSimpleList = entry.getValue();

            CountInfoBean countInfoBean = new CountInfoBean();
            countInfoBean.setTypeStr(entry.getKey().getEpName());
            for (QuestionSimple questionSimple : questionSimpleList) {
                // handleQuestionSimple rewrites each question's marks here, but from the same
                // inputs, so they end up as setCommonUI left them.
                handleQuestionSimple(questionSimple, countInfoBean);
            }
            countInfoBeans.add(countInfoBean);
        }
    }

    void setCommonUI() {
        title.setText(pagerName);
        // count runs before the adapter is built, so every question already carries its right,
        // wrong or unanswered mark when the grid binds.
        CountInfoBean countInfoBean = count(questionParents);
        rightNum.setText(countInfoBean.getRightQuestion() + "");
        totalNum.setText(countInfoBean.getTotalQuestion() + "");
        // The percentage is truncated: 7 right of 9 gives 0.777 × 100 = 77.7, shown as 77%. With
        // no questions, 0/0f is NaN and the int cast turns it into 0%.
        rightRate.setText("正确率:" + (int) (countInfoBean.getRightQuestion() / Float.valueOf(countInfoBean.getTotalQuestion()) * 100) + "%");
        // Only answered questions add to the time sum, which is divided by 1000 and truncated
        // before mm:ss formatting.
        useTime.setText("用时" +
                (TimeFomatUtil.formatmmss((long) (countInfoBean.getTimeMul() / 1000f))));

        List<QuestionSimple> questionSimples = allSimple(questionParents);
        questionSpecialCountAdapter = new QuestionSpecialCountAdapter(questionSimples);
        answerCard.setAdapter(questionSpecialCountAdapter);
        // Tapping a grid cell opens the full question list at that question, passing the whole
        // paper along.
        questionSpecialCountAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            QuestionSimple questionSimple = (QuestionSimple) adapter.getItem(position);
            SpeciaAllActivity.start(mContext, pagerName, (ArrayList<QuestionParent>) questionParents, questionSimple);
        });
        // Whole values drop the decimal part: 60.0 shows as "60", while 59.5 stays "59.5".
        totalScore.setText(countInfoBean.getTotalScore() % 1 == 0 ?
                String.valueOf((int) countInfoBean.getTotalScore()) :
                String.valueOf(countInfoBean.getTotalScore()));
        score.setText(countInfoBean.getMyScore() % 1 == 0 ?
                String.valueOf((int) countInfoBean.getMyScore()) :
                String.valueOf(countInfoBean.getMyScore()));
    }

    /**
     * Flattens parents into the order the grid shows. A material parent (isMaterial 1) contributes
     * all its children and any other parent only its first, so that parent must hold at least one
     * child or get(0) throws.
     */
    private List<QuestionSimple> allSimple(List<QuestionParent> questionParents) {
        List<QuestionSimple> questionSimples = new ArrayList<>();
        for (QuestionParent pa : questionParents) {
            if (pa.getIsMaterial() == 1) {
                for (QuestionSimple questionSimple : pa.getQuestionSimpleDTOS()) {
                    questionSimples.add(questionSimple);
                }
            } else {
                questionSimples.add(pa.getQuestionSimpleDTOS().get(0));
            }
        }
        return questionSimples;
    }

    /**
     * Walks the parents in the same way as allSimple, but scores each question into one fresh
     * CountInfoBean instead of collecting it.
     */
    CountInfoBean count(List<QuestionParent> questionParents) {
        CountInfoBean countInfoBean = new CountInfoBean();
        for (QuestionParent pa : questionParents) {
            if (pa.getIsMaterial() == 1) {
                for (QuestionSimple questionSimple : pa.getQuestionSimpleDTOS()) {
                    handleQuestionSimple(questionSimple, countInfoBean);
                }
            } else {
                handleQuestionSimple(pa.getQuestionSimpleDTOS().get(0), countInfoBean);
            }
        }
        return countInfoBean;
    }

    /**
     * Every question adds to the total count and the total score, answered or not; a null or empty
     * choice list marks it 2 and adds nothing else.
     */
    void handleQuestionSimple(QuestionSimple questionSimple, CountInfoBean countInfoBean) {
        questionSimple.setShowRight(true);
        countInfoBean.setTotalScore(countInfoBean.getTotalScore() + questionSimple.getScore());
        if (questionSimple.getMyChooseAnswer() == null || questionSimple.getMyChooseAnswer().size() <= 0) {
            questionSimple.setIsAnswerRight(2);
        } else {
            // Answers are compared as joined option numbers, and the right string follows option
            // list order, so a saved choice list must use that order too. With right options A and
            // C the right string is "AC": a saved ["A","C"] matches, while ["C","A"] does not.
            StringBuilder myAnswers = new StringBuilder();
            for (String myAnswer : questionSimple.getMyChooseAnswer()) {
                myAnswers.append(myAnswer);
            }
            StringBuilder rightAnswers = new StringBuilder();
            for (Option option : questionSimple.getQuestionSimpleOptionDTOS()) {
                if (option.isRight()) {
                    rightAnswers.append(option.getNo());
                }
            }
            // A match adds one right question and the question's score and marks it 1; a mismatch
            // marks it 0. Use time is summed in both cases.
            countInfoBean.setRightQuestion(
                    countInfoBean.getRightQuestion() + (rightAnswers.toString().equals(myAnswers.toString()) ? 1 : 0)
            );

            countInfoBean.setMyScore(
                    countInfoBean.getMyScore() + (rightAnswers.toString().equals(myAnswers.toString()) ? questionSimple.getScore() : 0)
            );

            questionSimple.setIsAnswerRight(rightAnswers.toString().equals(myAnswers.toString()) ? 1 : 0);
            countInfoBean.setTimeMul(countInfoBean.getTimeMul() + questionSimple.getUseTime());
        }
        countInfoBean.setTotalQuestion(countInfoBean.getTotalQuestion() + 1);
    }

    /**
     * The rights button opens the unfiltered list of every question; the wrongs button passes only
     * what getQuestiongWrongs returns.
     */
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

    @Override
    public void finish() {
        // Every finish, including the one from the back button above, waits for confirmation. Only
        // OK reaches the real finish; cancelling leaves the screen open.
        HintConfirmDialog dialog = new HintConfirmDialog(mContext, "退出", "是否确认退出");
        dialog.setOkListener(v -> {
            super.finish();
            dialog.dismiss();
        });
        dialog.show();
    }
}
