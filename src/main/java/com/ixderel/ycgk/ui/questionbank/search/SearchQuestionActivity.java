/*
 * Question search screen. A search keyword is typed or picked from history, and its scope is
 * chosen with the title, option and analysis checkboxes. Results come in pages, with
 * pull-to-refresh for page 1 and load-more for the next page. Collecting a question and showing
 * its analysis need VIP status, which is checked at setup, on each resume and on each typed
 * search. Up to six recent keywords are kept as a JSON string array in preferences under
 * "search_his_q".
 */
package com.ixderel.ycgk.ui.questionbank.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.QuestionSimple;
import com.ixderel.ycgk.net.exception.NetErrorException;
import com.ixderel.ycgk.ui.common.VipCheckContract;
import com.ixderel.ycgk.ui.mine.vip.MyVipActivity;
import com.ixderel.ycgk.ui.search.HisAdapter;
import com.ixderel.ycgk.utils.GridSpacingItemDecoration;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;
import com.ixderel.ycgk.utils.XToast;
import com.ixderel.ycgk.views.dialog.common.HintConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class SearchQuestionActivity extends BaseMvpActivity<SearchContract.Presenter>implements SearchContract.View, VipCheckContract.View{

    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.lay_searchTips)
    LinearLayout laySearchTips;
    @BindView(R.id.total_num)
    TextView totalNum;
    @BindView(R.id.search_title)
    TextView searchTitle;
    @BindView(R.id.search_info_layout)
    LinearLayout searchInfoLayout;
    @BindView(R.id.search_his)
    RecyclerView searchHis;
    @BindView(R.id.ck_all)
    CheckBox ckAll;

    /**
     * The last page received; refresh, load-more and searchResult read its current page number. It
     * is null before any search and after the clear button.
     */
    ListWithPage listWithPage;
    QuestionSearchAdapter adapter;
    /**
     * Keyword of the current search, reused by refresh and load-more.
     */
    String title="";
    /**
     * Sent as the subjectType argument of every search; -1 when the intent has no "modelId".
     */
    int modelId=-1;
    int subjectTypeId=-1;
    HisAdapter hisAdapter;

    /**
     * Stays false until the VIP check calls isVip, so collect and analysis taps show the purchase
     * dialog until then.
     */
    boolean isVip=false;
    VipCheckContract.Presenter vipCheckPresenter;
    @BindView(R.id.ck_option)
    CheckBox ckOption;
    @BindView(R.id.ck_title)
    CheckBox ckTitle;
    @BindView(R.id.ck_aly)
    CheckBox ckAly;
    List<String> his=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_question;
    }


    @Override
    protected void initView() {
        searchHis.setLayoutManager(new FlexboxLayoutManager(mContext));
        searchHis.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtil.dip2px(mContext,8), false));
        hisAdapter = new HisAdapter(null);
        searchHis.setAdapter(hisAdapter);
        // A history tap starts a fresh page-1 search. Unlike a typed search, it neither re-checks
        // VIP nor changes the order of the history.
        hisAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            String item = (String) adapter1.getItem(position);
            edit.setText(item);
            title=item;
            listWithPage=null;
            mPresenter.searchQuestion(getSearchType(),item,modelId,1);
            laySearchTips.setVisibility(View.GONE);
        });
        // Runs on any editor action, and empty input is ignored. Returning false leaves the
        // default handling of the action in place.
        edit.setOnEditorActionListener((v, actionId, event) -> {
            title = edit.getText().toString();
            if (!TextUtils.isEmpty(title)){
                vipCheckPresenter.checkVip(subjectTypeId);
                mPresenter.searchQuestion(getSearchType(),title,modelId,1);
                changeHis(title);
                laySearchTips.setVisibility(View.GONE);
            }
            return false;
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext,2),false));
        adapter=new QuestionSearchAdapter(null);
        recyclerView.setAdapter(adapter);
        // Load-more stays off until searchResult finds that more pages remain.
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            if (!TextUtils.isEmpty(title)&&listWithPage!=null){
                // Asks for the page after the one last received, so current 2 requests page 3.
                mPresenter.searchQuestion(getSearchType(),title,modelId,listWithPage.getCurrent()+1);
            }else{
                XToast.toast(mContext,"请输入搜索关键字");
            }
            // The load-more spinner is stopped right away rather than when the reply arrives;
            // searchResult stops it again.
            refreshLayout.finishLoadMore();
        });
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            if (!TextUtils.isEmpty(title)){
                mPresenter.searchQuestion(getSearchType(),title,modelId,1);
            }else{
               XToast.toast(mContext,"请输入搜索关键字");
            }
            refreshLayout.finishRefresh();
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            QuestionSimple  simple= (QuestionSimple) adapter1.getItem(position);
            switch (view.getId()){
                case R.id.collection:
                    if (isVip){
                        // An isCollect of 0 means not collected, so the tap saves it; any other
                        // value removes it. The icon changes only in the success callbacks.
                        if (simple.getIsCollect()==0){
                            mPresenter.saveCollect(simple);
                        }else{
                            mPresenter.deleteCollection(simple);
                        }
                    }else{
                        HintConfirmDialog hintConfirmDialog=new HintConfirmDialog(mContext,"晨光温馨提示","购买会员后解锁收藏");
                        hintConfirmDialog.setButtonText("取消","立即购买");
                        hintConfirmDialog.setOkListener(view1 -> {
                            startActivity(new Intent(mContext, MyVipActivity.class));
                        });
                        hintConfirmDialog.show();
                    }
                    break;
                case R.id.check_aly:
                    if (isVip){
                        // Flipping showRight shows or hides the analysis and right-answer marks,
                        // and the full rebind redraws the row and its options.
                        simple.setShowRight(!simple.isShowRight());
                        adapter.notifyDataSetChanged();
                    }else{
                        HintConfirmDialog hintConfirmDialog=new HintConfirmDialog(mContext,"晨光温馨提示","购买会员后解锁查看解析");
                        hintConfirmDialog.setButtonText("取消","立即购买");
                        hintConfirmDialog.setOkListener(view1 -> {
                            startActivity(new Intent(mContext, MyVipActivity.class));
                        });
                        hintConfirmDialog.show();
                    }
                    break;
            }
        });
        registEmptyView(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks VIP each time the screen returns to the front, for example after buying on the
        // VIP screen. Unlike initData, it also sends subjectTypeId -1.
        vipCheckPresenter.checkVip(subjectTypeId);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter=new SearchContract.Presenter();
        mPresenter.attachView(this);
        vipCheckPresenter=new VipCheckContract.Presenter();
        vipCheckPresenter.attachView(this);
        modelId=getIntent().getIntExtra("modelId",-1);
        subjectTypeId=getIntent().getIntExtra("subjectTypeId",-1);
        if (subjectTypeId!=-1)
        vipCheckPresenter.checkVip(subjectTypeId);

        initHis();
    }

    void initHis(){
        Gson gson = new Gson();
        // The "[]" default gives an empty list when nothing has been saved yet.
        his = gson.fromJson(SPUtils.getPrefString(mContext,"search_his_q","[]"), new TypeToken<List<String>>() {}.getType());
        hisAdapter.setNewData(his);
    }

    /**
     * Puts a new keyword first and keeps at most five older ones. For example, [a,b,c,d,e,f] plus
     * g becomes [g,a,b,c,d,e]. A keyword already in the list returns early and does not move to
     * the front.
     */
    void changeHis(String keyword){
        if (his==null){
            his=new ArrayList<>();
        }
        if (his.contains(keyword)){
            return;
        }else{
            List<String> temp =new ArrayList<>();
            temp.add(keyword);
            if (his.size()<6){
                temp.addAll(his);
            }else{
                temp.addAll(his.subList(0,5));
            }
            Gson gson = new Gson();
            String json = gson.toJson(temp);
            SPUtils.setPrefString(mContext,"search_his_q",json);
            hisAdapter.setNewData(temp);
            his=temp;
        }
    }

    void clearHis(){
        // his is the same list that was handed to hisAdapter, so clearing it and notifying empties
        // the history chips; the stored value is reset to an empty array.
        his.clear();
        hisAdapter.notifyDataSetChanged();
        SPUtils.setPrefString(mContext,"search_his_q","[]");
    }



    @Override
    public void onError(NetErrorException exception) {

    }

    @Override
    public void searchResult(ListWithPage<QuestionSimple> listWithPage) {
        this.listWithPage = listWithPage;
        // Page 1 replaces the rows and later pages are appended, so a refresh or a new search
        // starts from an empty list.
        if (listWithPage.getCurrent()==1)
        adapter.resetData(listWithPage.getRecords());
        else adapter.addData(listWithPage.getRecords());
        // Load-more is enabled only while pages remain: current 2 of 3 pages turns it on, while 3
        // of 3, or a page count of 0, turns it off.
        refreshlayout.setEnableLoadMore(listWithPage.getCurrent() == listWithPage.getPages()||listWithPage.getPages()<=0?false:true);
        searchInfoLayout.setVisibility(View.VISIBLE);
        totalNum.setText(String.valueOf(listWithPage.getTotal()));
        searchTitle.setText(title);
        refreshlayout.finishLoadMore();
        refreshlayout.finishRefresh();
    }

    @Override
    public void addCollectSuc(QuestionSimple questionSimple) {
        // Changes the same object the adapter holds, then rebinds so the collect icon updates.
        questionSimple.setIsCollect(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteCollectSuc(QuestionSimple questionSimple) {
        questionSimple.setIsCollect(0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void isVip(int i) {
        // Only 1 counts as VIP.
        isVip=(i==1);
    }

    public static void start(Context context,int modelId,int subjectId){
        Intent intent1=new Intent(context,SearchQuestionActivity.class);
        intent1.putExtra("modelId",modelId);
        intent1.putExtra("subjectTypeId",subjectId);
        context.startActivity(intent1);
    }

    Integer searchType =null;
    @OnClick({R.id.back, R.id.x, R.id.ck_all, R.id.delete, R.id.ck_aly, R.id.ck_option, R.id.ck_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.x:
                edit.setText("");
                title="";
                listWithPage=null;
                laySearchTips.setVisibility(View.VISIBLE);
                adapter.clear();
                break;
            case R.id.ck_all:
                // Copies the all box's state to the three scope boxes. Ticking a single box does
                // not change the all box.
                ckTitle.setChecked(ckAll.isChecked());
                ckOption.setChecked(ckAll.isChecked());
                ckAly.setChecked(ckAll.isChecked());
                break;
            case R.id.delete:
                clearHis();
                break;
            case R.id.ck_aly:
                break;
            case R.id.ck_option:
                break;
            case R.id.ck_title:
                break;
        }
    }

    /**
     * Joins the scope codes in a fixed order: title 1, option 3, analysis 2. Title plus analysis
     * gives "1,2", all three give "1,3,2", and none checked gives null.
     */
    String getSearchType(){
        StringBuilder searchType=new StringBuilder();
        if (ckTitle.isChecked()) searchType.append("1");
        if (ckOption.isChecked()) {
            if (searchType.length()!=0) searchType.append(",");
            searchType.append("3");
        }
        if (ckAly.isChecked()) {
            if (searchType.length()!=0) searchType.append(",");
            searchType.append("2");
        }

        return searchType.toString().length()==0 ?null:searchType.toString();
    }
}
