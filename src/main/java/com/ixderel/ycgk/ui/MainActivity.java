/*
 * Entry screen whose click handlers each open another screen. On creation it asks for the
 * external-storage write permission through AndPermission. The video handler also passes a
 * generated list of nested TimerTable entries to the player as an intent extra.
 */
package com.ixderel.ycgk.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.entity.TimerTable;
import com.ixderel.ycgk.ui.course.info.CourseInfoActivity;
import com.ixderel.ycgk.ui.course.playvideo.PlayVideoActivity;
import com.ixderel.ycgk.ui.main.MainTabActivity;
import com.ixderel.ycgk.ui.mine.learnprogress.DealClassProgressActivity;
import com.ixderel.ycgk.ui.questionbank.practice.specialtraining.questionitem.SpeciaDoingActivity;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // No grant or denial callback is registered, so the screen stays open and usable whatever
        // the user answers.
        AndPermission.with(this).runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .start();
    }

    public void testView(View view) {
        startActivity(new Intent(this, TestViewActivity.class));
    }

    public void playVideo(View view) {
        // The cast selects the Serializable overload of putExtra. It succeeds because getTestData
        // always builds an ArrayList.
        startActivity(new Intent(this, PlayVideoActivity.class)
                .putExtra("table", (ArrayList<TimerTable>) getTestData()));
    }

    public void doQuestionSpecial(View view) {
        startActivity(new Intent(this, SpeciaDoingActivity.class));
    }

    public void mainPage(View view) {
        startActivity(new Intent(this, MainTabActivity.class));

    }

    /**
     * Builds 5 top-level entries, each with 4 child nodes (20 children in all), all carrying fixed
     * names. It exists only to give the player screen something to show.
     */
    private List<TimerTable> getTestData() {
        List<TimerTable> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {

            TimerTable timerTable = new TimerTable();
            timerTable.setName("xxxxxxxx");
            // The nodes list is set before the inner loop, so getNodes().add below has a list to
            // append to.
            timerTable.setNodes(new ArrayList<>());

            for (int j = 0; j < 4; j++) {
                TimerTable timerTable2 = new TimerTable();
                timerTable2.setName("sdf98uwehosdf");
                timerTable.getNodes().add(timerTable2);
            }
            list.add(timerTable);
        }
        return list;
    }

    public void courseInfo(View view) {
        startActivity(new Intent(this, CourseInfoActivity.class));
    }

    public void doQuestionExamination(View view) {
    }

    public void dealProgress(View view) {
        startActivity(new Intent(this, DealClassProgressActivity.class));
    }
}
