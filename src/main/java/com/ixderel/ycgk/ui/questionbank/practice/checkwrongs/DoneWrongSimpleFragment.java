/*
 * Plain-question fragment for the wrong-answer review, adding nothing to its base.
 */
package com.ixderel.ycgk.ui.questionbank.practice.checkwrongs;

import com.ixderel.ycgk.ui.questionbank.base.BaseSimpleFragment;

public class DoneWrongSimpleFragment extends BaseSimpleFragment {
}
