package stubserver;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.StubServer.*;

/** Mine tab: learning progress, agreement class, invite, special-course booking (J14, J27, J33, J46). */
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
            List<JsonObject> sets = where("topics", x -> underModule(gi(x, "moduleId"), module) && (owns(me, 6, gi(x, "id")) || collected(me, gi(x, "id"), 3)));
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
            p.addProperty("collectSubjectNum", sets.size());
            p.addProperty("totalPercent", qids.isEmpty() ? 0 : Math.round(done.size() * 1000f / qids.size()) / 10f);
            return p;
        });
    }
}
