/*
 * Lists all notes for one question with pull-to-refresh and paging. The question id comes from the
 * "id" extra in initData, and onResume fetches page 1, so notes written in EditNoteActivity appear
 * on return. The presenter answers through setNotes, which replaces or appends rows by page and
 * decides whether load more stays enabled. Like taps go to praiseNote, and praiseResult updates
 * the note in place.
 */
package com.ixderel.ycgk.ui.questionbank.note;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.QuestionNote;
import com.ixderel.ycgk.ui.common.NoteContract;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

/**
 * 笔记列表
 */
public class NoteListActivity extends BaseMvpActivity<NoteContract.Presenter> implements NoteContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note_list;
    }

    @Override
    protected void initView() {
        pageTitle.setText("全部笔记");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("写笔记");
        tvRight.setTextColor(Color.parseColor("#1C90F5"));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 12), false));
        noteAdapter = new NoteAdapter(null);
        recyclerView.setAdapter(noteAdapter);
        // Load more stays off until setNotes reports a page with more behind it, so the load-more
        // handler never runs with listWithPage still null.
        refreshlayout.setEnableLoadMore(false);
        // Refresh forgets the paging state and asks for page 1 again; the spinner closes after
        // 2000 ms whether or not the response has arrived.
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            listWithPage = null;
            refreshlayout.setEnableLoadMore(false);
            mPresenter.getQuestionNotes(questionId, 1);
            refreshLayout.finishRefresh(2000);
        });
        refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one received; for example, current 2 requests page
            // 3.
            mPresenter.getQuestionNotes(questionId, listWithPage.getCurrent() + 1);
            refreshLayout.finishLoadMore(2000);
        });
        noteAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            QuestionNote note = (QuestionNote) adapter.getItem(position);
            // The requested state is the opposite of the current one: a liked note (1) asks for 0,
            // and anything else asks for 1.
            if (view.getId() == R.id.lay_praise) {
                //点赞
                mPresenter.praiseNote(note, note.getIsLike() == 1 ? 0 : 1);
            }
        });
        registEmptyView(noteAdapter);
    }


    /**
     * Stays -1 until initData reads the extra, and remains -1 if the extra is missing.
     */
    int questionId = -1;

    @Override
    public void initData() {
        questionId = getIntent().getIntExtra("id", -1);
        mPresenter = new NoteContract.Presenter();
        mPresenter.attachView(this);
    }

    @Override
    public void addNoteSuc() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, reloading from page 1 each time.
        mPresenter.getQuestionNotes(questionId, 1);
    }

    /**
     * Last page received; its current and pages values drive the load-more handler and the
     * load-more switch.
     */
    ListWithPage<QuestionNote> listWithPage;
    NoteAdapter noteAdapter;

    @Override
    public void setNotes(ListWithPage<QuestionNote> data) {
        this.listWithPage = data;
        // Page 1 replaces the rows and any later page is appended. Load more is then enabled only
        // while pages is positive and current differs from it: current 2 of 5 enables it, while 5
        // of 5 or pages 0 disables it.
        if (data.getCurrent() == 1) {
            noteAdapter.resetData(data.getRecords());
        } else {
            noteAdapter.addData(data.getRecords());
        }
        //设置是否能再加载更多
        refreshlayout.setEnableLoadMore(data.getCurrent() == data.getPages() || data.getPages() <= 0 ? false : true);
    }

    @Override
    public void praiseResult(QuestionNote questionNote, boolean raise) {
        // Updates the tapped note locally instead of reloading. raise true sets isLike to 1 and
        // adds one like, and false sets 0 and subtracts one, so 4 likes become 5 on a like.
        questionNote.setIsLike(raise ? 1 : 0);
        questionNote.setLikeCount(questionNote.getLikeCount() + (raise ? 1 : -1));
        noteAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_right:
                // Opened without a request code; the new note shows through the page-1 reload in
                // onResume.
                EditNoteActivity.start(this, questionId);
                break;
        }
    }
}
