package stubserver;

import com.google.gson.JsonObject;

import static stubserver.StubServer.*;

/** Courses and video (J29–J33). */
class CourseApi {
    static void register(StubServer s) {
        s.post("/api/course/getGoodsCourseList", q -> arr(where("courses", c -> gi(c, "isGoods") == 1
                && (q.s("moduleName") == null || q.s("moduleName").equals(gs(c, "moduleName"))))));
        s.post("/api/course/getCourseListForApp", q -> page(where("courses", c -> underModule(gi(c, "moduleId"), q.i("moduleId"))
                && (q.i("subjectId") == null || gi(c, "subjectId") == q.i("subjectId"))), q.n()));
        s.post("/api/course/pay-free-course", q -> page(where("courses", c -> underModule(gi(c, "moduleId"), q.i("moduleId"))
                && (q.i("type", 0) != 1 || gi(c, "isFree") == 1)), q.n()));
        s.post("/api/member/course/list-app", q -> {
            JsonObject me = q.me();
            return arr(where("courses", c -> owns(me, 1, gi(c, "id"))));
        });
        s.post("/api/course/getCourseInfoApp", q -> {
            JsonObject c = need("courses", q.i("id"), "课程不存在"), me = q.member();
            JsonObject info = new JsonObject();
            info.add("product", c);
            info.add("courseArrangementList", c.get("courseArrangementList"));
            info.add("teacherList", c.get("techaer"));
            info.add("courseDatas", c.get("courseDatas"));
            info.addProperty("isCollect", collected(me, gi(c, "id"), 2) ? 1 : 0);
            info.addProperty("isPay", gi(c, "isFree") == 1 || owns(me, 1, gi(c, "id")) ? 1 : 0);
            info.addProperty("courseArrangeId", gi(c, "id"));
            return info;
        });
    }
}
