/*
 * Shows the questions passed in the launching intent, titled by the "epName" extra, using the
 * DoneAll fragment classes for its pages. It can also open at one chosen question. Both back and
 * lastOne simply close the screen.
 */
package com.ixderel.ycgk.ui.questionbank.practice.checkall;

import android.content.Context;
import android.content.Intent;

import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.QuestionSimple;
import com.ixderel.ycgk.ui.questionbank.base.BaseQuestionActivity;

import java.util.ArrayList;
import java.util.List;

public class SpeciaAllActivity extends BaseQuestionActivity {

    String pagerName;
    /**
     * Stays null unless the intent carries a "position" extra.
     */
    QuestionSimple position = null;

    @Override
    public Class getClassT() {
        return DoneAllMateralFragment.class;
    }

    @Override
    public Class getClassK() {
        return DoneAllSimpleFragment.class;
    }

    @Override
    protected void initView() {
        super.initView();
        pagerName = getIntent().getStringExtra("epName");
        name.setText(pagerName);
    }

    /**
     * Opens at the base screen's default question. initView and initData read the extras back
     * under these same keys.
     */
    public static void start(Context context, String epName, ArrayList<QuestionParent> questions) {
        Intent intent = new Intent(context, SpeciaAllActivity.class);
        intent.putExtra("epName", epName);
        intent.putExtra("questions", questions);
        context.startActivity(intent);
    }

    /**
     * Like the other start, but also passes the question to open on.
     */
    public static void start(Context context, String epName, ArrayList<QuestionParent> questions, QuestionSimple questionSimple) {
        Intent intent = new Intent(context, SpeciaAllActivity.class);
        intent.putExtra("epName", epName);
        intent.putExtra("position", questionSimple);
        intent.putExtra("questions", questions);
        context.startActivity(intent);
    }

    public void initData() {
        super.initData();
        position = (QuestionSimple) getIntent().getSerializableExtra("position");
        // The ArrayList went in as a Serializable, so it comes back as one and is cast to a List.
        // It is null when the screen was started without "questions", and then nothing is loaded.
        questionParents = (List<QuestionParent>) getIntent().getSerializableExtra("questions");
        if (questionParents != null) {
            setCheckData(questionParents);
            // Runs only after setCheckData, and only when both a list and a position were passed.
            if (position != null)
                goDesPosition(position);
        }
    }

    @Override
    public void lastOne() {
        // Closes this screen and returns to the one that started it.
        finish();
    }

    @Override
    public void back() {
        finish();
    }

}
