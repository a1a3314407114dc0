/*
 * Material-question fragment for the wrong-answer review. It returns itself and
 * DoneWrongSimpleFragment as the class pair the base requests.
 */
package com.ixderel.ycgk.ui.questionbank.practice.checkwrongs;

import com.ixderel.ycgk.ui.questionbank.base.BaseMateriFragment;

public class DoneWrongMateralFragment extends BaseMateriFragment {
    @Override
    public Class getClassT() {
        return DoneWrongMateralFragment.class;
    }

    @Override
    public Class getClassK() {
        return DoneWrongSimpleFragment.class;
    }
}
