package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static stubserver.StubServer.*;

/** Books, cart, addresses and regions. */
class ShopApi {
    static void register(StubServer s) {
        s.post("/api/book/getBookList", q -> books(mod(q), null, q.n()));
        s.post("/api/book/bookSearch", q -> books(mod(q), q.s("keywords"), q.n()));
        s.post("/api/book/getBookInfo", q -> {
            JsonObject b = need("books", q.i("id"), "图书不存在"), info = new JsonObject();
            b.addProperty("browseNum", gi(b, "browseNum") + 1);
            info.add("product", item(b));
            return info;
        });
        s.post("/api/cart/add-shopping-cart", q -> {
            JsonObject me = q.me(), b = need("books", q.i("productId"), "图书不存在");
            if (gi(b, "status") != 1) throw fail("图书正在上架，请关注上架后购买");
            JsonObject c = first("carts", x -> gi(x, "memberId") == gi(me, "id") && gi(x, "productId") == gi(b, "id"));
            if (c != null) c.addProperty("num", gi(c, "num") + 1);
            else {
                c = new JsonObject();
                c.addProperty("memberId", gi(me, "id"));
                c.addProperty("productId", gi(b, "id"));
                c.addProperty("productType", 2);
                c.addProperty("num", 1);
                insert("carts", c);
            }
            return "加入成功";
        });
        s.post("/api/cart/list", q -> {
            JsonObject me = q.me();
            JsonArray out = new JsonArray();
            for (JsonObject c : where("carts", x -> gi(x, "memberId") == gi(me, "id"))) {
                JsonObject o = c.deepCopy();
                o.add("product", item(byId("books", gi(c, "productId"))));
                out.add(o);
            }
            return out;
        });
        s.post("/api/cart/edit-shopping-cart", q -> {
            JsonObject me = q.me(), c = first("carts", x -> gi(x, "id") == q.i("id", 0) && gi(x, "memberId") == gi(me, "id"));
            if (c == null) throw fail("购物车中没有该商品");
            int num = q.i("num", 0);
            if (num < 1) throw fail("数量不能少于1");
            c.addProperty("num", num);
            return "修改成功";
        });
        s.post("/api/cart/remove-shopping-cart", q -> {
            int me = q.meId();
            if (q.s("id") == null) throw fail("请选择商品");
            List<String> ids = Arrays.asList(q.s("id").split(","));
            remove("carts", x -> gi(x, "memberId") == me && ids.contains(String.valueOf(gi(x, "id"))));
            return "删除成功";
        });
        s.post("/api/member/getAddressList", q -> {
            int me = q.meId();
            List<JsonObject> l = where("addresses", a -> gi(a, "memberId") == me);
            l.sort((a, b) -> gi(b, "isDefault") - gi(a, "isDefault"));
            JsonArray out = new JsonArray();
            for (JsonObject a : l) out.add(copy(a, "memberId", "createTime"));
            return out;
        });
        s.post("/api/member/delete-address", q -> {
            int me = q.meId(), id = gi(address(me, q.i("id")), "id");
            remove("addresses", a -> gi(a, "id") == id);
            return "删除成功";
        });
        s.post("/api/member/save-address", q -> {
            int me = q.meId();
            JsonObject a = q.i("id") == null ? new JsonObject() : address(me, q.i("id"));
            AccountApi.phone(q.s("phone"));
            if (q.s("provinceName") == null || q.s("cityName") == null || q.s("regionName") == null) throw fail("请选择地区");
            if (q.s("address") == null) throw fail("请输入详细地址");
            if (q.s("address").codePoints().anyMatch(c -> c > 0xFFFF)) throw fail("地址不能包含表情符号");
            if (q.s("contact") == null) throw fail("请输入真实姓名");
            for (String k : new String[]{"provinceName", "cityName", "regionName", "address", "contact", "phone"}) a.addProperty(k, q.s(k));
            for (String k : new String[]{"provinceId", "cityId", "regionId"}) a.addProperty(k, q.i(k, 0));
            a.addProperty("memberId", me);
            int def = where("addresses", x -> gi(x, "memberId") == me && x != a).isEmpty() ? 1 : q.i("isDefault", 0);
            if (def == 1) for (JsonObject x : where("addresses", x -> gi(x, "memberId") == me)) x.addProperty("isDefault", 0);
            a.addProperty("isDefault", def);
            if (!a.has("id")) insert("addresses", a);
            return "保存成功";
        });
        s.post("/api/china/all", q -> {
            List<JsonObject> l = where("regions", r -> true);
            l.sort((a, b) -> gi(a, "level") != gi(b, "level") ? gi(a, "level") - gi(b, "level") : gi(a, "id") - gi(b, "id"));
            JsonArray out = new JsonArray();
            for (JsonObject r : l) {
                JsonArray row = new JsonArray();
                row.add(String.valueOf(gi(r, "id")));
                row.add(gs(r, "name"));
                row.add(String.valueOf(gi(r, "pid")));
                out.add(row);
            }
            return out;
        });
        s.post("/api/china/list", q -> arr(where("regions", r -> gi(r, "pid") == q.i("pid", 0))));
    }

    /** A module filter from the request: none for a missing or negative id. */
    static Integer mod(Req q) {
        Integer m = q.i("moduleId");
        return m == null || m <= 0 ? null : m;
    }

    static JsonObject books(Integer module, String keyword, int n) {
        List<JsonObject> l = where("books", b -> underModule(gi(b, "moduleId"), module) && contains(gs(b, "name"), keyword));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject b : l) items.add(item(b));
        return page(items, n);
    }

    /** A book as ShopItem, with salesVolume counting its paid orders. */
    static JsonObject item(JsonObject b) {
        JsonObject o = b.deepCopy();
        o.addProperty("salesVolume", sold(b));
        return o;
    }

    static int sold(JsonObject b) {
        int n = gi(b, "salesVolume");
        for (JsonObject o : where("orders", o -> gi(o, "productType") == 2 && gi(o, "productId") == gi(b, "id") && gi(o, "payStatus") == 1)) n += gi(o, "productNum");
        return n;
    }

    static JsonObject address(int me, Integer id) {
        JsonObject a = id == null ? null : first("addresses", x -> gi(x, "id") == id && gi(x, "memberId") == me);
        if (a == null) throw fail("地址不存在");
        return a;
    }
}
