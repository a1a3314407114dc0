/*
 * Simple-question page for special training that turns isShowDK on for the base fragment.
 */
package com.ixderel.ycgk.ui.questionbank.practice.specialtraining.questionitem;

import com.ixderel.ycgk.ui.questionbank.base.BaseSimpleFragment;

public class SpecialDoingSimpleFragment extends BaseSimpleFragment {

    @Override
    protected void initData() {
        // This is set before super.initData() so the base setup already sees the new value.
        isShowDK=true;
        super.initData();
    }
}
