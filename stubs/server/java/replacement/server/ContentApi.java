package replacement.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.domain.ExSubjectAnalysisListInfo;
import mobi.zendetro.exam.api.result.ExBannerResult;
import mobi.zendetro.exam.api.result.ExCollectResult;
import mobi.zendetro.exam.api.result.ExEssayCategoryResult;
import mobi.zendetro.exam.api.result.ExEssayCollectResult;
import mobi.zendetro.exam.api.result.ExEssayOptionResult;
import mobi.zendetro.exam.api.result.ExEssayResult;
import mobi.zendetro.exam.api.result.ExEssaySubjectResult;
import mobi.zendetro.exam.api.result.ExForumCollectResult;
import mobi.zendetro.exam.api.result.ExInterviewAnalysisResult;
import mobi.zendetro.exam.api.result.ExInterviewCategoryResult;
import mobi.zendetro.exam.api.result.ExInterviewCollectResult;
import mobi.zendetro.exam.api.result.ExInterviewResult;
import mobi.zendetro.exam.api.result.ExInterviewsResult;
import mobi.zendetro.exam.api.result.ExKnowledgeCollectResult;
import mobi.zendetro.exam.api.result.ExMessageResult;
import mobi.zendetro.exam.api.result.ExScheduleCategoryResult;
import mobi.zendetro.exam.api.result.ExScheduleCollectResult;
import mobi.zendetro.exam.api.result.ExScheduleDetailResult;
import mobi.zendetro.exam.api.result.ExScheduleReplyResult;
import mobi.zendetro.exam.api.result.ExScheduleResult;
import mobi.zendetro.exam.api.result.ExStudyDataCollectResult;
import mobi.zendetro.exam.api.result.ExStudyDataInfoResult;
import mobi.zendetro.exam.api.result.ExStudyDataResult;
import mobi.zendetro.exam.api.result.ExSubjectCollectResult;
import mobi.zendetro.exam.api.result.ExWeeklyCollectResult;
import mobi.zendetro.exam.api.result.NullResult;
import mobi.zendetro.exam.api.service.ExBannerService;
import mobi.zendetro.exam.api.service.ExCollectService;
import mobi.zendetro.exam.api.service.ExEssayService;
import mobi.zendetro.exam.api.service.ExInterviewService;
import mobi.zendetro.exam.api.service.ExMessageService;
import mobi.zendetro.exam.api.service.ExScheduleService;
import mobi.zendetro.exam.api.service.ExStudyDataService;

