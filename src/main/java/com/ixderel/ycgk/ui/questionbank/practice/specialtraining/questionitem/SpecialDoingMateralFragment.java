/*
 * Material-question page for special training. It names itself and the special simple fragment as
 * the two page classes its base fragment works with.
 */
package com.ixderel.ycgk.ui.questionbank.practice.specialtraining.questionitem;

import com.ixderel.ycgk.ui.questionbank.base.BaseMateriFragment;

public class SpecialDoingMateralFragment extends BaseMateriFragment {
    @Override
    public Class getClassT() {
        return SpecialDoingMateralFragment.class;
    }

    @Override
    public Class getClassK() {
        return SpecialDoingSimpleFragment.class;
    }
}
