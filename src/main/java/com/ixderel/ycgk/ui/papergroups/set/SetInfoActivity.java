/*
 * Detail screen for one paper set, opened by id. Paper creation goes to the base class's presenter
 * with the paper's id and name.
 */
package com.ixderel.ycgk.ui.papergroups.set;

import android.content.Context;
import android.content.Intent;

import com.ixderel.ycgk.entity.Paper;
import com.ixderel.ycgk.ui.papergroups.BasePaperGroupInfoActivity;

public class SetInfoActivity extends BasePaperGroupInfoActivity {
    /**
     * The set id travels as the int extra "id".
     */
    public static void start(Context context,int id) {
        context.startActivity(new Intent(context, SetInfoActivity.class).putExtra("id", id));
    }


    @Override
    protected void initView() {
        super.initView();


    }

    @Override
    protected void createPaper(Paper paper) {
        createPresenter.createSetPaper( paper.getId(), paper.getName());
    }
}
