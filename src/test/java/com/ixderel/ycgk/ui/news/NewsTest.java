/*
 * Drives the news tab as a logged-in member. The first test picks the 教师招聘 module, opens an
 * article from its type tabs, downloads and opens an attachment, and shares the article. The
 * second inserts an article with two attachments: one whose name climbs out of the news folder,
 * and one already on disk. Both tests look for saved files under FileUtil.getPath() plus /资讯/.
 */
package com.ixderel.ycgk.ui.news;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;


import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.FileUtil;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.ui.main.MainTabActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** News: the tab's categories, types and list, the article with its attachments (download, open), share. */
public class NewsTest extends AppTest {
    @Test
    public void newsTabOpensTheArticleWhoseAttachmentDownloadsAndOpens() throws Exception {
        loginAs("13900139000", "abc12345");
        SPUtils.setLastSelectMoudle(app, "教师招聘");
        MainTabActivity main = start(MainTabActivity.class);
        // Every dialog shown on start is dismissed so that the click on the news tab reaches the
        // main screen.
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        click(main, R.id.lay_news);
        FragmentMainNewsType news = frag(main.getSupportFragmentManager(), FragmentMainNewsType.class);
        assertEquals("教师招聘", text(news.getView(), R.id.type));
        // The type tabs and the list belong to the fragment the adapter currently shows, so
        // lookups go through that fragment's view, not the activity's.
        View tab = news.indexFragmentStateAdapter.getCurrentFragment().getView();
        TabLayout types = tab.findViewById(R.id.tab_layout);
        assertEquals(3, types.getTabCount());
        assertEquals("考试公告", types.getTabAt(0).getText().toString());
        clickRow(tab, "教师招聘考试时间汇总", R.id.lay_all);

        NewsInfoFullWebActivity web = next(NewsInfoFullWebActivity.class);
        assertEquals(View.VISIBLE, web.findViewById(R.id.filebutton).getVisibility());
        click(web, R.id.filebutton);
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2024广东教招时间表.txt", R.id.tv_title);
        // Opening comes after the download, so the test waits until an activity start is queued
        // before it checks the chooser and the saved file.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, chosen().getAction());
        File saved = new File(FileUtil.getPath() + "/资讯/2024广东教招时间表.txt");
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).contains("广州：4月报名，5月笔试"));

        click(web, R.id.iv_right);
        assertTrue(chosen().getStringExtra(Intent.EXTRA_TEXT).endsWith("informationApp.html?id=1"));
    }

    @Test
    public void attachmentOutsideItsFolderIsRefusedAndADownloadedOneOpensAtOnce() throws Exception {
        loginAs("13900139000", "abc12345");
        // The first attachment name climbs two folders above the news folder. The second matches
        // the one-byte file written below before the screen opens.
        JsonObject n = StubServer.insert("news", JsonParser.parseString("{moduleId:51,typeId:9,title:'附件说明',updateTime:'2024-04-09 10:00:00',"
                + "attachmentList:[{attachmentName:'../../越界.txt',attachmentUrl:'{base}/files/news-1.txt'},"
                + "{attachmentName:'已下载的表.txt',attachmentUrl:'{base}/files/gone.txt'}]}").getAsJsonObject());
        File dir = new File(FileUtil.getPath() + "/资讯/");
        dir.mkdirs();
        Files.write(new File(dir, "已下载的表.txt").toPath(), new byte[]{1});
        NewsInfoActivity a = start(NewsInfoActivity.class, new Intent(app, NewsInfoActivity.class).putExtra("id", n.get("id").getAsInt()));
        View root = a.getWindow().getDecorView();
        assertEquals("附件说明", text(root, R.id.title));

        // The row shows only the last part of the escaping name. After a short wait, nothing may
        // have been opened and nothing may exist two folders up.
        clickRow(root, "越界.txt", R.id.tv_title);
        Thread.sleep(300);
        settle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(new File(dir, "../../越界.txt").exists());

        // Because the local file already exists, the row carries the (已下载) prefix, and tapping it
        // opens the viewer at once.
        clickRow(root, "(已下载)已下载的表.txt", R.id.tv_title);
        assertEquals(Intent.ACTION_VIEW, chosen().getAction());
    }
}
