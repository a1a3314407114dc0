package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.*;

/**
 * Score estimate: an estimate's exam posts by region and unit, sign-up for a post (estimateSigns), the paper,
 * its score on every upload (the app never marks an estimate upload as handed in), rankings by post and overall, history.
 */
class EstimateApi {
    static void register(StubServer s) {
        s.post("/api/testEvaluation/list", q -> {
            JsonObject me = q.member();
            JsonArray out = new JsonArray();
            for (JsonObject e : where("estimates", e -> underModule(gi(e, "moduleId"), q.i("subject_type_id")))) {
                JsonObject o = e.deepCopy(), sg = sign(gi(e, "evaId"), me);
                o.addProperty("totalPerson", where("estimateSigns", x -> gi(x, "evaId") == gi(e, "evaId")).size());
                o.addProperty("isSign", sg == null ? 0 : 1);
                o.addProperty("status", gi(sg, "status"));
                if (sg != null) for (String k : new String[]{"unitName", "postName", "memberTestPaperId"}) o.add(k, sg.get(k));
                out.add(o);
            }
            return out;
        });
        s.post("/api/examination/area/list", q -> distinct(posts(q.i("evaId"), null, null), "areaName"));
        s.post("/api/examination/search-unit", q -> distinct(posts(q.i("evaId"), q.s("areaName"), null), "postUnit"));
        s.post("/api/examination/search-post-list-by-name", q -> arr(posts(q.i("evaId"), q.s("areaName"), q.s("unitName"))));
        s.post("/api/testEvaluation/choose/post", q -> {
            JsonObject me = q.me(), e = estimate(q.i("evaId"));
            JsonObject post = first("posts", p -> gi(p, "id") == q.i("postId", 0) && gi(p, "examId") == gi(e, "examId"));
            if (post == null) throw fail("信息未完善,请选择");
            JsonObject sg = sign(gi(e, "evaId"), me);
            if (sg != null && gi(sg, "status") == 1) throw fail("您已完成估分");
            if (sg == null) {
                sg = new JsonObject();
                sg.addProperty("memberId", gi(me, "id"));
                sg.addProperty("evaId", gi(e, "evaId"));
                sg.addProperty("status", 0);
                sg.addProperty("createTime", now());
                all("estimateSigns").add(sg);
            }
            sg.addProperty("postId", gi(post, "id"));
            sg.addProperty("postName", gs(post, "postName"));
            sg.addProperty("unitName", gs(post, "postUnit"));
            sg.addProperty("areaName", q.s("unitName"));
            return "报名成功";
        });
        s.post("/api/test/paper/evaluation/start", q -> {
            JsonObject me = q.me(), e = estimate(q.i("evaId")), sg = sign(gi(e, "evaId"), me);
            if (sg == null) throw fail("请先报名");
            if (gi(sg, "status") == 1) throw fail("您已完成估分");
            int st = MokApi.state(e);
            if (st != 1) throw fail(st == 0 ? "估分尚未开始" : "估分已结束");
            return MokApi.paper(sg, me, "4", gs(e, "title"), gi(e, "testId"), gi(e, "evaId"));
        });
        s.post("/api/test/paper/evaluation/do", q -> PracticeApi.paperQuestions(q.me(), q.i("testPaperId")));
        s.post("/api/test/paper/evaluation/score/submit", q -> {
            JsonObject p = PracticeApi.record(q), me = q.me();
            JsonObject sg = first("estimateSigns", x -> gi(x, "memberId") == gi(me, "id") && gi(x, "memberTestPaperId") == gi(p, "id"));
            if (sg == null) throw fail("请先报名");
            sg.addProperty("status", 1);
            sg.add("score", p.get("score"));
            sg.addProperty("submitTime", now());
            JsonObject e = estimate(gi(sg, "evaId")), o = new JsonObject();
            o.addProperty("id", gi(e, "evaId"));
            o.addProperty("evaId", gi(e, "evaId"));
            o.addProperty("testPaperId", gi(e, "testId"));
            o.addProperty("testPaperName", gs(e, "title"));
            return o;
        });
        s.post("/api/testEvaluation/testEvaluation/questions", q -> {
            JsonObject me = q.me(), sg = sign(q.i("evaId", 0), me);
            if (sg != null && gi(sg, "memberTestPaperId") != 0) return PracticeApi.paperQuestions(me, gi(sg, "memberTestPaperId"));
            List<JsonObject> items = new ArrayList<>();
            for (int id : PracticeApi.ids(need("papers", q.i("testId"), "试卷不存在"), "questionIds")) items.add(PracticeApi.item(id, 0, null));
            return PracticeApi.parents(items, me);
        });
        s.post("/api/testEvaluation/testEvaluation/sort", q -> {
            JsonObject me = q.member(), e = estimate(q.i("evaId")), mine = sign(gi(e, "evaId"), me);
            boolean byPost = q.i("type", 0) == 1;
            return MokApi.ranking(where("estimateSigns", x -> gi(x, "evaId") == gi(e, "evaId") && gi(x, "status") == 1
                    && (!byPost || mine != null && gi(x, "postId") == gi(mine, "postId"))), me, q.n());
        });
        s.post("/api/testEvaluation/testEvaluation/post", q -> {
            JsonObject me = q.me(), e = estimate(q.i("evaId")), sg = sign(gi(e, "evaId"), me);
            if (sg == null) throw fail("请先报名");
            JsonObject p = byId("posts", gi(sg, "postId")), u = new JsonObject();
            for (String k : new String[]{"id", "postName", "postUnit", "personNum", "postNature", "upUnit", "major", "education", "jobPopularity", "createTime", "examId"}) u.add(k, p.get(k));
            String age = String.valueOf(gs(p, "ageRequirement")).replaceAll("\\D", "");
            if (!age.isEmpty()) u.addProperty("ageRequirement", Long.parseLong(age));
            u.addProperty("totalSign", String.valueOf(where("estimateSigns", x -> gi(x, "evaId") == gi(e, "evaId") && gi(x, "postId") == gi(p, "id")).size()));
            return u;
        });
        s.post("/api/testEvaluation/testEvaluation/history", q -> {
            JsonObject me = q.me();
            JsonArray out = new JsonArray();
            for (JsonObject sg : where("estimateSigns", x -> gi(x, "memberId") == gi(me, "id") && gi(x, "status") == 1)) {
                JsonObject e = estimate(gi(sg, "evaId")), h = new JsonObject();
                if (!underModule(gi(e, "moduleId"), q.i("subjectTypeId"))) continue;
                h.addProperty("title", gs(e, "title"));
                h.add("totalScore", sg.get("score"));
                h.addProperty("testId", gi(e, "testId"));
                h.addProperty("evaId", gi(e, "evaId"));
                out.add(h);
            }
            return out;
        });
    }

    static JsonObject estimate(Integer evaId) {
        JsonObject e = evaId == null ? null : first("estimates", x -> gi(x, "evaId") == evaId);
        if (e == null) throw fail("估分不存在");
        return e;
    }

    static JsonObject sign(int evaId, JsonObject me) {
        return me == null ? null : first("estimateSigns", x -> gi(x, "memberId") == gi(me, "id") && gi(x, "evaId") == evaId);
    }

    /** The posts of an estimate's exam, optionally in one region and unit. */
    static List<JsonObject> posts(Integer evaId, String area, String unit) {
        int exam = gi(estimate(evaId), "examId");
        return where("posts", p -> gi(p, "examId") == exam && (area == null || area.equals(gs(p, "areaName"))) && (unit == null || unit.equals(gs(p, "postUnit"))));
    }

    static JsonArray distinct(List<JsonObject> l, String key) {
        JsonArray out = new JsonArray();
        for (JsonObject o : l) if (!out.contains(o.get(key))) out.add(o.get(key));
        return out;
    }
}
