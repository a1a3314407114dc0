/*
 * Runs a timed practice paper from start to hand-in. The paper comes from the "pager" extra and
 * earlier elapsed time from "useTimeMul". Questions are requested through spePresenter and arrive
 * in setQuestions, which jumps to the last answered question. A self-reposting clock counts time
 * only while the activity is resumed. The answer card lets the user jump to a question or submit.
 * Leaving before a successful upload asks for confirmation and sends the answers without a view
 * callback, while a successful upload sets isUploadAnswer and closes the activity, opening the
 * score screen for a normal submit.
 */
package com.ixderel.ycgk.ui.questionbank.practice.estamate;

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
import com.ixderel.ycgk.ui.estimate.EsSourtActivity;
import com.ixderel.ycgk.ui.questionbank.QuestionUtil;
import com.ixderel.ycgk.ui.questionbank.UploadAnswerContract;
import com.ixderel.ycgk.ui.questionbank.UserPaperQuestionContract;
import com.ixderel.ycgk.ui.questionbank.base.BaseQuestionActivity;
import com.ixderel.ycgk.utils.TimeFomatUtil;
import com.ixderel.ycgk.utils.XToast;
import com.ixderel.ycgk.views.dialog.AnswerCardDialog;
import com.ixderel.ycgk.views.dialog.common.HintConfirmDialog;

import java.util.List;
import java.util.TimerTask;

public class EstamateQuestionActivity extends BaseQuestionActivity implements UserPaperQuestionContract.View, UploadAnswerContract.View {
    UserPaperQuestionContract.Presenter spePresenter;
    UploadAnswerContract.Presenter uploadAnswerPresenter;
    UserTestPaper userpaper;
    /**
     * Elapsed milliseconds, seeded from the intent, grown by the clock and divided by 1000 into
     * whole seconds for every upload.
     */
    long useTimeMul;
    /**
     * Gates finish(): while false, leaving shows a confirm dialog. Only uploadEstimatteSuc sets it
     * true.
     */
    boolean isUploadAnswer = false;
    /**
     * Created lazily on the first showAnswerCard and kept, so the clock can push the running time
     * into it.
     */
    AnswerCardDialog answerCardDialog;
    int evaId;

    final int TIMER_RSPREAD = 500;
    Handler handler = new Handler();
    // re-posts itself every TIMER_RSPREAD ms, adds the elapsed time and refreshes the timer display
    TimerTask clock = new TimerTask() {
        @Override
        public void run() {
            // Reposting before the work keeps the loop alive. Each tick adds a fixed 500 ms
            // whatever the real delay was, so 130 ticks count as 65000 ms, shown as 65 seconds.
            handler.postDelayed(clock, TIMER_RSPREAD);
            useTimeMul += TIMER_RSPREAD;
            runOnUiThread(() -> {
                String useTime = TimeFomatUtil.formatmmss(useTimeMul / 1000);
                time.setText(useTime);
                if (answerCardDialog != null) {
                    answerCardDialog.setUseTime(useTime);
                }
            });
        }
    };

    @Override
    protected void initView() {
        super.initView();
        card.setVisibility(View.VISIBLE);
        time.setVisibility(View.VISIBLE);
        // A missing "pager" extra leaves userpaper null, and the getName call below then fails;
        // initData and the submit paths also read userpaper.
        userpaper = (UserTestPaper) this.getIntent().getSerializableExtra("pager");
        name.setText(userpaper.getName());
    }

    /**
     * The extra keys must match the ones read back in initView and initData.
     */
    public static void start(Context context, UserTestPaper userTestPaper, long useTimeMul, int evaId) {
        Intent starter = new Intent(context, EstamateQuestionActivity.class)
                .putExtra("pager", userTestPaper)
                .putExtra("useTimeMul", useTimeMul)
                .putExtra("evaId", evaId);
        context.startActivity(starter);
    }

    @Override
    public Class getClassT() {
        return EstamateQuestionMateralFragment.class;
    }

    @Override
    public Class getClassK() {
        return EstamateQuestionSimpleFragment.class;
    }

