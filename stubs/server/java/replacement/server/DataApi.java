package replacement.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExDataCompareResult;
import mobi.zendetro.exam.api.result.ExDataRankResult;
import mobi.zendetro.exam.api.result.ExDataResult;
import mobi.zendetro.exam.api.result.ExHomeResult;
import mobi.zendetro.exam.api.service.ExDataService;

/**
 * Statistics from the stored answers of all users. The predicted score is the right count over
 * the answered count plus five, in percent: it rises with the right rate and with practice.
 */
final class DataApi extends Api implements ExDataService {

    private static final long WEEK = 7 * 86400000L;

    static PracticeApi.Tally all(Store.User u) { return PracticeApi.tally(u.userId, ex -> true, a -> true); }

    static int score(PracticeApi.Tally t) { return t.right * 100 / (t.answered + 5); }

    /** 1 + the number of users ahead of me by a figure. */
    static int rank(List<Store.User> users, ToIntFunction<PracticeApi.Tally> figure) {
        int mine = figure.applyAsInt(all(me));
        return 1 + (int) users.stream().filter(u -> figure.applyAsInt(all(u)) > mine).count();
    }

    /** The average of a figure over the users who answered anything. */
    static int average(List<Store.User> users, ToIntFunction<PracticeApi.Tally> figure) {
        List<PracticeApi.Tally> active = users.stream().map(DataApi::all).filter(t -> t.answered > 0).collect(Collectors.toList());
        return active.isEmpty() ? 0 : active.stream().mapToInt(figure).sum() / active.size();
    }

    static List<Store.User> province() {
        return db.users.stream().filter(u -> me.provinceId != null && me.provinceId.equals(u.provinceId)).collect(Collectors.toList());
    }

    /** The exercises of week w of n, the last being the seven days up to now. */
    static Predicate<Store.Exercise> week(int w, int n) {
        long end = System.currentTimeMillis() - (n - w) * WEEK;
        return ex -> ex.time > end - WEEK && ex.time <= end;
    }

    static List<Store.Category> tops() {
        return db.categories.stream().filter(c -> c.subjectCategoryLevel == 1).collect(Collectors.toList());
    }

    @Override
    public ControllerResult<ExHomeResult> getHomeStatistics() {
        PracticeApi.Tally t = all(me);
        return ok(map("answerNum", t.answered, "rightNum", t.right, "rightRate", t.rate(), "wholeRank", rank(db.users, DataApi::score),
                "score", score(t)));
    }

    @Override
    public ControllerResult<ExDataResult> getDataList() {
        PracticeApi.Tally t = all(me);
        List<Store.Exercise> mine = db.exercises.stream().filter(ex -> ex.userId.equals(me.userId)).collect(Collectors.toList());
        List<Store.User> pro = province();
        Map<String, Object> weeks = map();
        String[] names = {"one", "two", "three", "four", "five", "six", "seven"};
        for (int w = 1; w <= 7; w++) weeks.put(names[w - 1] + "WeekScore", score(PracticeApi.tally(me.userId, week(w, 7), a -> true)));
        return ok(map("dataDate", format(System.currentTimeMillis(), "yyyy-MM-dd"),
                "exerciseDays", mine.stream().map(ex -> ex.createDateTime.substring(0, 10)).distinct().count(), "exerciseNum", mine.size(),
                "wholeRank", rank(db.users, DataApi::score),
                "allWholeNum", db.users.size(), "allScore", average(db.users, DataApi::score), "allScoreRank", rank(db.users, DataApi::score),
                "allRightRate", average(db.users, x -> x.rate()), "allRightRateRank", rank(db.users, x -> x.rate()),
                "allAnswerNum", average(db.users, x -> x.answered), "allAnswerNumRank", rank(db.users, x -> x.answered),
                "proWholeNum", pro.size(), "proScore", average(pro, DataApi::score), "proScoreRank", rank(pro, DataApi::score),
                "proRightRate", average(pro, x -> x.rate()), "proRightRateRank", rank(pro, x -> x.rate()),
                "proAnswerNum", average(pro, x -> x.answered), "proAnswerNumRank", rank(pro, x -> x.answered),
                "exDataScoreWeekResult", weeks,
                "exDataCategoryResult", each(tops(), c -> {
                    PracticeApi.Tally ct = PracticeApi.tally(me.userId, ex -> true, PracticeApi.inCategory(c.subjectCategoryId));
                    return map("subjectCategoryName", c.subjectCategoryName, "answerNum", ct.answered, "rightRate", ct.rate(), "doTime", ct.avgTime());
                })));
    }

    /** Four weeks, the fourth the latest: all categories together (dataType 1), then each top category (2). */
    @Override
    public ControllerResult<ExDataCompareResult> getCompareDataList() {
        List<Object> list = new ArrayList<>();
        for (int type = 1; type <= 2; type++) {
            for (Store.Category c : type == 1 ? List.of(new Store.Category()) : tops()) {
                for (int w = 1; w <= 4; w++) {
                    PracticeApi.Tally t = PracticeApi.tally(me.userId, week(w, 4), type == 1 ? a -> true : PracticeApi.inCategory(c.subjectCategoryId));
                    list.add(map("dataType", type, "week", w, "subjectCategoryName", type == 1 ? "综合" : c.subjectCategoryName,
                            "answerNum", t.answered, "rightRate", t.rate(), "doTime", t.avgTime()));
                }
            }
        }
        return ok(map("dataDate", format(System.currentTimeMillis(), "yyyy-MM-dd"), "exDataCategoryInfo", list));
    }

    /** The top ten who answered anything, site-wide and in the caller's province. */
    @Override
    public ControllerResult<ExDataRankResult> getRankList() {
        return ok(map("dataDate", format(System.currentTimeMillis(), "yyyy-MM-dd"), "exDataRankWholeInfo", top(db.users),
                "exDataRankProvinceInfo", top(province())));
    }

    static List<Object> top(List<Store.User> users) {
        List<Store.User> active = users.stream().filter(u -> all(u).answered > 0)
                .sorted(Comparator.comparingInt((Store.User u) -> -score(all(u))).thenComparingInt(u -> -all(u).answered)).collect(Collectors.toList());
        return each(active.subList(0, Math.min(10, active.size())), u -> {
            PracticeApi.Tally t = all(u);
            return map("nickName", u.nickname, "headUrl", u.avatarUrl, "score", score(t), "rightRate", t.rate(), "answerNum", t.answered);
        });
    }
}
