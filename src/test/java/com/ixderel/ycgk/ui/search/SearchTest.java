/*
 * Robolectric tests reach SearchActivity from the search icons of the news, course, shop and
 * notice screens and check that each finds its own kind. search sets the keyword, fires the
 * keyboard's search action and settles. fromTab switches MainTabActivity to a tab, clicks an icon
 * inside that tab's fragment, and returns the launched SearchActivity. Each opened result is
 * checked by the id extra of its detail activity. History is checked on screen and in the
 * search_his_3 preference, a JSON array, newest first.
 */
package com.ixderel.ycgk.ui.search;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.ui.course.CourseTypeActivity;
import com.ixderel.ycgk.ui.course.info.CourseInfoActivity;
import com.ixderel.ycgk.ui.main.MainTabActivity;
import com.ixderel.ycgk.ui.news.FragmentMainNewsType;
import com.ixderel.ycgk.ui.news.NewsInfoActivity;
import com.ixderel.ycgk.ui.recruitment.FragmentNotice;
import com.ixderel.ycgk.ui.recruitment.newsinfo.RecurimentInfoActivity;
import com.ixderel.ycgk.ui.shop.ShopInfoActivity;
import com.ixderel.ycgk.ui.shop.ShopTabActivity;

import org.junit.Test;

import static org.junit.Assert.*;

/** The search icons of News, Course, Shop and Notice open SearchActivity for their kind; hot words, history, results. */
public class SearchTest extends AppTest {

    private void search(SearchActivity s, String keyword) {
        EditText e = s.findViewById(R.id.edit);
        e.setText(keyword);
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    private SearchActivity fromTab(int tab, Class<? extends Fragment> c, int icon) {
        MainTabActivity a = start(MainTabActivity.class);
        click(a, tab);
        click(frag(a.getSupportFragmentManager(), c).getView(), icon);
        return next(SearchActivity.class);
    }

    @Test
    public void newsSearchShowsHotWordsAndTheServersMatchesThatOpen() {
        loginAs("13900139000", "abc12345");
        SearchActivity s = fromTab(R.id.lay_news, FragmentMainNewsType.class, R.id.search);
        View root = s.getWindow().getDecorView();
        assertNotNull(find(root.findViewById(R.id.search_hot), "报名人数"));
        // Clicking a hot word runs its search, and the matching news opens with id 1.
        clickRow(root.findViewById(R.id.search_hot), "考试时间", R.id.text);
        clickRow(root.findViewById(R.id.recycler_view), "2024年广东省教师招聘考试时间汇总", R.id.lay_all);
        assertEquals(1, next(NewsInfoActivity.class).getIntent().getIntExtra("id", -1));
        search(s, "");
        assertEquals("请输入关键字", toast());
        // History is still empty, so neither the hot-word search nor the empty one was recorded.
        assertEquals(0, ((RecyclerView) s.findViewById(R.id.search_his)).getAdapter().getItemCount());
    }

    @Test
    public void courseShopAndNoticeSearchesFindTheirOwnKind() {
        loginAs("13900139000", "abc12345");
        // Each row holds a keyword, the title to click, the detail activity expected and its id
        // extra.
        Object[][] kinds = {{"系统精讲", "2024教师招聘《教育综合知识》系统精讲班", CourseInfoActivity.class, 1},
                {"教材", "2024教师招聘考试专用教材·教育综合知识", ShopInfoActivity.class, 1},
                {"天河区", "2024年广东省广州市天河区中小学教师招聘公告", RecurimentInfoActivity.class, 1}};
        for (int i = 0; i < kinds.length; i++) {
            SearchActivity s;
            // Course and shop searches start from their own activities and are picked up with
            // next. The notice search goes through the main tab's search_edit.
            if (i == 0) click(start(CourseTypeActivity.class), R.id.searchCourse);
            if (i == 1) click(start(ShopTabActivity.class), R.id.iv_right);
            s = i == 2 ? fromTab(R.id.lay_notice, FragmentNotice.class, R.id.search_edit) : next(SearchActivity.class);
            search(s, (String) kinds[i][0]);
            clickRow(s.findViewById(R.id.recycler_view), (String) kinds[i][1], R.id.lay_all);
            @SuppressWarnings("unchecked") Activity d = next((Class<Activity>) kinds[i][2]);
            assertEquals(kinds[i][3], d.getIntent().getIntExtra("id", -1));
        }
    }

    @Test
    public void historyKeepsTheLatestSixAndDeleteClearsIt() {
        loginAs("13900139000", "abc12345");
        SearchActivity s = fromTab(R.id.lay_news, FragmentMainNewsType.class, R.id.search);
        for (String k : new String[]{"国考", "教师", "事业单位", "备考", "政策", "报名", "国考", "考试"}) search(s, k);
        // The repeated 国考 does not move to the front. After six searches the list is 报名, 政策, 备考,
        // 事业单位, 教师, 国考, and the second 国考 leaves it unchanged. 考试 then pushes out the oldest
        // entry, which is 国考 itself.
        assertEquals("[\"考试\",\"报名\",\"政策\",\"备考\",\"事业单位\",\"教师\"]", SPUtils.getPrefString(app, "search_his_3", null));
        assertEquals(6, ((RecyclerView) s.findViewById(R.id.search_his)).getAdapter().getItemCount());
        click(s, R.id.delete);
        // Delete empties both the list and the stored array.
        assertEquals(0, ((RecyclerView) s.findViewById(R.id.search_his)).getAdapter().getItemCount());
        assertEquals("[]", SPUtils.getPrefString(app, "search_his_3", null));
    }
}
