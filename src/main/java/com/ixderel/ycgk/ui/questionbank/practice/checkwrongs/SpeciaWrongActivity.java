/*
 * Shows the questions passed in the launching intent, titled by the "epName" extra, using the
 * DoneWrong fragment classes for its pages. Both back and lastOne just close the screen.
 */
package com.ixderel.ycgk.ui.questionbank.practice.checkwrongs;

import android.content.Context;
import android.content.Intent;

import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.ui.questionbank.base.BaseQuestionActivity;

import java.util.ArrayList;
import java.util.List;

public class SpeciaWrongActivity extends BaseQuestionActivity {

    String pagerName;

    @Override
    public Class getClassT() {
        return DoneWrongMateralFragment.class;
    }

    @Override
    public Class getClassK() {
        return DoneWrongSimpleFragment.class;
    }

    @Override
    protected void initView() {
        super.initView();
        pagerName = getIntent().getStringExtra("epName");
        name.setText(pagerName);
    }

    /**
     * There is no overload that takes a start question here, so the screen always opens at the
     * base screen's default.
     */
    public static void start(Context context, String epName, ArrayList<QuestionParent> questions) {
        Intent intent = new Intent(context, SpeciaWrongActivity.class);
        intent.putExtra("epName", epName);
        intent.putExtra("questions", questions);
        context.startActivity(intent);
    }

    public void initData() {
        super.initData();
        // The list comes back through the Serializable overload and is cast to a List. It is null
        // if "questions" was missing, and then setCheckData is skipped.
        questionParents = (List<QuestionParent>) getIntent().getSerializableExtra("questions");

        if (questionParents != null) {
            setCheckData(questionParents);
        }
    }

    @Override
    public void lastOne() {
        // Ends the screen instead of moving past the last question.
        finish();
    }

    @Override
    public void back() {
        finish();
    }


}
