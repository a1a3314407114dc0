/*
 * Drives the book shop screens under Robolectric and checks what each tap shows against the cart
 * the server keeps, read back through the same API client the screens use. One test walks from the
 * shop tabs through a book's detail page into the cart and the pre-order page, one checks that a
 * title not yet on sale only toasts, and one works the cart's quantity buttons, row ticks,
 * select-all box and delete mode.
 */
package com.ixderel.ycgk.ui.shop;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.entity.ShopCarBean;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.api.APIService;
import com.ixderel.ycgk.ui.pay.PreBookOrderActivity;
import com.ixderel.ycgk.ui.search.SearchActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Books: shop tabs → grid → detail → cart / order; the cart's ±, ticks, 全选 and delete. */
public class ShopTest extends AppTest {
    /**
     * Tests call this client directly to seed the address and cart and to read the cart back,
     * without going through the screens.
     */
    private final APIService api = RetrofitClient.getInstance().getApi();

    private List<ShopCarBean> cart() {
        // blockingFirst waits for the response, so the list already reflects every earlier tap or
        // API call.
        return api.queryShoppingCarList().blockingFirst().transform().getIncludeNull();
    }

    private void tap(RecyclerView list, int i, int id) {
        click(row(list, i), id);
    }

    @Test
    public void bookDetailAddsToCartAndOrdersWithinTheQuote() {
        freshMember();
        // Seeds the address the pre-order page shows below, where its four location parts are
        // expected joined with no separator.
        api.editAddress(null, "广东省", "广州市", "天河区", "体育西路1号", "王芳", "13512345678", 1, 440000, 440100, 440106).blockingFirst();
        ShopTabActivity shop = start(ShopTabActivity.class);
        View root = shop.getWindow().getDecorView();
        TabLayout tabs = shop.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("教师招聘", tabs.getTabAt(0).getText().toString());
        assertNotNull(find(root, "已售"));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.lay_banner).getVisibility());
        click(shop, R.id.iv_right);
        // getIntExtra falls back to 0, so a search screen opened without the type extra fails this
        // check.
        assertEquals(5, next(SearchActivity.class).getIntent().getIntExtra("type", 0));
        clickRow(root, "考试专用教材", R.id.lay_all);

        ShopInfoActivity info = next(ShopInfoActivity.class);
        View page = info.getWindow().getDecorView();
        assertEquals("2024教师招聘考试专用教材·教育综合知识", text(page, R.id.name));
        // other tests' paid orders raise the sold count; sold and remaining always make the stock
        java.util.regex.Matcher sold = java.util.regex.Pattern.compile("已售:(\\d+)/剩余：(\\d+)").matcher(text(page, R.id.sold));
        assertTrue(sold.matches());
        // Both colons must match as written, ASCII after 已售 and full-width after 剩余; for example
        // 已售:3/剩余：1997 passes because 3 + 1997 = 2000.
        assertEquals(2000, Integer.parseInt(sold.group(1)) + Integer.parseInt(sold.group(2)));
        assertEquals("￥58.00", text(page, R.id.price));
        assertNotNull(find(page, "系统精讲班"));
        click(info, R.id.addCar);
        assertEquals("加入成功", toast());
        assertEquals(View.INVISIBLE, info.findViewById(R.id.addCar).getVisibility());
        // Expects the book just added to be the first row of the server cart.
        assertEquals(1, cart().get(0).getProductId());

        click(info, R.id.buy);
        PreBookOrderActivity order = next(PreBookOrderActivity.class);
        View o = order.getWindow().getDecorView();
        assertEquals("王芳", text(o, R.id.address_name));
        assertEquals("广东省广州市天河区体育西路1号", text(o, R.id.address));
        assertEquals("快递  ￥8.0", text(o, R.id.post_price));
        assertEquals(View.VISIBLE, order.findViewById(R.id.layMessage).getVisibility());
        click(order, R.id.tv_add);
        click(order, R.id.tv_add);
        assertEquals("共2件", text(o, R.id.num_sum1));
        assertEquals("￥126.0", text(o, R.id.pay_price));
    }

    @Test
    public void aBookNotOnSaleOnlyToasts() {
        loginAs("13800138000", "123456");
        // Switches the saved module so the shop lists the title clicked below.
        SPUtils.setLastSelectMoudle(app, "事业单位");
        ShopTabActivity shop = start(ShopTabActivity.class);
        clickRow(shop.getWindow().getDecorView(), "职测历年真题", R.id.lay_all);
        assertEquals("图书正在上架，请关注上架后购买", toast());
        // A null here means the tap started no new screen, only the toast.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void cartCountsTicksAndDeletesTheTickedRows() {
        freshMember();
        api.addShoppingcar(1).blockingFirst();
        api.addShoppingcar(2).blockingFirst();
        ShopTabActivity shop = start(ShopTabActivity.class);
        click(shop, R.id.shopping_car);
        ShoppingCarActivity car = next(ShoppingCarActivity.class);
        View root = car.getWindow().getDecorView();
        RecyclerView list = car.findViewById(R.id.recycler_view);
        CheckBox all = car.findViewById(R.id.tv_select_all);
        assertEquals("购物车(2)", text(root, R.id.page_title));

        // Row 1's count goes from 1 to 2 on +, then to 1 and stays 1 on the second −, so it never
        // drops below 1; each step is checked on screen and in the server cart.
        tap(list, 1, R.id.tv_add);
        assertEquals("2", text(row(list, 1), R.id.tv_num));
        assertEquals(2, cart().get(1).getNum());
        tap(list, 1, R.id.tv_reduce);
        tap(list, 1, R.id.tv_reduce);
        assertEquals("1", text(row(list, 1), R.id.tv_num));
        assertEquals(1, cart().get(1).getNum());

        // With nothing ticked, submit only toasts, both in buy mode and after tv_right switches it
        // to delete mode labelled 删除(0).
        click(car, R.id.tv_submit);
        assertEquals("请选择商品", toast());
        click(car, R.id.tv_right);
        assertEquals("删除(0)", text(root, R.id.tv_submit));
        click(car, R.id.tv_submit);
        assertEquals("请选择商品", toast());

        // Row 1 alone gives 删除(1) with select-all off and adding row 0 turns it on; the box then
        // clears both (0) and ticks both (2), and unticking row 0 turns it off again.
        tap(list, 1, R.id.tv_check);
        assertEquals("删除(1)", text(root, R.id.tv_submit));
        assertFalse(all.isChecked());
        tap(list, 0, R.id.tv_check);
        assertTrue(all.isChecked());
        click(car, R.id.tv_select_all);
        assertEquals("删除(0)", text(root, R.id.tv_submit));
        click(car, R.id.tv_select_all);
        assertEquals("删除(2)", text(root, R.id.tv_submit));
        tap(list, 0, R.id.tv_check);
        assertFalse(all.isChecked());

        // Only row 1 is ticked at this point, so deleting leaves one row, the first product added.
        click(car, R.id.tv_submit);
        assertEquals("购物车(1)", text(root, R.id.page_title));
        assertEquals(1, cart().size());
        assertEquals(1, cart().get(0).getProductId());
    }
}
