package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.List;

import static stubserver.StubServer.*;

/**
 * Orders, pay parameters, coupons and VIP; paying is billing: orders get paid only through StubServer.markPaid.
 * Product types: 1 course, 2 book, 4 sprint pack (sent by its moduleId), 5 VIP price, 6 paper set.
 */
class OrderApi {
    static void register(StubServer s) {
        s.post("/api/order/compute", q -> quote(q, q.me()));
        s.post("/api/order/submit-order", q -> {
            JsonObject me = q.me(), qt = quote(q, me), o = new JsonObject();
            int type = q.i("productType", 0), pay = q.i("payType", 0);
            if (type == 2 && !qt.has("deliveryAddress")) throw fail("请选择收货地址");
            boolean free = qt.get("unitPrice").getAsFloat() == 0;
            if (!free && pay != 1 && pay != 2) throw fail("请选择支付方式");
            o.addProperty("memberId", gi(me, "id"));
            o.addProperty("productType", type);
            JsonObject p = product(type, q.i("productId", 0));
            o.addProperty("productId", gi(p, "id"));
            o.addProperty("productPriceId", gi(price(p, type, q.i("productPriceId", 0)), "id"));
            o.addProperty("title", gs(qt, "name"));
            o.addProperty("productNum", gi(qt, "productNum"));
            o.addProperty("payStatus", 0);
            o.addProperty("payType", free ? 0 : pay);
            o.addProperty("productPrice", money(qt, "unitPrice"));
            o.addProperty("costPrice", money(qt, "totalPrice"));
            o.addProperty("postagePrice", money(qt, "postagePrice"));
            o.addProperty("discountAmount", money(qt, "couponPrice"));
            o.addProperty("payPrice", money(qt, "payPrice"));
            o.addProperty("couponId", q.s("couponId"));
            o.addProperty("isReceipt", 0);
            if (qt.has("deliveryAddress")) o.add("deliveryAddress", qt.get("deliveryAddress"));
            insert("orders", o);
            o.addProperty("orderNo", "YC" + today().replace("-", "") + (1000000 + gi(o, "id")));
            if (!free) {
                JsonObject no = new JsonObject();
                no.addProperty("orderNo", gs(o, "orderNo"));
                return no;
            }
            markPaid(gs(o, "orderNo"));
            return null;
        });
        s.post("/api/app/weixin/appPay", q -> {
            JsonObject o = unpaid(q), w = new JsonObject();
            String ts = String.valueOf(System.currentTimeMillis() / 1000), nonce = Integer.toHexString(RND.nextInt());
            w.addProperty("appid", "wx_stub_app");
            w.addProperty("partnerid", "1900000000");
            w.addProperty("prepayid", "wx" + gs(o, "orderNo"));
            w.addProperty("noncestr", nonce);
            w.addProperty("timestamp", ts);
            // The sign is only the upper-cased hex of a Java string hash over the order number,
            // nonce, timestamp and pay price, and the appid and partnerid are fixed values. WeChat
            // Pay instead signs app-pay parameters with MD5 or HMAC-SHA256 over the sorted fields
            // plus a merchant key, and its parameter set also carries a package field, which this
            // stub leaves out.
            w.addProperty("sign", Integer.toHexString((gs(o, "orderNo") + nonce + ts + gs(o, "payPrice")).hashCode()).toUpperCase());
            w.addProperty("extdata", gs(o, "orderNo"));
            return w;
        });
        s.post("/api/app/alipay/appPay", q -> {
            JsonObject o = unpaid(q);
            String biz = "{\"out_trade_no\":\"" + gs(o, "orderNo") + "\",\"total_amount\":\"" + gs(o, "payPrice") + "\",\"subject\":\"" + gs(o, "title") + "\"}";
            // The app_id is fixed, biz_content goes in as raw JSON without URL encoding, and the
            // sign is a hex Java string hash of biz_content. A real Alipay app-pay order string is
            // URL-encoded and carries an RSA2 signature together with sign_type, timestamp and
            // version fields, none of which this stub sends.
            return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content=" + biz + "&sign=" + Integer.toHexString(biz.hashCode());
        });
        s.post("/api/member/order/app/list", q -> {
            JsonObject me = q.me();
            Integer type = q.i("type"), receipt = q.i("receiptStatus");
            List<JsonObject> l = where("orders", o -> gi(o, "memberId") == gi(me, "id") && gi(o, "payStatus") == 1
                    && (type == null || (type == 1) == (gi(o, "productType") == 2)) && (receipt == null || gi(o, "isReceipt") == receipt));
            l.sort((a, b) -> gs(b, "createTime").equals(gs(a, "createTime")) ? gi(b, "id") - gi(a, "id") : gs(b, "createTime").compareTo(gs(a, "createTime")));
            JsonArray out = new JsonArray();
            for (JsonObject o : l) out.add(order(o));
            return out;
        });
        s.post("/api/order/get-order-info", q -> {
            JsonObject me = q.me(), o = need("orders", q.i("orderId"), "订单不存在");
            if (gi(o, "memberId") != gi(me, "id")) throw fail("订单不存在");
            JsonArray out = new JsonArray();
            out.add(order(o));
            return out;
        });
        s.post("/api/order/get-coupon-app", q -> {
            JsonObject me = q.me();
            int type = q.i("type", 1), status = q.i("status", 1);
            int want = type == 0 ? 2 : status == 2 ? 1 : 0;
            Integer use = q.i("useType"), subject = q.i("subjectTypeId");
            JsonArray out = new JsonArray();
            for (JsonObject c : where("coupons", c -> gi(c, "memberId") == 0 || gi(c, "memberId") == gi(me, "id")))
                if (state(c, me) == want && (want != 0 || fits(c, use == null ? 0 : use, subject == null ? 0 : subject)))
                    out.add(copy(c, "memberId", "status"));
            return out;
        });
        s.post("/api/member/vip/list", q -> bySort(where("vipTypes", t -> true)));
        s.post("/api/member/vip/price/list", q -> bySort(where("vipPrices", p -> gi(p, "subjectTypeId") == q.i("subjectTypeId", 0))));
        s.post("/api/member/get-vip-list", q -> {
            JsonObject me = q.me();
            JsonArray out = new JsonArray();
            for (JsonObject t : where("vipTypes", t -> true)) {
                String end = vipEnd(me, gi(t, "id"));
                if (end == null) continue;
                JsonObject v = new JsonObject(), type = new JsonObject();
                v.addProperty("subjectTypeId", gi(t, "id"));
                v.addProperty("validDate", end);
                v.addProperty("effectiveTime", (int) (LocalDate.parse(end).toEpochDay() - LocalDate.now().toEpochDay()));
                type.addProperty("id", gi(t, "id"));
                type.addProperty("name", gs(t, "name"));
                v.add("subjectType", type);
                out.add(v);
            }
            return out;
        });
        s.post("/api/member/vip/check", q -> vipEnd(q.me(), vipType(q.i("subjectTypeId", 0))) != null ? 1 : 0);
    }

