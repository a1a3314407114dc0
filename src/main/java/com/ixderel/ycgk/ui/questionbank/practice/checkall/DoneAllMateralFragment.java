/*
 * Material-question fragment for the all-questions review. It returns itself and
 * DoneAllSimpleFragment as the class pair the base requests.
 */
package com.ixderel.ycgk.ui.questionbank.practice.checkall;

import com.ixderel.ycgk.ui.questionbank.base.BaseMateriFragment;

public class DoneAllMateralFragment extends BaseMateriFragment {
    @Override
    public Class getClassT() {
        return DoneAllMateralFragment.class;
    }

    @Override
    public Class getClassK() {
        return DoneAllSimpleFragment.class;
    }
}
