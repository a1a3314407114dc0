package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubserver.StubServer.*;

/** Collections, notes and likes (notes, noteLikes) and the wrong-question book (wrongs). */
class NoteApi {
    static void register(StubServer s) {
        s.post("/api/member/to-collect", q -> {
            JsonObject me = q.me();
            int id = q.i("collectId", 0), type = q.i("collectType", 0);
            if (!collected(me, id, type)) {
                JsonObject c = new JsonObject();
                c.addProperty("memberId", gi(me, "id"));
                c.addProperty("collectId", id);
                c.addProperty("collectType", type);
                insert("collects", c);
            }
            return "收藏成功";
        });
        s.post("/api/member/cancel-collect", q -> {
            int me = q.meId(), id = q.i("collectId", 0), type = q.i("collectType", 0);
            remove("collects", x -> gi(x, "memberId") == me && gi(x, "collectId") == id && gi(x, "collectType") == type);
            return "已取消收藏";
        });
        s.post("/api/member/collect/question/guide-app", q -> tree(collects(q.me()), q.i("moduleId")));
        s.post("/api/member/collect/question/to-exercise-app", q -> {
            JsonObject me = q.me();
            return PracticeApi.parents(inSection(collects(me), q.i("sectionId")), me);
        });
        s.post("/api/member/submit-question-notes", q -> {
            JsonObject me = q.me();
            need("questions", q.i("questionId"), "题目不存在");
            if (q.s("notes") == null || q.s("notes").trim().isEmpty()) throw fail("请填写笔记");
            JsonObject n = first("notes", x -> gi(x, "memberId") == gi(me, "id") && gi(x, "questionId") == q.i("questionId"));
            if (n == null) {
                n = new JsonObject();
                n.addProperty("memberId", gi(me, "id"));
                n.addProperty("questionId", q.i("questionId"));
                insert("notes", n);
            }
            n.addProperty("notes", q.s("notes"));
            n.addProperty("createTime", now());
            return "提交成功";
        });
        s.post("/api/member/notes/get-by-question", q -> {
            JsonObject me = q.member();
            List<JsonObject> l = where("notes", x -> gi(x, "questionId") == q.i("questionId", 0));
            l.sort(Comparator.comparingInt((JsonObject x) -> -likes(x)).thenComparing(x -> gs(x, "createTime"), Comparator.reverseOrder()));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : l) rows.add(note(n, me));
            JsonObject p = page(rows, q.n());
            // The app reads this same answer as the member's own note (getMyQuestionNote) too.
            JsonObject mine = me == null ? null : first("notes", x -> gi(x, "questionId") == q.i("questionId", 0) && gi(x, "memberId") == gi(me, "id"));
            if (mine != null) for (Map.Entry<String, JsonElement> e : note(mine, me).entrySet()) p.add(e.getKey(), e.getValue());
            return p;
        });
        s.post("/api/member/like/count", q -> {
            int me = q.meId();
            JsonObject n = need("notes", q.i("actionId"), "笔记不存在");
            Predicate<JsonObject> mine = x -> gi(x, "memberId") == me && gi(x, "noteId") == gi(n, "id");
            if (q.i("isAdd", 0) == 1) {
                if (first("noteLikes", mine) != null) throw fail("已点赞");
                JsonObject like = new JsonObject();
                like.addProperty("memberId", me);
                like.addProperty("noteId", gi(n, "id"));
                all("noteLikes").add(like);
                return "点赞成功";
            }
            if (first("noteLikes", mine) == null) throw fail("尚未点赞");
            remove("noteLikes", mine);
            return "已取消点赞";
        });
        s.post("/api/member/notes/get-question-notes-app", q -> tree(notesOf(q.me(), q.i("like", 0)), q.i("moduleId")));
        s.post("/api/member/notes/get-questions-list", q -> arr(personNotes(q)));
        s.post("/api/member/notes/get-questions", q -> page(personNotes(q), q.n()));
        s.post("/api/member/wrong/questionForApp", q -> tree(wrongs(q.me()), q.i("moduleId")));
        s.post("/api/member/wrong/question/to-exercise-app", q -> {
            JsonObject me = q.me();
            List<JsonObject> l = inSection(wrongs(me), q.i("sectionId"));
            l.removeIf(w -> q.i("consolidate") != null && gi(w, "consolidate") != q.i("consolidate"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject w : l) items.add(PracticeApi.item(gi(w, "questionId"), gi(w, "id"), null));
            return PracticeApi.parents(items, me);
        });
        s.post("/api/member/wrong/question/consolidate", q -> {
            JsonObject w = byId("wrongs", q.i("memberPaperDetailId", 0));
            if (w == null || gi(w, "memberId") != q.meId()) throw fail("错题不存在");
            w.addProperty("consolidate", q.i("status", 0));
            return "操作成功";
        });
        s.post("/api/member/wrong/question/batch-remove", q -> {
            int me = q.meId();
            Integer c = q.i("chapterId"), sec = q.i("sectionId");
            if (c == null && sec == null) throw fail("请选择要删除的章节");
            remove("wrongs", w -> gi(w, "memberId") == me && (sec != null ? gi(byId("questions", gi(w, "questionId")), "sectionId") == sec
                    : gi(byId("questions", gi(w, "questionId")), "chapterId") == c));
            return "删除成功";
        });
        s.post("/api/member/wrong/question/remove-all", q -> {
            int me = q.meId();
            remove("wrongs", w -> gi(w, "memberId") == me && underModule(gi(byId("questions", gi(w, "questionId")), "moduleId"), q.i("moduleId")));
            return "错题本已清空";
        });
    }