    /** The quote as OrderPriceInfo: stored unit price × quantity + postage − coupon; fails when the product or coupon doesn't fit. */
    static JsonObject quote(Req q, JsonObject me) {
        int type = q.i("productType", 0), num = Math.max(1, q.i("productNum", 1));
        JsonObject p = product(type, q.i("productId", 0));
        if (p == null) throw fail("商品不存在");
        if (p.has("status") && gi(p, "status") != 1) throw fail(type == 2 ? "图书正在上架，请关注上架后购买" : "课程正在上架，请关注上架后购买");
        JsonObject pr = price(p, type, q.i("productPriceId", 0));
        if (type == 2) {
            int left = gi(p, "restrictionVolume") - ShopApi.sold(p);
            if (left <= 0) throw fail("库存不足");
            num = Math.min(num, left);
        }
        BigDecimal unit = dec(gs(pr, "price")), total = unit.multiply(BigDecimal.valueOf(num)), post = BigDecimal.ZERO, off = BigDecimal.ZERO;
        if (type == 2 && gi(p, "isPostageFree") == 0)
            post = dec(gs(pr, "postageStartPrice")).add(dec(gs(pr, "postageLadderPrice")).multiply(BigDecimal.valueOf(num - 1)));
        int subject = gi(p, "subjectTypeId");
        String cid = q.s("couponId");
        if (cid != null) {
            JsonObject c = first("coupons", x -> cid.equals(gs(x, "id")) && (gi(x, "memberId") == 0 || gi(x, "memberId") == gi(me, "id")));
            if (c == null || state(c, me) != 0 || !fits(c, type, subject)) throw fail("该优惠券不可用");
            if (total.compareTo(dec(gs(c, "fullAmount"))) < 0) throw fail("未达到优惠券使用门槛");
            off = discount(c, total);
        }
        boolean hasCoupon = false;
        for (JsonObject c : where("coupons", c -> gi(c, "memberId") == 0 || gi(c, "memberId") == gi(me, "id")))
            hasCoupon |= state(c, me) == 0 && fits(c, type, subject) && total.compareTo(dec(gs(c, "fullAmount"))) >= 0 && total.signum() > 0;
        JsonObject o = new JsonObject();
        o.addProperty("name", title(p, type));
        o.addProperty("unitPrice", unit);
        o.addProperty("vipUnitPrice", dec(gs(pr, "vipPrice") == null ? gs(pr, "price") : gs(pr, "vipPrice")));
        o.addProperty("productNum", num);
        o.addProperty("totalPrice", total);
        o.addProperty("postagePrice", post);
        o.addProperty("couponPrice", off);
        o.addProperty("discountPrice", off);
        o.addProperty("payPrice", total.add(post).subtract(off));
        o.addProperty("hasCoupon", hasCoupon ? 1 : 0);
        if (type == 1 || type == 2) {
            Integer aid = q.i("addressId");
            JsonObject a = aid == null ? first("addresses", x -> gi(x, "memberId") == gi(me, "id") && gi(x, "isDefault") == 1)
                    : first("addresses", x -> gi(x, "id") == aid && gi(x, "memberId") == gi(me, "id"));
            if (aid != null && a == null) throw fail("收货地址不存在");
            if (a != null) o.add("deliveryAddress", copy(a, "memberId", "createTime"));
        }
        return o;
    }

