/*
 * Provides a keyword search screen for one content type, chosen by the launching intent's type
 * extra: 2 shows Course results, 3 News, 4 RecruitmentItem and 5 ShopItem, while type 1 shows
 * history and hot terms but sends no search. initView wires the input, the history and hot-term
 * chip lists and the result list, and initData attaches the presenter and requests hot terms.
 * search() sends the query through the presenter, and its search*Suc callbacks fill the matching
 * adapter. The listWithPage field carries paging state between these calls, and history is kept
 * per type as a JSON string array in preferences under search_his_1 to search_his_5.
 */
package com.ixderel.ycgk.ui.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.ixderel.ycgk.entity.Course;
import com.ixderel.ycgk.entity.HotSearch;
import com.ixderel.ycgk.entity.News;
import com.ixderel.ycgk.entity.RecruitmentItem;
import com.ixderel.ycgk.entity.ShopItem;
import com.ixderel.ycgk.ui.course.CourseAdapter;
import com.ixderel.ycgk.ui.course.info.CourseInfoActivity;
import com.ixderel.ycgk.ui.news.NewsAdapter;
import com.ixderel.ycgk.ui.news.NewsInfoActivity;
import com.ixderel.ycgk.ui.recruitment.newsinfo.NoticeAdapter;
import com.ixderel.ycgk.ui.recruitment.newsinfo.RecurimentInfoActivity;
import com.ixderel.ycgk.ui.shop.ShopAdapter;
import com.ixderel.ycgk.ui.shop.ShopInfoActivity;
import com.ixderel.ycgk.utils.GridSpacingItemDecoration;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.XToast;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseMvpActivity<SerchContract.Presenter> implements SerchContract.View {

    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.search_his)
    RecyclerView searchHis;
    @BindView(R.id.search_hot)
    RecyclerView searchHot;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.lay_searchTips)
    LinearLayout laySearchTips;
    HisAdapter hisAdapter;

    /**
     * Content type from the intent, defaulting to 1. Every switch in this class branches on it,
     * and values outside 1 to 5 match no case, so nothing is loaded or searched for them.
     */
    int type;
    /**
     * Passed through to the hot-term, course, news and book requests. It is -1 when the intent has
     * no modelId extra.
     */
    int modelId;
    String modelName;
    /**
     * Last submitted keyword, which pull-to-refresh and load-more reuse instead of rereading the
     * input field.
     */
    String searchTitle;
    HotAdapter hotAdapter;
    /**
     * In-memory copy of the persisted history for the current type, with the newest term first.
     */
    List<String> his = new ArrayList<>();
    CourseAdapter courseAdapter;
    NewsAdapter newsAdapter;
    NoticeAdapter recurimentAdapter;
    ShopAdapter bookAdapter;
    /**
     * Last page returned by a result callback. While it is null, search() requests page 1.
     */
    ListWithPage listWithPage;

    /**
     * Launches the screen with the three extras that initView reads back.
     */
    public static void start(Context context, int type, int modelId, String modelName) {
        Intent starter = new Intent(context, SearchActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("modelId", modelId);
        starter.putExtra("modelName", modelName);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {

        // These defaults make a launch without extras behave as type 1 with modelId -1.
        type = getIntent().getIntExtra("type", 1);
        modelId = getIntent().getIntExtra("modelId", -1);
        modelName = getIntent().getStringExtra("modelName");
        // The keyboard search action resets paging so the query starts at page 1. It then records
        // a non-empty term in history and hides the tips panel.
        edit.setOnEditorActionListener((v, actionId, event1) -> {
            hintKbTwo();
            listWithPage = null;
            searchTitle = edit.getText().toString();
            search(searchTitle);
            // An empty term has already produced the prompt inside search(). History is therefore
            // left unchanged and the tips panel stays visible.
            if (TextUtils.isEmpty(searchTitle)) return true;
            changeHis(searchTitle);
            laySearchTips.setVisibility(View.GONE);
            return true;
        });
        searchHis.setLayoutManager(new FlexboxLayoutManager(mContext));
        searchHis.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtil.dip2px(mContext, 8), false));
        searchHot.setLayoutManager(new FlexboxLayoutManager(mContext));
        searchHot.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtil.dip2px(mContext, 8), false));
        hisAdapter = new HisAdapter(null);
        hotAdapter = new HotAdapter(null);
        searchHis.setAdapter(hisAdapter);
        searchHot.setAdapter(hotAdapter);

        // Tapping a history chip reruns that term from page 1. It does not call changeHis, so the
        // history order does not change.
        hisAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String i = (String) adapter.getItem(position);
            edit.setText(i);
            searchTitle = i;
            listWithPage = null;
            search(searchTitle);
            laySearchTips.setVisibility(View.GONE);
        });
        // A hot term is searched from page 1 but is not added to history.
        hotAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            searchTitle = ((HotSearch) adapter.getItem((position))).getSearchName();
            edit.setText(searchTitle);
            listWithPage = null;
            search(searchTitle);
            laySearchTips.setVisibility(View.GONE);
        });

        // Shop results (type 5) use a two-column grid with 8dp spacing, while every other type
        // uses a vertical list with dividers.
        if (type == 5) {
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);
            recyclerView.setLayoutManager(manager
            );
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtil.dip2px(mContext, 8), false));

        } else {
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(
                    manager
            );
            recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        }
        initAdapter();
        // Load-more stays off until a result callback finds that more pages exist.
        refreshlayout.setEnableLoadMore(false);
        // Refresh clears paging so the current keyword is fetched again from page 1. The result
        // callbacks also finish the refresh once data arrives.
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            listWithPage = null;
            search(searchTitle);
            refreshLayout.finishRefresh();
        });
        // Load-more keeps listWithPage, so search() asks for the current page plus one. For
        // example, after page 2 has arrived it requests page 3.
        refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            search(searchTitle);
            refreshLayout.finishLoadMore();
        });
        initHis();

    }

    // The hot search category differs from the page type for types 3 and 5
    private void getHot() {
        // Types outside 1 to 5 send no hot-term request.
        switch (type) {
            case 1:
                mPresenter.searchHot(modelId, 1);
                break;
            case 2:
                mPresenter.searchHot(modelId, 2);
                break;
            case 3:
                mPresenter.searchHot(modelId, 5);
                break;
            case 4:
                mPresenter.searchHot(modelId, 4);
                break;
            case 5:
                mPresenter.searchHot(modelId, 3);
                break;
        }
    }

    /**
     * Loads the stored history JSON for the current type, or an empty array if none is stored,
     * parses it with Gson into a list of strings and shows it as chips.
     */
    void initHis() {
        Gson gson = new Gson();
        String his = "[]";
        switch (type) {
            case 1:
                his = SPUtils.getPrefString(mContext, "search_his_1", "[]");
                break;
            case 2:
                his = SPUtils.getPrefString(mContext, "search_his_2", "[]");
                break;
            case 3:
                his = SPUtils.getPrefString(mContext, "search_his_3", "[]");
                break;
            case 4:
                his = SPUtils.getPrefString(mContext, "search_his_4", "[]");
                break;
            case 5:
                his = SPUtils.getPrefString(mContext, "search_his_5", "[]");
                break;
        }
        this.his = gson.fromJson(his, new TypeToken<List<String>>() {
        }.getType());
        hisAdapter.setNewData(this.his);
    }

    /**
     * Adds a term to the front of the history, capped at six entries, and persists the result. A
     * term already present returns early and keeps its old position. Example: with six stored
     * terms the new list is the new term plus the first five old ones, so the oldest is dropped;
     * with three stored terms it grows to four.
     */
    void changeHis(String str) {
        // Covers history that was never loaded or that Gson parsed to null.
        if (his == null) {
            his = new ArrayList<>();
        }
        if (his.contains(str)) {
            return;
        } else {
            // A new list is built rather than his being modified in place. his is switched to it
            // only after the adapter and preferences have been updated.
            List<String> hiss = new ArrayList<>();
            hiss.add(str);
            if (his.size() < 6) {
                hiss.addAll(his);
            } else {
                hiss.addAll(his.subList(0, 5));
            }
            Gson gson = new Gson();
            String hisStr = gson.toJson(hiss);
            switch (type) {
                case 1:
                    SPUtils.setPrefString(mContext, "search_his_1", hisStr);
                    break;
                case 2:
                    SPUtils.setPrefString(mContext, "search_his_2", hisStr);
                    break;
                case 3:
                    SPUtils.setPrefString(mContext, "search_his_3", hisStr);
                    break;
                case 4:
                    SPUtils.setPrefString(mContext, "search_his_4", hisStr);
                    break;
                case 5:
                    SPUtils.setPrefString(mContext, "search_his_5", hisStr);
                    break;
            }
            hisAdapter.setNewData(hiss);
            his = hiss;
        }
    }

    /**
     * Empties the in-memory history, refreshes the chips and overwrites the stored value for this
     * type with an empty JSON array.
     */
    void clearHis() {
        his.clear();
        hisAdapter.notifyDataSetChanged();
        switch (type) {
            case 1:
                SPUtils.setPrefString(mContext, "search_his_1", "[]");
                break;
            case 2:
                SPUtils.setPrefString(mContext, "search_his_2", "[]");
                break;
            case 3:
                SPUtils.setPrefString(mContext, "search_his_3", "[]");
                break;
            case 4:
                SPUtils.setPrefString(mContext, "search_his_4", "[]");
                break;
            case 5:
                SPUtils.setPrefString(mContext, "search_his_5", "[]");
                break;
        }
    }

    /**
     * Creates the one result adapter that matches the type. Tapping an item opens a detail screen
     * with the item's id as the id extra. Type 1 gets no adapter, so its result list stays empty.
     */
    void initAdapter() {
        switch (type) {
            case 1:
                break;
            case 2:
                courseAdapter = new CourseAdapter(null);
                recyclerView.setAdapter(courseAdapter);
                courseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    Course i = (Course) adapter.getItem(position);
                    // Only a tap on the lay_all child opens the course; taps on other child views
                    // are ignored.
                    switch (view.getId()) {
                        case R.id.lay_all:
                            Intent intent = new Intent(mContext, CourseInfoActivity.class).putExtra("id", i.getId());
                            startActivity(intent);
                            break;
                    }
                });
                registEmptyView(courseAdapter);
                break;
            case 3:
                newsAdapter = new NewsAdapter(null);
                recyclerView.setAdapter(newsAdapter);
                newsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    News i = (News) adapter.getItem(position);
                    startActivity(new Intent(mContext, NewsInfoActivity.class).putExtra("id", i.getId()));
                });
                registEmptyView(newsAdapter);
                break;
            case 4:
                recurimentAdapter = new NoticeAdapter(null);
                recyclerView.setAdapter(recurimentAdapter);
                recurimentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    RecruitmentItem i = (RecruitmentItem) adapter.getItem(position);
                    startActivity(new Intent(mContext, RecurimentInfoActivity.class).putExtra("id", i.getId()));
                });
                registEmptyView(recurimentAdapter);

                break;
            case 5:
                bookAdapter = new ShopAdapter(null);
                recyclerView.setAdapter(bookAdapter);
                bookAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    ShopItem item = (ShopItem) adapter.getItem(position);
                    startActivity(new Intent(mContext, ShopInfoActivity.class).putExtra("id", item.getId()));
                });
                registEmptyView(bookAdapter);
                break;
        }
    }

    /**
     * Sends the keyword to the presenter for the current type. The page is 1 when listWithPage is
     * null and its current page plus one otherwise, and results come back through the matching
     * search*Suc callback.
     */
    private void search(String str) {
        // Empty input shows a toast prompt and sends no request.
        if (TextUtils.isEmpty(str)) {
            XToast.toast(mContext, "请输入关键字");
            return;
        }
        switch (type) {
            case 1:
                break;
            case 2:
                mPresenter.searchCourse(str, modelId, listWithPage == null ? 1 : listWithPage.getCurrent() + 1);
                break;
            case 3:
                mPresenter.searchNews(str, modelId, listWithPage == null ? 1 : listWithPage.getCurrent() + 1);
                break;
            case 4:
                // The recruitment request is the only one that takes no modelId.
                mPresenter.searchRecuriment(str, listWithPage == null ? 1 : listWithPage.getCurrent() + 1);
                break;
            case 5:
                mPresenter.searchBooks(str, modelId, listWithPage == null ? 1 : listWithPage.getCurrent() + 1);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter = new SerchContract.Presenter();
        mPresenter.attachView(this);
        getHot();
    }


    /**
     * Handles back, clear-history and clear-input taps, which the generated binding routes here.
     */
    @OnClick({R.id.back, R.id.delete, R.id.x})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.delete:
                clearHis();
                break;
            case R.id.x:
                // Clearing the input shows the tips panel again and empties the result adapter
                // that was created. The other adapters are null and are skipped.
                edit.setText("");
                laySearchTips.setVisibility(View.VISIBLE);
                if (bookAdapter != null)
                    bookAdapter.clear();
                if (courseAdapter != null)
                    courseAdapter.clear();
                if (recurimentAdapter != null)
                    recurimentAdapter.clear();
                if (newsAdapter != null)
                    newsAdapter.clear();
                break;
        }
    }

    @Override
    public void searchHotSuc(List<HotSearch> list) {
        hotAdapter.setNewData(list);
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void searchRecuSuc(ListWithPage<RecruitmentItem> listWithPage) {
        this.listWithPage = listWithPage;
        if (listWithPage.getCurrent() == 1) {
            recurimentAdapter.resetData(listWithPage.getRecords());
        } else {
            recurimentAdapter.addData(listWithPage.getRecords());
        }
        refreshlayout.setEnableLoadMore(listWithPage.getCurrent() == listWithPage.getPages() || listWithPage.getPages() <= 0 ? false : true);
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void searchNewsSuc(ListWithPage<News> listWithPage) {
        this.listWithPage = listWithPage;
        if (listWithPage.getCurrent() == 1) {
            newsAdapter.resetData(listWithPage.getRecords());
        } else {
            newsAdapter.addData(listWithPage.getRecords());
        }
        refreshlayout.setEnableLoadMore(listWithPage.getCurrent() == listWithPage.getPages() || listWithPage.getPages() <= 0 ? false : true);
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void searchCourseSuc(ListWithPage<Course> listWithPage) {
        this.listWithPage = listWithPage;
        if (listWithPage.getCurrent() == 1) {
            courseAdapter.resetData(listWithPage.getRecords());
        } else {
            courseAdapter.addData(listWithPage.getRecords());
        }
        refreshlayout.setEnableLoadMore(listWithPage.getCurrent() == listWithPage.getPages() || listWithPage.getPages() <= 0 ? false : true);
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void searchBookSuc(ListWithPage<ShopItem> listWithPage) {
        this.listWithPage = listWithPage;
        if (listWithPage.getCurrent() == 1) {
            bookAdapter.resetData(listWithPage.getRecords());
        } else {
            bookAdapter.addData(listWithPage.getRecords());
        }
        refreshlayout.setEnableLoadMore(listWithPage.getCurrent() == listWithPage.getPages() || listWithPage.getPages() <= 0 ? false : true);
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

}
