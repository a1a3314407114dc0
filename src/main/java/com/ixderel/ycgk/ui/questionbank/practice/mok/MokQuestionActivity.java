/*
 * Runs a mock paper: it loads the questions, counts elapsed time while the screen is visible, and
 * submits or saves the answers. start passes the paper, the time already used and a test flag.
 * initView reads the paper, initData attaches two presenters and requests the questions, and
 * setQuestions fills the pages and jumps to the last answered question. A successful upload either
 * closes the screen or opens MokCountActivity with the same question list, and leaving before any
 * successful upload asks first and saves progress as not submitted.
 */
package com.ixderel.ycgk.ui.questionbank.practice.mok;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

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
import com.ixderel.ycgk.utils.TimeFomatUtil;
import com.ixderel.ycgk.utils.XToast;
import com.ixderel.ycgk.views.dialog.AnswerCardDialog;
import com.ixderel.ycgk.views.dialog.common.HintConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class MokQuestionActivity extends BaseQuestionActivity implements UserPaperQuestionContract.View, UploadAnswerContract.View {

    UserPaperQuestionContract.Presenter spePresenter;
    UploadAnswerContract.Presenter uploadAnswerPresenter;
    UserTestPaper userpaper;

    @Override
    protected void initView() {
        super.initView();
        card.setVisibility(View.VISIBLE);
        time.setVisibility(View.VISIBLE);
        // userpaper is set here and read by initData, the answer card and finish, so those depend
        // on this having run.
        userpaper = (UserTestPaper) getIntent().getSerializableExtra("pager");
        name.setText(userpaper.getName());
    }

    public static void start(Context mContext, UserTestPaper pager, long useTimeMul, boolean isTest) {
        mContext.startActivity(new Intent(mContext, MokQuestionActivity.class)
                .putExtra("pager", pager).putExtra("useTimeMul", useTimeMul).putExtra("isTest", isTest));
    }

    @Override
    public Class getClassT() {
        return MokQuestionMateralFragment.class;
    }

    @Override
    public Class getClassK() {
        return MokQuestionSimpleFragment.class;
    }

    long useTimeMul;
    boolean isUploadAnswer = false;
    boolean isTest = true;
    @Override
    public void initData() {
        super.initData();
        // Elapsed time is in milliseconds and picks up where an earlier session stopped, or starts
        // at 0; the clock adds to it.
        useTimeMul = getIntent().getLongExtra("useTimeMul", 0);
        // When the extra is absent, isTest defaults to true.
        isTest = getIntent().getBooleanExtra("isTest", true);
        spePresenter = new UserPaperQuestionContract.Presenter();
        spePresenter.attachView(this);
        uploadAnswerPresenter = new UploadAnswerContract.Presenter();
        uploadAnswerPresenter.attachView(this);
        // The resulting question list arrives later through setQuestions.
        spePresenter.getQuestions(
                userpaper.getMemberTestPaperId(), 2,userpaper.getType());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (null != questionFragmentAdapter) {
            // Every touch reaches the material page's gesture detector first and then goes on
            // through normal dispatch, so the detector sees events without taking them from other
            // views.
            BaseMvpFragment currentFragment = questionFragmentAdapter.getCurrentFragment();
            if (currentFragment instanceof MokQuestionMateralFragment) {
                /*
                仅仅处理这种fragment的事件
                 */
                MokQuestionMateralFragment specialQuestionFragment = (MokQuestionMateralFragment) currentFragment;
                specialQuestionFragment.gesture.onTouchEvent(ev);
            }
        }

        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void setQuestions(List<QuestionParent> questions) {
        setThisActData(questions, false);
        // With no earlier answers getLastDonePos returns null, and the pager stays where
        // setThisActData left it.
        QuestionSimple lastPos = getLastDonePos();
        if (lastPos != null) {
            goDesPosition(lastPos);
        }
    }

    @Override
    public void lastOne() {
        showAnswerCard();
    }

    @Override
    public void back() {
        finish();
    }
    AnswerCardDialog answerCardDialog;


    @Override
    public void showAnswerCard() {
        // The dialog is built once and reused, so its callbacks and the time the clock pushes into
        // it carry over between openings.
        if (answerCardDialog == null) {
            answerCardDialog = new AnswerCardDialog(mContext, questionParents);
            answerCardDialog.addSelectCall(new AnswerCardDialog.AnswerCardCallBack() {
                @Override
                public void select(QuestionSimple index) {
                    goDesPosition(index);
                }

                @Override
                public void submit() {
                    UserAnswerPager userAnswerPager = QuestionUtil.getUserAnswerPager(
                            questionParents, userpaper.getMemberTestPaperId(), userpaper.getType()
                    );
                    // Null means there are no answers to send, and nothing is uploaded.
                    if (userAnswerPager == null) {
                        XToast.toast(mContext, "没有答案可以提交");
                        return;
                    }
                    // Time is sent in whole seconds, so 95,700 ms becomes 95. A test paper is sent
                    // as submitted (1) and a practice paper as not submitted (0).
                    userAnswerPager.setTime(useTimeMul / 1000);
                    userAnswerPager.setIsSubmit(isTest ? 1 : 0);
                    uploadAnswerPresenter.uploadAnswer(userAnswerPager, 2, false);
                }
            });
        }
        answerCardDialog.show();
    }

    final int TIMER_RSPREAD = 500;
    Handler handler = new Handler();
    /**
     * Although declared as a TimerTask, this runs only as a Runnable posted to the Handler. Each
     * run schedules the next one 500 ms later and adds 500 to the total, so time grows in
     * half-second steps.
     */
    TimerTask clock = new TimerTask() {
        @Override
        public void run() {
            handler.postDelayed(clock, TIMER_RSPREAD);
            useTimeMul = useTimeMul + TIMER_RSPREAD;
            runOnUiThread(() -> {
                String formatmmss = TimeFomatUtil.formatmmss(useTimeMul / 1000);
                time.setText(formatmmss);
                if (answerCardDialog != null) {
                    answerCardDialog.setUseTime(formatmmss);
                }
            });
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The clock runs only between onResume and onPause, so time while the screen is hidden is
        // not counted.
        handler.postDelayed(clock, TIMER_RSPREAD);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(clock);
    }

    @Override
    public void finish() {
        // Once an upload has succeeded, closing skips the prompt.
        if (isUploadAnswer) {
            super.finish();
        } else {
            HintConfirmDialog dialog = new HintConfirmDialog(mContext,"提示",  isTest ? "尚未交卷,退出后模考时间内可重新进入答题":"是否退出练习");
            dialog.setOkListener(v -> {
                // On confirmation, any answers are saved as not submitted with the current time in
                // seconds, and the screen closes without waiting for that upload.
                UserAnswerPager userAnswerPager = QuestionUtil.getUserAnswerPager(
                        questionParents, userpaper.getMemberTestPaperId(), userpaper.getType()
                );
                if (userAnswerPager == null) {

                    super.finish();
                } else {
                    userAnswerPager.setTime(useTimeMul / 1000);
                    userAnswerPager.setIsSubmit(0);
                    uploadAnswerPresenter.uploadAnswerNoView(userAnswerPager, 2,true);
                    super.finish();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void uploadSuc(boolean isFinishActivity) {
        // This is set before finishing, so any later finish call skips the exit prompt.
        isUploadAnswer = true;
        if (isFinishActivity) {
            XToast.toast(mContext, "答案已提交,请等待结果");
            super.finish();
        } else {
          // MokCountActivity scores this same list, which now holds the choices made on each page.
          MokCountActivity.start(mContext, userpaper.getName(), (ArrayList<QuestionParent>) questionParents);
          super.finish();
        }

    }

    @Override
    public void uploadEstimatteSuc(boolean isFinishActivity, UploadEstimateSucInfo info, int isSubmit) {

    }

    @Override
    public void uploadFail(boolean isFinishActivity, int isSubmit) {

    }
}
