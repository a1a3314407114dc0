/*
 * Plays course lessons with video durations registered before each test. A free course starts from
 * its 开始学习 button, plays from one lesson into the next, and the time it records is read back
 * through the API. An unpaid lesson shows a buy prompt that leads to the order screen. A trial
 * lesson refuses seeks and stops once its five minutes have passed at 2X speed. The player's clock
 * only moves when play() advances the main looper, so each playback assertion follows a play()
 * call.
 */
package com.ixderel.ycgk.ui.course;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.dueeeke.videoplayer.player.VideoView;
import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.api.APIService;
import com.ixderel.ycgk.ui.course.info.CourseInfoActivity;
import com.ixderel.ycgk.ui.course.playvideo.PlayVideoActivity;
import com.ixderel.ycgk.ui.pay.PreCourseOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Watch a lesson: free and bought lessons play and go on, learning time reaches the day's rings; unpaid and trial lessons stop. */
public class PlayVideoTest extends AppTest {
    @Before
    public void videos() {
        // Registers a duration for each video URL: 1 520 000 ms for 9001 and 70 000 ms for 9011
        // and 9012. The shadow retriever has no real file to read them from.
        for (int v : new int[]{9001, 9011, 9012})
            ShadowMediaMetadataRetriever.addMetadata(BASE + "/files/video/" + v + ".mp4",
                    MediaMetadataRetriever.METADATA_KEY_DURATION, v == 9001 ? "1520000" : "70000");
    }

    /**
     * Opens the course detail screen for a course, passing its id in the "id" extra.
     */
    private CourseInfoActivity course(int id) {
        return start(CourseInfoActivity.class, new Intent(app, CourseInfoActivity.class).putExtra("id", id));
    }

    /** Opens the timetable tab, the chapter, then the lesson. */
    private void lesson(CourseInfoActivity info, String chapter, String lesson) {
        ((TabLayout) info.findViewById(R.id.tab_layout)).getTabAt(1).select();
        settle();
        clickRow(info.getWindow().getDecorView(), chapter, R.id.lay_title);
        clickRow(info.getWindow().getDecorView(), lesson, R.id.lay_title);
    }

    /**
     * Advances the main looper by the given number of seconds, which is how the player's position
     * and timers move here, then lets posted work finish.
     */
    private void play(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        settle();
    }

    @Test
    public void freeLessonsPlayOnAndTheirTimeReachesTheDay() {
        freshMember();
        CourseInfoActivity info = course(2);
        assertEquals("开始学习", text(info.getWindow().getDecorView(), R.id.buy));
        click(info, R.id.buy);
        // Builds the player from the started intent with its own controller, so the test can later
        // drive its pause and stop.
        ActivityController<PlayVideoActivity> c = Robolectric.buildActivity(PlayVideoActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        settle();
        PlayVideoActivity p = c.get();
        VideoView player = p.findViewById(R.id.player);
        View root = p.getWindow().getDecorView();
        assertTrue(player.isPlaying());
        assertNotNull(find(player, "行为主义与认知学习理论"));
        // 71 s is just past the 70 000 ms registered for the short videos. The next lesson's title
        // must therefore be up, with playback still running across the change.
        play(71);
        assertNotNull(find(player, "成就动机理论"));
        assertTrue(player.isPlaying());
        play(30);
        // Picking the first lesson again from the list adds one more stretch of viewing before the
        // screen is paused and stopped.
        clickRow(root, "行为主义与认知学习理论", R.id.lay_title);
        play(26);
        c.pause().stop();
        settle();
        // In all, 71 + 30 + 26 = 127 s were played. The day's target summary must report 2 whole
        // minutes, and today's course list must hold three records.
        APIService api = RetrofitClient.getInstance().getApi();
        assertEquals(3, api.getTodayCourseInfo(1, 1, 2, StubServer.today()).blockingFirst().transform().getIncludeNull().getPage().getRecords().size());
        assertEquals(2, api.tagetByDay(1, StubServer.today()).blockingFirst().transform().getIncludeNull().getMinuteNum());
    }

    @Test
    public void unpaidLessonAsksToBuyAndOrders() {
        freshMember();
        CourseInfoActivity info = course(1);
        lesson(info, "教育学基础", "教育的起源与发展");
        // The unpaid lesson opens the player, which shows the buy prompt instead of playing. Its
        // OK button leads to the order screen with price id 501.
        next(PlayVideoActivity.class);
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(find(d.getWindow().getDecorView(), "请先购买课程"));
        d.findViewById(R.id.tv_ok).performClick();
        PreCourseOrderActivity order = next(PreCourseOrderActivity.class);
        assertEquals(501, order.getIntent().getIntExtra("priceId", 0));
    }

    @Test
    public void trialStopsAtItsTimeAtTheChosenSpeedAndBlocksSeeking() {
        freshMember();
        CourseInfoActivity info = course(1);
        lesson(info, "教育学基础", "教育的概念与本质");
        PlayVideoActivity p = next(PlayVideoActivity.class);
        VideoView player = p.findViewById(R.id.player);
        assertNotNull(find(player, "试看5分钟,观看完整课程请购买课程"));
        List<SeekBar> bars = new ArrayList<>();
        collect(player, SeekBar.class, bars);
        SeekBar bar = bars.get(0);
        // A drag to half the bar is released through the listener, as a touch would be. In a trial
        // it must be refused: the position stays under 5 s and the trial-ended tip appears.
        bar.setProgress(bar.getMax() / 2);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        settle();
        assertTrue(player.getCurrentPosition() < 5000);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotNull(find(tip.getWindow().getDecorView(), "试看已结束,请购买课程后观看"));
        tip.dismiss();
        // Once the tip is dismissed, the player is resumed so the speed check starts from a
        // playing state.
        player.resume();

        // Chooses 2X from the speed menu, so each second of looper time covers two seconds of
        // video.
        clickRow(player, "倍速", View.NO_ID);
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2X", View.NO_ID);
        // 145 s at 2X is 290 s of video, still inside the 300 s trial, so playback continues. 10 s
        // more makes 310 s, past the limit, so playback stops, rewinds to 0 and the trial-ended
        // dialog is showing.
        play(145);
        assertTrue(player.isPlaying());
        play(10);
        assertFalse(player.isPlaying());
        assertEquals(0, player.getCurrentPosition());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "试看已结束"));
    }
}
