/*
 * Robolectric tests cover delivery addresses: adding one through the editor and its three-level
 * region picker, choosing one for a book order, deleting one, and the editor's checks before
 * submit. api seeds an address directly, and saved reads the stored list back, so results on
 * screen are checked against the server. The address list shows one title when opened on its own
 * and another when opened from an order.
 */
package com.ixderel.ycgk.ui.shop;

import android.view.View;

import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.entity.address.OrderAddressBean;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.api.APIService;
import com.ixderel.ycgk.ui.pay.PreBookOrderActivity;
import com.ixderel.ycgk.ui.shop.address.EditAddressActivity;
import com.ixderel.ycgk.ui.shop.address.SelectAddressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.*;

/** Delivery addresses: the list, the editor with its region picker and checks, the pick for an order. */
public class AddressTest extends AppTest {
    private final APIService api = RetrofitClient.getInstance().getApi();

    private List<OrderAddressBean> saved() {
        // Blocking on the first emission keeps the read synchronous within the test.
        return api.queryAddressList().blockingFirst().transform().getIncludeNull();
    }

    @Test
    public void savedAddressComesBackInTheListAndIsPickedForTheOrder() {
        freshMember();
        SelectAddressActivity list = start(SelectAddressActivity.class);
        View root = list.getWindow().getDecorView();
        assertEquals("我的地址", text(root, R.id.page_title));
        click(list, R.id.add);
        EditAddressActivity edit = next(EditAddressActivity.class);
        type(edit, R.id.name, "张敏");
        type(edit, R.id.pnoneNum, "13612345678");
        click(edit, R.id.address);
        pick("广东省", "深圳市", "南山区");
        // The editor shows the region joined with "/", while the list shows region and detail run
        // together.
        assertEquals("广东省/深圳市/南山区", text(edit.getWindow().getDecorView(), R.id.address));
        type(edit, R.id.addressDetail, "科技园路2号");
        click(edit, R.id.submit);
        assertTrue(edit.isFinishing());
        returnResult(edit, list);
        assertNotNull(find(root, "广东省深圳市南山区科技园路2号"));
        // The picker stores the chosen district's region id with the address.
        assertEquals(440305, saved().get(0).getRegionId());

        // A second address is added straight through the API, so the list now holds two.
        api.editAddress(null, "江苏省", "南京市", "玄武区", "中山路1号", "李强", "13712345678", 0, 320000, 320100, 320102).blockingFirst();
        PreBookOrderActivity.start(list, api.booksInfo(1).blockingFirst().transform().getIncludeNull().getProduct(), "58.00", 601, 2);
        PreBookOrderActivity order = next(PreBookOrderActivity.class);
        View o = order.getWindow().getDecorView();
        // Before any choice is made, the order shows 张敏's address.
        assertEquals("张敏", text(o, R.id.address_name));
        click(order, R.id.lay_address);
        SelectAddressActivity choose = next(SelectAddressActivity.class);
        assertEquals("选择收货地址", text(choose.getWindow().getDecorView(), R.id.page_title));
        // Row 1 is 李强's address. Picking it sends it back to the order, replacing both the name
        // and the address.
        row(choose.findViewById(R.id.recycler_view), 1).performClick();
        returnResult(choose, order);
        assertEquals("李强", text(o, R.id.address_name));
        assertEquals("江苏省南京市玄武区中山路1号", text(o, R.id.address));

        list = start(SelectAddressActivity.class);
        root = list.getWindow().getDecorView();
        // Deleting row 1 needs the dialog's OK, and afterwards one address remains on the server.
        row(list.findViewById(R.id.recycler_view), 1).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        settle();
        assertNull(find(root, "李强"));
        assertEquals(1, saved().size());
    }

    @Test
    public void editorChecksPhoneRegionDetailNameAndEmojiInThatOrder() {
        freshMember();
        EditAddressActivity edit = start(EditAddressActivity.class);
        // Checks run in a fixed order, and each fix uncovers the next toast. A 10-digit phone
        // fails first, then the missing region, then the missing detail, then the missing name.
        type(edit, R.id.pnoneNum, "1361234567");
        click(edit, R.id.submit);
        assertEquals("请输入正确的手机号码", toast());
        type(edit, R.id.pnoneNum, "13612345678");
        click(edit, R.id.submit);
        assertEquals("请选择地区", toast());
        click(edit, R.id.address);
        pick("江苏省", "南京市", "秦淮区");
        click(edit, R.id.submit);
        assertEquals("请输入详细地址", toast());
        // The detail carries an emoji, but it is reported only last, after the name is filled.
        type(edit, R.id.addressDetail, "夫子庙1号\uD83D\uDE00");
        click(edit, R.id.submit);
        assertEquals("请输入真实姓名", toast());
        type(edit, R.id.name, "周航");
        click(edit, R.id.submit);
        assertEquals("地址不能包含表情符号", toast());
        assertFalse(edit.isFinishing());
        // Every failed submit keeps the editor open, and nothing reaches the server.
        assertTrue(saved().isEmpty());
    }
}
