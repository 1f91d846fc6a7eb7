package replacement.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mobi.zendetro.exam.api.params.ExSubjectOptionParam;
import mobi.zendetro.exam.api.params.ExSubjectQuestionParam;

/**
 * The replacement server's in-memory data: the seed content read from seed.json at start, then everything the calls write. Field names follow the wire classes where a row goes
 * out as it is; "{base}" in the seed becomes the server's own base URL.
 */
final class Store {

    // seed content, passed on as it is
    List<JsonObject> provinces = new ArrayList<>(), numSettings = new ArrayList<>(), paperCategories = new ArrayList<>(),
            essayCategories = new ArrayList<>(), interviewCategories = new ArrayList<>(), scheduleCategories = new ArrayList<>(),
            knowledgeCategories = new ArrayList<>(), magazines = new ArrayList<>(), matchCategories = new ArrayList<>(),
            banners = new ArrayList<>(), messages = new ArrayList<>();
    // seed content with logic
    List<Category> categories = new ArrayList<>();
    List<Question> questions = new ArrayList<>();
    List<Paper> papers = new ArrayList<>();
    List<Essay> essays = new ArrayList<>();
    List<Interview> interviews = new ArrayList<>();
    List<StudyData> studyData = new ArrayList<>();
    List<Schedule> schedules = new ArrayList<>();
    List<Knowledge> knowledge = new ArrayList<>();
    List<Weekly> weeklies = new ArrayList<>();
    List<Contest> matches = new ArrayList<>();
    List<Race> races = new ArrayList<>();
    List<History> history = new ArrayList<>();
    // the names of the files the seed points at, the only ones served
    transient List<String> files = new ArrayList<>();
    // written by the calls (the first four seeded too)
    List<User> users = new ArrayList<>();
    List<Forum> forums = new ArrayList<>();
    List<Comment> comments = new ArrayList<>();
    List<Asked> asked = new ArrayList<>();
    List<Session> sessions = new ArrayList<>();
    List<Verify> verifies = new ArrayList<>();
    List<Exercise> exercises = new ArrayList<>();
    List<Mark> marks = new ArrayList<>();
    List<Map<String, Object>> suggestions = new ArrayList<>();

    static class Category { String subjectCategoryId, subjectCategoryName, parentId = "0"; int subjectCategoryLevel; }

    /** opts: "*" marks a right option; a stem, option or analysis that is a URL is a picture (or a voice for .mp3). */
    static class Question {
        String id, cat, name;
        int data;
        List<String> stem = new ArrayList<>(), opts = new ArrayList<>(), an = new ArrayList<>(), tags = new ArrayList<>();

        String optionId(int i) { return id + "-" + (char) ('A' + i); }

        int index(String optionId) {
            for (int i = 0; i < opts.size(); i++) if (optionId(i).equals(optionId)) return i;
            return -1;
        }

        boolean right(String optionId) { int i = index(optionId); return i >= 0 && opts.get(i).startsWith("*"); }
    }

    static class Paper { String subjectBeforeId, subjectBeforeName, cat, difficulty; boolean recommend; List<String> questions; }
    static class Essay { String essayId, essayName, cat, difficulty; List<Part> materials, questions; }
    static class Part { String name; List<String> items; }
    static class Interview { String interviewId, interviewName, cat, difficulty; List<Asked> questions; }
    static class StudyData { String studyDataId, kind, cat, title, content, imgUrl; int browseNum; }
    static class Schedule { String scheduleId, scheduleName, cat, imgUrl, scheduleVideoUrl, teacher; int watchNum; }
    static class Knowledge { String knowledgeId, cat, title, content; int browseNum; }
    static class Weekly { String weeklyId, weeklyMagazineId, weeklyTitle, weeklyContent, imgUrl; int browseNum; }
    /** A mock exam or a race round; start and end in minutes from the seed's load, so the seed stays current. */
    static class Contest { String id, name, description1; int start, end; List<String> questions; transient long startAt, endAt; }
    static class Race { String raceExamName, description1; List<Contest> rounds; }
    /** Past answers of seeded users, "q1:A,q2:C", replayed through the scoring at load. */
    static class History { String user, name, answers; int type, days; }

