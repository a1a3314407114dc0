/*
 * A paper-set tab page that opens RealPaperInfoActivity for the tapped set. getInstance creates
 * the fragment, copies the type name into title, and stores type, isMine and queryType in its
 * argument bundle.
 */
package com.ixderel.ycgk.ui.papergroups.realpaper;

import android.os.Bundle;

import com.ixderel.ycgk.entity.PaperSet;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.papergroups.BaseFragmentPaperGroup;

public class FragmentRealPaper extends BaseFragmentPaperGroup {

    @Override
    protected void onItemClick(PaperSet paperSet) {
        RealPaperInfoActivity.start(mActivity, paperSet.getId());
    }


    /**
     * Built the same way as FragmentCommonPaper.getInstance; only the info screen opened on click
     * differs.
     */
    public static FragmentRealPaper getInstance(Type type, boolean isMine, int queryType) {
        FragmentRealPaper fragment = new FragmentRealPaper();
        fragment.title = type.getName();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        bundle.putBoolean("isMine", isMine);
        bundle.putInt("queryType", queryType);
        fragment.setArguments(bundle);
        return fragment;
    }
}
