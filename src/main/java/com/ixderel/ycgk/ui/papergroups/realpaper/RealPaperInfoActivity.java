/*
 * Paper-set info screen started with a set id. createPaper passes the chosen paper's id and name
 * to createSetPaper, and isLisScroll is switched off before the base setup.
 */
package com.ixderel.ycgk.ui.papergroups.realpaper;

import android.content.Context;
import android.content.Intent;

import com.ixderel.ycgk.entity.Paper;
import com.ixderel.ycgk.ui.papergroups.BasePaperGroupInfoActivity;

public class RealPaperInfoActivity extends BasePaperGroupInfoActivity {

    public static void start(Context context, int id) {
        context.startActivity(new Intent(context, RealPaperInfoActivity.class).putExtra("id", id));
    }

    @Override
    protected void initView() {
        // Set to false before super.initView, the opposite of PaperCommonInfoActivity, so the base
        // setup runs with it already off.
        isLisScroll = false;
        super.initView();
    }

    @Override
    protected void createPaper(Paper paper) {
        createPresenter.createSetPaper(paper.getId(), paper.getName());
    }
}
