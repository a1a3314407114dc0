package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

/** Paper sets, past papers, hot topics, the sprint pack and free composition. */
class PaperApi {
    static void register(StubServer s) {
        s.post("/api/topic/list", q -> {
            JsonObject me = q.member();
            Integer module = q.i("moduleId") != null ? q.i("moduleId") : q.i("subjectTypeId"), type = q.i("type");
            JsonArray out = new JsonArray();
            for (JsonObject t : where("topics", t -> underModule(gi(t, "moduleId"), module) && contains(gs(t, "title"), q.s("title"))
                    && (q.i("isHome") == null || gi(t, "isHome") == q.i("isHome"))
                    && (type == null || (type == 4 ? mine(me, t) : gi(t, "type") == type))))
                out.add(paperSet(t, me, 6));
            return out;
        });
        s.post("/api/topic/getInfo", q -> paperSet(need("topics", q.i("topicId"), "题库不存在"), q.member(), 6));
        s.post("/api/topic/getTopicTest", q -> {
            JsonObject t = need("topics", q.i("topicId"), "题库不存在"), me = q.member();
            List<JsonObject> l = new ArrayList<>();
            for (int id : PracticeApi.ids(t, "paperIds")) {
                JsonObject p = byId("papers", id);
                if (contains(gs(p, "name"), q.s("title"))) l.add(paper(p, me));
            }
            return page(l, q.n());
        });
        s.post("/api/test/paper/real/start-app", PaperApi::start);
        s.post("/api/test/paper/submit", q -> {
            PracticeApi.record(q);
            return "提交成功";
        });
        s.post("/api/test/paper/rush/app/info", q -> {
            JsonObject r = first("rush", x -> underModule(gi(x, "moduleId"), q.i("moduleId")));
            return r == null ? null : paperSet(r, q.member(), 4);
        });
        s.post("/api/member/rush/paper/list", q -> {
            JsonObject me = q.me();
            Map<Integer, JsonObject> byModule = new LinkedHashMap<>();
            for (JsonObject r : where("rush", x -> gi(x, "isFree") == 1 || owns(me, 4, gi(x, "id")))) {
                JsonObject b = byModule.computeIfAbsent(gi(r, "moduleId"), m -> {
                    JsonObject o = new JsonObject();
                    o.add("module", byId("modules", m));
                    o.add("testPaperList", new JsonArray());
                    return o;
                });
                for (int id : PracticeApi.ids(r, "paperIds")) b.getAsJsonArray("testPaperList").add(paper(byId("papers", id), me));
            }
            return arr(new ArrayList<>(byModule.values()));
        });
        s.post("/api/free/question/get-type-list", q -> {
            Integer module = q.i("moduleId");
            JsonObject m = need("modules", module, "模块不存在"), set = new JsonObject();
            List<JsonObject> types = where("freeTypes", t -> underModule(gi(t, "moduleId"), module));
            set.addProperty("id", module);
            set.addProperty("freeName", gs(m, "name") + "自由组卷");
            set.addProperty("totalList", types.size());
            set.addProperty("totalQuestion", where("questions", x -> underModule(gi(x, "moduleId"), module)).size());
            set.add("freeQuestionSetList", arr(types));
            return set;
        });
        s.post("/api/free/question/start-free-question", q -> {
            JsonObject me = q.me();
            Integer module = q.i("moduleId");
            JsonObject t = first("freeTypes", x -> underModule(gi(x, "moduleId"), module) && gi(x, "type") == q.i("type", 0));
            if (t == null) throw fail("组卷类型不存在");
            return gi(PracticeApi.newPaper(me, "5", gs(t, "typeName"), PracticeApi.pick(me,
                    where("questions", x -> underModule(gi(x, "moduleId"), module)), gi(t, "questionNum"))), "id");
        });
        s.post("/api/free/question/select-free-question", q -> {
            JsonObject me = q.me(), p = PracticeApi.myPaper(me, q.i("memberTestPaperId"));
            Map<Integer, List<JsonObject>> groups = new LinkedHashMap<>();
            for (JsonObject d : PracticeApi.details(p))
                groups.computeIfAbsent(gi(byId("questions", gi(d, "questionId")), "chapterId"), c -> new ArrayList<>()).add(d);
            JsonArray out = new JsonArray();
            for (Map.Entry<Integer, List<JsonObject>> g : groups.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("detailName", gs(byId("chapters", g.getKey()), "name"));
                o.add("questionDTOS", PracticeApi.parents(g.getValue(), me));
                out.add(o);
            }
            return out;
        });
    }

    /** Whether a paper set is among the member's own: bought or collected. */
    static boolean mine(JsonObject me, JsonObject t) { return owns(me, 6, gi(t, "id")) || collected(me, gi(t, "id"), 3); }

    /** A set paper for the member: the one left unsubmitted, else a new one; only papers of a free or bought set or pack. */
    static Object start(Req q) {
        JsonObject me = q.me(), p = need("papers", q.i("testPaperId"), "试卷不存在");
        int pid = gi(p, "id");
        if (!unlocked("topics", 6, me, pid) && !unlocked("rush", 4, me, pid)) throw fail("请先购买题包");
        JsonObject mp = last(me, pid);
        if (mp == null || gi(mp, "isSubmit") == 1) {
            mp = PracticeApi.newPaper(me, "3", gs(p, "name"), PracticeApi.ids(p, "questionIds"));
            mp.addProperty("testPaperId", pid);
        }
        return PracticeApi.userPaper(mp);
    }

    static boolean unlocked(String coll, int productType, JsonObject me, int paperId) {
        return first(coll, t -> PracticeApi.ids(t, "paperIds").contains(paperId) && (gi(t, "isFree") == 1 || owns(me, productType, gi(t, "id")))) != null;
    }

    /** The member's latest set paper of a paper, or null. */
    static JsonObject last(JsonObject me, int paperId) {
        JsonObject mp = null;
        if (me != null) for (JsonObject x : where("memberPapers", x -> gi(x, "memberId") == gi(me, "id") && "3".equals(gs(x, "type")) && gi(x, "testPaperId") == paperId))
            mp = x;
        return mp;
    }

    /** A paper as Paper: its size and how many of it the member answered in the latest attempt. */
    static JsonObject paper(JsonObject paper, JsonObject me) {
        JsonObject dto = new JsonObject(), mp = last(me, gi(paper, "id"));
        dto.addProperty("id", gi(paper, "id"));
        dto.addProperty("name", gs(paper, "name"));
        dto.addProperty("totalQuestion", paper.getAsJsonArray("questionIds").size());
        dto.addProperty("doQuestion", mp == null ? 0 : (int) PracticeApi.details(mp).stream().filter(d -> gs(d, "answer") != null).count());
        return dto;
    }

    /** A topic or sprint pack as PaperSet: its papers (topicTestDTOS), counts, paid and collected flags. */
    static JsonObject paperSet(JsonObject t, JsonObject me, int productType) {
        JsonObject p = copy(t, "paperIds");
        JsonArray papers = new JsonArray();
        int total = 0;
        for (JsonElement id : t.getAsJsonArray("paperIds")) {
            JsonObject dto = paper(byId("papers", id.getAsInt()), me);
            papers.add(dto);
            total += gi(dto, "totalQuestion");
        }
        p.add("topicTestDTOS", papers);
        p.addProperty("totalPaper", papers.size());
        p.addProperty("totalQuestion", total);
        p.addProperty("isPay", owns(me, productType, gi(t, "id")) ? 1 : 0);
        p.addProperty("isCollect", collected(me, gi(t, "id"), 3) ? 1 : 0);
        return p;
    }
}
