/*
 * Serves one pager page per QuestionParent and picks the page fragment from the item: a spacer
 * page, a material page built from the T class, or a single-question page built from the K class
 * for the item's first question. Both classes are instantiated reflectively, so each needs a
 * public no-argument constructor. The new page gets the item and totalQuestion through init before
 * the pager uses it. setPrimaryItem tracks the page currently shown, which getCurrentFragment
 * returns.
 */
package com.ixderel.ycgk.ui.questionbank.base;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.ui.questionbank.practice.freedom.FragmentSpace;

import java.util.ArrayList;
import java.util.List;

public class BaseMateriAdapter<T extends BaseMateriFragment, K extends BaseSimpleFragment> extends FragmentStatePagerAdapter {
    List<QuestionParent> mData;
    int totalQuestion;
    Class<T> tClass;
    Class<K> kClass;
    private BaseMvpFragment lastFragment;


    private BaseMvpFragment nextFragment;


    /**
     * A null data list is replaced by an empty one, so getCount returns 0 instead of failing.
     */
    public BaseMateriAdapter(FragmentManager fm, List<QuestionParent> data, int totalQuestion, Class tClass, Class kClass) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        if (data != null)
            mData = data;
        else
            mData = new ArrayList<>();
        this.totalQuestion = totalQuestion;
        this.tClass = tClass;
        this.kClass = kClass;
    }

    @Override
    public BaseMvpFragment getItem(int position) {
        Log.e("position", position + "");

        // The checks run in order: the spacer flag comes before the material flag. The
        // single-question case needs a non-empty list whose first entry's type is not 10. Anything
        // else, or a failed instantiation, yields null.
        QuestionParent item = mData.get(position);
        if (item.isSpcePage())
            return FragmentSpace.getInstance(item);

        else if (item.getIsMaterial() == 1) {
            try {
                T t = tClass.newInstance();
                t.init(item, totalQuestion);
                return t;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        } else if (item.getQuestionSimpleDTOS() != null && item.getQuestionSimpleDTOS().size() > 0 && item.getQuestionSimpleDTOS().get(0).getQuestionType() != 10) {
            try {
                K k = kClass.newInstance();
                k.init(item.getQuestionSimpleDTOS().get(0), totalQuestion);
                return k;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The previous current page moves to lastFragment before the new object becomes current,
        // and that object must be a BaseMvpFragment.
        lastFragment = mCurrentFragment;
        mCurrentFragment = (BaseMvpFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    private BaseMvpFragment mCurrentFragment;

    public BaseMvpFragment getCurrentFragment() {
        return mCurrentFragment;
    }

    /**
     * Builds new fragments through getItem for every position and skips null results, so it does
     * not return the instances the pager already holds.
     */
    public List<BaseMvpFragment> getAllFragment() {
        List<BaseMvpFragment> fragments = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            BaseMvpFragment item = getItem(i);
            if (item != null)
                fragments.add(item);
        }
        return fragments;
    }
}
