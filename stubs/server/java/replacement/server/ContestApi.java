package replacement.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExMatchBeforeExamResult;
import mobi.zendetro.exam.api.result.ExMatchExamCategoryResult;
import mobi.zendetro.exam.api.result.ExMatchExamResult;
import mobi.zendetro.exam.api.result.ExRaceExamResult;
import mobi.zendetro.exam.api.result.ExSubjectAnswerResult;
import mobi.zendetro.exam.api.result.ExSubjectResult;
import mobi.zendetro.exam.api.result.NullResult;
import mobi.zendetro.exam.api.service.ExMatchExamService;
import mobi.zendetro.exam.api.service.ExRaceExamService;

/**
 * 模考大赛 (exercise type 4, sign-up kind MATCH) and 每日竞赛 rounds (type 3, RACE): their states
 * follow their start and end times, the caller's sign-up and answers. Results are computed as
 * soon as an answer sheet is in, so a report can be read at once.
 */
final class ContestApi {

    private ContestApi() {
    }

    static boolean ended(Store.Contest c) { return System.currentTimeMillis() > c.endAt; }

    static boolean started(Store.Contest c) { return System.currentTimeMillis() >= c.startAt; }

    static Store.Exercise sheet(int type, String contestId, String userId) {
        return Store.find(Api.db.exercises, ex -> ex.subjectExerciseType == type && contestId.equals(ex.contestId) && ex.userId.equals(userId));
    }

    /** signState: 0 not signed, 1 signed (may answer), 2 answered, 3 quit. */
    static Map<String, Object> subjects(Store.Contest c, int type, String kind, String name) {
        Store.Exercise ex = sheet(type, c.id, Api.me.userId);
        int state = !Api.marked(kind, c.id) ? 0 : ex == null ? 1 : ex.isFinish == 2 ? 3 : 2;
        return Api.map("signState", state, "curTime", Api.now(), "endTime", Api.format(c.endAt, "yyyy-MM-dd HH:mm:ss"),
                "subjectExerciseType", type, "subjectExerciseName", name,
                "exSubjectQuestionInfo", state == 1 && started(c) && !ended(c) ? PracticeApi.questions(c.questions) : new ArrayList<>());
    }

    static void answer(Store.Contest c, int type, String kind, String name, Integer isFinish, String answerResult, Integer sort) {
        if (!Api.marked(kind, c.id)) throw new Api.Fail(1, "您未报名本次竞赛");
        Store.Exercise ex = sheet(type, c.id, Api.me.userId);
        if (ex == null) {
            ex = Api.db.exercise(Api.me.userId, type, name);
            ex.contestId = c.id;
        }
        Api.db.submit(ex, answerResult, isFinish, sort);
    }

    /** state 11 not signed, 21 signed without answers, 23 the report with the caller's rank among all answer sheets. */
    static Map<String, Object> result(Store.Contest c, int type, String kind) {
        Store.Exercise mine = sheet(type, c.id, Api.me.userId);
        if (!Api.marked(kind, c.id)) return Api.map("state", 11);
        if (mine == null) return Api.map("state", 21);
        List<Store.Exercise> all = Api.db.exercises.stream().filter(ex -> ex.subjectExerciseType == type && c.id.equals(ex.contestId))
                .sorted(Comparator.comparingInt((Store.Exercise ex) -> -right(ex)).thenComparingInt(ex -> ex.allTime)).collect(Collectors.toList());
        Map<String, Object> report = PracticeApi.report(mine);
        report.put("state", 23);
        report.put("rank", all.indexOf(mine) + 1);
        report.put("rankALL", all.size());
        report.put("matchRankInfo", Api.each(all.subList(0, Math.min(5, all.size())), ex -> Api.map("headUrl", Api.db.avatar(ex.userId),
                "userName", Api.db.nickname(ex.userId), "rightNum", right(ex), "allSubjectNum", ex.answers.size(),
                "rightRate", Api.pct(right(ex), ex.answers.size()), "answerTime", ex.allTime)));
        return report;
    }

    static int right(Store.Exercise ex) { return (int) ex.answers.stream().filter(a -> a.isRight == 1).count(); }

    static final class Match extends Api implements ExMatchExamService {

        static Store.Contest match(String id) { return need(Store.find(db.matches, m -> m.id.equals(id)), "比赛"); }

        /** The first match not yet ended, else the one that ended last. */
        static Store.Contest current() {
            Store.Contest open = Store.find(db.matches, m -> !ended(m));
            return open != null ? open : db.matches.stream().max(Comparator.comparingLong(m -> m.endAt)).orElse(null);
        }

        static String time(Store.Contest m) {
            return format(m.startAt, "yyyy-MM-dd HH:mm") + " 至 " + format(m.endAt, "MM-dd HH:mm");
        }

