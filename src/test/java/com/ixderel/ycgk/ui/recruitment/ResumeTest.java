/*
 * Robolectric tests fill in the resume screen and its picker activities, then reopen it to check
 * that every value and the completion figure were stored. Save checks one field at a time and
 * toasts the first one missing, in the order birth date, education, then major, so each field is
 * filled only after its toast is seen. The major picker and the certificate editor are separate
 * activities whose results come back to the resume through returnResult. The h1200dp qualifier
 * makes whole major lists lay out.
 */
package com.ixderel.ycgk.ui.recruitment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.ui.recruitment.resume.MyResumeActivity;
import com.ixderel.ycgk.ui.recruitment.resume.certificate.CertificateActivity;
import com.ixderel.ycgk.ui.recruitment.resume.major.FragmentSearchList;
import com.ixderel.ycgk.ui.recruitment.resume.major.SelectMajorActivityTab;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.*;

/** Resume: save's checks in order, pickers, major and certificates; all of it and the completion come back (tall screen: whole major lists). */
@Config(qualifiers = "h1200dp")
public class ResumeTest extends AppTest {

    @Test
    public void resumeChecksSavesAndShowsItsValuesAndCompletionOnTheNextOpen() {
        freshMember();
        MyResumeActivity r = start(MyResumeActivity.class);
        View root = r.getWindow().getDecorView();
        // A fresh member starts with a completion of 0.
        assertEquals("0", text(root, R.id.currentAcc));
        click(r, R.id.tv_right);
        assertEquals("请选择出生日期", toast());
        click(r, R.id.birthday);
        // The birth date picker takes year, month and day as three columns.
        pick("1995", "06", "15");
        click(r, R.id.tv_right);
        assertEquals("请选择最高学历", toast());
        click(r, R.id.education);
        pick("本科");
        click(r, R.id.tv_right);
        assertEquals("请选择专业", toast());

        click(r, R.id.major);
        SelectMajorActivityTab majors = next(SelectMajorActivityTab.class);
        ((ViewPager) majors.findViewById(R.id.viewpager)).setCurrentItem(1);
        settle();
        View page = majors.getWindow().getDecorView();
        // The major is reached in three levels: category, then class, then the major itself.
        clickRow(page, "文学", R.id.name);
        clickRow(page, "中国语言文学类", R.id.name);
        clickRow(page, "汉语言文学", R.id.tv_title);
        returnResult(majors, r);
        assertEquals("汉语言文学", text(root, R.id.major));

        click(r, R.id.certificate);
        CertificateActivity certs = next(CertificateActivity.class);
        // Two certificates are added with a type and a name each. The first is then deleted
        // through its confirm dialog, so the label counts the one left.
        for (String[] c : new String[][]{{"教师类", "教师资格证(小学)"}, {"通用技能类", "普通话二甲证书"}}) {
            click(certs, R.id.type);
            pick(c[0]);
            click(certs, R.id.name);
            pick(c[1]);
            click(certs, R.id.add);
        }
        row(certs.findViewById(R.id.recycleView), 0).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        settle();
        click(certs, R.id.back);
        returnResult(certs, r);
        assertEquals("普通话二甲证书等1个证书", text(root, R.id.certificate));

        click(r, R.id.sex);
        pick("女");
        click(r, R.id.household);
        pick("广东省", "广州市", "天河区");
        click(r, R.id.tv_right);
        assertEquals("保存成功", toast());
        // After saving, the completion reads 46.
        assertEquals("46", text(root, R.id.currentAcc));

        // A new instance loads the resume again, so these asserts show what was saved, not what
        // stayed on screen.
        View again = start(MyResumeActivity.class).getWindow().getDecorView();
        assertEquals("1995-06-15", text(again, R.id.birthday));
        assertEquals("本科", text(again, R.id.education));
        assertEquals("汉语言文学", text(again, R.id.major));
        assertEquals("普通话二甲证书等1个证书", text(again, R.id.certificate));
        assertEquals("女", text(again, R.id.sex));
        assertEquals("广东省/广州市/天河区", text(again, R.id.household));
        assertEquals("46", text(again, R.id.currentAcc));
    }

    @Test
    public void majorPickerShowsTheLevelTabsAndSearchesTheChosenLevel() {
        freshMember();
        MyResumeActivity r = start(MyResumeActivity.class);
        click(r, R.id.major);
        SelectMajorActivityTab majors = next(SelectMajorActivityTab.class);
        View page = majors.getWindow().getDecorView();
        assertEquals(List.of("专科", "本科", "研究生", "博士"), tabs(page));
        // The back-to-list control is hidden until a search is run.
        assertFalse(majors.findViewById(R.id.backlist).isShown());

        // A 高中 search replaces the level tabs with a result view. backlist removes that view and
        // restores the tabs.
        click(majors, R.id.edu);
        pick("高中");
        click(majors, R.id.search);
        assertTrue(majors.findViewById(R.id.backlist).isShown());
        assertNull(majors.findViewById(R.id.tab_layout));
        click(majors, R.id.backlist);
        assertTrue(majors.findViewById(R.id.tab_layout).isShown());

        click(majors, R.id.edu);
        pick("硕士研究生");
        click(majors, R.id.search);
        // Searching 硕士研究生 without a keyword lists 教育学, and the keyword 民商 filters it out.
        assertNotNull(find(page, "教育学"));
        type(majors, R.id.major, "民商");
        click(majors, R.id.search);
        assertNull(find(page, "教育学"));
        RecyclerView list = frag(majors.getSupportFragmentManager(), FragmentSearchList.class).getView().findViewById(R.id.recycler_view);
        clickRow(row(list, 0), "法学", R.id.name);
        // The class 法学 is opened inside the nested list of the first category row.
        clickRow(row(list, 0).findViewById(R.id.recycleView), "法学", R.id.name);
        // Only majors matching 民商 are listed, so 宪法学 under the same class is absent.
        assertNull(find(page, "宪法学"));
        clickRow(page, "民商法学", R.id.tv_title);
        returnResult(majors, r);
        assertEquals("民商法学", text(r.getWindow().getDecorView(), R.id.major));
    }
}