    /** The member's collected questions, as items with questionId. */
    static List<JsonObject> collects(JsonObject me) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : where("collects", x -> gi(x, "memberId") == gi(me, "id") && gi(x, "collectType") == 1))
            l.add(PracticeApi.item(gi(c, "collectId"), 0, null));
        return l;
    }

    static List<JsonObject> wrongs(JsonObject me) { return where("wrongs", w -> gi(w, "memberId") == gi(me, "id")); }

    /** like 0: the member's notes; 1: the notes the member liked. */
    static List<JsonObject> notesOf(JsonObject me, int like) {
        int id = gi(me, "id");
        return where("notes", n -> like == 1 ? first("noteLikes", x -> gi(x, "memberId") == id && gi(x, "noteId") == gi(n, "id")) != null : gi(n, "memberId") == id);
    }

    static List<JsonObject> personNotes(Req q) {
        JsonObject me = q.me();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : inSection(notesOf(me, q.i("like", 0)), q.i("sectionId"))) {
            JsonObject o = note(n, me), qn = byId("questions", gi(n, "questionId"));
            o.add("stem", qn.get("stem"));
            o.add("questionType", qn.get("questionType"));
            o.addProperty("questionId", gi(qn, "id"));
            rows.add(o);
        }
        rows.sort((a, b) -> gs(b, "createTime").compareTo(gs(a, "createTime")));
        return rows;
    }

    static int likes(JsonObject n) { return where("noteLikes", x -> gi(x, "noteId") == gi(n, "id")).size(); }

    /** A note as QuestionNote: its writer, text, like count and whether the member liked it. */
    static JsonObject note(JsonObject n, JsonObject me) {
        JsonObject m = byId("members", gi(n, "memberId")), o = new JsonObject();
        o.addProperty("id", gi(n, "id"));
        o.addProperty("isAgreement", gi(m, "isAgreement"));
        o.addProperty("avatar", gs(m, "avatar"));
        o.addProperty("username", AccountApi.name(m));
        o.addProperty("notes", gs(n, "notes"));
        o.addProperty("createTime", gs(n, "createTime"));
        o.addProperty("likeCount", likes(n));
        o.addProperty("isLike", me != null && first("noteLikes", x -> gi(x, "memberId") == gi(me, "id") && gi(x, "noteId") == gi(n, "id")) != null ? 1 : 0);
        return o;
    }

    static List<JsonObject> inSection(List<JsonObject> l, Integer section) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : l) if (section == null || gi(byId("questions", gi(x, "questionId")), "sectionId") == section) out.add(x);
        return out;
    }

    /** Entries with questionId (and consolidate, for the wrong book) as ChapterType: chapter → section counts, in chapter order. */
    static JsonArray tree(List<JsonObject> entries, Integer module) {
        JsonArray out = new JsonArray();
        for (JsonObject c : where("chapters", c -> underModule(gi(c, "moduleId"), module))) {
            JsonObject ct = null;
            for (JsonElement e : c.getAsJsonArray("children")) {
                JsonObject sec = e.getAsJsonObject();
                List<JsonObject> in = inSection(entries, gi(sec, "id"));
                if (in.isEmpty()) continue;
                if (ct == null) {
                    ct = new JsonObject();
                    ct.addProperty("chapterId", gi(c, "id"));
                    ct.addProperty("chapterName", gs(c, "name"));
                    ct.add("wrongSectionDTOS", new JsonArray());
                    out.add(ct);
                }
                int done = (int) in.stream().filter(x -> gi(x, "consolidate") == 1).count();
                JsonObject st = new JsonObject();
                st.addProperty("sectionId", gi(sec, "id"));
                st.addProperty("sectionName", gs(sec, "name"));
                st.addProperty("count", in.size());
                st.addProperty("consolidate", done);
                st.addProperty("unConsolidate", in.size() - done);
                ct.getAsJsonArray("wrongSectionDTOS").add(st);
                ct.addProperty("count", gi(ct, "count") + in.size());
            }
        }
        return out;
    }
}
