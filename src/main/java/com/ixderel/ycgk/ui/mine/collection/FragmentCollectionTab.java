/*
 * One tab page that lists the collected questions of a single child type, grouped by chapter with
 * sections nested inside. getInstance stores the type in the arguments, and initParams reads it
 * back. initData creates the presenter and requests the chapters for the type's id. The reply
 * lands in setTypeList, which builds a new ChapterAdapter, wires chapter expand and collapse, and
 * opens QuestionCollectionActivity when a section is tapped. Pull-to-refresh repeats the same
 * request.
 */
package com.ixderel.ycgk.ui.mine.collection;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.ChapterType;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.mine.collection.infos2.QuestionCollectionActivity;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.List;

public class FragmentCollectionTab extends BaseMvpFragment<CollectionContract.Presenter> implements CollectionContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    Type type;
    String title;
    ChapterAdapter chapterAdapter;
    @Override
    public void initParams(Bundle bundle) {
        type= (Type) bundle.getSerializable("type");
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Uses the same 8 dp spacing as the nested section lists.
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext,8), false));
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getType(type.getId());
            refreshLayout.finishRefresh(2000);
        });
    }

    @Override
    protected void initData() {
        mPresenter=new CollectionContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getType(type.getId());
    }
    public static FragmentCollectionTab getInstance(Type type){
        FragmentCollectionTab fragment=new FragmentCollectionTab();
        // getTitle returns this name, while the type itself goes through the arguments so that
        // initParams can read it.
        fragment.title=type.getName();
        Bundle bundle=new Bundle();
        bundle.putSerializable("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection;
    }

    @Override
    public void setTypeList(List<ChapterType> parameters) {
        // Each reply, including one from a refresh, replaces the whole adapter with a new one over
        // the returned list.
        chapterAdapter=new ChapterAdapter(parameters);
        recyclerView.setAdapter(chapterAdapter);
        chapterAdapter.setOnItemChildClickListener((adapter,view,position)->{
            ChapterType chapterType= (ChapterType) adapter.getItem(position);
            switch (view.getId()){
                case R.id.lay_title:
                    // expand or collapse the chapter's section list
                    chapterType.setSelect(!chapterType.isSelect());
                    // A full rebind redraws the arrow and shows or hides the section list for the
                    // toggled row.
                    adapter.notifyDataSetChanged();
                    break;
            }
        });
        chapterAdapter.setDoquestions((sectionId, sectionName) -> {
            QuestionCollectionActivity.start(mActivity,sectionId,sectionName);
        });
        registEmptyView(chapterAdapter);
        // Ends the refresh header as soon as data arrives, ahead of the 2000 ms set in the refresh
        // listener.
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void setQuestions(List<QuestionParent> questionDetails) {

    }

    @Override
    public String getTitle() {
        return title;
    }
}
