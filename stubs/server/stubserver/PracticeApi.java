package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.*;

/**
 * Special-topic practice and what every answering flow shares: member papers (memberPapers, kind "1" special,
 * "2" mock, "3" set, "4" estimate, "5" free) with one paperDetails row per question, questions as QuestionParent,
 * scoring of uploaded answers into studyLogs and the wrong book (wrongs).
 */
class PracticeApi {
    static final int PAPER_SIZE = 10;

    static void register(StubServer s) {
        s.post("/api/special/question/exercise/homeGuide", q -> tree(q.i("moduleId"), q.i("subjectId"), q.member()));
        s.post("/api/special/question/exercise/guide", q -> tree(q.i("moduleId"), q.i("subjectId"), q.member()));
        s.post("/api/special/question/to-exercise-app", q -> {
            JsonObject me = q.me();
            Integer c = q.i("chapterId"), sec = q.i("sectionId"), ep = q.i("epId");
            JsonObject p = newPaper(me, "1", q.s("papername"), pick(me, where("questions", x -> ep != null ? gi(x, "epId") == ep
                    : sec != null ? gi(x, "sectionId") == sec : c != null && gi(x, "chapterId") == c), PAPER_SIZE));
            for (String k : new String[]{"chapterId", "sectionId", "epId"}) if (q.i(k) != null) p.addProperty(k, q.i(k));
            return userPaper(p);
        });
        s.post("/api/test/paper/app/do", q -> paperQuestions(q.me(), q.i("memberTestPaperId")));
        s.post("/api/special/question/exerciseForApp", q -> paperQuestions(q.me(), q.i("memberTestPaperId")));
        s.post("/api/special/question/submit-exercise", q -> {
            record(q);
            return "提交成功";
        });
        s.post("/api/special/question/get-question-by-id", q -> {
            need("questions", q.i("questionId"), "题目不存在");
            return parents(Arrays.asList(item(q.i("questionId"), 0, null)), q.member());
        });
    }

    /** The chapter → section → point tree of a module as SpecialType, with question counts and the member's done counts. */
    static JsonArray tree(Integer module, Integer subject, JsonObject me) {
        Set<Integer> done = done(me);
        JsonArray out = new JsonArray();
        for (JsonObject c : where("chapters", c -> underModule(gi(c, "moduleId"), module) && (subject == null || gi(c, "subjectId") == subject)))
            out.add(node(c.deepCopy(), "chapterId", 1, done));
        return out;
    }

    static JsonObject node(JsonObject n, String key, int type, Set<Integer> done) {
        int id = gi(n, "id");
        List<JsonObject> qs = where("questions", x -> gi(x, key) == id);
        int count = qs.size(), doCount = (int) qs.stream().filter(x -> done.contains(gi(x, "id"))).count();
        n.addProperty("type", type);
        n.addProperty("count", count);
        n.addProperty("doCount", doCount);
        n.addProperty("percentage", count == 0 ? 0 : doCount * 100 / count);
        if (n.has("children")) for (JsonElement e : n.getAsJsonArray("children"))
            node(e.getAsJsonObject(), "chapterId".equals(key) ? "sectionId" : "epId", type + 1, done);
        return n;
    }

    /** Ids of the questions the member has answered. */
    static Set<Integer> done(JsonObject me) {
        Set<Integer> s = new HashSet<>();
        if (me != null) for (JsonObject d : where("paperDetails", d -> gi(d, "memberId") == gi(me, "id") && gs(d, "answer") != null))
            s.add(gi(d, "questionId"));
        return s;
    }

    /** Up to n question ids, those the member has not answered first. */
    static List<Integer> pick(JsonObject me, List<JsonObject> qs, int n) {
        Set<Integer> done = done(me);
        List<Integer> ids = new ArrayList<>();
        for (int pass = 0; pass < 2; pass++)
            for (JsonObject x : qs) if (ids.size() < n && done.contains(gi(x, "id")) == (pass == 1)) ids.add(gi(x, "id"));
        ids.sort(Integer::compare);
        return ids;
    }

