/*
 * Material-question page for the estimate paper; its two overrides name the same material and
 * single-question fragment classes that the activity returns.
 */
package com.ixderel.ycgk.ui.questionbank.practice.estamate;

import com.ixderel.ycgk.ui.questionbank.base.BaseMateriFragment;

public class EstamateQuestionMateralFragment extends BaseMateriFragment {
    @Override
    public Class getClassT() {
        return EstamateQuestionMateralFragment.class;
    }

    @Override
    public Class getClassK() {
        return EstamateQuestionSimpleFragment.class;
    }

}
