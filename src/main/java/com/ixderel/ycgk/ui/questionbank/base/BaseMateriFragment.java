/*
 * Shows a material passage above an inner ViewPager of the questions that belong to it, with a
 * handle the user can drag to resize the passage. init stores the QuestionParent and total count
 * as arguments, and initParams reads them back. initData then applies the text size, renders the
 * material, installs the drag gesture and builds the inner adapter from the two classes the
 * subclass returns. goNext steps through the inner pages and hands control to the host activity
 * after the last one. resetTextSize applies the current size to both the passage and the inner
 * page on screen.
 */
package com.ixderel.ycgk.ui.questionbank.base;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.utils.MyRichTextHelper;
import com.ixderel.ycgk.utils.SizeUtil;

public abstract class BaseMateriFragment extends BaseMvpFragment {


    @BindView(R.id.marial)
    TextView marial;
    @BindView(R.id.drag)
    ImageButton drag;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    QuestionParent questionParent;
    @BindView(R.id.lay_bt)
    LinearLayout layBt;
    @BindView(R.id.lay_group)
    LinearLayout layGroup;
    public GestureDetector gesture;
    BaseSimpleAdapter questionFragmentAdapter;
    int totalCount;
    BaseQuestionActivity activity;

    /**
     * The keys "question" and "count" must match the ones initParams reads. The adapter calls this
     * right after creating the instance, before the pager adds it.
     */
    public void init(QuestionParent questionParent, int totalCount) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", questionParent);
        bundle.putInt("count", totalCount);
        setArguments(bundle);
    }

    Class tcLass;
    Class kClass;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_materi;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initParams(Bundle bundle) {
        // The host must be a BaseQuestionActivity, because goNext calls back into it.
        activity = (BaseQuestionActivity) getActivity();
        questionParent = (QuestionParent) bundle.getSerializable("question");
        totalCount = bundle.getInt("count");
    }

    @Override
    protected void initData() {
        tcLass = getClassT();
        kClass = getClassK();
        marial.setTextSize(TypedValue.COMPLEX_UNIT_SP, questionParent.getTextSize());

        MyRichTextHelper.showRich(mContext, questionParent.getMaterialContent(), marial);
        gesture = new GestureDetector(getActivity(), new MyOnGestureListener());
        // Every touch on the root view goes to the detector, which only claims gestures that start
        // on the drag handle.
        mContentView.setOnTouchListener((v, e) -> gesture.onTouchEvent(e));
        questionFragmentAdapter = new BaseSimpleAdapter(getChildFragmentManager(), questionParent.getQuestionSimpleDTOS(), totalCount, tcLass, kClass);
        viewPager.setAdapter(questionFragmentAdapter);
    }

    public abstract Class getClassK();

    public abstract Class getClassT();

    /**
     * For example, with 3 inner questions, pages 0 and 1 advance the inner pager, while page 2
     * asks the activity to move on.
     */
    public void goNext() {
        if (viewPager.getCurrentItem() == questionFragmentAdapter.getCount() - 1)
            activity.goNext();
        else
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes are mapped onto onResume and onPause by hand, so becoming visible
        // while resumed refreshes the text size.
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint())
            resetTextSize();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    private class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        // whether the current gesture started on the drag handle
        boolean isBeginInDrag = false;
        /**
         * height is the distance from the top of the material to the top of the button bar when
         * the gesture starts. minHeight and maxHeight limit how far a drag may resize the
         * material.
         */
        int height = 0;
        int minHeight = 300;
        int maxHeight = 0;

        @Override
        public boolean onDown(MotionEvent e) {
            Log.e("onDown", e.getRawY() + "");
            int locationH = SizeUtil.getLocationH(drag);
            int locationH1 = SizeUtil.getLocationH(layBt);
            int locationH2 = SizeUtil.getLocationH(marial);
            height = locationH1 - locationH2;
            maxHeight = SizeUtil.getScreenHeight(mContext) - locationH2 - locationH - 50;
            int i = locationH + drag.getHeight() + 40;
            // A touch counts as a drag only within 40 pixels around the handle. With the handle
            // top at 800 and a height of 60, raw Y from 760 to 900 qualifies.
            if ((e.getRawY() < locationH - 40) || e.getRawY() > i) {
                isBeginInDrag = false;
                return false;
            } else {
                isBeginInDrag = true;
                return true;
            }
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (isBeginInDrag) {
                // The new height is the start height plus the vertical distance dragged. From 500,
                // dragging up 250 gives 250, which is under 300 while moving up, so the layout is
                // left alone. Dragging back down from a small height is still allowed.
                int heightNew = (int) (height + e2.getRawY() - e1.getRawY());
                Log.e("heightNew", "" + heightNew);
                if ((heightNew < minHeight && e1.getRawY() > e2.getRawY()) || (heightNew > maxHeight && e1.getRawY() < e2.getRawY()))
                    return super.onScroll(e1, e2, distanceX, distanceY);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightNew);
                marial.setLayoutParams(layoutParams);
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

    }


    public void goIndex(int currentItem) {
        viewPager.setCurrentItem(currentItem);
    }

    public void resetTextSize() {
        if (marial != null && questionParent != null)
            marial.setTextSize(TypedValue.COMPLEX_UNIT_SP, questionParent.getTextSize());
        // The inner adapter's current page is cast to BaseSimpleFragment, so every inner page must
        // be one.
        if (questionFragmentAdapter != null && questionFragmentAdapter.getCurrentFragment() != null)
            ((BaseSimpleFragment) (questionFragmentAdapter.getCurrentFragment())).resetTextSize();
    }
}
