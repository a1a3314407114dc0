/*
 * Mock-exam material page that reports itself and MokQuestionSimpleFragment as its two page
 * classes, the same pair MokQuestionActivity returns.
 */
package com.ixderel.ycgk.ui.questionbank.practice.mok;

import com.ixderel.ycgk.ui.questionbank.base.BaseMateriFragment;

public class MokQuestionMateralFragment extends BaseMateriFragment {

    @Override
    public Class getClassT() {
        return MokQuestionMateralFragment.class;
    }

    @Override
    public Class getClassK() {
        return MokQuestionSimpleFragment.class;
    }
}
