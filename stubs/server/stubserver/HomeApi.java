package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.*;

/** Home screen and shared lookups: modules, banners, popup ad, daily goal, today's lists, rules, hot words, question search, version. */
class HomeApi {
    static void register(StubServer s) {
        s.post("/api/module/list", q -> arr(where("modules", m -> gi(m, "parentId") == q.i("id", 0))));
        s.post("/api/index/get-home-cd", q -> db.get("mainAdv"));
        s.post("/api/index/get-banner", q -> bySort(where("banners", b -> gi(b, "isHide") == 0 && gi(b, "moduleId") == q.i("moduleId", 0))));
        s.post("/api/appRelease/get/last", q -> db.get("appVersion"));
        byte[] apk = new byte[20000];
        RND.nextBytes(apk);
        files.put("app-release-12.apk", apk);
        s.post("/api/share/share/rule", q -> first("rules", r -> gi(r, "type") == q.i("type", 0)));
        s.post("/api/hotSearch/list", q -> arr(where("hotSearch", h -> gi(h, "type") == q.i("type", 0)
                && (q.i("moduleId") == null || gi(h, "modelId") == 0 || gi(h, "modelId") == q.i("moduleId")))));
        s.post("/api/index/get-target", q -> target(q.meId(), q.i("moduleId", 0), q.s("targetDate") == null ? today() : q.s("targetDate")));
        s.post("/api/member/update-user-target", q -> {
            int me = q.meId(), module = q.i("moduleId", 0);
            JsonObject t = target(me, module);
            if (t == null) {
                t = new JsonObject();
                t.addProperty("memberId", me);
                t.addProperty("moduleId", module);
                all("targets").add(t);
            }
            for (String k : new String[]{"setMinuteNum", "setQuestionNum", "setAccuracyNum"}) t.addProperty(k, q.i(k, 0));
            return "设置成功";
        });
        s.post("/api/memberLearnTime/get-learn-detail", q -> {
            int me = q.meId(), module = q.i("moduleId", 0);
            String date = q.s("targetDate") == null ? today() : q.s("targetDate");
            List<JsonObject> rows = new ArrayList<>();
            double secs = 0;
            int rights = 0;
            JsonObject o = new JsonObject();
            if (q.i("type", 1) == 1) {
                List<JsonObject> l = where("paperDetails", d -> gi(d, "memberId") == me && gs(d, "answer") != null && String.valueOf(gs(d, "updateTime")).startsWith(date)
                        && underModule(gi(byId("questions", gi(d, "questionId")), "moduleId"), module));
                l.sort((a, b) -> gs(b, "updateTime").compareTo(gs(a, "updateTime")));
                for (JsonObject d : l) {
                    JsonObject qn = byId("questions", gi(d, "questionId")), r = new JsonObject();
                    double t = d.has("seconds") ? d.get("seconds").getAsDouble() : 0;
                    for (String k : new String[]{"questionType", "stem", "rightKey"}) r.add(k, qn.get(k));
                    r.add("answer", d.get("answer"));
                    r.addProperty("seconds", t);
                    r.addProperty("secondsStr", span(t));
                    r.add("updateTime", d.get("updateTime"));
                    rows.add(r);
                    secs += t;
                    rights += gi(d, "isRight");
                }
                o.addProperty("percent", l.isEmpty() ? 0 : rights * 100 / l.size());
            } else {
                for (JsonObject l : where("studyLogs", l -> gi(l, "memberId") == me && gi(l, "courseId") != 0 && date.equals(gs(l, "date")) && underModule(gi(l, "moduleId"), module))) {
                    JsonObject r = new JsonObject();
                    r.addProperty("id", gi(l, "courseId"));
                    r.addProperty("courseName", gs(byId("courses", gi(l, "courseId")), "name"));
                    r.add("arrangeName", l.get("arrangeName"));
                    r.addProperty("lasts", gi(l, "seconds"));
                    r.addProperty("lastsStr", span(gi(l, "seconds")));
                    r.add("createTime", l.get("createTime"));
                    rows.add(0, r);
                    secs += gi(l, "seconds");
                }
                o.addProperty("percent", gi(target(me, module, date), "minutePercent"));
            }
            o.addProperty("totalTime", span(secs));
            o.add("page", page(rows, q.n()));
            return o;
        });
        s.post("/api/index/search", q -> {
            JsonObject me = q.member();
            String kw = q.s("keywords"), in = q.s("searchType") == null ? "1,2,3" : q.s("searchType");
            if (kw == null) throw fail("请输入搜索关键字");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject qn : where("questions", x -> underModule(gi(x, "moduleId"), ShopApi.mod(q)))) {
                boolean hit = in.contains("1") && contains(gs(qn, "stem"), kw) || in.contains("2") && contains(gs(qn, "analysis"), kw);
                if (in.contains("3") && qn.has("options")) for (JsonElement e : qn.getAsJsonArray("options")) hit |= contains(gs(e.getAsJsonObject(), "content"), kw);
                if (!hit) continue;
                JsonObject r = new JsonObject();
                r.add("id", qn.get("id"));
                r.add("questionId", qn.get("id"));
                for (String k : new String[]{"stem", "analysis", "questionType", "rightKey", "score"}) r.add(k, qn.get(k));
                if (qn.has("options")) r.add("questionOptions", qn.get("options"));
                r.addProperty("materialQuestionId", gi(qn, "materialId"));
                r.addProperty("isCollect", collected(me, gi(qn, "id"), 1) ? 1 : 0);
                l.add(r);
            }
            return page(l, q.n());
        });
        s.post("/api/index/search/is-vip", q -> q.member() != null && OrderApi.vipEnd(q.member(), OrderApi.vipType(q.i("moduleId", 0))) != null ? 1 : 0);
    }

    static JsonObject target(int member, int module) {
        return first("targets", t -> gi(t, "memberId") == member && gi(t, "moduleId") == module);
    }

    /** DayTaget for a member, module and day, from its goal and that day's studyLogs (seconds, questions, rights). */
    static JsonObject target(int member, int module, String date) {
        JsonObject t = target(member, module);
        int setMin = t == null ? 30 : gi(t, "setMinuteNum"), setQ = t == null ? 20 : gi(t, "setQuestionNum"), setAcc = t == null ? 60 : gi(t, "setAccuracyNum");
        int secs = 0, qs = 0, rights = 0;
        for (JsonObject l : where("studyLogs", l -> gi(l, "memberId") == member && underModule(gi(l, "moduleId"), module) && date.equals(gs(l, "date")))) {
            secs += gi(l, "seconds");
            qs += gi(l, "questions");
            rights += gi(l, "rights");
        }
        int min = secs / 60, acc = qs == 0 ? 0 : rights * 100 / qs;
        JsonObject d = new JsonObject();
        d.addProperty("minuteNum", min);
        d.addProperty("minute", setMin);
        d.addProperty("questionNum", qs);
        d.addProperty("question", setQ);
        d.addProperty("accuracy", acc);
        d.addProperty("minutePercent", pct(min, setMin));
        d.addProperty("questionPercent", pct(qs, setQ));
        d.addProperty("accuracyPercent", pct(acc, setAcc));
        d.addProperty("setMinuteNum", setMin);
        d.addProperty("setQuestionNum", setQ);
        d.addProperty("setAccuracyNum", setAcc);
        d.addProperty("totalPerson", all("members").size());
        d.addProperty("isDone", min >= setMin && qs >= setQ && acc >= setAcc ? 1 : 0);
        return d;
    }

    /** Seconds as the screens read them: "1小时5分", "12分30秒", "40秒". */
    static String span(double secs) {
        long t = Math.round(secs);
        return t >= 3600 ? t / 3600 + "小时" + t % 3600 / 60 + "分" : t >= 60 ? t / 60 + "分" + t % 60 + "秒" : t + "秒";
    }

    static int pct(int v, int of) { return of <= 0 ? 100 : Math.min(100, v * 100 / of); }
}