    @Override
    public void initData() {
        super.initData();
        evaId = getIntent().getIntExtra("evaId", 0);
        // Defaults to 0, so a fresh start times from zero; a passed value resumes an earlier
        // session.
        useTimeMul = getIntent().getLongExtra("useTimeMul", 0);
        spePresenter = new UserPaperQuestionContract.Presenter();
        spePresenter.attachView(this);
        uploadAnswerPresenter = new UploadAnswerContract.Presenter();
        uploadAnswerPresenter.attachView(this);

        // The result comes back through setQuestions. The same literal 4 is also passed to both
        // upload calls.
        spePresenter.getQuestions(userpaper.getMemberTestPaperId(), 4, userpaper.getType());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is fed to the current material fragment's gesture detector before normal
        // dispatch, so it sees gestures that child views would consume. The null check covers
        // touches that arrive before the adapter exists.
        if (questionFragmentAdapter != null) {
            BaseMvpFragment fragment = questionFragmentAdapter.getCurrentFragment();
            if (fragment instanceof EstamateQuestionMateralFragment) {
                ((EstamateQuestionMateralFragment) fragment).gesture.onTouchEvent(ev);
            }

        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void lastOne() {
        // Reaching the end opens the answer card instead of moving past the last question.
        showAnswerCard();
    }

    @Override
    public void back() {
        // Goes through the overridden finish(), so the back action also gets the unsubmitted-paper
        // prompt.
        this.finish();
    }

    @Override
    public void showAnswerCard() {
        if (answerCardDialog == null) {
            // The card and its callbacks are built once, with the questionParents list held at
            // that moment.
            answerCardDialog = new AnswerCardDialog(mContext, questionParents);
            answerCardDialog.addSelectCall(new AnswerCardDialog.AnswerCardCallBack() {
                @Override
                public void select(QuestionSimple questionSimple) {
                    goDesPosition(questionSimple);
                }

                @Override
                public void submit() {
                    UserAnswerPager userAnswerPager = QuestionUtil.getUserAnswerPager(questionParents, userpaper.getMemberTestPaperId(), userpaper.getType());
                    // A null pager means no answers were collected, so only a toast is shown and
                    // nothing is uploaded.
                    if (userAnswerPager == null) {
                        XToast.toast(mContext, "没有答案可以提交");
                    } else {
                        userAnswerPager.setTime(useTimeMul / 1000);
                        userAnswerPager.setIsSubmit(0);
                        // close is false here, so on success uploadEstimatteSuc opens the score
                        // screen.
                        uploadAnswerPresenter.uploadAnswer(userAnswerPager, 4, false);
                    }
                }
            });
        }
        answerCardDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The clock runs only between onResume and onPause, so time in the background is not
        // counted.
        handler.postDelayed(clock, TIMER_RSPREAD);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(clock);
    }

    @Override
    public void finish() {
        if (isUploadAnswer) {
            super.finish();
        } else {
            // The OK handler uploads any answers with close set to true, then closes at once
            // without waiting for the upload result.
            HintConfirmDialog hintConfirmDialog = new HintConfirmDialog(mContext, "提示", "未交卷，是否确认退出");
            hintConfirmDialog.setOkListener(v -> {
                UserAnswerPager userAnswerPager = QuestionUtil.getUserAnswerPager(questionParents, userpaper.getMemberTestPaperId(), userpaper.getType());
                if (userAnswerPager == null) {
                    super.finish();
                } else {
                    userAnswerPager.setTime(useTimeMul / 1000);
                    userAnswerPager.setIsSubmit(0);
                    uploadAnswerPresenter.uploadAnswerNoView(userAnswerPager, 4, true);
                }
                super.finish();
            });
            hintConfirmDialog.show();
        }

    }

    @Override
    public void setQuestions(List<QuestionParent> list) {
        setThisActData(list, false);
        // Resumes at the last answered question when there is one; otherwise the pager stays where
        // setThisActData left it.
        QuestionSimple lastDonePos = getLastDonePos();
        if (lastDonePos != null) {
            goDesPosition(lastDonePos);
        }
    }

    @Override
    public void uploadEstimatteSuc(boolean close, UploadEstimateSucInfo estimateSucInfo, int isSubmit) {
        // Set first so any later finish() skips the prompt; both branches call super.finish() to
        // bypass the override.
        isUploadAnswer = true;
        XToast.toast(mContext, "答案已提交");
        if (close) {
            super.finish();
        } else {
            // With close false, the score screen opens only when the server returned result info.
            if (estimateSucInfo != null) {
                EsSourtActivity.start(mContext, estimateSucInfo.getId(), estimateSucInfo.getTestPaperId());
            }
            super.finish();
        }
    }

    @Override
    public void uploadSuc(boolean close) {
    }

    @Override
    public void uploadFail(boolean close, int isSubmit) {
        // isUploadAnswer stays false, so leaving afterwards still asks for confirmation.
        XToast.toast(mContext, "答案提交失败");
    }
}
