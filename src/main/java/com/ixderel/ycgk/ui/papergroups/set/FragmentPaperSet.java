/*
 * Paper-set list tab for one module, built on BaseFragmentPaperGroup; clicking a set opens
 * SetInfoActivity with that set's id.
 */
package com.ixderel.ycgk.ui.papergroups.set;

import android.os.Bundle;

import com.ixderel.ycgk.entity.PaperSet;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.papergroups.BaseFragmentPaperGroup;

public class FragmentPaperSet extends BaseFragmentPaperGroup {


    /**
     * Module, isMine flag and queryType go into the arguments; title goes only into a field.
     */
    public static FragmentPaperSet getInstance(Type module, boolean isMimeExamClosePaper, int queryType) {
        FragmentPaperSet fragmentPaperGroupLevel = new FragmentPaperSet();
        fragmentPaperGroupLevel.title = module.getName();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", module);
        bundle.putBoolean("isMine", isMimeExamClosePaper);
        // PaperSetActivity passes -1 here, with isMine false.
        bundle.putInt("queryType", queryType);
        fragmentPaperGroupLevel.setArguments(bundle);
        return fragmentPaperGroupLevel;
    }

    @Override
    protected void onItemClick(PaperSet paperSet) {
        // Only the id travels, as the "id" intent extra set by start.
        SetInfoActivity.start(mActivity, paperSet.getId());
    }


    @Override
    protected void initData() {
        // Adds nothing beyond the base class's data setup.
        super.initData();
    }

}
