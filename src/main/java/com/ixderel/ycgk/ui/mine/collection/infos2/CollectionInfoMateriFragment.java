/*
 * Supplies the shared question-bank base fragment with two classes: getClassT returns this class
 * itself and getClassK returns the collection simple fragment.
 */
package com.ixderel.ycgk.ui.mine.collection.infos2;

import com.ixderel.ycgk.ui.questionbank.base.BaseMateriFragment;

public class CollectionInfoMateriFragment extends BaseMateriFragment {
    @Override
    public Class getClassT() {
        return CollectionInfoMateriFragment.class;
    }

    @Override
    public Class getClassK() {
        return CollectionInfoSimpleFragment.class;
    }
}
