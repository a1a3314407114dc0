/*
 * Pages through one section's wrong questions, filtered by the statue passed in, and on leaving
 * marks the correctly redone ones as consolidated. back collects those questions, sends one
 * consolidate request for each, and counts them in pending. changeStatue counts the replies down
 * and closes the screen at zero, while a network error closes it at once. With nothing to send,
 * back finishes immediately.
 */
package com.ixderel.ycgk.ui.mine.wrong.infos2;

import android.content.Context;
import android.content.Intent;

import com.ixderel.ycgk.entity.ChapterType;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.QuestionSimple;
import com.ixderel.ycgk.entity.SectionType;
import com.ixderel.ycgk.net.exception.NetErrorException;
import com.ixderel.ycgk.ui.mine.collection.infos2.CollectionInfoMateriFragment;
import com.ixderel.ycgk.ui.mine.collection.infos2.CollectionInfoSimpleFragment;
import com.ixderel.ycgk.ui.mine.wrong.WrongContract;
import com.ixderel.ycgk.ui.questionbank.base.BaseQuestionActivity;

import java.util.List;

/**
 * 一个小节的错题：statue 1 已巩固，0 未巩固。未巩固的题重做答对后，离开时标记为已巩固
 */
public class QuestionWrongActivity extends BaseQuestionActivity<CollectionInfoMateriFragment, CollectionInfoSimpleFragment> implements WrongContract.View {
    WrongContract.Presenter wrongPresenter;
    /**
     * This is the filter sent with the request; only 0 makes back submit anything.
     */
    int statue;
    /**
     * 尚未返回的巩固请求数，全部返回后关闭页面
     */
    int pending;

    public static void start(Context context, int sectionId, int statue, String title) {
        context.startActivity(new Intent(context, QuestionWrongActivity.class)
                .putExtra("sectionId", sectionId)
                .putExtra("statue", statue)
                .putExtra("epName", title));
    }

    @Override
    public Class<CollectionInfoMateriFragment> getClassT() {
        return CollectionInfoMateriFragment.class;
    }

    @Override
    public Class<CollectionInfoSimpleFragment> getClassK() {
        return CollectionInfoSimpleFragment.class;
    }

    @Override
    protected void initView() {
        super.initView();
        name.setText(getIntent().getStringExtra("epName"));
    }

    @Override
    public void initData() {
        super.initData();
        statue = getIntent().getIntExtra("statue", 0);
        wrongPresenter = new WrongContract.Presenter();
        wrongPresenter.attachView(this);
        // A missing sectionId extra is sent as -1.
        wrongPresenter.getWrongQuestions(getIntent().getIntExtra("sectionId", -1), statue);
    }

    @Override
    public void lastOne() {
        // 等最后一题的对错记录完再离开
        viewPager.post(this::back);
    }

    @Override
    public void back() {
        // Requests are already out, so a second back press must not queue them again.
        if (pending > 0) return;
        // The loop is skipped when the questions have not loaded yet.
        if (statue == 0 && questionParents != null) {
            for (QuestionParent questionParent : questionParents) {
                if (questionParent.isSpcePage()) continue;
                for (QuestionSimple questionSimple : questionParent.getQuestionSimpleDTOS()) {
                    // Example: three sub-questions with isAnswerRight 1 leave pending at 3, and
                    // three changeStatue replies take it to 2, 1 and then 0, which finishes.
                    if (questionSimple.getIsAnswerRight() == 1) {
                        pending++;
                        wrongPresenter.consolidate(questionSimple.getMemberPaperDetailId(), 1);
                    }
                }
            }
        }
        if (pending == 0) finish();
    }

    @Override
    public void setQuestions(List<QuestionParent> questions) {
        setThisActData(questions);
    }

    @Override
    public void setTypeList(List<ChapterType> types) {

    }

    @Override
    public void changeStatue(int statue) {
        // The reported statue is not used; only the count of replies matters.
        if (--pending == 0) finish();
    }

    @Override
    public void onError(NetErrorException netError) {
        super.onError(netError);
        // Without this, one failed consolidate would leave pending above zero and keep the screen
        // open. When nothing is pending, an error leaves the screen open.
        if (pending > 0) finish();
    }

    @Override
    public void clearSuc() {

    }

    @Override
    public void deleted(ChapterType chapterType, SectionType sectionType) {

    }
}