    static List<Integer> ids(JsonObject o, String key) {
        List<Integer> l = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) l.add(e.getAsInt());
        return l;
    }

    /** A new member paper of the given kind over the questions, one paperDetails row per question. */
    static JsonObject newPaper(JsonObject me, String kind, String name, List<Integer> qids) {
        if (qids.isEmpty()) throw fail("暂无题目");
        JsonObject p = new JsonObject();
        p.addProperty("memberId", gi(me, "id"));
        p.addProperty("type", kind);
        p.addProperty("name", name);
        p.addProperty("isSubmit", 0);
        insert("memberPapers", p);
        for (int id : qids) {
            JsonObject d = new JsonObject();
            d.addProperty("memberTestPaperId", gi(p, "id"));
            d.addProperty("memberId", gi(me, "id"));
            d.addProperty("questionId", id);
            insert("paperDetails", d);
        }
        return p;
    }

    /** The member paper as UserTestPaper. */
    static JsonObject userPaper(JsonObject p) {
        JsonObject u = new JsonObject();
        u.addProperty("memberTestPaperId", gi(p, "id"));
        u.addProperty("name", gs(p, "name"));
        u.addProperty("type", gs(p, "type"));
        u.addProperty("tag", gi(p, "tag"));
        for (String k : new String[]{"chapterId", "sectionId", "epId"}) u.addProperty(k, gi(p, k));
        return u;
    }

    static JsonObject myPaper(JsonObject me, Integer id) {
        JsonObject p = id == null ? null : byId("memberPapers", id);
        if (p == null || gi(p, "memberId") != gi(me, "id")) throw fail("试卷不存在");
        return p;
    }

    static List<JsonObject> details(JsonObject p) { return where("paperDetails", d -> gi(d, "memberTestPaperId") == gi(p, "id")); }

    /** A member paper's questions with the answers given so far. */
    static JsonArray paperQuestions(JsonObject me, Integer id) { return parents(details(myPaper(me, id)), me); }

    static JsonObject item(int questionId, int id, String answer) {
        JsonObject o = new JsonObject();
        o.addProperty("questionId", questionId);
        o.addProperty("id", id);
        o.addProperty("answer", answer);
        return o;
    }

    /** Items (questionId, id sent as memberPaperDetailId, answer) as QuestionParent pages; material questions in a row share one page. */
    static JsonArray parents(List<JsonObject> items, JsonObject me) {
        JsonArray out = new JsonArray();
        JsonObject last = null;
        for (JsonObject it : items) {
            JsonObject qn = byId("questions", gi(it, "questionId"));
            if (qn == null) continue;
            int mat = gi(qn, "materialId");
            if (mat == 0 || last == null || gi(last, "materialId") != mat) {
                last = new JsonObject();
                last.addProperty("isMaterial", mat == 0 ? 0 : 1);
                if (mat != 0) last.addProperty("materialContent", gs(byId("materials", mat), "content"));
                last.addProperty("materialId", mat);
                last.add("questionSimpleDTOS", new JsonArray());
                out.add(last);
            }
            last.getAsJsonArray("questionSimpleDTOS").add(simple(qn, it, me));
        }
        for (JsonElement e : out) e.getAsJsonObject().remove("materialId");
        return out;
    }

    /** One question as QuestionSimple. */
    static JsonObject simple(JsonObject qn, JsonObject it, JsonObject me) {
        JsonObject o = new JsonObject();
        int qid = gi(qn, "id"), id = gi(it, "id");
        o.addProperty("id", id != 0 ? id : qid);
        o.addProperty("questionId", qid);
        o.addProperty("memberPaperDetailId", id);
        for (String k : new String[]{"stem", "analysis", "questionType", "rightKey", "score", "imgs"}) o.add(k, qn.get(k));
        if (qn.has("options")) o.add("questionSimpleOptionDTOS", qn.get("options"));
        String a = gs(it, "answer");
        if (a != null) o.addProperty("answer", "NO".equals(a) ? "?" : a);
        o.addProperty("isCollect", collected(me, qid, 1) ? 1 : 0);
        o.addProperty("materialQuestionId", gi(qn, "materialId"));
        JsonArray eps = new JsonArray();
        JsonObject ep = new JsonObject();
        ep.addProperty("id", gi(qn, "epId"));
        ep.addProperty("epName", gs(qn, "epName"));
        eps.add(ep);
        o.add("examinationPointDTOS", eps);
        return o;
    }

    /** An uploaded answer list in stored form: "1"/"2" for true-or-false, sorted letters otherwise, "NO" for don't know; null when empty. */
    static String answer(JsonElement e) {
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0) return null;
        List<String> l = new ArrayList<>();
        for (JsonElement x : e.getAsJsonArray()) l.add(x.getAsString());
        if (l.contains("NO")) return "NO";
        l.sort(String::compareTo);
        return String.join("", l);
    }

    static int judge(JsonObject qn, String ans) {
        if ("NO".equals(ans)) return 0;
        char[] k = gs(qn, "rightKey").replace(",", "").toCharArray();
        Arrays.sort(k);
        return new String(k).equals(ans) ? 1 : 0;
    }

    /**
     * Stores an uploaded UserAnswerPager into its member paper: each detail's answer, rightness and seconds; the
     * changes go to today's studyLogs (per question module) and newly wrong answers to the wrong book. Updates the
     * paper's answered, rights, score and time, and marks it handed in when isSubmit is 1. Returns the paper.
     */
    static JsonObject record(Req q) {
        JsonObject me = q.me(), body = q.json(), p = myPaper(me, gi(body, "memberTestPaperId"));
        if (gi(p, "isSubmit") == 1) throw fail("试卷已提交");
        Map<Integer, double[]> logs = new HashMap<>();
        JsonElement data = body.get("data");
        if (data != null && data.isJsonArray()) for (JsonElement e : data.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            JsonObject d = first("paperDetails", x -> gi(x, "id") == gi(a, "memberPaperDetailId") && gi(x, "memberTestPaperId") == gi(p, "id"));
            String ans = answer(a.get("answer"));
            if (d == null || ans == null) continue;
            JsonObject qn = byId("questions", gi(d, "questionId"));
            String old = gs(d, "answer");
            int right = judge(qn, ans);
            double secs = a.has("seconds") ? a.get("seconds").getAsDouble() : 0, oldSecs = d.has("seconds") ? d.get("seconds").getAsDouble() : 0;
            double[] l = logs.computeIfAbsent(gi(qn, "moduleId"), k -> new double[3]);
            l[0] += Math.max(0, secs - oldSecs);
            l[1] += old == null ? 1 : 0;
            l[2] += right - (old == null ? 0 : gi(d, "isRight"));
            d.addProperty("answer", ans);
            d.addProperty("isRight", right);
            d.addProperty("seconds", secs);
            d.addProperty("updateTime", now());
            if (right == 0 && !ans.equals(old)) toWrongBook(me, qn);
        }
        for (Map.Entry<Integer, double[]> l : logs.entrySet()) {
            if (l.getValue()[0] < 0.5 && l.getValue()[1] == 0 && l.getValue()[2] == 0) continue;
            JsonObject log = new JsonObject();
            log.addProperty("memberId", gi(me, "id"));
            log.addProperty("moduleId", l.getKey());
            log.addProperty("date", today());
            log.addProperty("seconds", Math.round(l.getValue()[0]));
            log.addProperty("questions", (int) l.getValue()[1]);
            log.addProperty("rights", (int) l.getValue()[2]);
            all("studyLogs").add(log);
        }
        int answered = 0, rights = 0;
        double score = 0, secs = 0;
        for (JsonObject d : details(p)) {
            if (gs(d, "answer") == null) continue;
            answered++;
            secs += d.get("seconds").getAsDouble();
            if (gi(d, "isRight") == 1) {
                rights++;
                score += byId("questions", gi(d, "questionId")).get("score").getAsDouble();
            }
        }
        p.addProperty("answered", answered);
        p.addProperty("rights", rights);
        p.addProperty("score", score == Math.rint(score) ? (Number) (long) score : score);
        p.addProperty("time", body.has("time") && body.get("time").getAsLong() > 0 ? body.get("time").getAsLong() : Math.round(secs));
        if (gi(body, "isSubmit") == 1) {
            p.addProperty("isSubmit", 1);
            p.addProperty("submitTime", now());
        }
        return p;
    }

    /** Puts a question into the member's wrong book, or back to not consolidated. */
    static void toWrongBook(JsonObject me, JsonObject qn) {
        JsonObject w = first("wrongs", x -> gi(x, "memberId") == gi(me, "id") && gi(x, "questionId") == gi(qn, "id"));
        if (w == null) {
            w = new JsonObject();
            w.addProperty("memberId", gi(me, "id"));
            w.addProperty("questionId", gi(qn, "id"));
            insert("wrongs", w);
        }
        w.addProperty("consolidate", 0);
        w.addProperty("wrongCount", gi(w, "wrongCount") + 1);
    }
}
