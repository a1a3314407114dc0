/*
 * Checks sharing. The invite row on the Mine tab opens the share-gift screen with its rule text
 * and invited count, and each detail screen's share button sends its own page URL. shared() reads
 * the intent handed to the share sheet, checks that it is ACTION_SEND and returns its text. Every
 * check compares the end of that text with the expected URL.
 */
package com.ixderel.ycgk.ui.main;

import android.app.Activity;
import android.content.Intent;

import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.ui.course.info.CourseInfoActivity;
import com.ixderel.ycgk.ui.estimate.EsSourtActivity;
import com.ixderel.ycgk.ui.mine.info.FragmentMe;
import com.ixderel.ycgk.ui.mine.info.ShareGiftActivity2;
import com.ixderel.ycgk.ui.news.NewsInfoActivity;
import com.ixderel.ycgk.ui.papergroups.groupcommon.PaperCommonInfoActivity;
import com.ixderel.ycgk.ui.papergroups.running.RunningInfoActivity;
import com.ixderel.ycgk.ui.recruitment.newsinfo.RecurimentInfoActivity;
import com.ixderel.ycgk.ui.shop.ShopInfoActivity;
import com.ixderel.ycgk.utils.ShareUtil;

import org.junit.Test;

import static org.junit.Assert.*;

/** 分享有礼 from Mine's invite row with the server's rules and count, and each screen's share button handing its URL to the share sheet. */
public class ShareTest extends AppTest {

    /** The text the share sheet was given. */
    private String shared() {
        Intent send = chosen();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void inviteRowOpensShareGiftWithRulesAndInvitedCount() {
        loginAs("13800138000", "123456");
        MainTabActivity a = start(MainTabActivity.class);
        click(a, R.id.lay_mine);
        click(frag(a.getSupportFragmentManager(), FragmentMe.class).getView(), R.id.layInvite);
        ShareGiftActivity2 s = next(ShareGiftActivity2.class);
        assertTrue(text(s.getWindow().getDecorView(), R.id.content).contains("每成功邀请1人即可获得1张课程优惠券"));
        // The rules must be shown as plain text, without the <p> tags of their HTML source.
        assertFalse(text(s.getWindow().getDecorView(), R.id.content).contains("<p>"));
        assertEquals("已邀请1人", text(s.getWindow().getDecorView(), R.id.invite_num));
        click(s, R.id.share);
        assertTrue(shared().endsWith("inviteApp.html?id=1"));
    }

    @Test
    public void eachScreensShareButtonSharesItsPage() {
        loginAs("13900139000", "abc12345");
        // Each row holds the screen, the extra's name, its id, the share button's view id and the
        // URL the shared text must end with. The news and ranking screens use iv_right instead of
        // share.
        Object[][] screens = {{CourseInfoActivity.class, "id", 2, R.id.share, ShareUtil.COURSE_URL + 2},
                {ShopInfoActivity.class, "id", 2, R.id.share, ShareUtil.BOOK_URL + 2},
                {PaperCommonInfoActivity.class, "id", 2, R.id.share, ShareUtil.PAPER_SET_URL + 2},
                {RunningInfoActivity.class, "moduleId", 101, R.id.share, ShareUtil.RUSH_URL + 101},
                {NewsInfoActivity.class, "id", 3, R.id.iv_right, ShareUtil.NEWS_URL + 3},
                {RecurimentInfoActivity.class, "id", 2, R.id.share, ShareUtil.RECURIMENT_URL + 2},
                {EsSourtActivity.class, "evaId", 1, R.id.iv_right, ShareUtil.ESTIMATE_URL + 1}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked") Class<Activity> c = (Class<Activity>) s[0];
            // Each screen is started directly with its one extra, without opening the list that
            // would normally lead to it.
            Activity a = start(c, new Intent(app, c).putExtra((String) s[1], (int) s[2]));
            click(a, (int) s[3]);
            assertTrue(c.getSimpleName(), shared().endsWith((String) s[4]));
        }
    }
}