    /** The product of an order line; a sprint pack is sent by its moduleId (or its id). */
    static JsonObject product(int type, int id) {
        switch (type) {
            case 1: return byId("courses", id);
            case 2: return byId("books", id);
            case 4: {
                JsonObject r = first("rush", x -> gi(x, "moduleId") == id);
                return r != null ? r : byId("rush", id);
            }
            case 5: return byId("vipPrices", id);
            case 6: return byId("topics", id);
            default: return null;
        }
    }

    /** The chosen price spec of a product (a VIP price is its own spec). */
    static JsonObject price(JsonObject p, int type, int priceId) {
        if (type == 5) return p;
        JsonElement list = p.get("productPriceList");
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) if (gi(e.getAsJsonObject(), "id") == priceId) return e.getAsJsonObject();
        JsonObject d = p.getAsJsonObject("defaultPrice");
        if (d == null || priceId != 0 && gi(d, "id") != priceId) throw fail("请选择规格");
        return d;
    }

    static String title(JsonObject p, int type) {
        if (type == 5) return gs(byId("vipTypes", gi(p, "subjectTypeId")), "name") + gs(p, "remark");
        return p.has("name") ? gs(p, "name") : gs(p, "title");
    }

    static BigDecimal dec(String s) { return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s).setScale(2, RoundingMode.HALF_UP); }

    static String money(JsonObject o, String k) { return new BigDecimal(o.get(k).getAsString()).setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    /** A coupon's saving on a total: type 1 takes discountAmount off, type 2 is discountAmount tenths (8 = 80%); a payable total stays above 0. */
    static BigDecimal discount(JsonObject c, BigDecimal total) {
        BigDecimal d = dec(gs(c, "discountAmount"));
        BigDecimal off = gi(c, "type") == 1 ? d : total.subtract(total.multiply(d).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP));
        return off.min(total.subtract(new BigDecimal("0.01"))).max(BigDecimal.ZERO);
    }

    /** 0 usable, 1 used (stored so, or on a paid order of the member), 2 expired. */
    static int state(JsonObject c, JsonObject me) {
        if (gi(c, "status") == 1 || first("orders", o -> gi(o, "memberId") == gi(me, "id") && gi(o, "payStatus") == 1 && gs(c, "id").equals(gs(o, "couponId"))) != null) return 1;
        String end = gs(c, "effectiveEndTime");
        return gi(c, "status") == 2 || end != null && !end.isEmpty() && end.compareTo(now()) < 0 ? 2 : 0;
    }

    /** Whether a coupon applies to a product type (0 = any) and exam subject (2–4 or VIP type 39–41; 0 = any). */
    static boolean fits(JsonObject c, int useType, int subject) {
        return (useType == 0 || gi(c, "useType") == 0 || gi(c, "useType") == useType)
                && (subject == 0 || gi(c, "subjectTypeId") == 0 || gi(c, "subjectTypeId") == vipType(subject));
    }

    /** The VIP type of an exam subject type (2–4), found by the home module's name; VIP type ids pass through. */
    static int vipType(int subject) {
        if (byId("vipTypes", subject) != null) return subject;
        JsonObject m = first("modules", x -> gi(x, "parentId") == 11 && gi(x, "subjectTypeId") == subject);
        JsonObject t = m == null ? null : first("vipTypes", x -> gs(m, "name").equals(gs(x, "name")));
        return t == null ? 0 : gi(t, "id");
    }

    /** The last day of the member's VIP of that type (yyyy-MM-dd), or null when none is in force. */
    static String vipEnd(JsonObject me, int vipType) {
        String end = null;
        for (JsonObject b : where("purchases", b -> gi(b, "memberId") == gi(me, "id") && gi(b, "productType") == 5)) {
            JsonObject p = byId("vipPrices", gi(b, "productId"));
            String e = endDate(b) == null ? "2099-12-31" : endDate(b);
            if (p != null && gi(p, "subjectTypeId") == vipType && valid(b) && (end == null || e.compareTo(end) > 0)) end = e;
        }
        return end;
    }

    /** A purchase's last day: its stored validDate, else bought day + the spec's effectiveTime days; null = no end. */
    static String endDate(JsonObject b) {
        if (gs(b, "validDate") != null) return gs(b, "validDate");
        JsonObject p = gi(b, "productType") == 4 ? byId("rush", gi(b, "productId")) : product(gi(b, "productType"), gi(b, "productId"));
        int days = 0;
        try {
            days = p == null ? 0 : gi(price(p, gi(b, "productType"), gi(b, "productPriceId")), "effectiveTime");
        } catch (Fail ignored) { }
        return days <= 0 ? null : LocalDate.parse(gs(b, "createTime").substring(0, 10)).plusDays(days).toString();
    }

    static boolean valid(JsonObject b) {
        String e = endDate(b);
        return e == null || e.compareTo(today()) >= 0;
    }

    /** Whether the member holds an unexpired purchase of the product. */
    static boolean active(JsonObject me, int type, int id) {
        return me != null && first("purchases", b -> gi(b, "memberId") == gi(me, "id") && gi(b, "productType") == type && gi(b, "productId") == id && valid(b)) != null;
    }

    static JsonObject unpaid(Req q) {
        JsonObject me = q.me(), o = first("orders", x -> String.valueOf(q.s("orderNo")).equals(gs(x, "orderNo")) && gi(x, "memberId") == gi(me, "id"));
        if (o == null) throw fail("订单不存在");
        if (gi(o, "payStatus") == 1) throw fail("订单已支付");
        return o;
    }

    /** An order as Order; a sprint pack shows its moduleId as productId, as the app opens it by that. */
    static JsonObject order(JsonObject o) {
        JsonObject c = copy(o, "memberId", "couponId");
        if (gi(o, "productType") == 4 && byId("rush", gi(o, "productId")) != null) c.addProperty("productId", gi(byId("rush", gi(o, "productId")), "moduleId"));
        return c;
    }
}
