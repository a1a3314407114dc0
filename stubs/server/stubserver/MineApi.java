package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import static stubserver.StubServer.*;

/** Mine tab: learning progress, agreement-class progress, invite count, special-course booking, error reports. */
class MineApi {
    static void register(StubServer s) {
        s.post("/api/member/get-learn-process", q -> {
            JsonObject me = q.me();
            int id = gi(me, "id");
            Integer module = q.i("moduleId");
            Set<Integer> qids = new HashSet<>(), done = new HashSet<>();
            for (JsonObject x : where("questions", x -> underModule(gi(x, "moduleId"), module))) qids.add(gi(x, "id"));
            int answers = 0, rights = 0, secs = 0;
            for (JsonObject d : where("paperDetails", d -> gi(d, "memberId") == id && gs(d, "answer") != null && qids.contains(gi(d, "questionId")))) {
                done.add(gi(d, "questionId"));
                answers++;
                rights += gi(d, "isRight");
            }
            for (JsonObject l : where("studyLogs", l -> gi(l, "memberId") == id && underModule(gi(l, "moduleId"), module))) secs += gi(l, "seconds");
            JsonObject t = null;
            for (int m = module == null ? 0 : module; t == null && m != 0; m = gi(byId("modules", m), "parentId")) t = HomeApi.target(id, m);
            int setMin = t == null ? 30 : gi(t, "setMinuteNum"), setAcc = t == null ? 60 : gi(t, "setAccuracyNum");
            int min = secs / 60, acc = answers == 0 ? 0 : rights * 100 / answers;
            JsonObject p = new JsonObject();
            p.addProperty("minute", min);
            p.addProperty("accuracy", acc);
            p.addProperty("questionNum", done.size());
            p.addProperty("setQuestionNum", qids.size());
            p.addProperty("setMinuteNum", setMin);
            p.addProperty("setAccuracyNum", setAcc);
            p.addProperty("minutePercent", HomeApi.pct(min, setMin));
            p.addProperty("questionPercent", HomeApi.pct(done.size(), qids.size()));
            p.addProperty("accuracyPercent", HomeApi.pct(acc, setAcc));
            p.addProperty("wrongNum", (int) NoteApi.wrongs(me).stream().filter(w -> qids.contains(gi(w, "questionId"))).count());
            p.addProperty("noteNum", (int) NoteApi.notesOf(me, 0).stream().filter(n -> qids.contains(gi(n, "questionId"))).count());
            p.addProperty("collectQuestionNum", (int) NoteApi.collects(me).stream().filter(c -> qids.contains(gi(c, "questionId"))).count());
            p.addProperty("collectSubjectNum", where("topics", x -> underModule(gi(x, "moduleId"), module) && PaperApi.mine(me, x)).size());
            p.addProperty("totalPercent", qids.isEmpty() ? 0 : Math.round(done.size() * 1000f / qids.size()) / 10f);
            return p;
        });
        s.post("/api/member/get-agreement-learn-process", q -> {
            JsonObject me = q.me();
            if (gi(me, "isAgreement") != 1) throw fail("您尚未加入协议班");
            int id = gi(me, "id");
            JsonObject t = first("targets", x -> gi(x, "memberId") == id);
            int module = gi(t, "moduleId");
            String date = q.s("targetDate") == null ? today() : q.s("targetDate"), join = gs(me, "agreementJoinDate"), end = gs(me, "agreementEndDate");
            String last = end != null && end.compareTo(date) < 0 ? end : date;
            Set<String> days = new TreeSet<>();
            int secs = 0, qs = 0, done = 0;
            for (JsonObject l : where("studyLogs", l -> gi(l, "memberId") == id && underModule(gi(l, "moduleId"), module))) {
                String d = gs(l, "date");
                if (join != null && d.compareTo(join) < 0 || d.compareTo(last) > 0) continue;
                secs += gi(l, "seconds");
                qs += gi(l, "questions");
                days.add(d);
            }
            for (String d : days) done += gi(HomeApi.target(id, module, d), "isDone");
            JsonObject o = new JsonObject();
            o.addProperty("currentDate", date);
            o.addProperty("sumDays", done);
            o.addProperty("sumMinutes", secs / 60);
            o.addProperty("sumQuestions", qs);
            long span = join == null || end == null ? 0 : LocalDate.parse(end).toEpochDay() - LocalDate.parse(join).toEpochDay() + 1;
            o.addProperty("donePercent", span <= 0 ? 0 : (int) (done * 100 / span));
            o.add("targetOfDayDTO", HomeApi.target(id, module, date));
            o.addProperty("joinDate", join);
            o.addProperty("endDate", end);
            return o;
        });
        s.post("/api/appointment/add-appointment", q -> {
            String phone = AccountApi.phone(q.s("phone"));
            if (q.s("userName") == null) throw fail("请输入姓名");
            if (first("appointments", x -> phone.equals(gs(x, "phone"))) != null) throw fail("该手机号已报名");
            JsonObject a = new JsonObject();
            JsonObject me = q.member();
            if (me != null) a.addProperty("memberId", gi(me, "id"));
            for (String k : new String[]{"userName", "phone", "days", "typeStr"}) a.addProperty(k, q.s(k));
            insert("appointments", a);
            return "报名成功";
        });
        s.post("/api/member/get-invite-person", q -> {
            int me = q.meId();
            return where("members", m -> gi(m, "inviterId") == me).size();
        });
        s.post("/api/member/feedback", q -> {
            JsonObject f = new JsonObject();
            f.addProperty("memberId", q.meId());
            if (q.i("type") == null || q.i("reason") == null) throw fail("请选择反馈原因");
            for (String k : new String[]{"type", "reason", "objId"}) f.addProperty(k, q.i(k, 0));
            f.addProperty("content", q.s("content"));
            insert("feedbacks", f);
            return "反馈成功";
        });
    }
}
