package replacement.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExErrorSubjectResult;
import mobi.zendetro.exam.api.result.ExNoteCollectResult;
import mobi.zendetro.exam.api.result.ExSubjectAnalysisResult;
import mobi.zendetro.exam.api.result.ExSubjectAnswerResult;
import mobi.zendetro.exam.api.result.ExSubjectBeforeCategoryResult;
import mobi.zendetro.exam.api.result.ExSubjectBeforeResult;
import mobi.zendetro.exam.api.result.ExSubjectCategoryResult;
import mobi.zendetro.exam.api.result.ExSubjectExerciseResult;
import mobi.zendetro.exam.api.result.ExSubjectResult;
import mobi.zendetro.exam.api.result.NullResult;
import mobi.zendetro.exam.api.service.ExErrorSubjectService;
import mobi.zendetro.exam.api.service.ExNoteService;
import mobi.zendetro.exam.api.service.ExSubjectBeforeService;
import mobi.zendetro.exam.api.service.ExSubjectExerciseService;
import mobi.zendetro.exam.api.service.ExSubjectService;

/** 行测 practice: categories, exercises built and scored, reports, analyses, papers, history, error book and notes. */
final class PracticeApi extends Api implements ExSubjectService {

    /** Counts over answers: all, answered (not blank), right, and seconds spent. */
    static final class Tally {
        int n, answered, right, time;

        Tally add(Store.Answer a) {
            n++;
            if (a.isRight != 0) answered++;
            if (a.isRight == 1) right++;
            time += a.doTime;
            return this;
        }

        int rate() { return pct(right, answered); }

        int avgTime() { return n == 0 ? 0 : time / n; }
    }

    /** Over the answers of one user (null: everyone) in the exercises and answers that pass. */
    static Tally tally(String userId, Predicate<Store.Exercise> exercises, Predicate<Store.Answer> answers) {
        Tally t = new Tally();
        for (Store.Exercise ex : db.exercises) {
            if ((userId == null || ex.userId.equals(userId)) && exercises.test(ex)) ex.answers.stream().filter(answers).forEach(t::add);
        }
        return t;
    }

    static Predicate<Store.Answer> inCategory(String catId) {
        return a -> {
            Store.Question q = db.question(a.subjectQuestionId);
            return q != null && db.under(q.cat, catId);
        };
    }

    static boolean url(String s) { return s.startsWith("http"); }

    /** 0 for text, else the given code for a picture or a voice (.mp3). */
    static int kind(String s, int picture, int voice) { return s.endsWith(".mp3") ? voice : url(s) ? picture : 0; }

    /** Adds the voice fields: a name, the length in ms and the size of the placeholder; -1 when not a voice. */
    static Map<String, Object> media(Map<String, Object> m, String s) {
        boolean voice = s.endsWith(".mp3");
        m.put("videoName", voice ? "语音解析" : null);
        m.put("videoTime", voice ? 1000 : -1);
        m.put("videoSize", voice ? 16044 : -1);
        return m;
    }

    /** A question that isn't a material question shows only its stems, so they begin with its words. */
    static List<Object> stems(Store.Question q) {
        List<String> stem = new ArrayList<>(q.stem);
        if (q.data == 0) stem.add(0, q.name);
        return each(stem, s -> map("subjectStemName", s, "subjectStemType", url(s) ? 1 : 0));
    }

