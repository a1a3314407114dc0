package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

/** Mock exams: list, detail, sign-up (mockSigns), the paper within the mock's time, hand-in with score, ranking, my mocks. */
class MokApi {
    static void register(StubServer s) {
        s.post("/api/index/get-home-mock", q -> {
            JsonObject me = q.member();
            JsonArray out = new JsonArray();
            for (JsonObject m : where("mocks", m -> underModule(gi(m, "moduleId"), q.i("subjectId")))) out.add(mok(m, me));
            return out;
        });
        s.post("/api/model/competition/app/mock-first-list", q -> {
            Map<Integer, JsonObject> types = new LinkedHashMap<>();
            for (JsonObject m : where("mocks", x -> true)) {
                JsonObject t = types.computeIfAbsent(gi(m, "subjectTypeId"), st -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("subjectTypeId", st);
                    o.addProperty("subjectTypeName", gs(first("modules", x -> gi(x, "parentId") == 31 && gi(x, "subjectTypeId") == st), "name"));
                    o.addProperty("cover", gs(m, "cover"));
                    return o;
                });
                t.addProperty("totalMock", gi(t, "totalMock") + 1);
            }
            return arr(new ArrayList<>(types.values()));
        });
        s.post("/api/model/competition/app/mock-second-list", q -> {
            JsonObject me = q.member();
            JsonArray out = new JsonArray();
            for (JsonObject m : where("mocks", m -> q.i("subjectTypeId") == null || gi(m, "subjectTypeId") == q.i("subjectTypeId"))) out.add(mok(m, me));
            return out;
        });
        s.post("/api/model/competition/app/mock-third-detail", q -> mok(need("mocks", q.i("mockId"), "模考不存在"), q.member()));
        s.post("/api/model/competition/sign-up", q -> {
            JsonObject me = q.me(), m = need("mocks", q.i("id"), "模考不存在");
            if (state(m) == 2) throw fail("模考已结束");
            if (sign(m, me) != null) throw fail("您已报名");
            JsonObject sg = new JsonObject();
            sg.addProperty("memberId", gi(me, "id"));
            sg.addProperty("mockId", gi(m, "id"));
            sg.addProperty("submitStatus", 0);
            sg.addProperty("createTime", now());
            all("mockSigns").add(sg);
            return "报名成功";
        });
        s.post("/api/model/competition/start", q -> {
            JsonObject me = q.me(), m = need("mocks", q.i("id"), "模考不存在"), sg = sign(m, me);
            if (sg == null) throw fail("请先报名");
            if (gi(sg, "submitStatus") == 1) throw fail("您已交卷");
            int st = state(m);
            if (st != 1) throw fail(st == 0 ? "模考尚未开始" : "模考已结束");
            return paper(sg, me, "2", gs(m, "title"), gi(m, "testPaperId"), gi(m, "id"));
        });
        s.post("/api/model/competition/app/do", q -> PracticeApi.paperQuestions(q.me(), q.i("memberTestPaperId")));
        s.post("/api/model/competition/submit", q -> {
            JsonObject p = PracticeApi.record(q), me = q.me();
            JsonObject sg = first("mockSigns", x -> gi(x, "memberId") == gi(me, "id") && gi(x, "memberTestPaperId") == gi(p, "id"));
            if (sg != null && gi(p, "isSubmit") == 1) {
                sg.addProperty("submitStatus", 1);
                sg.add("score", p.get("score"));
                sg.addProperty("submitTime", now());
            }
            return "提交成功";
        });
        s.post("/api/model/competition/app/mock-score-list", q -> {
            JsonObject m = need("mocks", q.i("mockId"), "模考不存在");
            return ranking(where("mockSigns", x -> gi(x, "mockId") == gi(m, "id") && gi(x, "submitStatus") == 1), q.member(), q.n());
        });
        s.post("/api/model/competition/app/member/mock/list", q -> {
            JsonObject me = q.me();
            JsonArray out = new JsonArray();
            for (JsonObject m : where("mocks", m -> sign(m, me) != null)) out.add(mok(m, me));
            return out;
        });
    }

    static int state(JsonObject m) {
        String now = now();
        return now.compareTo(gs(m, "startTime")) < 0 ? 0 : now.compareTo(gs(m, "endTime")) <= 0 ? 1 : 2;
    }

    /** A sign-up's member paper as UserTestPaper, made (of that kind, over the test paper, tagged with the event) on its first start. */
    static JsonObject paper(JsonObject sg, JsonObject me, String kind, String title, int testPaperId, int tag) {
        JsonObject p = gi(sg, "memberTestPaperId") == 0 ? null : byId("memberPapers", gi(sg, "memberTestPaperId"));
        if (p == null) {
            p = PracticeApi.newPaper(me, kind, title, PracticeApi.ids(need("papers", testPaperId, "试卷不存在"), "questionIds"));
            p.addProperty("tag", tag);
            sg.addProperty("memberTestPaperId", gi(p, "id"));
        }
        return PracticeApi.userPaper(p);
    }

    static JsonObject sign(JsonObject m, JsonObject me) {
        return me == null ? null : first("mockSigns", x -> gi(x, "memberId") == gi(me, "id") && gi(x, "mockId") == gi(m, "id"));
    }

    /** A mock as Mok, with its state (0 not started, 1 under way, 2 ended) and the member's (0 not signed, 1 signed, 2 handed in; mockSigns). */
    static JsonObject mok(JsonObject m, JsonObject me) {
        JsonObject o = m.deepCopy(), sign = sign(m, me);
        int state = state(m);
        int member = sign == null ? 0 : gi(sign, "submitStatus") == 1 ? 2 : 1;
        o.addProperty("mockId", gi(m, "id"));
        o.addProperty("mockStatusInt", state);
        o.addProperty("mockStatus", new String[]{"未开始", "进行中", "已结束"}[state]);
        o.addProperty("memberStatusInt", member);
        o.addProperty("isSign", sign == null ? 0 : 1);
        o.addProperty("memberStatus", member == 2 ? "查看成绩" : member == 1 ? state == 1 ? "进入考试" : state == 0 ? "已报名" : "查看解析" : state == 2 ? "已结束" : "立即报名");
        o.addProperty("timeString", gs(m, "startTime") + " 至 " + gs(m, "endTime"));
        o.addProperty("totalPerson", where("mockSigns", x -> gi(x, "mockId") == gi(m, "id")).size());
        if (sign != null) {
            o.add("score", sign.get("score"));
            o.addProperty("submitStatus", gi(sign, "submitStatus"));
        }
        return o;
    }

    /** SourtInfo over scored entries (memberId, score, submitTime): best score first, earlier hand-in first on a tie. */
    static JsonObject ranking(List<JsonObject> scored, JsonObject me, int n) {
        scored.sort((a, b) -> {
            int c = Double.compare(b.get("score").getAsDouble(), a.get("score").getAsDouble());
            return c != 0 ? c : String.valueOf(gs(a, "submitTime")).compareTo(String.valueOf(gs(b, "submitTime")));
        });
        List<JsonObject> rows = new ArrayList<>();
        JsonObject mine = null;
        for (JsonObject x : scored) {
            JsonObject mem = byId("members", gi(x, "memberId")), r = new JsonObject();
            String phone = gs(mem, "phone");
            r.addProperty("username", AccountApi.name(mem));
            r.add("score", x.get("score"));
            r.addProperty("rank", rows.size() + 1);
            r.addProperty("avatar", gs(mem, "avatar"));
            r.addProperty("phone", phone == null ? null : phone.substring(0, 3) + "****" + phone.substring(7));
            r.addProperty("memberId", gi(x, "memberId"));
            rows.add(r);
            if (me != null && gi(x, "memberId") == gi(me, "id")) mine = r;
        }
        JsonObject o = new JsonObject();
        o.add("page", page(rows, n));
        o.add("myScore", mine);
        o.addProperty("totalPerson", rows.size());
        return o;
    }
}
