/*
 * A tab page of paper sets that opens PaperCommonInfoActivity for the tapped set. getInstance
 * builds each page and stores its Type, isMine flag and queryType in the argument bundle under the
 * keys "type", "isMine" and "queryType".
 */
package com.ixderel.ycgk.ui.papergroups.groupcommon;

import android.os.Bundle;

import com.ixderel.ycgk.entity.PaperSet;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.papergroups.BaseFragmentPaperGroup;

/**
 * @Description 题集包列表界面
 */
public class FragmentCommonPaper extends BaseFragmentPaperGroup {

    @Override
    protected void onItemClick(PaperSet paperSet) {
        PaperCommonInfoActivity.start(mActivity, paperSet.getId());
    }

    public static FragmentCommonPaper getInstance(Type type, boolean isMine, int queryType) {
        FragmentCommonPaper fragment = new FragmentCommonPaper();
        // title is a plain field set on the instance, not a bundle entry, so it is not restored
        // when the system recreates the fragment from its arguments.
        fragment.title = type.getName();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        bundle.putBoolean("isMine", isMine);
        bundle.putInt("queryType", queryType);
        fragment.setArguments(bundle);
        return fragment;
    }
}
