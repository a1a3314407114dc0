/*
 * Robolectric tests open question search from the Home fragment's search icon, then check result
 * counts, the history list and the VIP gate on analysis and collecting, all against the stub
 * server. open, search and rows are shared by every test. search sets the keyword and fires the
 * keyboard's search action, then settles. rows reads the adapter's item count, not the laid-out
 * children. History is checked both on screen and in the search_his_q preference, which holds a
 * JSON array, newest first.
 */
package com.ixderel.ycgk.ui.questionbank.search;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.ui.main.MainTabActivity;
import com.ixderel.ycgk.ui.main.main_flowable.FragmentMainBaseType;
import com.ixderel.ycgk.ui.mine.vip.MyVipActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static org.junit.Assert.*;

/** Question search from Home's search icon, over the server's questions of the picked category; collect and analysis need VIP. */
public class SearchQuestionTest extends AppTest {

    private SearchQuestionActivity open() {
        MainTabActivity a = start(MainTabActivity.class);
        click(frag(a.getSupportFragmentManager(), FragmentMainBaseType.class).getView(), R.id.search);
        return next(SearchQuestionActivity.class);
    }

    private void search(SearchQuestionActivity s, String keyword) {
        EditText e = s.findViewById(R.id.edit);
        e.setText(keyword);
        // The IME search action is what the screen reacts to here; setting the text alone is not
        // followed by a result check.
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    private int rows(SearchQuestionActivity s, int id) {
        return ((RecyclerView) s.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void keywordFindsTheCategorysQuestionsAndVipExtrasLeadToBuyingVip() {
        freshMember();
        SearchQuestionActivity s = open();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) s.findViewById(R.id.refreshlayout)).autoRefresh();
        settle();
        assertEquals("请输入搜索关键字", toast());
        // With the all-parts box ticked, 起源说 matches two questions, and the one search makes one
        // history entry.
        click(s, R.id.ck_all);
        search(s, "起源说");
        assertEquals("2", text(s.getWindow().getDecorView(), R.id.total_num));
        assertEquals("起源说", text(s.getWindow().getDecorView(), R.id.search_title));
        assertEquals(2, rows(s, R.id.recycler_view));
        assertEquals(1, rows(s, R.id.search_his));

        RecyclerView list = s.findViewById(R.id.recycler_view);
        // A non-member asking for the analysis gets the unlock dialog, and its OK button leads to
        // the VIP purchase screen.
        list.getChildAt(0).findViewById(R.id.check_aly).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("购买会员后解锁查看解析", text(d.getWindow().getDecorView(), R.id.tv_content));
        d.findViewById(R.id.tv_ok).performClick();
        assertNotNull(next(MyVipActivity.class));
        // Collecting is gated the same way, with its own dialog text.
        list.getChildAt(0).findViewById(R.id.collection).performClick();
        assertEquals("购买会员后解锁收藏", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content));

        click(s, R.id.delete);
        assertEquals(0, rows(s, R.id.search_his));
        // Deleting history also rewrites the preference to an empty JSON array.
        assertEquals("[]", SPUtils.getPrefString(app, "search_his_q", null));
    }

    @Test
    public void eachBoxSearchesItsPartAndHistoryKeepsTheLatestSix() {
        freshMember();
        SearchQuestionActivity s = open();
        // Each entry pairs a part box with the count that part finds for 起源说. The box is clicked
        // again after each search so the next part is searched alone.
        Object[][] boxes = {{R.id.ck_title, "1"}, {R.id.ck_option, "1"}, {R.id.ck_aly, "2"}};
        for (Object[] b : boxes) {
            click(s, (int) b[0]);
            search(s, "起源说");
            assertEquals(b[1], text(s.getWindow().getDecorView(), R.id.total_num));
            click(s, (int) b[0]);
        }
        for (String k : new String[]{"教育", "学习", "动机", "目的", "巴甫洛夫", "布鲁纳", "起源说"}) search(s, k);
        // Seven keywords leave six entries, newest first, so the oldest, 教育, is dropped.
        assertEquals("[\"起源说\",\"布鲁纳\",\"巴甫洛夫\",\"目的\",\"动机\",\"学习\"]", SPUtils.getPrefString(app, "search_his_q", null));
        assertEquals(6, rows(s, R.id.search_his));
    }

    @Test
    public void vipMemberSeesTheAnalysis() {
        freshMember();
        // An order is submitted and marked paid on the stub server, so this member is VIP before
        // search opens.
        String order = RetrofitClient.getInstance().getApi().submitOrder(1, 1, 1, 5, 1, null, null).blockingFirst().transform().getIncludeNull().getOrderNo();
        assertTrue(StubServer.markPaid(order));
        SearchQuestionActivity s = open();
        search(s, "孟禄");
        View row = ((RecyclerView) s.findViewById(R.id.recycler_view)).getChildAt(0);
        row.findViewById(R.id.check_aly).performClick();
        settle();
        // For a VIP member the analysis opens inline in the row, with no dialog.
        assertTrue(row.findViewById(R.id.lay_aly).isShown());
        assertTrue(text(row, R.id.aly).contains("孟禄提出心理起源说"));
    }
}
