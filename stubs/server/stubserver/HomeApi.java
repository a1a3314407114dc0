package stubserver;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.*;

/** Home screen and shared lookups (J11–J13, J47): modules, banners, popup ad, daily goal, rules, hot words, version. */
class HomeApi {
    static void register(StubServer s) {
        s.post("/api/module/list", q -> arr(where("modules", m -> gi(m, "parentId") == q.i("id", 0))));
        s.post("/api/index/get-home-cd", q -> db.get("mainAdv"));
        s.post("/api/index/get-banner", q -> {
            List<JsonObject> l = where("banners", b -> gi(b, "isHide") == 0 && gi(b, "moduleId") == q.i("moduleId", 0));
            l.sort(Comparator.comparingInt(b -> gi(b, "sort")));
            return arr(l);
        });
        s.post("/api/appRelease/get/last", q -> db.get("appVersion"));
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

    static int pct(int v, int of) { return of <= 0 ? 100 : Math.min(100, v * 100 / of); }
}
