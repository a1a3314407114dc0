/*
 * Shows one module's chapters for the notes screen: each chapter row expands or collapses on tap,
 * and choosing a section opens MineNoteListActivity for it. The Type given to getInstance travels
 * in the arguments bundle and is read back in initParams. Its id and the like() flag drive every
 * getType request, both at first load and on pull-to-refresh. The answer arrives in setTypeList,
 * which builds a fresh ChapterAdapter each time. A subclass changes which notes are listed by
 * overriding like().
 */
package com.ixderel.ycgk.ui.mine.mynote;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.ChapterType;
import com.ixderel.ycgk.entity.PersonNote;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.mine.collection.ChapterAdapter;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.List;

/**
 * 我的笔记中一个模块的章节，展开后点小节进入笔记列表
 */
public class FragmentNotedTab extends BaseMvpFragment<MyNoteContract.Presenter> implements MyNoteContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    Type type;
    String title;

    public static FragmentNotedTab getInstance(Type type) {
        return withType(new FragmentNotedTab(), type);
    }

    /**
     * The method is generic so that subclass factories can reuse it and still get their own type
     * back. The title is set on the field directly, while the Type itself goes through the bundle.
     */
    static <F extends FragmentNotedTab> F withType(F fragment, Type type) {
        fragment.title = type.getName();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 0 我的笔记，1 我赞过的
     */
    int like() {
        return 0;
    }

    @Override
    public void initParams(Bundle bundle) {
        type = (Type) bundle.getSerializable("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 8), false));
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getType(type.getId(), like());
            // This stops the spinner after 2000 ms even when no answer comes; setTypeList finishes
            // it earlier.
            refreshLayout.finishRefresh(2000);
        });
    }

    @Override
    protected void initData() {
        mPresenter = new MyNoteContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getType(type.getId(), like());
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTypeList(List<ChapterType> typeList) {
        ChapterAdapter chapterAdapter = new ChapterAdapter(typeList);
        recyclerView.setAdapter(chapterAdapter);
        chapterAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ChapterType chapterType = (ChapterType) adapter.getItem(position);
            // Flipping the select flag and redrawing the whole list is how a chapter opens or
            // closes its sections.
            chapterType.setSelect(!chapterType.isSelect());
            adapter.notifyDataSetChanged();
        });
        // The section callback passes like() along, so the note list opens with the same flag as
        // this tab.
        chapterAdapter.setDoquestions((sectionId, sectionName) -> MineNoteListActivity.start(mActivity, sectionId, like(), sectionName));
        registEmptyView(chapterAdapter);
        refreshlayout.finishRefresh();
    }

    /**
     * Empty, because this tab shows chapters, not notes.
     */
    @Override
    public void setQuestions(List<PersonNote> questionNoteList) {

    }

    @Override
    public void praiseResult(PersonNote questionNote, boolean isLike) {

    }
}
