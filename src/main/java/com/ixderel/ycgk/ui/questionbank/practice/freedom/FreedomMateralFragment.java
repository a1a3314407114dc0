/*
 * Supplies BaseMateriFragment with two classes: itself from getClassT and FreedomSimpleFragment
 * from getClassK.
 */
package com.ixderel.ycgk.ui.questionbank.practice.freedom;

import com.ixderel.ycgk.ui.questionbank.base.BaseMateriFragment;

public class FreedomMateralFragment extends BaseMateriFragment {

    @Override
    public Class getClassT() {
        return FreedomMateralFragment.class;
    }

    @Override
    public Class getClassK() {
        return FreedomSimpleFragment.class;
    }

}
