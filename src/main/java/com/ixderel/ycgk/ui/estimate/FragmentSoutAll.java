/*
 * Shows the full ranking for one evaluation: the user's own rank card at the top and a paged list
 * of entries below. The evaluation id comes from the arguments bundle that getInstance builds.
 * initData attaches a presenter and requests page 1. Each reply reaches getSourtSuc, which fills
 * the card, replaces the list on page 1 or appends later pages, and keeps the page info in
 * listWithPage so load-more can ask for the next page.
 */
package com.ixderel.ycgk.ui.estimate;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.Sourt;
import com.ixderel.ycgk.entity.SourtInfo;
import com.ixderel.ycgk.entity.Unit;
import com.ixderel.ycgk.ui.mok.SortAdapter;
import com.ixderel.ycgk.utils.GlideUtil;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

public class FragmentSoutAll extends BaseMvpFragment<SourtContract.Presenter> implements SourtContract.View {


    @BindView(R.id.my_head)
    ImageView myHead;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.myScore)
    TextView myScore;
    @BindView(R.id.sort)
    TextView sort;
    @BindView(R.id.jonNum)
    TextView jonNum;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page info from the latest reply; load-more reads its current page number.
     */
    ListWithPage listWithPage;
    int evaId;
    SortAdapter sortAdapter;
    /**
     * Building the fragment through this factory puts "evaId" in the arguments, where initParams
     * looks for it.
     */
    public static FragmentSoutAll getInstance(int evaId){
        FragmentSoutAll fragmentSoutAll=new FragmentSoutAll();
        Bundle bundle=new Bundle();
        bundle.putInt("evaId",evaId);
        fragmentSoutAll.setArguments(bundle);
        return fragmentSoutAll;
    }
    @Override
    public void initParams(Bundle arg) {
        evaId=arg.getInt("evaId");
    }

    @Override
    protected void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext,8),false));
        sortAdapter = new SortAdapter(null);
        recycleView.setAdapter(sortAdapter);
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh always restarts at page 1; the third argument is 0 in every request this
            // fragment makes.
            mPresenter.getSourt(evaId,1,0);
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one received, so after page 2 this requests page 3.
            // Load-more is enabled only in getSourtSuc, after listWithPage has been set.
            mPresenter.getSourt(evaId,listWithPage.getCurrent()+1,0);
            refreshLayout.finishLoadMore();
        });

    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter = new SourtContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getSourt(evaId,1,0);
    }



    @Override
    public void getSourtSuc(SourtInfo sourtInfo) {
        // A reply without data leaves the screen as it is.
        if (sourtInfo == null)
            return;
        Sourt sourt=sourtInfo.getMyScore();
        // The own-score card is filled only when the reply includes it; otherwise the previous
        // values stay on screen.
        if (sourt != null) {
            name.setText(sourt.getUsername());
            // Concatenating with an empty string turns the score and rank into text before they
            // are set on the views.
            myScore.setText(sourt.getScore()+"");
            sort.setText(sourt.getRank()+"");
            GlideUtil.loadImageCircular(mContext,sourt.getAvatar(),R.mipmap.index_head,myHead);
        }
        // The participant count is shown even when the user's own entry is missing.
        jonNum.setText("共"+sourtInfo.getTotalPerson()+"人参加");
        listWithPage=sourtInfo.getPage();
        // Page 1 replaces the rows so that a refresh does not duplicate them; later pages are
        // appended.
        if (sourtInfo.getPage().getCurrent()==1) {
            sortAdapter.resetData(sourtInfo.getPage().getRecords());
        }else {
            sortAdapter.addData(sourtInfo.getPage().getRecords());
        }
        // The empty view with its placeholder text is registered again on every reply.
        registEmptyViewSimpleText(sortAdapter,"还没有排行");
        // Load-more stays on while pages remain: at page 2 of 5 it is on, at 5 of 5 it is off, and
        // a reply reporting 0 pages turns it off whatever the current page is.
        refreshLayout.setEnableLoadMore(sourtInfo.getPage().getCurrent()!=sourtInfo.getPage().getPages()&&sourtInfo.getPage().getPages()>0);


    }

    @Override
    public void getUnitSuc(Unit unit) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_es_sort_all;
    }

    @Override
    public String getTitle() {
        return "全部排行";
    }
}
