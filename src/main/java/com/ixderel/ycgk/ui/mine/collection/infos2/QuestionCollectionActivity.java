/*
 * Opens a question-bank screen filled with the questions of one collected section. A caller
 * launches it through start, which stores the section id and page name as intent extras. initView
 * shows the name as the title, and initData asks a collection presenter for that section's
 * questions. The presenter answers through setQuestions, which hands the list to the base
 * activity. The last-question and back callbacks both close the screen.
 */
package com.ixderel.ycgk.ui.mine.collection.infos2;

import android.content.Context;
import android.content.Intent;

import com.ixderel.ycgk.entity.ChapterType;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.ui.mine.collection.CollectionContract;
import com.ixderel.ycgk.ui.questionbank.base.BaseQuestionActivity;

import java.util.List;

public class QuestionCollectionActivity extends BaseQuestionActivity implements CollectionContract.View {
    CollectionContract.Presenter spePresenter;
    int sectionId;
    String pagerName;

    /**
     * The page name travels under the key "epName", not "pagerName", and initView reads that same
     * key, so both sides must change together.
     */
    public static void start(Context contexts, int sectionId, String pagerName) {
        contexts.startActivity(new Intent(contexts, QuestionCollectionActivity.class)
                .putExtra("sectionId", sectionId)
                .putExtra("epName", pagerName));
    }


    @Override
    public Class getClassT() {
        return CollectionInfoMateriFragment.class;
    }

    @Override
    public Class getClassK() {
        return CollectionInfoSimpleFragment.class;
    }

    @Override
    protected void initView() {
        super.initView();
        pagerName = getIntent().getStringExtra("epName");
        name.setText(pagerName);
    }

    @Override
    public void initData() {
        super.initData();
        // getIntExtra falls back to -1 when the caller gave no section id, and that -1 is still
        // sent to the presenter.
        sectionId = getIntent().getIntExtra("sectionId", -1);
        spePresenter = new CollectionContract.Presenter();
        // The view is attached before getQuestions so the reply has a view to reach.
        spePresenter.attachView(this);
        spePresenter.getQuestions(sectionId);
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
    public void setQuestions(List<QuestionParent> questionparents) {
        setThisActData(questionparents);
    }

    /**
     * Chapter type lists from the presenter are ignored on this screen.
     */
    @Override
    public void setTypeList(List<ChapterType> chapterTypes) {

    }
}
