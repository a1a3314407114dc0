/*
 * Shows one section's personal notes in a single list, filtered by the like flag passed in the
 * launching Intent. The user can toggle praise on a note or open the note's detail. initData reads
 * the extras, attaches a MyNoteContract.Presenter and requests the list. The presenter answers
 * through setQuestions and praiseResult. Pull-to-refresh repeats the same request with the
 * sectionId and like fields that initData stored.
 */
package com.ixderel.ycgk.ui.mine.mynote;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.ChapterType;
import com.ixderel.ycgk.entity.PersonNote;
import com.ixderel.ycgk.ui.mine.mynote.adapter.PersonNoteQuestionAdapter;
import com.ixderel.ycgk.ui.mine.mynote.info.MyNoteInfoActivity;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.List;

public class MineNoteListActivity extends BaseMvpActivity<MyNoteContract.Presenter> implements MyNoteContract.View {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    PersonNoteQuestionAdapter personNoteQuestionAdapter;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    /**
     * 我的笔记 点赞标识
     */
    int like;
    String name;
    int sectionId;

    /**
     * initView and initData read these values back under the same three keys, so the key strings
     * must match on both sides.
     */
    public static void start(Context context, int sectionId, int like, String name) {

        context.startActivity(new Intent(context, MineNoteListActivity.class)
                .putExtra("sectionId", sectionId)
                .putExtra("like", like)
                .putExtra("name", name)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_note_list;
    }

    @Override
    protected void initView() {
        name=getIntent().getStringExtra("name");
        pageTitle.setText(name);
        // Only pull-to-refresh is offered, because the request used here returns a plain list and
        // not a paged one.
        refreshlayout.setEnableLoadMore(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, false));

        // Starts with no data; setQuestions fills it later through resetData.
        personNoteQuestionAdapter = new PersonNoteQuestionAdapter(null);
        personNoteQuestionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PersonNote personNote = (PersonNote) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.lay_praise:
                    // Sends the opposite of the current state: isLike 1 sends 0, and any other
                    // value sends 1. The note itself changes only later, in praiseResult.
                    mPresenter.praiseNote(personNote, personNote.getIsLike() == 1 ? 0 : 1);
                    break;
                case R.id.question_title:
                    // Opens the detail screen for the question this note belongs to, not for the
                    // note's own id.
                    MyNoteInfoActivity.start(mContext, personNote.getQuestionId());
                    break;
            }
        });
        recyclerView.setAdapter(personNoteQuestionAdapter);
        registEmptyView(personNoteQuestionAdapter);

        refreshlayout.setOnRefreshListener(refreshLayout -> {
            // The sectionId and like fields are set in initData, so a refresh uses the values from
            // the launching Intent. finishRefresh(2000) closes the header after two seconds
            // whether or not the reply has come.
            mPresenter.getQuestions(Integer.valueOf(sectionId), like);
            refreshLayout.finishRefresh(2000);
        });

    }

    @Override
    public void initData() {

        // Both fall back to -1 when the extra is absent, and that -1 is then sent unchanged in the
        // request.
        like = getIntent().getIntExtra("like", -1);
        sectionId = getIntent().getIntExtra("sectionId", -1);

        mPresenter = new MyNoteContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getQuestions(Integer.valueOf(sectionId), like);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setTypeList(List<ChapterType> typeList) {
    }

    @Override
    public void setQuestions(List<PersonNote> questionNoteList) {
        // Replaces the whole list and stops the refresh indicator that pull-to-refresh started.
        personNoteQuestionAdapter.resetData(questionNoteList);
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void praiseResult(PersonNote personNote, boolean isLike) {

        // Example: a note with isLike 0 and likeCount 5 that is praised successfully becomes
        // isLike 1 and likeCount 6; withdrawing the praise reverses both. notifyDataSetChanged
        // redraws every row because the note's position is not known here.
        personNote.setIsLike(isLike ? 1 : 0);
        personNote.setLikeCount(personNote.getLikeCount() + (isLike ? 1 : -1));
        personNoteQuestionAdapter.notifyDataSetChanged();
    }
}
