/*
 * Shows learning-progress figures for one Type and links to that type's collected, note, paper-set
 * and wrong-answer lists. getInstance puts the type into the arguments bundle, initParams reads it
 * back into topType, and initData then creates a presenter and requests the progress for topType's
 * id. The presenter answers through setLessonProcess, which writes each figure into a bound view.
 * initParams has to run before initData and before any click, because both dereference topType.
 */
package com.ixderel.ycgk.ui.mine.learnprogress;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.LessonProcess;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.mine.collection.CollectionListActivity;
import com.ixderel.ycgk.ui.mine.learnprogress.contract.FragmentLearnProcessContract;
import com.ixderel.ycgk.ui.mine.mynote.NotePagerActivity;
import com.ixderel.ycgk.ui.mine.mypaperset.MyPaperGroupActivity;
import com.ixderel.ycgk.ui.mine.wrong.WrongListActivity;
import com.ixderel.ycgk.views.SportProgressView;

public class FragmentLearnProgress extends BaseMvpFragment<FragmentLearnProcessContract.Presenter> implements FragmentLearnProcessContract.View {

    @BindView(R.id.progress)
    SportProgressView progress;
    @BindView(R.id.q_done)
    TextView qDone;
    @BindView(R.id.q_total)
    TextView qTotal;
    @BindView(R.id.right_rate)
    TextView rightRate;
    @BindView(R.id.wrong_num)
    TextView wrongNum;
    @BindView(R.id.note_num)
    TextView noteNum;
    @BindView(R.id.collection_num)
    TextView collectionNum;
    @BindView(R.id.questionset_num)
    TextView questionsetNum;
    @BindView(R.id.progressText)
    TextView progressText;
    /**
     * Restored from the arguments in initParams and null before that.
     */
    Type topType;
    /**
     * Set only by getInstance and not stored in the Bundle, so only an instance built by
     * getInstance has a title.
     */
    String title;

    public static FragmentLearnProgress getInstance(Type type) {
        FragmentLearnProgress fragmentLearnProgress = new FragmentLearnProgress();
        fragmentLearnProgress.title = type.getName();
        Bundle bundle = new Bundle();
        // Stored under the key "type", which initParams reads back. Type must be Serializable.
        bundle.putSerializable("type", type);
        fragmentLearnProgress.setArguments(bundle);
        return fragmentLearnProgress;
    }

    @Override
    public void initParams(Bundle bundle) {
        topType = (Type) bundle.getSerializable("type");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_learn_progress;
    }

    @Override
    protected void initData() {
        // The view is attached before the request so it is in place when the presenter reports
        // back through setLessonProcess.
        mPresenter = new FragmentLearnProcessContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getProgressInfo(topType.getId());
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setLessonProcess(LessonProcess lessonProcess) {
        progress.setProgress(lessonProcess.getTotalPercent());
        // A total percent equal to 0 is shown as the literal "0", bypassing however String.valueOf
        // would render the number. Any other value goes through String.valueOf(Object) unchanged.
        progressText.setText(String.valueOf(lessonProcess.getTotalPercent() == 0 ? "0" : (Object) lessonProcess.getTotalPercent()));
        // qDone takes the number of questions answered and qTotal the question count of the set.
        qDone.setText(String.valueOf(lessonProcess.getQuestionNum()));
        qTotal.setText(String.valueOf(lessonProcess.getSetQuestionNum()));
        rightRate.setText(String.valueOf(lessonProcess.getAccuracy()));
        wrongNum.setText(String.valueOf(lessonProcess.getWrongNum()));
        noteNum.setText(String.valueOf(lessonProcess.getNoteNum()));
        collectionNum.setText(String.valueOf(lessonProcess.getCollectQuestionNum()));
        questionsetNum.setText(String.valueOf(lessonProcess.getCollectSubjectNum()));
    }

    /**
     * Every branch opens its list screen scoped to the current type id, and a view id with no case
     * does nothing.
     */
    @OnClick({R.id.lay_collection_num, R.id.lay_note_num, R.id.lay_questionset_num, R.id.lay_wrong_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_collection_num:
                //收藏题目
                CollectionListActivity.start(mActivity, topType.getId());
                break;
            case R.id.lay_note_num:
                //我的笔记
                NotePagerActivity.start(mActivity, topType.getId());
                break;
            case R.id.lay_questionset_num:
                //试卷集
                MyPaperGroupActivity.start(mContext, topType.getId());
                break;
            case R.id.lay_wrong_num:
                //错题解析
                WrongListActivity.start(mActivity, topType.getId());
                break;
        }
    }
}
