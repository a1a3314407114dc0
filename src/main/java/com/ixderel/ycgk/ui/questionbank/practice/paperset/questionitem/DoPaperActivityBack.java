/*
 * A timed version of the paper screen. It loads the paper's questions through the same presenter
 * and shows both the card and a running clock. While the activity is resumed, a Handler reposts
 * the clock task every 500 ms. The task adds 500 to the elapsed milliseconds and writes the mm:ss
 * text to the time view and to the answer card. Back asks for confirmation and then closes, and
 * the card's submit does nothing.
 */
package com.ixderel.ycgk.ui.questionbank.practice.paperset.questionitem;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.QuestionSimple;
import com.ixderel.ycgk.entity.UserTestPaper;
import com.ixderel.ycgk.ui.questionbank.UserPaperQuestionContract;
import com.ixderel.ycgk.ui.questionbank.base.BaseQuestionActivity;
import com.ixderel.ycgk.utils.TimeFomatUtil;
import com.ixderel.ycgk.views.dialog.AnswerCardDialog;
import com.ixderel.ycgk.views.dialog.common.HintConfirmDialog;

import java.util.List;
import java.util.TimerTask;

public class DoPaperActivityBack extends BaseQuestionActivity implements UserPaperQuestionContract.View {
    UserTestPaper userpaper;
    UserPaperQuestionContract.Presenter spePresenter;
    AnswerCardDialog answerCardDialog;

    @Override
    protected void initView() {
        super.initView();
        card.setVisibility(View.VISIBLE);
        time.setVisibility(View.VISIBLE);
    }

    public static void start(Context context, UserTestPaper userpaper) {
        context.startActivity(new Intent(context, DoPaperActivityBack.class).putExtra("pager", userpaper));
    }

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
        // The paper is read here instead of in initView, just before it is needed for the question
        // request.
        userpaper = (UserTestPaper) getIntent().getSerializableExtra("pager");
        //要做的的套题信息
        spePresenter = new UserPaperQuestionContract.Presenter();
        spePresenter.attachView(this);
        spePresenter.getQuestions(userpaper.getMemberTestPaperId(), 3, userpaper.getType());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Sends swipe gestures to a material page's detector before normal dispatch, and always
        // returns false.
        BaseMvpFragment fragment = questionFragmentAdapter.getCurrentFragment();
        if (fragment instanceof DoPaperMateralFragment)
        {
            ((DoPaperMateralFragment) fragment).gesture.onTouchEvent(ev);
        }
        super.dispatchTouchEvent(ev);


        return false;

    }

    @Override
    public void lastOne() {
        clickAnswerCard();//显示答题卡
    }

    @Override
    public void back() {
        // Confirming closes the screen. No answers are saved or uploaded.
        HintConfirmDialog dialog = new HintConfirmDialog(mContext, "提示", "是否退出");
        dialog.setOkListener(view -> {
            finish();
        });
        dialog.show();
    }


    /**
     * 显示答题卡
     */
    void clickAnswerCard() {
        // Built once on first use. The clock updates the card's time only after it exists.
        if (answerCardDialog == null) {
            answerCardDialog = new AnswerCardDialog(mContext, questionParents);
            answerCardDialog.addSelectCall(new AnswerCardDialog.AnswerCardCallBack() {
                @Override
                public void select(QuestionSimple questionSimple) {
                    goDesPosition(questionSimple);
                }

                // Submit is a no-op on this screen, so the card can only be used to jump to a
                // question.
                @Override
                public void submit() {
                }
            });
        }
        answerCardDialog.show();
    }

    /**
     * The tick interval in milliseconds, used both as the repost delay and as the amount added per
     * tick.
     */
    final int TIMER_RSPREAD = 500;
    Handler handler = new Handler();
    /**
     * Elapsed milliseconds. This is not reset on pause, so the count resumes where it stopped, and
     * time spent paused is not counted.
     */
    long useTimeMul;

    @Override
    public void onResume() {
        super.onResume();

        // Starting the clock on resume and removing it on pause keeps only one chain of posts
        // running.
        handler.postDelayed(clock, TIMER_RSPREAD);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(clock);
    }

    /**
     * Only the Handler runs this, as a Runnable. It is never scheduled on a Timer.
     */
    TimerTask clock = new TimerTask() {
        @Override
        public void run() {
            // Reposting before doing the work keeps the 500 ms cadence going.
            handler.postDelayed(clock, TIMER_RSPREAD);

            useTimeMul += TIMER_RSPREAD;
            runOnUiThread(() -> {
                // Integer division drops partial seconds, so 2500 ms is shown as 2 seconds.
                String time2f = TimeFomatUtil.formatmmss(useTimeMul / 1000);
                time.setText(time2f);
                if (answerCardDialog != null)
                    answerCardDialog.setUseTime(time2f);
            });
        }
    };

    @Override
    public void finish() {
        super.finish();
    }


    @Override
    public void setQuestions(List<QuestionParent> questionParents) {
        // Unlike DoPaperActivity, this does not jump to a last answered position.
        setThisActData(questionParents);
    }
}
