/*
 * Pager adapter over a flat list of single questions: each page gets a new fragment of class K,
 * created by reflection and initialised with its question and the total count. setPrimaryItem
 * records the page being shown so callers can reach it through getCurrentFragment.
 */
package com.ixderel.ycgk.ui.questionbank.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.QuestionSimple;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BaseSimpleAdapter<T extends BaseMateriFragment, K extends BaseSimpleFragment> extends FragmentStatePagerAdapter {
    List<QuestionSimple> mData;
    int totalQuestion;
    Class<T> tClass;
    Class<K> kClass;

    private BaseMvpFragment mCurrentFragment;

    public BaseSimpleAdapter(FragmentManager fm, List<QuestionSimple> questionParents, int totalQuestion, Class classT, Class classK) {
        // With this behaviour only the shown fragment is moved to the resumed state; neighbouring
        // pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // A null list becomes an empty one, so getCount returns 0.
        if (questionParents != null) {
            this.mData = questionParents;
        } else {
            mData = new ArrayList<>();
        }
        this.totalQuestion = totalQuestion;
        this.tClass = classT;
        this.kClass = classK;
    }

    @Override
    public BaseMvpFragment getItem(int position) {
        QuestionSimple questionParent = mData.get(position);
        // Questions of type 10 get no fragment, and neither does a failed reflective creation,
        // which needs K to have an accessible no-argument constructor.
        if (questionParent.getQuestionType()!=10){
            //试题
            try {
                K inst = kClass.newInstance();
                inst.init(questionParent,totalQuestion);
                return inst;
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
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Stored before the super call each time a page becomes primary; it stays null until the
        // pager first shows a page.
        mCurrentFragment = (BaseMvpFragment) object;
        super.setPrimaryItem(container, position, object);
    }


    public BaseMvpFragment getCurrentFragment() {
        return mCurrentFragment;
    }

    public List<QuestionSimple> getMyDate(){
        return mData;
    }
    private K getInstanceOfK() {
        Type[] actualTypeArguments =
                ((ParameterizedType) getClass()
                        .getGenericSuperclass()).getActualTypeArguments();
        Class<K> classOfK =
                (Class<K>) actualTypeArguments[0];
        try {
            return classOfK.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
