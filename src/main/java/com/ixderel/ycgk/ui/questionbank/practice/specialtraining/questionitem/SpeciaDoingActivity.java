/*
 * Runs a special-training practice session over one user test paper. The paper and its display
 * name come from the intent; initData asks a presenter for the questions, and setQuestions hands
 * them to the base question activity, which pages through them with the two fragment classes named
 * below. Leaving by back or finish goes through an exit-confirm dialog that builds the user's
 * answers and starts an upload when there are any. Reaching the last question skips that dialog
 * and opens the count screen with the same question list.
 */
package com.ixderel.ycgk.ui.questionbank.practice.specialtraining.questionitem;

import android.content.Context;
import android.content.Intent;

import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.UploadEstimateSucInfo;
import com.ixderel.ycgk.entity.UserAnswerPager;
import com.ixderel.ycgk.entity.UserTestPaper;
import com.ixderel.ycgk.ui.questionbank.QuestionUtil;
import com.ixderel.ycgk.ui.questionbank.UploadAnswerContract;
import com.ixderel.ycgk.ui.questionbank.UserPaperQuestionContract;
import com.ixderel.ycgk.ui.questionbank.base.BaseQuestionActivity;
import com.ixderel.ycgk.ui.questionbank.practice.specialtraining.QuestionSpecialCountActivity;
import com.ixderel.ycgk.views.dialog.common.HintConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class SpeciaDoingActivity extends BaseQuestionActivity implements UserPaperQuestionContract.View, UploadAnswerContract.View {

    UserPaperQuestionContract.Presenter spePresenter;
    UploadAnswerContract.Presenter anserPresenter;
    UserTestPaper userpaper;
    String pagerName;

    @Override
    protected void initView() {
        super.initView();
        // initData dereferences userpaper, so this activity needs the "pager" extra that start()
        // puts in.
        userpaper = (UserTestPaper) getIntent().getSerializableExtra("pager");
        pagerName = getIntent().getStringExtra("epName");
        name.setText(pagerName);
    }

    @Override
    public Class getClassT() {
        return SpecialDoingMateralFragment.class;
    }

    @Override
    public Class getClassK() {
        return SpecialDoingSimpleFragment.class;
    }

    @Override
    public void initData() {
        super.initData();
        spePresenter = new UserPaperQuestionContract.Presenter();
        spePresenter.attachView(this);
        anserPresenter = new UploadAnswerContract.Presenter();
        anserPresenter.attachView(this);
        // Requests the paper's questions by its member test paper id, a fixed 3 and the paper
        // type; the reply comes back through setQuestions.
        spePresenter.getQuestions(userpaper.getMemberTestPaperId(),3,userpaper.getType());
    }

    @Override
    public void lastOne() {
        // Passes the paper, its name and the answered question list on to the count screen, then
        // calls super.finish() so the exit-confirm dialog in this class's finish() is not shown.
        QuestionSpecialCountActivity.start(mContext,userpaper,pagerName, (java.util.ArrayList<QuestionParent>) questionParents);
        super.finish();
    }

    @Override
    public void back() {
        // Goes through the overridden finish(), so the user is asked before leaving.
        finish();
    }

    @Override
    public void setQuestions(List<QuestionParent> data) {
        setThisActData(data);
    }

    @Override
    public void finish() {
        // Every finish() call on this activity shows this dialog instead of closing it; the real
        // close happens only through super.finish().
        HintConfirmDialog hintConfirmDialog = new HintConfirmDialog(mContext,"提示","是否退出");
        hintConfirmDialog.setOkListener(view -> {
            UserAnswerPager userAnswerPager=QuestionUtil.getUserAnswerPager(questionParents,userpaper.getMemberTestPaperId(),userpaper.getType());
            // When no answer pager is built, there is nothing to upload and the activity just
            // closes.
            if (userAnswerPager==null){
                super.finish();
            }else{
                // The upload is started but not waited on; the activity closes right after
                // starting it.
                anserPresenter.uploadAnswerNoView(userAnswerPager,1,true);
                super.finish();
            }
        });
        hintConfirmDialog.show();

    }

    @Override
    public void uploadSuc(boolean finish) {
        // Closes through super.finish() so the exit dialog does not appear a second time.
        super.finish();
    }

    @Override
    public void uploadFail(boolean finish, int isSubmit) {

    }

    @Override
    public void uploadEstimatteSuc(boolean finish, UploadEstimateSucInfo info, int isSubmit) {

    }

    /**
     * The "pager" and "epName" keys must match the ones read in initView.
     */
    public static void start(Context context, UserTestPaper userpaper, String paperName, ArrayList<QuestionParent> questions ) {
        Intent intent =new Intent(context,SpeciaDoingActivity.class);
        intent.putExtra("pager",userpaper);
        intent.putExtra("epName",paperName);
        intent.putExtra("questions",questions);
        context.startActivity(intent);
    }
}
