/*
 * Lists today's score-estimate exams for one subject and sends a tap on an entry to one of three
 * screens. The subject id comes from the intent extra "id", which start sets. initData creates the
 * presenter, and onResume requests the list, so it reloads each time the screen returns to the
 * foreground. A fetched paper comes back through getPaperSuc and opens the question screen. The
 * history button opens EstimateHisActivity for the same subject.
 */
package com.ixderel.ycgk.ui.estimate;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.Estimate;
import com.ixderel.ycgk.entity.UserTestPaper;
import com.ixderel.ycgk.ui.questionbank.practice.estamate.EstamateQuestionActivity;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.List;

public class EstimateScoreActivity extends BaseMvpActivity<EstimateContract.Presenter> implements EstimateContract.View {

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    EstimateAdapter adapter;
    /**
     * Holds -1 if the activity was started without the "id" extra.
     */
    int subjectId;

    /**
     * Puts the subject id under the same key that initData reads.
     */
    public static void start(Context context,int subjectId){
        context.startActivity(new Intent(context,EstimateScoreActivity.class).putExtra("id",subjectId));
    }
    @Override
    protected void initView() {
        pageTitle.setText("今日估分");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.share);
        refreshLayout.setEnableLoadMore(false);
        // The lambda parameter shadows the field of the same name, so inside it refers to the
        // layout passed to the listener.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getEsList(subjectId);
            refreshLayout.finishRefresh();
        });
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext,8),false));
        adapter = new EstimateAdapter(null);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            Estimate es= (Estimate) quickAdapter.getItem(position);

            // Routing by the entry's flags: isSign 1 with status 0 fetches the paper first; isSign
            // 1 with any other status, for example 2, opens EsSourtActivity directly; any other
            // isSign opens EsSelecctJobActivity with the entry's id.
            if(es.getIsSign()==1) {
                if (es.getStatus() == 0) {
                    mPresenter.getPaper(es.getTestId(),es.getEvaId());
                }else{
                    EsSourtActivity.start(mContext,es.getEvaId(),es.getTestId());
                }
            }else {
                EsSelecctJobActivity.start(mContext,es.getId());
            }
        });

        recycleView.setAdapter(adapter);
        registEmptyView(adapter,"暂无估分考试");
    }

    @Override
    public void initData() {
        super.initData();
        // No request is sent here; the first load comes from onResume.
        subjectId = getIntent().getIntExtra("id", -1);
        mPresenter=new EstimateContract.Presenter();
        mPresenter.attachView(this);


    }



    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so entries whose status changed on another
        // screen show their new state on return.
        mPresenter.getEsList(subjectId);
    }

    @Override
    public void getEsListSuc(List<Estimate> estimates) {
        adapter.resetData(estimates);
    }

    @Override
    public void getPaperSuc(UserTestPaper paper) {
        // The tag holds the evaluation id that the presenter set on this paper; 0L is passed as
        // the third argument.
        EstamateQuestionActivity.start(mContext,paper,0L,paper.getTag());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_estimate_score;
    }


    @OnClick({R.id.back, R.id.iv_right, R.id.his})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.iv_right:
                break;
            case R.id.his:
                // Passes the subject id under the same "id" key that EstimateHisActivity reads in
                // its initData.
                startActivity(new Intent(mContext,EstimateHisActivity.class).putExtra("id",subjectId));
                break;
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
    }


}
