/*
 * Runs one practice paper: it reads the paper from the "pager" extra, asks the question presenter
 * for that paper's questions, and jumps to the last answered one once they arrive in setQuestions.
 * Touches are also sent to the current material page's gesture detector. Leaving always goes
 * through the overridden finish(), which picks a dialog from a stored preference and
 * isUploadAnswer, then may upload the answers with isSubmit 0. The answer card's submit uploads
 * with isSubmit 1. uploadSuc and uploadFail handle the upload result, and their fromBack flag
 * decides whether to just close or to open the result count screen first.
 */
package com.ixderel.ycgk.ui.questionbank.practice.paperset.questionitem;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.QuestionSimple;
import com.ixderel.ycgk.entity.UploadEstimateSucInfo;
import com.ixderel.ycgk.entity.UserAnswerPager;
import com.ixderel.ycgk.entity.UserTestPaper;
import com.ixderel.ycgk.ui.questionbank.QuestionUtil;
import com.ixderel.ycgk.ui.questionbank.UploadAnswerContract;
import com.ixderel.ycgk.ui.questionbank.UserPaperQuestionContract;
import com.ixderel.ycgk.ui.questionbank.base.BaseQuestionActivity;
import com.ixderel.ycgk.ui.questionbank.practice.paperset.QuestionSetCountActivity;
import com.ixderel.ycgk.utils.XToast;
import com.ixderel.ycgk.views.dialog.AnswerCardDialog;
import com.ixderel.ycgk.views.dialog.QuesSetBackDialog;
import com.ixderel.ycgk.views.dialog.common.HintConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class DoPaperActivity extends BaseQuestionActivity implements UserPaperQuestionContract.View, UploadAnswerContract.View {
    UserTestPaper userpaper;

    UserPaperQuestionContract.Presenter spePresenter;
    UploadAnswerContract.Presenter uploadAnswerPresenter;

    /**
     * Only uploadSuc sets this to true. Once it is true and the back-dialog preference is off,
     * finish() closes without asking.
     */
    boolean isUploadAnswer = false;//是否提交了答案

    /**
     * 只有热点用到
     */
    public boolean isHot = false;

    /**
     * Created on the first showAnswerCard call and reused after that, so the callbacks are
     * attached only once.
     */
    AnswerCardDialog answerCardDialog;

    /**
     * The paper travels as the serializable extra "pager", which initView reads back.
     */
    public static void start(Context context, UserTestPaper userpaper) {
        context.startActivity(new Intent(context, DoPaperActivity.class).putExtra("pager", userpaper));
    }

    /**
     * Same as start, but also sets "isHot" to true. DoPaperSimpleFragment checks this flag to keep
     * the base grading and answer display.
     */
    public static void startHot(Context context, UserTestPaper userpaper) {
        context.startActivity(new Intent(context, DoPaperActivity.class).putExtra("pager", userpaper).putExtra(
                "isHot", true));
    }

    @Override
    protected void initView() {
        super.initView();
        // The answer card button is shown here, while DoPaperActivityBack also shows a timer.
        card.setVisibility(View.VISIBLE);
        userpaper = (UserTestPaper) getIntent().getSerializableExtra("pager");
        isHot = getIntent().getBooleanExtra("isHot", false);
        name.setText(userpaper.getName());
    }

    //题目fragment
    @Override
    public Class getClassT() {
        return DoPaperMateralFragment.class;
    }


    @Override
    public Class getClassK() {
        return DoPaperSimpleFragment.class;
    }

    @Override
    public void initData() {
        super.initData();
        uploadAnswerPresenter = new UploadAnswerContract.Presenter();
        uploadAnswerPresenter.attachView(this);
        spePresenter = new UserPaperQuestionContract.Presenter();
        spePresenter.attachView(this);
        // Needs userpaper to be already read from the intent. The questions come back through
        // setQuestions.
        spePresenter.getQuestions(userpaper.getMemberTestPaperId(), 3, userpaper.getType());
    }

    /**
     * Feeds each event to the material page's gesture detector before normal dispatch, so swipes
     * inside material pages are seen. Until the adapter exists, nothing is dispatched at all, and
     * the method always returns false.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (questionFragmentAdapter != null) {
            BaseMvpFragment fragment = questionFragmentAdapter.getCurrentFragment();
            if (fragment instanceof DoPaperMateralFragment)
                ((DoPaperMateralFragment) fragment).gesture.onTouchEvent(ev);
            super.dispatchTouchEvent(ev);
        }

        return false;


    }


    /**
     * Uses the same card and submit path as the card button.
     */
    @Override
    public void lastOne() {
        showAnswerCard();//显示答题卡
    }

    /**
     * Goes through the overridden finish() so the exit dialogs still apply.
     */
    @Override
    public void back() {
        finish();
    }

    /**
     * 如果否已经提交了答案，就不再提示
     */
    @Override
    public void finish() {

        // The preference defaults to true when it has never been stored. When it is on, only
        // QuesSetBackDialog's confirm leads to closing.
        if (SPUtils.getPrefBoolean(mContext, "isShowSetBackDialog", true)) {
            QuesSetBackDialog dialog = new QuesSetBackDialog(mContext);
            dialog.setOkLisenter(aBoolean -> {
                UserAnswerPager userAnswerPager = QuestionUtil.getUserAnswerPager(questionParents, userpaper.getMemberTestPaperId(), userpaper.getType());
                // A null answer set means there is nothing to save, so the screen just closes.
                if (userAnswerPager == null) {
                    DoPaperActivity.super.finish();
                } else {
                    // isSubmit 0 marks the upload as not final, unlike the card's submit, which
                    // sets 1. The no-view upload lets the activity close at once without waiting
                    // for the result.
                    userAnswerPager.setIsSubmit(0);
                    uploadAnswerPresenter.uploadAnswerNoView(userAnswerPager, 3, true);
                    DoPaperActivity.super.finish();
                }

            });
            dialog.show();
        } else {
            // Once answers have been uploaded, leaving needs no confirmation.
            if (isUploadAnswer) {
                DoPaperActivity.super.finish();
                //直接退出
            } else {
                HintConfirmDialog dialog = new HintConfirmDialog(mContext, "提示", "是否退出练习");
                dialog.setOkListener(view -> {
                    UserAnswerPager userAnswerPager = QuestionUtil.getUserAnswerPager(questionParents, userpaper.getMemberTestPaperId(), userpaper.getType());
                    if (userAnswerPager == null) {
                        DoPaperActivity.super.finish();
                    } else {
                        userAnswerPager.setIsSubmit(0);
                        // fromBack is true, so the screen stays open until uploadSuc closes it or
                        // uploadFail offers a retry.
                        uploadAnswerPresenter.uploadAnswer(userAnswerPager, 3, true);
                    }
                });
                dialog.show();

            }

        }


    }


    //展示答题卡
    @Override
    public void showAnswerCard() {
        // The dialog holds the questionParents list as it was on first open. Its button text is
        // reset on every show.
        if (answerCardDialog == null) {
            answerCardDialog = new AnswerCardDialog(mContext, questionParents);
            answerCardDialog.addSelectCall(new AnswerCardDialog.AnswerCardCallBack() {
                @Override
                public void select(QuestionSimple questionSimple) {
                    goDesPosition(questionSimple);
                }

                @Override
                public void submit() {
                    UserAnswerPager userAnswerPager = QuestionUtil.getUserAnswerPager(questionParents,
                            userpaper.getMemberTestPaperId(), userpaper.getType());
                    // Submitting with no answer set only shows a toast, and nothing is uploaded.
                    if (userAnswerPager == null) {
                        XToast.toast(mContext, "没有答案可以提交");
                    } else {
                        userAnswerPager.setIsSubmit(1);
                        // fromBack is false, so a successful upload opens QuestionSetCountActivity
                        // before closing.
                        uploadAnswerPresenter.uploadAnswer(userAnswerPager, 3, false);
                    }


                }
            });
        }
        answerCardDialog.setButtonText("提交试卷");
        answerCardDialog.show();
    }


    @Override
    public void setQuestions(List<QuestionParent> questionParents) {
        // Passes false as the base flag, which DoPaperActivityBack does not pass at all.
        setThisActData(questionParents, false);
        //取得上次做到位置
        QuestionSimple querySimple = getLastDonePos();
        // With no previous position the pager stays where setThisActData left it.
        if (querySimple != null)
            goDesPosition(querySimple);
    }

    @Override
    public void uploadEstimatteSuc(boolean fromBack, UploadEstimateSucInfo info, int isSubmit) {

    }

    @Override
    public void uploadSuc(boolean fromBack) {
        // Recorded first, so any later finish() that skips the preference dialog closes straight
        // away.
        isUploadAnswer = true;
        //如果从返回提交答案就直接退出
        if (fromBack) {
            DoPaperActivity.super.finish();
        } else {
            // Casts questionParents to ArrayList to pass it to the count screen, so this needs the
            // list the base class holds to be an ArrayList.
            QuestionSetCountActivity.start(mContext, userpaper, userpaper.getName(),
                    ((ArrayList<QuestionParent>) questionParents));
            DoPaperActivity.super.finish();
        }
    }

    @Override
    public void uploadFail(boolean fromBack, int isSubmit) {
        {
            // Cancel closes without saving. OK rebuilds the answer set and retries with the same
            // isSubmit and fromBack, so a second failure shows this dialog again.
            HintConfirmDialog dialog = new HintConfirmDialog(mContext, "提示", "答案提交失败,是否取消保存,直接退出");
            dialog.setOkListener(view -> {
                UserAnswerPager userAnswerPager = QuestionUtil.getUserAnswerPager(questionParents, userpaper.getMemberTestPaperId(), userpaper.getType());
                if (userAnswerPager == null) {
                    DoPaperActivity.super.finish();
                } else {
                    userAnswerPager.setIsSubmit(isSubmit);
                    uploadAnswerPresenter.uploadAnswer(userAnswerPager, 3, fromBack);
                }
            });
            dialog.setCancelListener(view -> DoPaperActivity.super.finish());
            dialog.setButtonText("直接退出", "重新提交");
            dialog.show();
        }
    }


}