        /** state -2 no match, -1 sign-up open, 0 signed and waiting, 1 running, 2 results (ended, or the caller has handed in). */
        @Override
        public ControllerResult<ExMatchExamResult> getMatchExamDetail() {
            Store.Contest m = current();
            if (m == null) return ok(map("state", -2));
            int state = ended(m) || sheet(4, m.id, me.userId) != null ? 2 : !marked("MATCH", m.id) ? -1 : !started(m) ? 0 : 1;
            return ok(map("matchExamId", m.id, "matchExamName", m.name, "description1", m.description1, "num", db.count("MATCH", m.id),
                    "matchTime", time(m), "state", state));
        }

        @Override
        public ControllerResult<ExMatchExamCategoryResult> getMatchExamCategoryList() {
            return ok(map("exMatchExamCategoryInfo", db.matchCategories));
        }

        @Override
        public ControllerResult<NullResult> signin(String matchExamId, String matchExamCategoryId) {
            Store.Contest m = match(matchExamId);
            if (ended(m)) throw new Fail(1, "本场考试已结束");
            db.put(me.userId, "MATCH", m.id).text = matchExamCategoryId;
            return ok(null);
        }

        @Override
        public ControllerResult<ExSubjectResult> getSubjectList(String matchExamId) {
            Store.Contest m = match(matchExamId);
            return ok(subjects(m, 4, "MATCH", m.name));
        }

        @Override
        public ControllerResult<NullResult> answerResult(String matchExamId, Integer isFinish, String answerResult, Integer sort) {
            Store.Contest m = match(matchExamId);
            answer(m, 4, "MATCH", m.name, isFinish, answerResult, sort);
            return ok(null);
        }

        @Override
        public ControllerResult<ExSubjectAnswerResult> getMatchResult(String matchExamId) {
            Map<String, Object> report = result(match(matchExamId), 4, "MATCH");
            if (report.containsKey("subjectExerciseName")) {
                // the report names the job chosen at sign-up, nothing when the user skipped the choice
                String jobId = db.mark(me.userId, "MATCH", matchExamId).text;
                JsonObject job = Store.find(db.matchCategories, c -> c.get("matchExamCategoryId").getAsString().equals(jobId));
                report.put("subjectExerciseName", job == null ? "" : job.get("matchExamCategoryName").getAsString());
            }
            return ok(report);
        }

        @Override
        public ControllerResult<ExMatchBeforeExamResult> getBeforeMatchList(SfmPageParam pageParam) {
            List<Store.Contest> list = db.matches.stream().filter(ContestApi::ended).sorted(Comparator.comparingLong((Store.Contest m) -> -m.endAt))
                    .collect(Collectors.toList());
            return ok(map("exMatchBeforeExamInfo", each(page(list, pageParam), m -> map("matchExamId", m.id, "matchExamName", m.name,
                    "matchTime", time(m), "num", db.count("MATCH", m.id)))));
        }
    }

    static final class Race extends Api implements ExRaceExamService {

        static Store.Race race(String roundId) {
            return need(Store.find(db.races, r -> r.rounds.stream().anyMatch(c -> c.id.equals(roundId))), "竞赛");
        }

        static Store.Contest round(String id) { return Store.find(race(id).rounds, c -> c.id.equals(id)); }

        static String name(String roundId) { return race(roundId).raceExamName + " " + round(roundId).name; }

        /** Round state: -1 sign-up open, 0 signed and waiting, 1 running, 4 results (handed in), 5 ended otherwise. */
        @Override
        public ControllerResult<ExRaceExamResult> getMatchList() {
            Store.Race r = db.races.isEmpty() ? null : db.races.get(0);
            if (r == null) return ok(map("state", 0));
            return ok(map("raceExamName", r.raceExamName, "description1", r.description1, "state", 1,
                    "exRaceExamInfo", each(r.rounds, c -> map("raceExamRoundId", c.id, "raceExamRoundName", c.name, "num", db.count("RACE", c.id),
                            "subjectNum", c.questions.size(),
                            "matchTime", format(c.startAt, "yyyy-MM-dd HH:mm") + " " + format(c.endAt, "HH:mm"),
                            "state", sheet(3, c.id, me.userId) != null ? 4 : ended(c) ? 5 : !marked("RACE", c.id) ? -1 : !started(c) ? 0 : 1))));
        }

        @Override
        public ControllerResult<NullResult> sign(String raceExamRoundId) {
            if (ended(round(raceExamRoundId))) throw new Fail(1, "本场竞赛已结束");
            db.put(me.userId, "RACE", raceExamRoundId);
            return ok(null);
        }

        @Override
        public ControllerResult<ExSubjectResult> getSubjectList(String raceExamRoundId) {
            return ok(subjects(round(raceExamRoundId), 3, "RACE", name(raceExamRoundId)));
        }

        @Override
        public ControllerResult<NullResult> answerResult(String raceExamRoundId, Integer isFinish, String answerResult, Integer sort) {
            answer(round(raceExamRoundId), 3, "RACE", name(raceExamRoundId), isFinish, answerResult, sort);
            return ok(null);
        }

        @Override
        public ControllerResult<ExSubjectAnswerResult> getMatchResult(String raceExamRoundId) {
            return ok(result(round(raceExamRoundId), 3, "RACE"));
        }
    }
}
