package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.StubServer.*;

/** News (J41). */
class NewsApi {
    static void register(StubServer s) {
        s.post("/api/information/getTypeList", q -> all("newsTypes"));
        s.post("/api/information/getListForApp", q -> {
            List<JsonObject> l = where("news", x -> underModule(gi(x, "moduleId"), q.i("moduleId"))
                    && (q.i("type") == null || gi(x, "typeId") == q.i("type")) && contains(gs(x, "title"), q.s("keywords")));
            l.sort((a, b) -> gs(b, "createTime").compareTo(gs(a, "createTime")));
            return page(l, q.n());
        });
        s.post("/api/information/getDetails", q -> {
            JsonObject n = need("news", q.i("id"), "资讯不存在");
            n.addProperty("browseNum", gi(n, "browseNum") + 1);
            return n;
        });
    }
}
