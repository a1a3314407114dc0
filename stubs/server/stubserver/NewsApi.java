package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.StubServer.*;

/** News: types, lists, search, detail; attachments are files served at {base}/files/. */
class NewsApi {
    static void register(StubServer s) {
        s.post("/api/information/getTypeList", q -> bySort(where("newsTypes", t -> true)));
        s.post("/api/information/getListForApp", q -> news(q.i("moduleId"), q.i("type"), q.s("keywords"), q.n()));
        // The news tab sends its current news type's id as moduleId.
        s.post("/api/information/search-information", q -> {
            if (q.s("keywords") == null) throw fail("请输入关键字");
            return news(null, ShopApi.mod(q), q.s("keywords"), q.n());
        });
        s.post("/api/information/getDetails", q -> {
            JsonObject n = need("news", q.i("id"), "资讯不存在");
            n.addProperty("browseNum", gi(n, "browseNum") + 1);
            return n;
        });
    }

    /** News of a module (or all) and type, titles holding the keyword, newest first. */
    static JsonObject news(Integer module, Integer type, String keyword, int n) {
        List<JsonObject> l = where("news", x -> underModule(gi(x, "moduleId"), module) && (type == null || gi(x, "typeId") == type) && contains(gs(x, "title"), keyword));
        l.sort((a, b) -> gs(b, "createTime").compareTo(gs(a, "createTime")));
        return page(l, n);
    }
}
