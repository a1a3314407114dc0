/*
 * Shows the wrong-question book for one subject type as expandable chapters with their sections,
 * and lets the user start practice, delete a chapter or section, or clear the book. The type comes
 * from the fragment arguments, and its id is sent with every list request to
 * WrongContract.Presenter. Every clear or delete made through the presenter ends in a full reload
 * through getWrongTypes, which also runs on pull-to-refresh and on each resume.
 */
package com.ixderel.ycgk.ui.mine.wrong;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.ChapterType;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.SectionType;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.mine.wrong.infos2.QuestionWrongActivity;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;
import com.ixderel.ycgk.views.dialog.common.HintConfirmDialog;

import java.util.List;

public class FragmentWrongTab extends BaseMvpFragment<WrongContract.Presenter> implements WrongContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    ChapterAdapter wrongAdapter;
    String title;
    @BindView(R.id.clear)
    TextView clear;
    @BindView(R.id.delete)
    TextView delete;
    Type type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wrong;
    }

    @Override
    public void initParams(Bundle bundle) {
        // The arguments must hold the Type under "type", as getInstance stores it, because every
        // list request reads its id.
        type = (Type) bundle.getSerializable("type");
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 12), false));
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getWrongTypes(type.getId());
            // The refresh spinner stops right away rather than waiting for the reload. setTypeList
            // stops it again when data arrives.
            refreshLayout.finishRefresh();
        });
        wrongAdapter = new ChapterAdapter(null);
        wrongAdapter.setDoquestions(new ChapterAdapter.Doquestions() {
            @Override
            public void done(int sectionId, String title) {
                // The done entry opens the question screen with mode 1 and the redone entry with
                // mode 0, and both are titled with the section name.
                QuestionWrongActivity.start(mActivity, sectionId, 1, title);
            }

            @Override
            public void redone(int sectionId, String title) {
                QuestionWrongActivity.start(mActivity, sectionId, 0, title);
            }

            @Override
            public void delete(ChapterType chapterType, SectionType sectionType) {
                // Section deletes from the nested list go straight to the presenter, without the
                // confirmation dialog used for chapters.
                mPresenter.deleteWrongType(chapterType, sectionType);
            }
        });
        wrongAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ChapterType chapterType = (ChapterType) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.lay_title: {
                    // Toggling selection expands or collapses the chapter. The whole list is
                    // rebound so that the arrow and the nested list follow.
                    chapterType.setSelect(!chapterType.isSelect());
                    adapter.notifyDataSetChanged();
                    break;
                }

                case R.id.delete: {
                    HintConfirmDialog dialog = new HintConfirmDialog(mContext, "提示", " 是否确认删除?");
                    dialog.setOkListener(view1 -> {
                        // Passing null for the section means the request carries the chapter id
                        // and a null section id.
                        mPresenter.deleteWrongType(chapterType, null);
                        dialog.dismiss();
                    });
                    dialog.show();
                    break;
                }
            }
        });
        recyclerView.setAdapter(wrongAdapter);
        registEmptyView(wrongAdapter);
    }

    @Override
    protected void initData() {
        // The listeners set in initView call mPresenter only when they fire, so creating the
        // presenter here is enough for them.
        mPresenter = new WrongContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getWrongTypes(type.getId());
    }

    public static FragmentWrongTab getInstance(Type type) {
        FragmentWrongTab fragmentWrongTab = new FragmentWrongTab();
        fragmentWrongTab.title = type.getName();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        fragmentWrongTab.setArguments(bundle);
        return fragmentWrongTab;
    }

    @Override
    public void setTypeList(List<ChapterType> typeTypes) {
        // resetData replaces the adapter contents. Both indicators are finished in case a refresh
        // is still showing.
        wrongAdapter.resetData(typeTypes);
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void changeStatue(int status) {

    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getWrongTypes(type.getId());
    }

    @Override
    public void clearSuc() {
        mPresenter.getWrongTypes(type.getId());
    }

    @Override
    public void deleted(ChapterType chapterType, SectionType sectionType) {
        // Nothing is removed locally; instead the whole list is fetched again.
        mPresenter.getWrongTypes(this.type.getId());
    }

    @Override
    public String getTitle() {
        return title;
    }

    @OnClick({R.id.clear, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear: {
                HintConfirmDialog dialog = new HintConfirmDialog(mContext, "提示", "准备清空错题本,是否确认?");
                dialog.setOkListener(view1 -> {
                    // Clearing covers only the current type, sent by its id.
                    mPresenter.deleteAll(type.getId());
                    dialog.dismiss();
                });
                dialog.show();

                break;
            }
            case R.id.delete: {
                // Flipping the mode rebinds all rows, which shows or hides the delete buttons on
                // chapters and on sections.
                wrongAdapter.setDelete(!wrongAdapter.isDelete());
                wrongAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void setQuestions(List<QuestionParent> questions) {

    }
}
