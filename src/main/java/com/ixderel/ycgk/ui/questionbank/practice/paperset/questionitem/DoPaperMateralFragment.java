/*
 * Supplies DoPaperMateralFragment and DoPaperSimpleFragment as the two class hooks of
 * BaseMateriFragment, matching DoPaperActivity's own choices.
 */
package com.ixderel.ycgk.ui.questionbank.practice.paperset.questionitem;

import com.ixderel.ycgk.ui.questionbank.base.BaseMateriFragment;

/**
 * 带材料的做题fragment
 */

public class DoPaperMateralFragment extends BaseMateriFragment {


    @Override
    public Class getClassT() {
        return DoPaperMateralFragment.class;
    }

    @Override
    public Class getClassK() {

        return DoPaperSimpleFragment.class;

    }
}