    static List<Object> options(Store.Question q) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < q.opts.size(); i++) {
            String o = q.opts.get(i).replaceFirst("^\\*", "");
            list.add(map("subjectOptionId", q.optionId(i), "subjectOptionContent", o, "subjectOptionKind", url(o) ? 1 : 0,
                    "isAnswer", q.opts.get(i).startsWith("*") ? 1 : 0));
        }
        return list;
    }

    /** A question to answer; with the caller's recorded answer when resuming. */
    static Map<String, Object> question(Store.Question q, int sort, Store.Answer a) {
        return map("subjectQuestionId", q.id, "subjectQuestionName", q.name, "isData", q.data, "sort", sort,
                "isCollect", marked("SUBJECT", q.id) ? 1 : 0, "exSubjectStemInfo", stems(q), "exSubjectOptionInfo", options(q),
                "subjectOptionId", a == null ? null : a.subjectOptionId, "doTime", a == null ? 0 : a.doTime);
    }

    static List<Object> questions(List<String> ids) {
        List<Object> list = new ArrayList<>();
        for (String id : ids) list.add(question(db.question(id), list.size() + 1, null));
        return list;
    }

    /** The letter of the wrong option chosen most often, site-wide. */
    static String wrongOption(Store.Question q) {
        int[] counts = new int[q.opts.size()];
        for (Store.Exercise ex : db.exercises) {
            for (Store.Answer a : ex.answers) if (a.isRight == 2 && a.subjectQuestionId.equals(q.id) && q.index(a.subjectOptionId) >= 0) counts[q.index(a.subjectOptionId)]++;
        }
        int best = -1;
        for (int i = 0; i < counts.length; i++) if (counts[i] > 0 && (best < 0 || counts[i] > counts[best])) best = i;
        return best < 0 ? "" : String.valueOf((char) ('A' + best));
    }

    /** A question's analysis with the caller's answer a (if none, the question id stands for the exercise question), note and collect, and site-wide figures. */
    static Map<String, Object> analysis(Store.Question q, Store.Answer a) {
        Tally site = tally(null, ex -> true, x -> x.subjectQuestionId.equals(q.id));
        Store.Mark note = me == null ? null : db.mark(me.userId, "NOTE", q.id);
        Store.Paper paper = Store.find(db.papers, p -> p.questions.contains(q.id));
        Store.Category c = db.category(q.cat);
        int chosen = a == null ? -1 : q.index(a.subjectOptionId);
        return map("exerciseQuestionId", a == null ? q.id : a.exerciseQuestionId, "subjectQuestionId", q.id, "subjectQuestionName", q.name,
                "doTime", a == null ? 0 : a.doTime, "rightRate", site.rate(), "answerNum", site.answered, "isCollect", marked("SUBJECT", q.id) ? 1 : 0,
                "isData", q.data, "subjectCategoryName", c == null ? "" : c.subjectCategoryName,
                "subjectBeforeName", paper == null ? "" : paper.subjectBeforeName, "notes", note == null ? "" : note.text,
                "exSubjectTagInfo", each(q.tags, t -> map("subjectTagName", t)), "wrongOption", wrongOption(q), "exSubjectStemInfo", stems(q),
                "systemOptionInfo", options(q), "userOptionInfo", chosen < 0 ? null : options(q).subList(chosen, chosen + 1),
                "exSubjectAnalysisInfo", each(q.an, s -> media(map("subjectAnalysisType", kind(s, 1, 2), "subjectAnalysisContent", s), s)));
    }

    /** The caller's latest answer to a question, or null. */
    static Store.Answer lastAnswer(String questionId) {
        for (int i = db.exercises.size() - 1; i >= 0; i--) {
            Store.Exercise ex = db.exercises.get(i);
            Store.Answer a = ex.userId.equals(uid()) ? Store.find(ex.answers, x -> x.subjectQuestionId.equals(questionId)) : null;
            if (a != null) return a;
        }
        return null;
    }

    static Store.Answer answerById(String exerciseQuestionId) {
        for (Store.Exercise ex : db.exercises) {
            Store.Answer a = Store.find(ex.answers, x -> x.exerciseQuestionId.equals(exerciseQuestionId));
            if (a != null) return a;
        }
        return null;
    }

    static Store.Exercise myExercise(String id) {
        return need(Store.find(db.exercises, ex -> ex.subjectExerciseId.equals(id) && ex.userId.equals(me.userId)), "练习");
    }

    /** The report of an exercise: right count, each answer, per-category figures and the change of the caller's rate. */
    static Map<String, Object> report(Store.Exercise ex) {
        Tally all = new Tally();
        ex.answers.forEach(all::add);
        Set<Store.Category> touched = new LinkedHashSet<>();
        for (Store.Category c : db.categories) if (ex.answers.stream().anyMatch(inCategory(c.subjectCategoryId))) touched.add(c);
        List<Object> stats = new ArrayList<>(), changes = new ArrayList<>();
        for (Store.Category c : touched) {
            Tally t = new Tally();
            ex.answers.stream().filter(inCategory(c.subjectCategoryId)).forEach(t::add);
            stats.add(map("subjectCategoryId", c.subjectCategoryId, "subjectCategoryName", c.subjectCategoryName, "parentId", c.parentId,
                    "answerNum", t.n, "rightNum", t.right, "rightRate", pct(t.right, t.n),
                    "answerTime", t.avgTime()));
            if (c.subjectCategoryLevel == 3) {
                int before = tally(ex.userId, x -> x != ex, inCategory(c.subjectCategoryId)).rate();
                int after = tally(ex.userId, x -> true, inCategory(c.subjectCategoryId)).rate();
                changes.add(map("subjectCategoryName", c.subjectCategoryName, "rightRateOld", before, "rightRateNew", after));
            }
        }
        return map("subjectExerciseId", ex.subjectExerciseId, "subjectExerciseName", ex.subjectExerciseName, "difficulty", ex.difficulty,
                "date", ex.createDateTime, "rightNum", all.right, "subjectNum", all.n, "rightRate", pct(all.right, all.n),
                "exSubjectExerciseOptionInfo", each(ex.answers, a -> map("isRight", a.isRight)), "exStatisticsCategoryInfo", stats,
                "exCapacityChangesInfo", changes);
    }

    /** Categories that hold any of the questions, with their count in each subtree. */
    static List<Object> categoriesOf(List<String> questionIds) {
        List<Object> list = new ArrayList<>();
        for (Store.Category c : db.categories) {
            long n = questionIds.stream().filter(id -> db.question(id) != null && db.under(db.question(id).cat, c.subjectCategoryId)).count();
            if (n > 0) list.add(map("subjectCategoryId", c.subjectCategoryId, "subjectCategoryName", c.subjectCategoryName, "parentId", c.parentId, "num", n));
        }
        return list;
    }

    @Override
    public ControllerResult<ExSubjectCategoryResult> getCategoryList() {
        return ok(map("exSubjectCategoryInfo", each(db.categories, c -> {
            Tally t = tally(uid(), ex -> true, inCategory(c.subjectCategoryId));
            return map("subjectCategoryId", c.subjectCategoryId, "subjectCategoryName", c.subjectCategoryName, "parentId", c.parentId,
                    "num", db.questions.stream().filter(q -> db.under(q.cat, c.subjectCategoryId)).count(),
                    "answerNum", t.answered, "rightRate", t.rate(), "answerTime", t.avgTime());
        })));
    }

    /** Type 0: the questions of a category's subtree; 1 (free) and 2 (timed): a random draw; as many as the caller's setting. */
    @Override
    public ControllerResult<ExSubjectResult> getSubjectList(String subjectCategoryId, Integer subjectExerciseType) {
        List<String> ids = new ArrayList<>();
        String name;
        if (subjectExerciseType != null && subjectExerciseType == 0) {
            Store.Category c = db.category(subjectCategoryId);
            if (c == null) throw new Fail(100100102, "您选择的试题分类不存在");
            db.questions.stream().filter(q -> db.under(q.cat, c.subjectCategoryId)).forEach(q -> ids.add(q.id));
            name = c.subjectCategoryName;
        } else if (subjectExerciseType != null && (subjectExerciseType == 1 || subjectExerciseType == 2)) {
            db.questions.forEach(q -> ids.add(q.id));
            Collections.shuffle(ids);
            name = subjectExerciseType == 1 ? "自由练习" : "限时练习";
        } else {
            throw new Fail(100100101, "练习题类型参数错误");
        }
        return ok(map("subjectExerciseType", subjectExerciseType, "subjectExerciseName", name,
                "exSubjectQuestionInfo", questions(ids.subList(0, Math.min(ids.size(), AccountApi.exerciseNum())))));
    }

    /** Saves or submits an exercise (a new one, or the caller's own by subjectExerciseId) and answers its report. */
    @Override
    public ControllerResult<ExSubjectAnswerResult> answerResult(String subjectCategoryId, Integer subjectExerciseType, Integer isFinish,
            String answerResult, Integer sort, String subjectExerciseId, String subjectBeforeName) {
        Store.Exercise ex = has(subjectExerciseId) ? myExercise(subjectExerciseId) : null;
        if (ex == null) {
            int type = subjectExerciseType == null ? -1 : subjectExerciseType;
            if (type < 0 || type > 5) throw new Fail(100100101, "练习题类型参数错误");
            Store.Category c = db.category(subjectCategoryId);
            Store.Paper p = Store.find(db.papers, x -> x.subjectBeforeId.equals(subjectCategoryId) || x.subjectBeforeName.equals(subjectBeforeName));
            String name = type == 0 && c != null ? c.subjectCategoryName : type == 1 ? "自由练习" : type == 2 ? "限时练习"
                    : type == 5 && p != null ? p.subjectBeforeName : has(subjectBeforeName) ? subjectBeforeName : "分类练习";
            ex = db.exercise(me.userId, type, name);
            if (type == 0 && c != null) ex.categoryId = c.subjectCategoryId;
            if (type == 5 && p != null) {
                ex.paperId = p.subjectBeforeId;
                ex.difficulty = p.difficulty;
            }
        }
        db.submit(ex, answerResult, isFinish, sort);
        return ok(report(ex));
    }

    @Override
    public ControllerResult<NullResult> addSubjectCollect(String subjectQuestionId, String exerciseQuestionId) {
        db.put(me.userId, "SUBJECT", need(db.question(db.questionId(subjectQuestionId)), "试题").id);
        return ok(null);
    }

    @Override
    public ControllerResult<NullResult> cancelSubjectCollect(String subjectQuestionId) {
        db.drop(me.userId, "SUBJECT", db.questionId(subjectQuestionId));
        return ok(null);
    }

    /** analysisType 0: the questions not answered right; 1: all. */
    @Override
    public ControllerResult<ExSubjectAnalysisResult> subjectAnalysis(String subjectExerciseId, Integer analysisType) {
        Store.Exercise ex = myExercise(subjectExerciseId);
        List<Object> list = new ArrayList<>();
        for (Store.Answer a : ex.answers) if (analysisType == null || analysisType != 0 || a.isRight != 1) list.add(analysis(db.question(a.subjectQuestionId), a));
        return ok(map("subjectExerciseName", ex.subjectExerciseName, "exSubjectAnalysisListInfo", list));
    }

    /** The caller's note on the question of an exercise question (either id); an empty note removes it. */
    @Override
    public ControllerResult<NullResult> saveNotes(String exerciseQuestionId, String notes) {
        String questionId = need(db.question(db.questionId(exerciseQuestionId)), "试题").id;
        if (!has(notes)) {
            db.drop(me.userId, "NOTE", questionId);
        } else {
            Store.Mark m = db.put(me.userId, "NOTE", questionId);
            m.text = notes;
            m.ref = exerciseQuestionId;
        }
        return ok(null);
    }

    /** Entries of the caller's error book or notes (kind ERROR or NOTE) under a category. */
    static Map<String, Object> markedQuestions(String kind, String categoryId) {
        List<Object> list = new ArrayList<>();
        for (Store.Mark m : mine(kind)) {
            Store.Question q = db.question(m.targetId);
            if (q == null || !db.under(q.cat, categoryId)) continue;
            Store.Answer a = m.ref == null ? null : answerById(m.ref);
            list.add(analysis(q, a != null ? a : lastAnswer(q.id)));
        }
        Store.Category c = db.category(categoryId);
        return map("subjectExerciseName", c == null ? "" : c.subjectCategoryName, "exSubjectAnalysisListInfo", list);
    }

    static List<String> markedIds(String kind) {
        return mine(kind).stream().map(m -> m.targetId).collect(Collectors.toList());
    }

    /** 往年真题. */
    static final class Papers extends Api implements ExSubjectBeforeService {

        static Map<String, Object> info(Store.Paper p) {
            Object cat = db.row(db.paperCategories, "subjectBeforeCategoryId", p.cat).get("subjectBeforeCategoryName");
            return map("subjectBeforeId", p.subjectBeforeId, "subjectBeforeName", p.subjectBeforeName, "difficulty", p.difficulty,
                    "answerNum", db.exercises.stream().filter(ex -> p.subjectBeforeId.equals(ex.paperId)).count(), "subjectBeforeCategoryName", cat);
        }

        @Override
        public ControllerResult<ExSubjectBeforeCategoryResult> getCategoryList() {
            return ok(map("exSubjectBeforeCategoryInfo", counted(db.paperCategories, "subjectBeforeCategoryId",
                    id -> db.papers.stream().filter(p -> p.cat.equals(id)).count())));
        }

        @Override
        public ControllerResult<ExSubjectBeforeResult> getRecommendList() {
            return ok(map("exSubjectBeforeInfo", each(db.papers.stream().filter(p -> p.recommend).collect(Collectors.toList()), Papers::info)));
        }

        @Override
        public ControllerResult<ExSubjectBeforeResult> getSubjectBeforeList(SfmPageParam pageParam, String subjectBeforeCategoryId, String subjectBeforeName) {
            List<Store.Paper> list = db.papers.stream().filter(p -> has(subjectBeforeCategoryId) ? p.cat.equals(subjectBeforeCategoryId)
                    : !has(subjectBeforeName) || p.subjectBeforeName.contains(subjectBeforeName)).collect(Collectors.toList());
            return ok(map("exSubjectBeforeInfo", each(page(list, pageParam), Papers::info)));
        }

        @Override
        public ControllerResult<ExSubjectResult> getSubjectList(String subjectBeforeId) {
            Store.Paper p = need(Store.find(db.papers, x -> x.subjectBeforeId.equals(subjectBeforeId)), "试卷");
            return ok(map("subjectExerciseType", 5, "subjectExerciseName", p.subjectBeforeName, "exSubjectQuestionInfo", questions(p.questions)));
        }
    }

    /** The caller's exercise history: tab 0 holds practice (types 0, 1, 2), tab 1 papers (5). */
    static final class History extends Api implements ExSubjectExerciseService {

        @Override
        public ControllerResult<ExSubjectExerciseResult> getSubjectExerciseList(SfmPageParam pageParam, Integer subjectExerciseType) {
            List<Store.Exercise> list = new ArrayList<>();
            for (Store.Exercise ex : db.exercises) {
                boolean paper = ex.subjectExerciseType == 5;
                if (ex.userId.equals(me.userId) && ex.subjectExerciseType != 3 && ex.subjectExerciseType != 4
                        && paper == (subjectExerciseType != null && subjectExerciseType == 1)) list.add(0, ex);
            }
            return ok(map("exSubjectExerciseInfo", each(page(newest(list, ex -> ex.createDateTime), pageParam), ex -> map("subjectExerciseId", ex.subjectExerciseId,
                    "subjectExerciseName", ex.subjectExerciseName, "difficulty", ex.difficulty, "subjectNum", ex.answers.size(), "sort", ex.sort,
                    "isFinish", ex.isFinish, "allTime", ex.allTime, "createDateTime", ex.createDateTime))));
        }

        /** An exercise rebuilt with the caller's recorded answers, to resume or to report again. */
        @Override
        public ControllerResult<ExSubjectResult> getSubjectList(String subjectExerciseId) {
            Store.Exercise ex = myExercise(subjectExerciseId);
            List<Object> list = new ArrayList<>();
            for (Store.Answer a : ex.answers) list.add(question(db.question(a.subjectQuestionId), list.size() + 1, a));
            return ok(map("subjectExerciseType", ex.subjectExerciseType, "subjectExerciseName", ex.subjectExerciseName, "allTime", ex.allTime,
                    "subjectSort", ex.sort, "exSubjectQuestionInfo", list));
        }
    }

    /** 错题本: questions answered wrong, until deleted. */
    static final class Errors extends Api implements ExErrorSubjectService {

        @Override
        public ControllerResult<ExErrorSubjectResult> getErrorSubjectCategoryList() {
            return ok(map("exErrorSubjectInfo", categoriesOf(markedIds("ERROR"))));
        }

        @Override
        public ControllerResult<ExSubjectAnalysisResult> getSubjectlist(String categoryId, Integer level) {
            return ok(markedQuestions("ERROR", categoryId));
        }

        @Override
        public ControllerResult<NullResult> delete(String exerciseQuestionId) {
            db.drop(me.userId, "ERROR", db.questionId(exerciseQuestionId));
            return ok(null);
        }
    }

    /** 笔记: questions the caller wrote a note on. */
    static final class Notes extends Api implements ExNoteService {

        @Override
        public ControllerResult<ExNoteCollectResult> getMyNoteCategoryList() {
            return ok(map("exNoteCollectInfo", categoriesOf(markedIds("NOTE"))));
        }

        @Override
        public ControllerResult<ExSubjectAnalysisResult> getSubjectlist(String categoryId, Integer level) {
            return ok(markedQuestions("NOTE", categoryId));
        }

        @Override
        public ControllerResult<NullResult> delete(String exerciseQuestionId) {
            db.drop(me.userId, "NOTE", db.questionId(exerciseQuestionId));
            return ok(null);
        }
    }
}
