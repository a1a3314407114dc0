/*
 * Detail screen for one paper set, built on the base paper-group info screen. When a paper is
 * chosen, it asks the create presenter to build a paper from that paper's id and name.
 */
package com.ixderel.ycgk.ui.papergroups.freedom;

import android.content.Context;
import android.content.Intent;

import com.ixderel.ycgk.entity.Paper;
import com.ixderel.ycgk.ui.papergroups.BasePaperGroupInfoActivity;

public class FreedomInfoActivity extends BasePaperGroupInfoActivity {
    /**
     * The paper set id travels as the "id" int extra.
     */
    public static void start(Context mContext, int paperSetId) {
        mContext.startActivity(new Intent(mContext, FreedomInfoActivity.class).putExtra("id", paperSetId));
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void createPaper(Paper paper) {
        createPresenter.createSetPaper(paper.getId(),paper.getName());
    }
}
