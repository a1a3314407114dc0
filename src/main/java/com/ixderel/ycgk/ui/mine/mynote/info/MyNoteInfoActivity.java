/*
 * Opens a single question by id inside the shared question-paging activity. initData runs the base
 * setup first, and then a separate MyNoteInfoContract.Presenter fetches the question. The result
 * is passed to setThisActData. Moving past the last page and pressing back both simply close the
 * screen.
 */
package com.ixderel.ycgk.ui.mine.mynote.info;

import android.content.Context;
import android.content.Intent;

import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.ui.mine.collection.infos2.CollectionInfoMateriFragment;
import com.ixderel.ycgk.ui.mine.collection.infos2.CollectionInfoSimpleFragment;
import com.ixderel.ycgk.ui.questionbank.base.BaseQuestionActivity;

import java.util.List;

/**
 * 笔记对应的题目：题目、解析和笔记
 */
public class MyNoteInfoActivity extends BaseQuestionActivity<CollectionInfoMateriFragment, CollectionInfoSimpleFragment> implements MyNoteInfoContract.View {
    MyNoteInfoContract.Presenter notePresenter;

    public static void start(Context context, int questionId) {
        context.startActivity(new Intent(context, MyNoteInfoActivity.class).putExtra("questionId", questionId));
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
        // The base initView must run first; the title is then set on its name view.
        super.initView();
        name.setText("笔记详情");
    }

    @Override
    public void initData() {
        super.initData();
        notePresenter = new MyNoteInfoContract.Presenter();
        notePresenter.attachView(this);
        // A missing extra turns into -1, which is still sent as the question id.
        notePresenter.getQuestionInfo(getIntent().getIntExtra("questionId", -1));
    }

    @Override
    public void lastOne() {
        finish();
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void setQuestions(List<QuestionParent> questionParents) {
        setThisActData(questionParents);
    }
}
