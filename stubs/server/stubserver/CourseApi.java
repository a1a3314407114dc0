package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.StubServer.*;

/** Courses and video: lists, search, detail, lesson video by purchase, learning time into studyLogs, my courses. */
class CourseApi {
    static void register(StubServer s) {
        s.post("/api/course/getGoodsCourseList", q -> arr(where("courses", c -> gi(c, "isGoods") == 1
                && (q.s("moduleName") == null || q.s("moduleName").equals(gs(c, "moduleName"))))));
        s.post("/api/course/getCourseListForApp", q -> page(where("courses", c -> underModule(gi(c, "moduleId"), q.i("moduleId"))
                && (q.i("subjectId") == null || gi(c, "subjectId") == q.i("subjectId"))), q.n()));
        s.post("/api/course/pay-free-course", q -> page(where("courses", c -> underModule(gi(c, "moduleId"), q.i("moduleId"))
                && (q.i("type", 0) != 1 || gi(c, "isFree") == 1)), q.n()));
        s.post("/api/course/course-search", q -> page(where("courses", c -> underModule(gi(c, "moduleId"), ShopApi.mod(q))
                && contains(gs(c, "name"), q.s("keywords"))), q.n()));
        s.post("/api/member/course/list-app", q -> mine(q.me(), true));
        s.post("/api/member/course/invalid-list-app", q -> mine(q.me(), false));
        s.post("/api/course/getCourseInfoApp", q -> {
            JsonObject c = need("courses", q.i("id"), "课程不存在"), me = q.member();
            JsonObject info = new JsonObject();
            info.add("product", c);
            info.add("courseArrangementList", c.get("courseArrangementList"));
            info.add("teacherList", c.get("techaer"));
            info.add("courseDatas", c.get("courseDatas"));
            info.addProperty("isCollect", collected(me, gi(c, "id"), 2) ? 1 : 0);
            info.addProperty("isPay", gi(c, "isFree") == 1 || OrderApi.active(me, 1, gi(c, "id")) ? 1 : 0);
            JsonObject last = null;
            for (JsonObject l : where("studyLogs", l -> me != null && gi(l, "memberId") == gi(me, "id") && gi(l, "courseId") == gi(c, "id") && gi(l, "argId") != 0)) last = l;
            info.addProperty("courseArrangeId", last != null ? gi(last, "argId") : gi(firstLeaf(c.get("courseArrangementList")), "id"));
            return info;
        });
        s.post("/api/course/play-arrangement-video", q -> {
            JsonObject me = q.member();
            for (JsonObject c : where("courses", c -> true)) {
                JsonObject n = node(c.get("courseArrangementList"), q.i("id", 0));
                if (n == null) continue;
                if (gi(n, "isLeaf") != 1) throw fail("请选择课时");
                JsonObject v = n.deepCopy();
                v.remove("nodes");
                if (gi(c, "isFree") == 1 || OrderApi.active(me, 1, gi(c, "id"))) v.addProperty("trySeeTime", 0);
                else if (gi(n, "trySeeTime") <= 0) throw new Fail(1, "请先购买课程");
                return v;
            }
            throw fail("课时不存在");
        });
        s.post("/api/memberLearnTime/set-learn-time", q -> {
            JsonObject me = q.me(), c = need("courses", q.i("actionId"), "课程不存在");
            int secs = q.i("lasts", 0);
            if (secs <= 0) return "记录成功";
            JsonObject n = node(c.get("courseArrangementList"), q.i("argId", 0)), sub = first("modules", m -> gi(m, "subjectId") == gi(c, "subjectId")
                    && gi(byId("modules", gi(m, "parentId")), "parentId") == 11);
            JsonObject log = new JsonObject();
            log.addProperty("memberId", gi(me, "id"));
            log.addProperty("moduleId", q.i("moduleId") != null ? q.i("moduleId") : sub != null ? gi(sub, "id") : gi(c, "moduleId"));
            log.addProperty("date", today());
            log.addProperty("seconds", secs);
            log.addProperty("questions", 0);
            log.addProperty("rights", 0);
            log.addProperty("courseId", gi(c, "id"));
            log.addProperty("argId", gi(n, "id"));
            log.addProperty("arrangeName", n == null ? gs(c, "name") : gs(n, "name"));
            log.addProperty("createTime", now());
            all("studyLogs").add(log);
            return "记录成功";
        });
    }

    /** The member's bought courses in force (valid) or only expired (!valid), each once, validDate set to its last day. */
    static JsonArray mine(JsonObject me, boolean valid) {
        Map<Integer, String> ends = new LinkedHashMap<>();
        for (JsonObject b : where("purchases", b -> gi(b, "memberId") == gi(me, "id") && gi(b, "productType") == 1))
            if (OrderApi.valid(b) == valid && valid == OrderApi.active(me, 1, gi(b, "productId")) && byId("courses", gi(b, "productId")) != null)
                ends.merge(gi(b, "productId"), String.valueOf(OrderApi.endDate(b)), (x, y) -> x.compareTo(y) > 0 ? x : y);
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, String> e : ends.entrySet()) {
            JsonObject o = byId("courses", e.getKey()).deepCopy();
            o.addProperty("validDate", "null".equals(e.getValue()) ? "" : e.getValue());
            out.add(o);
        }
        return out;
    }

    /** The first lesson of a timetable, depth first, or null. */
    static JsonObject firstLeaf(JsonElement list) {
        if (list == null || !list.isJsonArray()) return null;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject n = e.getAsJsonObject(), f = gi(n, "isLeaf") == 1 ? n : firstLeaf(n.get("nodes"));
            if (f != null) return f;
        }
        return null;
    }

    /** The timetable node with that id, searched through nested nodes. */
    static JsonObject node(JsonElement list, int id) {
        if (list == null || !list.isJsonArray()) return null;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject n = e.getAsJsonObject(), f = gi(n, "id") == id ? n : node(n.get("nodes"), id);
            if (f != null) return f;
        }
        return null;
    }
}