    static class User { String userId, mobile, password, nickname, avatarUrl, provinceId, numSettingId; }
    static class Session { String token, userId; }
    static class Verify { String session, target, code; long expires; boolean used; }
    /** A knowledge question asked by a user (answer null until staff answer it), or an interview question in the seed. */
    static class Asked { String questionId, questionName, userId, question, answer, createDate; List<String> stems, an; }
    static class Forum { String forumId, userId, forumName, forumContent, createDate; int browseNum; List<String> pictures = new ArrayList<>(); }
    /** A comment on a post (FORUM), a weekly article (WEEKLY) or a course (SCHEDULE). */
    static class Comment { String id, kind, targetId, userId, content, createDate; }

    /** subjectExerciseType 0 分类 1 自由 2 限时 3 每日竞赛 4 模考大赛 5 试卷; contestId is the round or match. */
    static class Exercise {
        String subjectExerciseId, userId, subjectExerciseName, difficulty, categoryId, paperId, contestId, createDateTime;
        int subjectExerciseType, isFinish, sort, allTime;
        long time;
        List<Answer> answers = new ArrayList<>();
    }

    /** isRight: 0 unanswered, 1 right, 2 wrong. */
    static class Answer { String exerciseQuestionId, subjectQuestionId, subjectOptionId; int doTime, isRight; }

    /**
     * A user's mark on a target: a collect (SUBJECT, ESSAY, INTERVIEW, STUDY, SCHEDULE, FORUM,
     * KNOWLEDGE, WEEKLY), a praise (PRAISE_FORUM, ...), the error book (ERROR) and notes (NOTE,
     * text = the note) with ref = the exercise question, or a sign-up (MATCH with text = the job, RACE).
     */
    static class Mark { String id, userId, kind, targetId, text, ref; long time; }

