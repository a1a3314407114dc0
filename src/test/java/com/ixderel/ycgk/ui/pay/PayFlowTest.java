/*
 * Runs course and paper-set orders through the pay screens against the stub server. It covers the
 * quoted price, the toast when no method is chosen, WeChat answers delivered as the WeChat app
 * sends them, Alipay staying unpaid until PayTask.testPaid is set, and a free course received
 * without paying. Success screens are read off the queue of started activities.
 */
package com.ixderel.ycgk.ui.pay;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.dueeeke.videoplayer.player.VideoView;
import com.google.gson.JsonObject;
import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.ui.course.info.CourseInfoActivity;
import com.ixderel.ycgk.ui.course.playvideo.PlayVideoActivity;
import com.ixderel.ycgk.ui.mine.order.OrdersActivity;
import com.ixderel.ycgk.ui.papergroups.groupcommon.PaperCommonInfoActivity;
import com.ixderel.ycgk.ui.questionbank.practice.paperset.questionitem.DoPaperActivity;
import com.pridaria.ycgk.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Order and pay: the server's quote, the pay-method check, WeChat and Alipay answering unpaid until the test pays, the free item. */
public class PayFlowTest extends AppTest {
    /** The WeChat app's answer to the pay request, delivered to WXPayEntryActivity as WeChat sends it. */
    private void weChatAnswers(int errCode) {
        // errCode follows the WeChat SDK codes: 0 is success and -2 is a user cancel. It is
        // written into the extras the entry activity reads.
        PayResp r = new PayResp();
        r.errCode = errCode;
        Bundle b = new Bundle();
        r.toBundle(b);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        // The message extras carry the content, SDK version 1 and the package, and the checksum
        // extra is computed from those same three values so that it agrees with them.
        Intent i = new Intent(app, WXPayEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, pkg))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        Robolectric.buildActivity(WXPayEntryActivity.class, i).setup();
        settle();
    }

    private CourseInfoActivity course(int id) {
        return start(CourseInfoActivity.class, new Intent(app, CourseInfoActivity.class).putExtra("id", id));
    }

    /** The success screens asked for since the last look, by order number. */
    private List<String> successes() {
        List<String> l = new ArrayList<>();
        // Drains the whole queue of started activities, so any other start since the last look is
        // consumed too. Only PaySucActivity starts add their on extra to the list.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; )
            if (PaySucActivity.class.getName().equals(i.getComponent().getClassName())) l.add(i.getStringExtra("on"));
        return l;
    }

    @Test
    public void weChatLeavesTheOrderUnpaidUntilItIsPaidThenTheCourseOpens() {
        UserInfo me = freshMember();
        click(course(3), R.id.buy);
        // The order screen is built through its own controller so that it can be torn down below.
        ActivityController<PreCourseOrderActivity> first = Robolectric.buildActivity(PreCourseOrderActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        settle();
        PreCourseOrderActivity order = first.get();
        View page = order.getWindow().getDecorView();
        assertEquals("￥299.0", text(page, R.id.pay_price));
        assertEquals("请选择", text(page, R.id.coupon));
        // The first buy has no pay method chosen and only shows a toast. The later WeChat answer
        // -2 leaves the screen open, with no success screen.
        click(order, R.id.buy);
        assertEquals("请选择支付方式", toast());
        click(order, R.id.lay_wx);
        click(order, R.id.buy);
        weChatAnswers(-2);
        assertEquals("支付失败", toast());
        assertFalse(order.isFinishing());
        assertTrue(successes().isEmpty());
        // The unpaid order's number is kept to check later that it never reaches a success screen.
        String unpaid = lastOrderNo(me);
        click(order, R.id.back);
        // The first order screen is destroyed so that the next purchase starts on a fresh one;
        // meanwhile the course still offers buying.
        first.pause().stop().destroy();
        assertEquals("马上购买", text(course(3).getWindow().getDecorView(), R.id.buy));

        click(course(3), R.id.buy);
        order = next(PreCourseOrderActivity.class);
        click(order, R.id.lay_wx);
        click(order, R.id.buy);
        String no = lastOrderNo(me);
        // The order is marked paid on the server before WeChat's success answer arrives, and only
        // that order's success screen is shown.
        StubServer.markPaid(no);
        weChatAnswers(0);
        assertTrue(order.isFinishing());
        List<String> shown = successes();
        assertTrue(shown.contains(no));
        assertFalse(shown.contains(unpaid));
        PaySucActivity suc = start(PaySucActivity.class, new Intent(app, PaySucActivity.class).putExtra("on", no));
        click(suc, R.id.check_order);
        next(OrdersActivity.class);

        // Registers a 60-second duration for the course video, so that once the course is paid it
        // offers 开始学习 and plays without the purchase prompt.
        ShadowMediaMetadataRetriever.addMetadata(BASE + "/files/video/9021.mp4", MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        CourseInfoActivity paid = course(3);
        assertEquals("开始学习", text(paid.getWindow().getDecorView(), R.id.buy));
        click(paid, R.id.buy);
        PlayVideoActivity play = next(PlayVideoActivity.class);
        assertTrue(((VideoView) play.findViewById(R.id.player)).isPlaying());
        assertNull(find(play.getWindow().getDecorView(), "观看完整课程请购买课程"));
    }

    @Test
    public void alipayAnswersUnpaidUntilPaidThenTheSetsPapersOpen() {
        UserInfo me = freshMember();
        // Paper set 1 is bought with Alipay. The first answer leaves the order screen open and
        // starts nothing.
        PaperCommonInfoActivity set = start(PaperCommonInfoActivity.class, new Intent(app, PaperCommonInfoActivity.class).putExtra("id", 1));
        click(set, R.id.buy);
        PrePaperSetOrderActivity order = next(PrePaperSetOrderActivity.class);
        assertEquals("￥49.9", text(order.getWindow().getDecorView(), R.id.pay_price));
        click(order, R.id.lay_ali);
        click(order, R.id.buy);
        assertFalse(order.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // With the flag set, the next buy finishes the order screen and shows the new order's
        // success. Buying the set again then opens a paper.
        PayTask.testPaid = true;
        click(order, R.id.buy);
        String no = lastOrderNo(me);
        StubServer.markPaid(no);
        assertTrue(order.isFinishing());
        assertTrue(successes().contains(no));
        click(start(PaperCommonInfoActivity.class, new Intent(app, PaperCommonInfoActivity.class).putExtra("id", 1)), R.id.buy);
        next(DoPaperActivity.class);
    }

    @Test
    public void aFreeItemIsReceivedWithoutPaying() {
        freshMember();
        JsonObject c;
        // Course 3 is copied under the StubServer class lock and its id is dropped so that insert
        // gives the copy a new one, read back below. Its price is set to 0.00.
        synchronized (StubServer.class) {
            c = StubServer.byId("courses", 3).deepCopy();
            c.remove("id");
            c.getAsJsonObject("defaultPrice").addProperty("price", "0.00");
            StubServer.insert("courses", c);
        }
        int id = c.get("id").getAsInt();
        click(course(id), R.id.buy);
        PreCourseOrderActivity order = next(PreCourseOrderActivity.class);
        assertEquals("￥0.0", text(order.getWindow().getDecorView(), R.id.pay_price));
        click(order, R.id.lay_ali);
        // A zero-price order with Alipay chosen shows 领取成功 instead of paying. OK finishes the
        // order screen, and the course then opens for study.
        click(order, R.id.buy);
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(find(d.getWindow().getDecorView(), "领取成功"));
        d.findViewById(R.id.tv_ok).performClick();
        assertTrue(order.isFinishing());
        assertEquals("开始学习", text(course(id).getWindow().getDecorView(), R.id.buy));
    }
}
