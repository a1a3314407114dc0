/*
 * Books the special course from Home's join block as a fresh member and checks the booking
 * dialog's checks in order: name, then phone format, then position code. Each check is reported by
 * a toast after OK. A successful booking finishes the activity, stores the phone in the saved user
 * info and leaves an appointment on the stub server.
 */
package com.ixderel.ycgk.ui.main;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.ui.course.SpecialCourseActivity;
import com.ixderel.ycgk.ui.main.main_flowable.FragmentMainBaseType;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static org.junit.Assert.*;

/** A member outside the agreement class books the mystery course from Home's join block. */
public class SpecialCourseTest extends AppTest {

    /**
     * Taps OK and lets queued work run before reading the toast, so each call checks exactly one
     * step of the validation.
     */
    private void ok(Dialog d, String toast) {
        d.findViewById(R.id.tv_ok).performClick();
        settle();
        assertEquals(toast, toast());
    }

    @Test
    public void joinBlockOpensBookingWhoseChecksPassAndTheServerStoresIt() {
        freshMember();
        MainTabActivity a = start(MainTabActivity.class);
        View page = frag(a.getSupportFragmentManager(), FragmentMainBaseType.class).indexFragmentStateAdapter.getCurrentFragment().getView();
        // A fresh member has no class, so the class block is hidden and the join block is the
        // entry point.
        assertFalse(page.findViewById(R.id.myClasse).isShown());
        click(page, R.id.setPlan);
        SpecialCourseActivity s = next(SpecialCourseActivity.class);
        click(s, R.id.regist);
        Dialog d = ShadowDialog.getLatestDialog();
        // The modulo gives 0 to 89999999 and the offset makes that eight digits, so the phone
        // always has eleven. For example, 123456789012 µs gives 66789012 + 10000000 = 76789012,
        // which yields 13576789012. A per-run number keeps the server lookup below from matching
        // an earlier run's record.
        String phone = "135" + (10000000 + (int) (System.nanoTime() / 1000 % 90000000));
        ok(d, "请输入姓名");
        ((TextView) d.findViewById(R.id.et_name)).setText("王小明");
        ((TextView) d.findViewById(R.id.et_phone)).setText("1350000");
        // Seven digits fail the format check, so the phone check runs only after the name passes.
        ok(d, "请输入正确的手机号码");
        ((TextView) d.findViewById(R.id.et_phone)).setText(phone);
        ok(d, "请输入职位代码");
        ((TextView) d.findViewById(R.id.et_code)).setText("440106");
        ok(d, "报名成功");
        assertTrue(s.isFinishing());
        assertEquals(phone, SPUtils.getUserInfo(app).getPhone());
        // The position code is stored under the key days.
        assertNotNull(StubServer.first("appointments", x -> phone.equals(StubServer.gs(x, "phone"))
                && "王小明".equals(StubServer.gs(x, "userName")) && "440106".equals(StubServer.gs(x, "days"))));
    }
}