    static Store load(String base) {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            String seed = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Store db = new Gson().fromJson(seed.replace("{base}", base), Store.class);
            for (Matcher f = Pattern.compile("\\{base}/files/([^\"]+)").matcher(seed); f.find(); ) db.files.add(f.group(1));
            long now = System.currentTimeMillis();
            for (Category c : db.categories) {
                for (Category p = c; p != null; p = db.category(p.parentId)) c.subjectCategoryLevel++;
            }
            List<Contest> contests = new ArrayList<>(db.matches);
            for (Race r : db.races) contests.addAll(r.rounds);
            for (Contest c : contests) {
                c.startAt = now + c.start * 60000L;
                c.endAt = now + c.end * 60000L;
            }
            for (History h : db.history) {
                Exercise ex = db.exercise(h.user, h.type, h.name);
                for (String pair : h.answers.split(",")) {
                    String[] qa = pair.split(":");
                    ex.answers.add(db.answer(ex, qa[0], db.question(qa[0]).optionId(qa[1].charAt(0) - 'A'), 30));
                }
                ex.isFinish = 1;
                ex.sort = -1;
                ex.allTime = 30 * ex.answers.size();
                ex.time = now - h.days * 86400000L;
                ex.createDateTime = Api.format(ex.time, "yyyy-MM-dd HH:mm:ss");
            }
            return db;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String id() { return UUID.randomUUID().toString(); }

    static <T> T find(List<T> list, java.util.function.Predicate<T> p) {
        for (T t : list) if (p.test(t)) return t;
        return null;
    }

    Category category(String id) { return find(categories, c -> c.subjectCategoryId.equals(id)); }
    Question question(String id) { return find(questions, q -> q.id.equals(id)); }
    User user(String id) { return find(users, u -> u.userId.equals(id)); }
    String nickname(String userId) { User u = user(userId); return u == null ? "" : u.nickname; }
    String avatar(String userId) { User u = user(userId); return u == null ? null : u.avatarUrl; }

    JsonObject row(List<JsonObject> rows, String key, String id) {
        return find(rows, r -> r.has(key) && r.get(key).getAsString().equals(id));
    }

    /** True if category id is catId or lies below it. */
    boolean under(String id, String catId) {
        for (Category c = category(id); c != null; c = category(c.parentId)) if (c.subjectCategoryId.equals(catId)) return true;
        return false;
    }

    /** The user of a login session, or null. */
    User userOf(String token, String userId) {
        return token == null || find(sessions, s -> s.token.equals(token) && s.userId.equals(userId)) == null ? null : user(userId);
    }

    /** A question id as it is, or the question of an exercise question: the error and note screens send either. */
    String questionId(String id) {
        if (question(id) != null) return id;
        for (Exercise ex : exercises) for (Answer a : ex.answers) if (a.exerciseQuestionId.equals(id)) return a.subjectQuestionId;
        return id;
    }

    Exercise exercise(String userId, int type, String name) {
        Exercise ex = new Exercise();
        ex.subjectExerciseId = id();
        ex.userId = userId;
        ex.subjectExerciseType = type;
        ex.subjectExerciseName = name;
        ex.difficulty = "";
        ex.time = System.currentTimeMillis();
        ex.createDateTime = Api.format(ex.time, "yyyy-MM-dd HH:mm:ss");
        exercises.add(ex);
        return ex;
    }

    /** Scores one answer against the options marked right; a wrong one goes into the user's error book. */
    Answer answer(Exercise ex, String questionId, String optionId, int doTime) {
        Answer a = find(ex.answers, x -> x.subjectQuestionId.equals(questionId));
        if (a == null) {
            a = new Answer();
            a.exerciseQuestionId = id();
            a.subjectQuestionId = questionId;
        }
        Question q = question(questionId);
        a.subjectOptionId = optionId == null ? "" : optionId;
        a.doTime = doTime;
        a.isRight = a.subjectOptionId.isEmpty() ? 0 : q != null && q.right(a.subjectOptionId) ? 1 : 2;
        if (a.isRight == 2) put(ex.userId, "ERROR", questionId).ref = a.exerciseQuestionId;
        return a;
    }

    /** Takes a submitted answer sheet (the app's JSON of ExSubjectQuestionParam) into the exercise. */
    void submit(Exercise ex, String json, Integer isFinish, Integer sort) {
        List<Answer> list = new ArrayList<>();
        for (ExSubjectQuestionParam p : new Gson().fromJson(json, ExSubjectQuestionParam[].class)) {
            ExSubjectOptionParam[] o = p.getExSubjectQuestionParam();
            int time = p.getAnswerTime() == null ? 0 : p.getAnswerTime();
            list.add(answer(ex, p.getSubjectQuestionId(), o == null || o.length == 0 ? "" : o[0].getSubjectOptionId(), time));
        }
        ex.answers = list;
        ex.isFinish = isFinish == null ? 0 : isFinish;
        ex.sort = sort == null ? 0 : sort;
        ex.allTime = list.stream().mapToInt(a -> a.doTime).sum();
        ex.time = System.currentTimeMillis();
    }

    Mark mark(String userId, String kind, String targetId) {
        return find(marks, m -> m.userId.equals(userId) && m.kind.equals(kind) && m.targetId.equals(targetId));
    }

    Mark put(String userId, String kind, String targetId) {
        Mark m = mark(userId, kind, targetId);
        if (m == null) {
            m = new Mark();
            m.id = id();
            m.userId = userId;
            m.kind = kind;
            m.targetId = targetId;
            marks.add(0, m);
        }
        m.time = System.currentTimeMillis();
        return m;
    }

    boolean drop(String userId, String kind, String targetId) {
        return marks.remove(mark(userId, kind, targetId));
    }

    int count(String kind, String targetId) {
        return (int) marks.stream().filter(m -> m.kind.equals(kind) && m.targetId.equals(targetId)).count();
    }
}
