package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

/**
 * Recruitment notices and posts, follows (noticeFollows) and views (noticeViews) with type 1 notice / 2 post,
 * the resume (resumes; its certificate is the summary of the certs), majors and certificates (certs).
 */
class RecruitApi {
    static final String[] RESUME = {"birthday", "certificate", "degree", "education", "graduationTime", "household", "jobName", "major", "nature", "political", "serviceExperience", "sex", "workExperience"};
    static final List<String> EDU = Arrays.asList("高中", "中专", "专科", "本科", "硕士", "博士");

    static void register(StubServer s) {
        s.post("/api/examination/get-notice-home", q -> {
            JsonObject me = q.member();
            List<JsonObject> l = notices(q.i("moduleId"), null);
            String week = LocalDate.now().minusDays(7).toString();
            JsonObject o = new JsonObject();
            o.addProperty("newExamination", (int) l.stream().filter(n -> gs(n, "createTime").compareTo(week) >= 0).count());
            o.addProperty("newPost", where("posts", p -> gs(p, "createTime").compareTo(week) >= 0 && l.stream().anyMatch(n -> gi(n, "id") == gi(p, "examId"))).size());
            o.add("examinationNoticeListDTOS", page(items(l, me), q.n()).get("records"));
            return o;
        });
        s.post("/api/examination/get-notice-list", q -> page(items(notices(q.i("moduleId"), null), q.member()), q.n()));
        s.post("/api/examination/search-notice", q -> {
            if (q.s("keywords") == null) throw fail("请输入关键字");
            return page(items(notices(null, q.s("keywords")), q.member()), q.n());
        });
        s.post("/api/examination/get-notice-detail", q -> {
            JsonObject me = q.member(), n = need("notices", q.i("examId"), "公告不存在"), o = notice(n, me);
            JsonArray posts = new JsonArray();
            for (JsonObject p : where("posts", p -> gi(p, "examId") == gi(n, "id"))) posts.add(post(p, me));
            o.add("examinationNoticePostListDTOS", posts);
            view(me, 1, gi(n, "id"));
            return o;
        });
        s.post("/api/examination/get-notice-post-search", q -> {
            JsonObject me = q.member();
            String kw = q.s("title");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : where("posts", p -> (q.i("examId") == null || gi(p, "examId") == q.i("examId"))
                    && underModule(gi(byId("notices", gi(p, "examId")), "moduleId"), ShopApi.mod(q))
                    && (contains(gs(p, "postName"), kw) || contains(gs(p, "postUnit"), kw) || contains(gs(p, "major"), kw)))) l.add(post(p, me));
            return page(l, q.n());
        });
        s.post("/api/examination/get-notice-post-detail", q -> {
            JsonObject me = q.member(), p = need("posts", q.i("postId"), "职位不存在"), o = post(p, me), r = me == null ? null : resume(gi(me, "id"));
            JsonObject n = byId("notices", gi(p, "examId"));
            if (n != null && n.has("recommendProductDTOS")) o.add("recommendProductDTOS", n.get("recommendProductDTOS"));
            String no = "未填写简历";
            o.addProperty("isMatchMajor", gs(r, "major") == null ? no : matchMajor(gs(p, "major"), gs(r, "major")) ? "匹配" : "不匹配");
            o.addProperty("isMatchEducation", gs(r, "education") == null ? no : matchEdu(gs(p, "education"), gs(r, "education")) ? "匹配" : "不匹配");
            o.addProperty("isMatchAge", gs(r, "birthday") == null ? no : matchAge(gs(p, "ageRequirement"), gs(r, "birthday")) ? "匹配" : "不匹配");
            view(me, 2, gi(p, "id"));
            return o;
        });
        s.post("/api/examination/collection-notice-post", q -> {
            JsonObject me = q.me();
            int type = q.i("type", 0), id = q.i("id", 0);
            if (type != 1 && type != 2) throw fail("参数错误: type");
            need(type == 1 ? "notices" : "posts", id, type == 1 ? "公告不存在" : "职位不存在");
            remove("noticeFollows", f -> gi(f, "memberId") == gi(me, "id") && gi(f, "type") == type && gi(f, "objId") == id);
            if (q.i("actionType", 1) == 0) return "已取消关注";
            JsonObject f = new JsonObject();
            f.addProperty("memberId", gi(me, "id"));
            f.addProperty("type", type);
            f.addProperty("objId", id);
            insert("noticeFollows", f);
            return "关注成功";
        });
        s.post("/api/examination/get-notice-history", q -> {
            JsonObject me = q.me();
            int type = q.i("noticeType", 1);
            String coll = type == 1 ? "notices" : "posts", key = type == 1 ? "examinationNoticeListDTOS" : "examinationNoticePostListDTOS";
            List<JsonObject> out = new ArrayList<>();
            if (q.i("historyType", 1) == 1) {
                List<JsonObject> l = where("noticeFollows", f -> gi(f, "memberId") == gi(me, "id") && gi(f, "type") == type);
                l.sort((a, b) -> gi(b, "id") - gi(a, "id"));
                for (JsonObject f : l) {
                    JsonObject x = byId(coll, gi(f, "objId"));
                    if (x != null) out.add(type == 1 ? notice(x, me) : post(x, me));
                }
                return page(out, q.n());
            }
            List<JsonObject> l = where("noticeViews", v -> gi(v, "memberId") == gi(me, "id") && gi(v, "type") == type);
            Collections.reverse(l);
            l.sort((a, b) -> gs(b, "time").compareTo(gs(a, "time")));
            Map<String, JsonObject> days = new LinkedHashMap<>();
            for (JsonObject v : l) {
                JsonObject x = byId(coll, gi(v, "objId"));
                if (x == null) continue;
                JsonObject day = days.computeIfAbsent(gs(v, "date"), d -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("date", d);
                    g.add(key, new JsonArray());
                    return g;
                });
                day.getAsJsonArray(key).add(type == 1 ? notice(x, me) : post(x, me));
            }
            return page(new ArrayList<>(days.values()), q.n());
        });
        s.post("/api/memberResume/get-resume", q -> {
            int me = q.meId();
            JsonObject r = resume(me), o = new JsonObject();
            List<JsonObject> certs = where("certs", c -> gi(c, "memberId") == me);
            o.addProperty("memberId", me);
            int filled = 0;
            for (String k : RESUME) {
                String v = !k.equals("certificate") ? gs(r, k) : certs.isEmpty() ? null : gs(certs.get(0), "certName") + "等" + certs.size() + "个证书";
                if (v == null) continue;
                o.addProperty(k, v);
                filled++;
            }
            o.addProperty("donePercent", String.valueOf(filled * 100 / RESUME.length));
            return o;
        });
        s.post("/api/memberResume/save-resume", q -> {
            int me = q.meId();
            JsonObject body = q.json(), r = resume(me);
            if (gs(body, "birthday") == null || gs(body, "birthday").isEmpty()) throw fail("请选择出生日期");
            if (gs(body, "education") == null || gs(body, "education").isEmpty()) throw fail("请选择最高学历");
            if (gs(body, "major") == null || gs(body, "major").isEmpty()) throw fail("请选择专业");
            if (r == null) {
                r = new JsonObject();
                r.addProperty("memberId", me);
                insert("resumes", r);
            }
            for (String k : RESUME) {
                if (k.equals("certificate")) continue;
                String v = gs(body, k);
                if (v == null || v.isEmpty()) r.remove(k);
                else r.addProperty(k, v);
            }
            return "保存成功";
        });
        s.post("/api/memberResume/get-major", q -> {
            Integer edu = q.i("edu");
            String kw = q.s("majorName");
            List<String> rows = new ArrayList<>();
            for (JsonObject m : where("majors", m -> edu == null || gi(m, "edu") == edu)) {
                List<String> names = new ArrayList<>(Arrays.asList(gs(m, "names").split("，")));
                if (kw != null && !contains(gs(m, "section"), kw) && !contains(gs(m, "type"), kw)) names.removeIf(x -> !x.contains(kw));
                if (!names.isEmpty()) rows.add(gi(m, "edu") + "#" + gs(m, "section") + "#" + gs(m, "type") + "#" + String.join("，", names));
            }
            return String.join("@", rows);
        });
        s.post("/api/memberResume/get-cert", q -> {
            int me = q.meId();
            JsonArray out = new JsonArray();
            for (JsonObject c : where("certs", c -> gi(c, "memberId") == me)) out.add(copy(c, "memberId", "createTime"));
            return out;
        });
        s.post("/api/memberResume/add-cert", q -> {
            int me = q.meId();
            String name = q.s("certName");
            if (name == null) throw fail("请选择证书");
            if (first("certs", c -> gi(c, "memberId") == me && name.equals(gs(c, "certName"))) != null) throw fail("该证书已添加");
            JsonObject c = new JsonObject();
            c.addProperty("memberId", me);
            c.addProperty("certName", name);
            insert("certs", c);
            return "添加成功";
        });
        s.post("/api/memberResume/del-cert", q -> {
            int me = q.meId(), id = q.i("certId", 0);
            if (first("certs", c -> gi(c, "id") == id && gi(c, "memberId") == me) == null) throw fail("证书不存在");
            remove("certs", c -> gi(c, "id") == id);
            return "删除成功";
        });
    }

    /** Notices of a module (or all), optionally with a keyword in title, area or unit, newest first. */
    static List<JsonObject> notices(Integer module, String keyword) {
        List<JsonObject> l = where("notices", n -> underModule(gi(n, "moduleId"), module)
                && (contains(gs(n, "title"), keyword) || contains(gs(n, "areaName"), keyword) || contains(gs(n, "pushUnit"), keyword)));
        l.sort((a, b) -> gs(b, "createTime").compareTo(gs(a, "createTime")));
        return l;
    }

    static List<JsonObject> items(List<JsonObject> l, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : l) out.add(notice(n, me));
        return out;
    }

    static boolean followed(JsonObject me, int type, int id) {
        return me != null && first("noticeFollows", f -> gi(f, "memberId") == gi(me, "id") && gi(f, "type") == type && gi(f, "objId") == id) != null;
    }

    /** A notice as RecruitmentItem with isCollect. */
    static JsonObject notice(JsonObject n, JsonObject me) {
        JsonObject o = n.deepCopy();
        o.addProperty("isCollect", followed(me, 1, gi(n, "id")) ? 1 : 0);
        return o;
    }

    /** A post as JobInfo with isCollect. */
    static JsonObject post(JsonObject p, JsonObject me) {
        JsonObject o = p.deepCopy();
        o.addProperty("isCollect", followed(me, 2, gi(p, "id")) ? 1 : 0);
        return o;
    }

    /** Notes that the member viewed it today (one entry a day, moved to the latest time). */
    static void view(JsonObject me, int type, int id) {
        if (me == null) return;
        remove("noticeViews", v -> gi(v, "memberId") == gi(me, "id") && gi(v, "type") == type && gi(v, "objId") == id && today().equals(gs(v, "date")));
        JsonObject v = new JsonObject();
        v.addProperty("memberId", gi(me, "id"));
        v.addProperty("type", type);
        v.addProperty("objId", id);
        v.addProperty("date", today());
        v.addProperty("time", now());
        all("noticeViews").add(v);
    }

    static JsonObject resume(int member) { return first("resumes", r -> gi(r, "memberId") == member); }

    /** A post's major wants "不限", the major, or the major's class (by the majors list). */
    static boolean matchMajor(String want, String major) {
        if (want == null || want.contains("不限") || want.contains(major)) return true;
        for (JsonObject m : where("majors", m -> Arrays.asList(gs(m, "names").split("，")).contains(major))) if (want.contains(gs(m, "type"))) return true;
        return false;
    }

    static int level(String edu) {
        for (int i = EDU.size() - 1; i >= 0; i--) if (edu.contains(EDU.get(i))) return i;
        return -1;
    }

    static boolean matchEdu(String want, String edu) {
        if (want == null || want.contains("不限")) return true;
        return want.contains("以上") ? level(edu) >= level(want) : level(edu) == level(want);
    }

    /** "35周岁以下" against a birthday y-M-d: the member's age today is at most 35. */
    static boolean matchAge(String want, String birthday) {
        String limit = want == null ? "" : want.replaceAll("\\D", "");
        if (limit.isEmpty()) return true;
        String[] d = birthday.split("-");
        LocalDate born = LocalDate.of(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2]));
        int age = java.time.Period.between(born, LocalDate.now()).getYears();
        return want.contains("以上") ? age >= Integer.parseInt(limit) : age <= Integer.parseInt(limit);
    }
}