/** Essays, interviews, study material, courses, the caller's collections, messages and banners. */
final class ContentApi extends Api implements ExEssayService, ExInterviewService, ExStudyDataService, ExScheduleService, ExCollectService,
        ExMessageService, ExBannerService {

    static Store.Essay essay(String id) { return Store.find(db.essays, e -> e.essayId.equals(id)); }
    static Store.Interview interview(String id) { return Store.find(db.interviews, i -> i.interviewId.equals(id)); }
    static Store.StudyData study(String id) { return Store.find(db.studyData, s -> s.studyDataId.equals(id)); }
    static Store.Schedule schedule(String id) { return Store.find(db.schedules, s -> s.scheduleId.equals(id)); }

    static List<Object> essays(List<Store.Essay> list) {
        return each(list, e -> map("essayId", e.essayId, "essayName", e.essayName, "difficulty", e.difficulty));
    }

    @Override
    public ControllerResult<ExEssayCategoryResult> getEssayCategoryList() {
        return ok(map("exEssayCategoryInfo", counted(db.essayCategories, "essayCategoryId", id -> db.essays.stream().filter(e -> e.cat.equals(id)).count())));
    }

    /** No caller in the app. */
    @Override
    public ControllerResult<ExEssayCategoryResult> getEssayStudyDataCategoryList() {
        return ok(null);
    }

    @Override
    public ControllerResult<ExEssayResult> getEssayList(SfmPageParam pageParam, String essayCategoryId, String essayName) {
        return ok(map("exEssayInfo", essays(page(db.essays.stream().filter(e -> has(essayCategoryId) ? e.cat.equals(essayCategoryId)
                : !has(essayName) || e.essayName.contains(essayName)).collect(Collectors.toList()), pageParam))));
    }

    /** The materials of an essay: each a title and items of text or pictures. */
    @Override
    public ControllerResult<ExEssaySubjectResult> getEssaySubjectList(String essayId) {
        Store.Essay e = need(essay(essayId), "申论");
        return ok(map("isCollect", marked("ESSAY", essayId) ? 1 : 0, "exEssaySubjectInfo", each(e.materials, m -> map("essayId", essayId,
                "essaySubjectName", m.name, "exEssaySubjectItemInfo", each(m.items, s -> map("essaySubjectItemName", s,
                        "essaySubjectItemType", PracticeApi.url(s) ? 1 : 0))))));
    }

    /** The questions of an essay with their analyses: text, voice (1) or picture (2). */
    @Override
    public ControllerResult<ExEssayOptionResult> getEssayOptionList(String essayId) {
        return ok(map("exEssayOptionInfo", each(need(essay(essayId), "申论").questions, q -> map("essayOptionName", q.name,
                "exEssayOptionAnalysisInfo", each(q.items, s -> PracticeApi.media(map("essayAnalysisContent", s,
                        "essayAnalysisKind", PracticeApi.kind(s, 2, 1)), s))))));
    }

    @Override
    public ControllerResult<NullResult> addEssayCollect(String essayId) {
        db.put(me.userId, "ESSAY", need(essay(essayId), "申论").essayId);
        return ok(null);
    }

    @Override
    public ControllerResult<NullResult> cancelEssayCollect(String essayId) {
        db.drop(me.userId, "ESSAY", essayId);
        return ok(null);
    }

    @Override
    public ControllerResult<ExInterviewCategoryResult> getInterViewCategoryList() {
        return ok(map("exInterviewCategoryInfo", counted(db.interviewCategories, "interviewCategoryId",
                id -> db.interviews.stream().filter(i -> i.cat.equals(id)).count())));
    }

    /** No caller in the app. */
    @Override
    public ControllerResult<ExInterviewCategoryResult> getInterViewStudyDataCategoryList() {
        return ok(null);
    }

    @Override
    public ControllerResult<ExInterviewResult> getInterViewList(String interviewCategoryId, String interviewName) {
        return ok(map("exInterviewInfo", each(db.interviews.stream().filter(i -> has(interviewCategoryId) ? i.cat.equals(interviewCategoryId)
                : !has(interviewName) || i.interviewName.contains(interviewName)).collect(Collectors.toList()),
                i -> map("interviewId", i.interviewId, "interviewName", i.interviewName, "difficulty", i.difficulty))));
    }

    @Override
    public ControllerResult<ExInterviewsResult> getInterViewSubjectList(String interviewId) {
        return ok(map("isCollect", marked("INTERVIEW", interviewId) ? 1 : 0, "exInterviewsInfo", each(need(interview(interviewId), "面试").questions,
                q -> map("questionId", q.questionId, "questionName", q.questionName, "exInterviewSubjectInfo", each(q.stems,
                        s -> map("interviewSubjectName", s, "interviewSubjectKind", PracticeApi.url(s) ? 1 : 0))))));
    }

    /** The analyses of one interview question: text, voice (1) or picture (2). */
    @Override
    public ControllerResult<ExInterviewAnalysisResult> getInterViewAnalysisList(String questionId) {
        Store.Asked q = null;
        for (Store.Interview i : db.interviews) if (q == null) q = Store.find(i.questions, x -> x.questionId.equals(questionId));
        return ok(map("exInterviewAnalysisInfo", each(need(q, "面试题").an, s -> PracticeApi.media(map("interviewAnalysisName", s,
                "interviewAnalysisKind", PracticeApi.kind(s, 2, 1)), s))));
    }

    @Override
    public ControllerResult<NullResult> addInterViewCollect(String interviewId) {
        db.put(me.userId, "INTERVIEW", need(interview(interviewId), "面试").interviewId);
        return ok(null);
    }

    @Override
    public ControllerResult<NullResult> cancelInterViewCollect(String interviewId) {
        db.drop(me.userId, "INTERVIEW", interviewId);
        return ok(null);
    }

    /** Study material of a kind (SUBJECT: by top 行测 category, ESSAY, INTERVIEW: by their categories), by category or title. */
    static List<Store.StudyData> studies(String kind, String categoryId, String keyword) {
        return db.studyData.stream().filter(s -> s.kind.equals(kind) && (has(categoryId) ? s.cat.equals(categoryId)
                : !has(keyword) || s.title.contains(keyword))).collect(Collectors.toList());
    }

    static ControllerResult<ExStudyDataResult> studyList(String kind, SfmPageParam pageParam, String categoryId, String keyword) {
        return ok(map("exStudyDataInfo", each(page(studies(kind, categoryId, keyword), pageParam), s -> map("studyDataId", s.studyDataId,
                "title", s.title, "imgUrl", s.imgUrl, "browseNum", s.browseNum, "collectNum", db.count("STUDY", s.studyDataId)))));
    }

    @Override
    public ControllerResult<ExStudyDataResult> getSubjectExStudyDataList(SfmPageParam pageParam, String categoryId, String keyword) {
        return studyList("SUBJECT", pageParam, categoryId, keyword);
    }

    @Override
    public ControllerResult<ExStudyDataResult> getEssayExStudyDataList(SfmPageParam pageParam, String categoryId, String keyword) {
        return studyList("ESSAY", pageParam, categoryId, keyword);
    }

    @Override
    public ControllerResult<ExStudyDataResult> getInterviewExStudyDataList(SfmPageParam pageParam, String categoryId, String keyword) {
        return studyList("INTERVIEW", pageParam, categoryId, keyword);
    }

    @Override
    public ControllerResult<ExStudyDataInfoResult> getExStudyDataInfo(String studyDataId) {
        Store.StudyData s = need(study(studyDataId), "资料");
        s.browseNum++;
        return ok(map("studyDataId", s.studyDataId, "title", s.title, "content", s.content, "browseNum", s.browseNum,
                "collectNum", db.count("STUDY", s.studyDataId), "isCollect", marked("STUDY", s.studyDataId)));
    }

    @Override
    public ControllerResult<NullResult> collectExStudyData(String studyDataId) {
        toggle("STUDY", need(study(studyDataId), "资料").studyDataId);
        return ok(null);
    }

    @Override
    public ControllerResult<ExScheduleCategoryResult> getCategoryList() {
        return ok(map("exScheduleCategoryInfo", db.scheduleCategories));
    }

    @Override
    public ControllerResult<ExScheduleResult> getScheduleList(SfmPageParam pageParam, String scheduleCategoryId) {
        return ok(map("exScheduleInfo", each(page(db.schedules.stream().filter(s -> !has(scheduleCategoryId) || s.cat.equals(scheduleCategoryId))
                .collect(Collectors.toList()), pageParam), s -> map("scheduleId", s.scheduleId, "scheduleName", s.scheduleName,
                "watchNum", s.watchNum, "imgUrl", s.imgUrl))));
    }

    static List<Store.Comment> comments(String kind, String targetId) {
        return newest(db.comments.stream().filter(c -> c.kind.equals(kind) && c.targetId.equals(targetId)).collect(Collectors.toList()), c -> c.createDate);
    }

    @Override
    public ControllerResult<ExScheduleDetailResult> getScheduleDetail(String scheduleId) {
        Store.Schedule s = need(schedule(scheduleId), "课程");
        return ok(map("scheduleId", s.scheduleId, "scheduleName", s.scheduleName, "imgUrl", s.imgUrl, "scheduleVideoUrl", s.scheduleVideoUrl,
                "watchNum", s.watchNum, "replyNum", comments("SCHEDULE", scheduleId).size(), "isCollect", marked("SCHEDULE", scheduleId) ? 1 : 0,
                "teacher", s.teacher));
    }

    @Override
    public ControllerResult<ExScheduleReplyResult> getScheduleReplyList(SfmPageParam pageParam, String scheduleId) {
        return ok(map("exScheduleReplyInfo", each(page(comments("SCHEDULE", scheduleId), pageParam), c -> map("content", c.content,
                "createDateTime", c.createDate, "nickName", db.nickname(c.userId), "headUrl", db.avatar(c.userId)))));
    }

    /** A new comment by the caller on a post, an article or a course. */
    static void comment(String kind, String targetId, String content) {
        Store.Comment c = new Store.Comment();
        c.id = Store.id();
        c.kind = kind;
        c.targetId = targetId;
        c.userId = me.userId;
        c.content = content;
        c.createDate = now();
        db.comments.add(c);
    }

    @Override
    public ControllerResult<NullResult> reply(String scheduleId, String content) {
        comment("SCHEDULE", need(schedule(scheduleId), "课程").scheduleId, content);
        return ok(null);
    }

    @Override
    public ControllerResult<NullResult> doPlay(String scheduleId) {
        need(schedule(scheduleId), "课程").watchNum++;
        return ok(null);
    }

    @Override
    public ControllerResult<NullResult> collect(String scheduleId) {
        toggle("SCHEDULE", need(schedule(scheduleId), "课程").scheduleId);
        return ok(null);
    }

    /** The caller's collects of a kind, newest first, as the entries that still exist. */
    static List<Object> collected(String kind, SfmPageParam pageParam, Function<Store.Mark, Object> entry) {
        List<Object> list = new ArrayList<>();
        for (Store.Mark m : mine(kind)) {
            Object e = entry.apply(m);
            if (e != null) list.add(e);
        }
        return page(list, pageParam);
    }

    @Override
    public ControllerResult<ExCollectResult> getCollectNum() {
        return ok(map("subjectNum", mine("SUBJECT").size(), "essayNum", mine("ESSAY").size(), "interViewNum", mine("INTERVIEW").size(),
                "studyDataNum", mine("STUDY").size(), "scheduleNum", mine("SCHEDULE").size(), "forumNum", mine("FORUM").size()));
    }

    @Override
    public ControllerResult<ExSubjectCollectResult> getSubjectCollectList(SfmPageParam pageParam) {
        return ok(map("exSubjectCollectInfo", collected("SUBJECT", pageParam, m -> {
            Store.Question q = db.question(m.targetId);
            return q == null ? null : map("collectSubjectId", m.id, "subjectQuestionId", q.id, "subjectQuestionName", q.name);
        })));
    }

    /** A collected question's analysis, with the caller's latest answer. */
    @Override
    public ControllerResult<ExSubjectAnalysisListInfo> getSubjectById(String collectSubjectId) {
        Store.Mark m = Store.find(mine("SUBJECT"), x -> x.id.equals(collectSubjectId));
        Store.Question q = need(m == null ? null : db.question(m.targetId), "收藏");
        return ok(PracticeApi.analysis(q, PracticeApi.lastAnswer(q.id)));
    }

    @Override
    public ControllerResult<ExEssayCollectResult> getEssayCollectList(SfmPageParam pageParam) {
        return ok(map("exEssayCollectInfo", collected("ESSAY", pageParam, m -> {
            Store.Essay e = essay(m.targetId);
            return e == null ? null : map("essayId", e.essayId, "essayName", e.essayName);
        })));
    }

    @Override
    public ControllerResult<ExInterviewCollectResult> getInterViewCollectList(SfmPageParam pageParam) {
        return ok(map("exInterviewCollectInfo", collected("INTERVIEW", pageParam, m -> {
            Store.Interview i = interview(m.targetId);
            return i == null ? null : map("interviewId", i.interviewId, "interviewName", i.interviewName);
        })));
    }

    @Override
    public ControllerResult<ExStudyDataCollectResult> getStudyCollectList(SfmPageParam pageParam) {
        return ok(map("exStudyDataCollectInfo", collected("STUDY", pageParam, m -> {
            Store.StudyData s = study(m.targetId);
            return s == null ? null : map("studyDataId", s.studyDataId, "title", s.title);
        })));
    }

    @Override
    public ControllerResult<ExScheduleCollectResult> getScheduleCollectList(SfmPageParam pageParam) {
        return ok(map("exScheduleCollectInfo", collected("SCHEDULE", pageParam, m -> {
            Store.Schedule s = schedule(m.targetId);
            return s == null ? null : map("scheduleId", s.scheduleId, "scheduleName", s.scheduleName);
        })));
    }

    @Override
    public ControllerResult<ExForumCollectResult> getForumCollectList(SfmPageParam pageParam) {
        return ok(map("exForumCollectInfo", collected("FORUM", pageParam, m -> {
            Store.Forum f = CommunityApi.forum(m.targetId);
            return f == null ? null : map("forumId", f.forumId, "forumName", f.forumName);
        })));
    }

    /** No caller in the app. */
    @Override
    public ControllerResult<ExKnowledgeCollectResult> getKnowledgeCollectList(SfmPageParam pageParam) {
        return ok(null);
    }

    /** No caller in the app. */
    @Override
    public ControllerResult<ExWeeklyCollectResult> getWeeklyCollectList(SfmPageParam pageParam) {
        return ok(null);
    }

    @Override
    public ControllerResult<ExMessageResult> getExMessageList(SfmPageParam pageParam) {
        return ok(map("exMessageInfo", page(newest(db.messages, m -> m.get("createDateTime").getAsString()), pageParam)));
    }

    @Override
    public ControllerResult<ExBannerResult> getExBannerList() {
        return ok(map("exBannerInfo", db.banners));
    }
}
