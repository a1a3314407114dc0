package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.StubServer.*;

/** Recruitment notices, posts, follows, history and the resume (J42–J44). */
class RecruitApi {
    static void register(StubServer s) {
        s.post("/api/examination/get-notice-home", q -> {
            List<JsonObject> l = notices(q.i("moduleId"));
            JsonObject o = new JsonObject();
            o.addProperty("newExamination", l.size());
            o.addProperty("newPost", where("posts", p -> l.stream().anyMatch(n -> gi(n, "id") == gi(p, "examId"))).size());
            o.add("examinationNoticeListDTOS", page(l, q.n()).get("records"));
            return o;
        });
        s.post("/api/examination/get-notice-list", q -> page(notices(q.i("moduleId")), q.n()));
    }

    /** Notices of a module (or all), newest first. */
    static List<JsonObject> notices(Integer module) {
        List<JsonObject> l = where("notices", n -> underModule(gi(n, "moduleId"), module));
        l.sort((a, b) -> gs(b, "createTime").compareTo(gs(a, "createTime")));
        return l;
    }
}
