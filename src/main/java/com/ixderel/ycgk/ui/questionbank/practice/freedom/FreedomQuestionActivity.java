/*
 * Runs a freedom-practice paper. It reads the paper id, name and a show-answers flag from the
 * launching Intent, asks the FreedomContract presenter for the paper's groups, and hands the
 * questions to BaseQuestionActivity through setThisActData. Answers go through the
 * UploadAnswerContract presenter, either when the user submits from the answer-card dialog or when
 * they confirm leaving. A successful submit opens FreedomCountActivity with the groups kept from
 * loading. Leaving normally passes through the confirm dialog in finish, while paths that must
 * close directly call super.finish.
 */
package com.ixderel.ycgk.ui.questionbank.practice.freedom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixderel.ycgk.entity.FreedomGroup;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.QuestionSimple;
import com.ixderel.ycgk.entity.UploadEstimateSucInfo;
import com.ixderel.ycgk.entity.UserAnswerPager;
import com.ixderel.ycgk.ui.questionbank.QuestionUtil;
import com.ixderel.ycgk.ui.questionbank.UploadAnswerContract;
import com.ixderel.ycgk.ui.questionbank.base.BaseQuestionActivity;
import com.ixderel.ycgk.utils.XToast;
import com.ixderel.ycgk.views.dialog.AnswerCardDialog;
import com.ixderel.ycgk.views.dialog.common.HintConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class FreedomQuestionActivity extends BaseQuestionActivity implements
        FreedomContract.View, UploadAnswerContract.View {
    FreedomContract.Presenter freedomPresenter;
    UploadAnswerContract.Presenter anserPresenter;
    AnswerCardDialog answerCardDialog;
    /**
     * Paper id from the Intent, or -1 if none was passed; used for both loading and uploading.
     */
    int testId;
    String pagerName;
    /**
     * Kept from getQuestionsSuc so the result screen can be shown after submitting or reaching the
     * last question.
     */
    ArrayList<FreedomGroup> freedomGroups;
    public boolean isShowRight = true; //是否是看解析模式

    /**
     * The extras are read back in initData under the same keys: id, isShowRight and name.
     */
    public static void start(Context context, int id, String name, boolean isShowRight) {
        Intent intent = new Intent(context, FreedomQuestionActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isShowRight", isShowRight);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        super.initView();
        card.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        super.initData();
        testId = getIntent().getIntExtra("id", -1);
        pagerName = getIntent().getStringExtra("name");
        isShowRight = getIntent().getBooleanExtra("isShowRight", true);
        freedomPresenter = new FreedomContract.Presenter();
        // Both presenters are attached before the load request, since results come back through
        // this activity's view callbacks.
        freedomPresenter.attachView(this);
        anserPresenter = new UploadAnswerContract.Presenter();
        anserPresenter.attachView(this);
        freedomPresenter.getFreedomQuestion(testId);
    }

    @Override
    public Class getClassT() {
        return FreedomMateralFragment.class;
    }

    @Override
    public Class getClassK() {
        return FreedomSimpleFragment.class;
    }

    /**
     * Set once an upload succeeds.
     */
    boolean isUploadAnswer = false;

    @Override
    public void lastOne() {
        FreedomCountActivity.start(mContext, pagerName, testId, freedomGroups);
        // super.finish skips the exit confirmation of this class's finish override, since the
        // result screen replaces this one.
        super.finish();
    }

    @Override
    public void back() {
        // Goes through the overridden finish, so the user is asked to confirm.
        finish();
    }

    @Override
    public void getQuestionsSuc(List<FreedomGroup> freedomQuestion) {
        freedomGroups = (ArrayList<FreedomGroup>) freedomQuestion;
        // A single group is shown as it is, with no header page.
        if (freedomQuestion.size() == 1) {
            setThisActData(freedomQuestion.get(0).getQuestionDTOS(), isShowRight);
        } else {
            // With several groups, each group with non-null questions gets a header page before
            // its questions. The header is marked as a special page and holds its 1-based
            // position, name and the total group count. For example, 3 groups give header 1 of 3,
            // group 1's questions, header 2 of 3, and so on. Groups with null questions are
            // skipped but still count in the total.
            List<QuestionParent> questionParents = new ArrayList<>();
            for (int i = 1; i <= freedomQuestion.size(); i++) {
                FreedomGroup freedomGroup = freedomQuestion.get(i - 1);
                if (freedomGroup.getQuestionDTOS() != null) {
                    QuestionParent questionParent = new QuestionParent();
                    questionParent.setSpcePage(true);
                    questionParent.setNowGroupPos(i);
                    questionParent.setSpaceName(freedomGroup.getDetailName());
                    questionParent.setTotalGroup(freedomQuestion.size());
                    questionParents.add(questionParent);
                    questionParents.addAll(freedomGroup.getQuestionDTOS());
                }
            }
            setThisActData(questionParents, isShowRight);
        }

    }


    @Override
    public void getFreedomSuc(List<QuestionParent> questionParents) {
        setThisActData(questionParents);
    }

    @Override
    public void finish() {
        HintConfirmDialog dialog = new HintConfirmDialog(mContext, "提示", "是否退出");
        // On confirm, any answers are uploaded without waiting and the activity closes at once.
        // Dismissing the dialog keeps the user on the page.
        dialog.setOkListener(view -> {
            UserAnswerPager userAnswerPager = QuestionUtil.getUserAnswerPager(questionParents, testId, null);
            // A null pager means there are no answers to send, so the activity just closes.
            if (userAnswerPager == null) {
                super.finish();
            } else {
                anserPresenter.uploadAnswerNoView(userAnswerPager, 5, true);
                super.finish();
            }
        });
        dialog.show();
    }


    @Override
    public void uploadSuc(boolean isFinish) {
        isUploadAnswer = true;
        XToast.toast(mContext, "答案已提交");
        // The answer-card submit calls uploadAnswer with false as its last argument. A false flag
        // here opens the result screen before closing.
        if (isFinish) {
            super.finish();
        } else {
            FreedomCountActivity.start(mContext, pagerName, testId, freedomGroups);
            super.finish();
        }
    }

    @Override
    public void uploadFail(boolean isFinish, int isSubmit) {

    }


    @Override
    public void showAnswerCard() {
        // The dialog is built once and reused on later calls. Its submit callback reads
        // questionParents and testId each time it runs.
        if (answerCardDialog == null) {
            answerCardDialog = new AnswerCardDialog(mContext, questionParents);
            answerCardDialog.addSelectCall(new AnswerCardDialog.AnswerCardCallBack() {
                @Override
                public void select(QuestionSimple questionSimple) {
                    goDesPosition(questionSimple);
                }

                @Override
                public void submit() {
                    UserAnswerPager pager = QuestionUtil.getUserAnswerPager(questionParents, testId, null);
                    if (pager == null) {
                        XToast.toast(mContext,"没有答案可以提交");
                    } else {
                        // Marks the pager as a final submission, unlike the upload on exit, which
                        // sends the pager as returned.
                        pager.setIsSubmit(1);
                        anserPresenter.uploadAnswer(pager, 5, false);
                    }
                }
            });
        }
        answerCardDialog.setButtonText("提交试卷");
        answerCardDialog.show();

    }

    @Override
    public void uploadEstimatteSuc(boolean isFinish, UploadEstimateSucInfo info, int isSubmit) {

    }
}
