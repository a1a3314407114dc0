package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Set;
import java.util.TreeSet;

import static stubserver.StubServer.*;

/** Mine tab: agreement-class progress, invite count, special-course booking, error reports (J14, J23, J33, J46). */
class MineApi {
    static void register(StubServer s) {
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
