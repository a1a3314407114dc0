/*
 * Adds nothing to the base simple fragment; it exists as the class named by getClassK in this
 * package.
 */
package com.ixderel.ycgk.ui.mine.collection.infos2;

import com.ixderel.ycgk.ui.questionbank.base.BaseSimpleFragment;

public class CollectionInfoSimpleFragment extends BaseSimpleFragment {

}
