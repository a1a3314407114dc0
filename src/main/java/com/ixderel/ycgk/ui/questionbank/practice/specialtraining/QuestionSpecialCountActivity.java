/*
 * Shows the result screen of a finished special-training paper: initData reads the paper, its name
 * and the answered questions from the intent, then setCommonUI and setTypeUI score them. Both
 * passes call handleQuestionSimple. That method marks each question right, wrong or unanswered and
 * adds to a CountInfoBean, once for the overall totals and answer card and once per examination
 * point for the breakdown list. Buttons open the wrong-answer or all-answer review, or upload the
 * answers and, on success, request a new paper that replaces this screen. Any finish goes through
 * a confirm dialog, so code that must really close calls super.finish().
 */
package com.ixderel.ycgk.ui.questionbank.practice.specialtraining;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.entity.Option;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.QuestionSimple;
import com.ixderel.ycgk.entity.SpecialType;
import com.ixderel.ycgk.entity.UploadEstimateSucInfo;
import com.ixderel.ycgk.entity.UserTestPaper;
import com.ixderel.ycgk.ui.papergroups.SpecialQuestionContract;
import com.ixderel.ycgk.ui.questionbank.BaseCountActivity;
import com.ixderel.ycgk.ui.questionbank.CountInfoBean;
import com.ixderel.ycgk.ui.questionbank.QuestionUtil;
import com.ixderel.ycgk.ui.questionbank.UploadAnswerContract;
import com.ixderel.ycgk.ui.questionbank.practice.QuestionSpecialCountAdapter;
import com.ixderel.ycgk.ui.questionbank.practice.checkall.SpeciaAllActivity;
import com.ixderel.ycgk.ui.questionbank.practice.checkwrongs.SpeciaWrongActivity;
import com.ixderel.ycgk.ui.questionbank.practice.specialtraining.questionitem.SpeciaDoingActivity;
import com.ixderel.ycgk.utils.GridSpacingItemDecoration;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;
import com.ixderel.ycgk.utils.TimeFomatUtil;
import com.ixderel.ycgk.views.dialog.common.HintConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionSpecialCountActivity extends BaseCountActivity implements UploadAnswerContract.View, SpecialQuestionContract.View {
    /**
     * Answered questions from the "questions" extra. Material parents hold several sub-questions;
     * other parents are read only through their first sub-question. The list is passed on
     * unchanged to the review screens and to the upload.
     */
    List<QuestionParent> questionParents;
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
    @BindView(R.id.wrongs)
    Button wrongs;
    @BindView(R.id.answerCard)
    RecyclerView answerCard;
    @BindView(R.id.answerInfo)
    RecyclerView answerInfo;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Title shown in the header and passed to every screen opened from here; it stays empty until
     * initData reads the "epName" extra.
     */
    String pagerName = "";
    QuestionSpecialCountAdapter questionSpecialCountAdapter;
    QuestionSpecialInfoAdapter questionSpecialInfoAdapter;
    UploadAnswerContract.Presenter anserPresenter;
    SpecialQuestionContract.Presenter specialPresenter;
    /**
     * Paper record from the "pager" extra. It supplies the paper id and type for the upload, and
     * the chapter, section and point ids for requesting the next paper.
     */
    UserTestPaper specialPager;


    /**
     * These extra keys must match the ones read in initData; the list is an ArrayList so it can
     * travel as a Serializable extra.
     */
    public static void start(Context context, UserTestPaper specialPager,String pagerName, ArrayList<QuestionParent> questionParents) {
        context.startActivity(new Intent(context, QuestionSpecialCountActivity.class)
                .putExtra("pager", specialPager)
                .putExtra("epName", pagerName)
                .putExtra("questions", questionParents));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_special_count;
    }

    @Override
    protected void initView() {
        // The answer card uses five cells per row with 20dp gaps, and the per-point list below it
        // uses 16dp spacing.
        answerCard.setLayoutManager(new GridLayoutManager(mContext, 5));
        answerCard.addItemDecoration(new GridSpacingItemDecoration(5, SizeUtil.dip2px(mContext, 20), false));
        answerInfo.setLayoutManager(new LinearLayoutManager(mContext));
        answerInfo.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 16), false));
    }

    @Override
    public void initData() {
        anserPresenter = new UploadAnswerContract.Presenter();
        anserPresenter.attachView(this);
        specialPresenter=new SpecialQuestionContract.Presenter();
        specialPresenter.attachView(this);
        questionParents = (List<QuestionParent>) getIntent().getSerializableExtra("questions");
        pagerName = getIntent().getStringExtra("epName");
        specialPager=(UserTestPaper) getIntent().getSerializableExtra("pager");

        // setCommonUI runs count() before it builds the answer-card adapter, so each cell already
        // carries its right, wrong or unanswered flag when first drawn.
        setCommonUI();
        setTypeUI();
        // Brings the scroll view back to the top once both lists are filled.
        scrollView.scrollTo(0,0);
    }

    /**
     * Builds one CountInfoBean per examination point. A question tagged with two points is counted
     * in both groups, and one with null points is in none, so group totals need not add up to the
     * overall total. EpInfo is the HashMap key, so two points share a group only when their equals
     * and hashCode match. Group order follows HashMap iteration, not question order.
     */
    void setTypeUI() {
        List<QuestionSimple> questionSimples = allSimple(questionParents);
        // group questions by examination point
        HashMap<EpInfo, List<QuestionSimple>> listHashMap = new HashMap<>();
        for (QuestionSimple simple : questionSimples) {
            if(simple.getExaminationPointDTOS()!=null){
                for(EpInfo  epInfo:simple.getExaminationPointDTOS()){
                    List<QuestionSimple> simples = listHashMap.get(epInfo);
                    if (simples == null) {
                        simples = new ArrayList<>();
                        listHashMap.put(epInfo, simples);
                    }
                    simples.add(simple);
                }
            }
        }
        List<CountInfoBean> countInfoBeans = new ArrayList<>();
        for (Map.Entry<EpInfo, List<QuestionSimple>> entry : listHashMap.entrySet()) {
            List<QuestionSimple> simples = entry.getValue();
            CountInfoBean countInfoBean = new CountInfoBean();
            countInfoBean.setTypeStr(entry.getKey().getEpName());
            for (QuestionSimple question : simples) {
                handleQuestionSimple(question, countInfoBean);
            }
            countInfoBeans.add(countInfoBean);
        }
        questionSpecialInfoAdapter = new QuestionSpecialInfoAdapter(countInfoBeans);
        answerInfo.setAdapter(questionSpecialInfoAdapter);
    }


    /**
     * Rate example: 3 right of 4 gives 3f / 4f = 0.75, times 100 is 75, shown as "正确率:75%"; the
     * int cast truncates, so 2 of 3 shows 66.
     */
    void setCommonUI() {
        title.setText(pagerName);
        CountInfoBean countInfoBean = count(questionParents);
        rightNum.setText(countInfoBean.getRightQuestion() + "");
        totalNum.setText(countInfoBean.getTotalQuestion() + "");
        rightRate.setText("正确率:" + (int) ((Float.valueOf(countInfoBean.getRightQuestion()) / (Float.valueOf(countInfoBean.getTotalQuestion()))) * 100) + "%");
        // The time is summed only over answered questions and is divided by 1000 before
        // formatting.
        useTime.setText("用时" + TimeFomatUtil.formatmmss((long) (countInfoBean.getTimeMul() / 1000f)));

        List<QuestionSimple> questionSimples = allSimple(questionParents);
        questionSpecialCountAdapter = new QuestionSpecialCountAdapter(questionSimples);
        answerCard.setAdapter(questionSpecialCountAdapter);
        // A tap on a card cell opens the all-answers review, passing the full list and the tapped
        // question.
        questionSpecialCountAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            QuestionSimple questionSimple = (QuestionSimple) adapter.getItem(position);
            SpeciaAllActivity.start(mContext, pagerName, (ArrayList<QuestionParent>) questionParents, questionSimple);
        });
    }

    /**
     * Flattens the parents in order: material parents add every sub-question, others add only
     * their first. This matches what count scores, so card positions line up with the scored
     * questions.
     */
    private List<QuestionSimple> allSimple(List<QuestionParent> questionParents) {
        List<QuestionSimple> datas = new ArrayList();
        for (QuestionParent parent : questionParents) {
            if (parent.getIsMaterial() == 1) {
                for (QuestionSimple simple : parent.getQuestionSimpleDTOS()) {
                    datas.add(simple);
                }
            } else {
                datas.add(parent.getQuestionSimpleDTOS().get(0));
            }
        }
        return datas;
    }

    /**
     * Overall totals, walking the parents the same way as allSimple.
     */
    CountInfoBean count(List<QuestionParent> datas) {
        CountInfoBean countInfoBean = new CountInfoBean();
        for (QuestionParent parent : datas) {
            if (parent.getIsMaterial() == 1) {
                for (QuestionSimple simple : parent.getQuestionSimpleDTOS()) {
                    handleQuestionSimple(simple, countInfoBean);
                }
            } else {
                QuestionSimple simple = parent.getQuestionSimpleDTOS().get(0);
                handleQuestionSimple(simple, countInfoBean);
            }
        }
        return countInfoBean;
    }

    /**
     * For an answered question, the chosen answers are joined in list order and compared with the
     * numbers of the right options joined in option order. For example, chosen ["A","C"] against
     * right options A and C gives "AC" equals "AC", so the right count rises by 1 and
     * isAnswerRight becomes 1, while ["C","A"] gives "CA" and scores 0. Use time is added only for
     * answered questions. Every call, answered or not, adds one to the total.
     */
    void handleQuestionSimple(QuestionSimple simple, CountInfoBean countInfoBean) {
        simple.setShowRight(true);
        if (simple.getMyChooseAnswer() != null && simple.getMyChooseAnswer().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String item : simple.getMyChooseAnswer()) {
                stringBuilder.append(item);
            }
            StringBuilder rightAnswer = new StringBuilder();
            for (Option option : simple.getQuestionSimpleOptionDTOS()) {
                if (option.isRight()) {
                    rightAnswer.append(option.getNo());
                }
            }

            countInfoBean.setRightQuestion(countInfoBean.getRightQuestion() + ((rightAnswer.toString().equals(stringBuilder.toString())) ? 1 : 0));
            simple.setIsAnswerRight(rightAnswer.toString().equals(stringBuilder.toString()) ? 1 : 0);

            countInfoBean.setTimeMul(countInfoBean.getTimeMul() + simple.getUseTime());
        } else {
            // 2 marks an unanswered question
            simple.setIsAnswerRight(2);
        }
        countInfoBean.setTotalQuestion(countInfoBean.getTotalQuestion() + 1);
    }


    /**
     * Case order has no effect because each case ends with break. The back button goes through the
     * overridden finish and its dialog.
     */
    @OnClick({R.id.back, R.id.wrongs, R.id.rights, R.id.continue_do})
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
            default:
                break;
            case R.id.continue_do:
                // Uploads with the continue flag true; the follow-up happens in uploadSuc, which
                // then asks for a new paper.
                anserPresenter.uploadAnswer(QuestionUtil.getUserAnswerPager(questionParents, specialPager.getMemberTestPaperId(),specialPager.getType()), 1, true);
                break;

        }
    }

    /**
     * Every close request, including the back button, shows this dialog. On OK the answers go out
     * through uploadAnswerNoView with the continue flag false, and the screen closes at once
     * without waiting for a result. The other closing paths call super.finish() so they do not
     * reopen this dialog.
     */
    @Override
    public void finish() {
        HintConfirmDialog confirmDialog = new HintConfirmDialog(mContext, "退出", "是否确认退出答题");
        confirmDialog.setOkListener(view -> {
            anserPresenter.uploadAnswerNoView(QuestionUtil.getUserAnswerPager(questionParents, specialPager.getMemberTestPaperId(),specialPager.getType()), 1, false);
            confirmDialog.dismiss();
            super.finish();
        });
        confirmDialog.show();
    }

    @Override
    public void uploadSuc(boolean continueDoing) {
        if(continueDoing){
            specialPresenter.createSpecialPager(pagerName,specialPager.getChapterId(),specialPager.getSectionId(),specialPager.getEpId());
        }else{
            super.finish();
        }
        Log.e("xxxx", "上传成功");
    }

    @Override
    public void uploadFail(boolean continueDoing, int isSubmit) {
        // With continueDoing true, a failed upload is not reported on this screen.
        if (!continueDoing) {
            HintConfirmDialog confirmDialog = new HintConfirmDialog(mContext, "提醒", "网络连接失败,是否不保存答案直接退出");
            confirmDialog.setOkListener(view -> {
                confirmDialog.dismiss();
                super.finish();
            });
            confirmDialog.show();
        }
    }

    @Override
    public void setTypeList(List<SpecialType> types) {

    }

    @Override
    public void setPagerInfo(String epName, UserTestPaper userTestPaper) {
        SpeciaDoingActivity.start(mContext,userTestPaper,epName,null);
        super.finish();
    }

    @Override
    public void uploadEstimatteSuc(boolean continueDoing, UploadEstimateSucInfo info, int isSubmit) {

    }
}
