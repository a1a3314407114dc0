/*
 * A paper-set list page for one Type. It hands its Type, its mine flag and its query mode to the
 * shared base fragment through arguments, and opens FreedomInfoActivity for the tapped set.
 */
package com.ixderel.ycgk.ui.papergroups.freedom;

import android.os.Bundle;

import com.ixderel.ycgk.entity.PaperSet;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.papergroups.BaseFragmentPaperGroup;

public class FragmentFreedom extends BaseFragmentPaperGroup {
    /**
     * The title is assigned to the field directly, while the other values go into the argument
     * Bundle under "type", "isMine" and "queryType". Only the Bundle is restored when the system
     * recreates the fragment.
     */
    public static FragmentFreedom getInstance(Type type, boolean isMine, int paperSetModel){
        FragmentFreedom fragmentFreedom = new FragmentFreedom();
        fragmentFreedom.title = type.getName();
        Bundle bundle  = new Bundle();
        bundle.putSerializable("type",type);
        bundle.putBoolean("isMine",isMine);
        bundle.putInt("queryType",paperSetModel);
        fragmentFreedom.setArguments(bundle);
        return fragmentFreedom;
    }
    @Override
    protected void onItemClick(PaperSet paperSet) {
        FreedomInfoActivity.start(mActivity, paperSet.getId());
    }

    @Override
    protected void initData() {
        super.initData();
    }
}
