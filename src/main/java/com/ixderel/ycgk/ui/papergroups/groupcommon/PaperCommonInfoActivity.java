/*
 * Shows a paper set's info screen, started with the set id and optionally an isHot flag. initView
 * reads the flag before calling the base initView. createPaper asks the create presenter to make a
 * paper from the chosen one. createPaperSuc then sends the result either to the hot-topic practice
 * start or to the base handling.
 */
package com.ixderel.ycgk.ui.papergroups.groupcommon;

import android.content.Context;
import android.content.Intent;

import com.ixderel.ycgk.entity.Paper;
import com.ixderel.ycgk.entity.UserTestPaper;
import com.ixderel.ycgk.ui.papergroups.BasePaperGroupInfoActivity;
import com.ixderel.ycgk.ui.questionbank.practice.paperset.questionitem.DoPaperActivity;

/**
 * @Description 通用的题集信息界面
 */
public class PaperCommonInfoActivity extends BasePaperGroupInfoActivity {

    /**
     * Stays false unless the screen was started through startHot; it is read in initView and
     * checked once a paper has been created.
     */
    boolean isHot = false;

    public static void start(Context context, int id) {
        context.startActivity(new Intent(context, PaperCommonInfoActivity.class).putExtra("id", id));
    }

    public static void startHot(Context context, int id) {
        context.startActivity(new Intent(context, PaperCommonInfoActivity.class).putExtra("id", id).putExtra("isHot", true));
    }

    @Override
    protected void initView() {
        // Both fields are set before super.initView, so the base setup runs with them already in
        // place; RealPaperInfoActivity sets isLisScroll to false instead.
        isLisScroll = true;
        isHot = getIntent().getBooleanExtra("isHot", false);
        super.initView();

    }

    @Override
    protected void createPaper(Paper paper) {
        createPresenter.createSetPaper(paper.getId(), paper.getName());
    }

    @Override
    public void createPaperSuc(UserTestPaper userTestPaper) {
        // Hot sets open the new paper through DoPaperActivity.startHot; every other set leaves the
        // next step to the base class.
        if (isHot) {
            DoPaperActivity.startHot(mContext, userTestPaper);
        } else {
            super.createPaperSuc(userTestPaper);
        }

    }
}
