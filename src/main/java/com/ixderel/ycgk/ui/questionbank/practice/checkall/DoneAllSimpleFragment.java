/*
 * Plain-question fragment for the all-questions review, adding nothing to its base.
 */
package com.ixderel.ycgk.ui.questionbank.practice.checkall;

import com.ixderel.ycgk.ui.questionbank.base.BaseSimpleFragment;

public class DoneAllSimpleFragment extends BaseSimpleFragment {
}
