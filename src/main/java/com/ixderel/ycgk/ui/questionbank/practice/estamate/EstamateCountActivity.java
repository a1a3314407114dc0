package com.ixderel.ycgk.ui.questionbank.practice.estamate;

import android.content.Context;
import android.content.Intent;

import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.ui.questionbank.practice.mok.MokCountActivity;

import java.util.ArrayList;

/**
 * Analysis of an estimate paper: the mock result screen (score, answer card, all / wrong review)
 * over the estimate's questions.
 */
public class EstamateCountActivity extends MokCountActivity {

    public static void start(Context mContext, String paperName, ArrayList<QuestionParent> questionParents) {
        mContext.startActivity(new Intent(mContext, EstamateCountActivity.class)
                .putExtra("epName", paperName)
                .putExtra("questions", questionParents));
    }
}
