package replacement.server;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExForumCommentaryResult;
import mobi.zendetro.exam.api.result.ExForumInfoResult;
import mobi.zendetro.exam.api.result.ExForumPictureResult;
import mobi.zendetro.exam.api.result.ExForumResult;
import mobi.zendetro.exam.api.result.ExKnowledgeCategoryResult;
import mobi.zendetro.exam.api.result.ExKnowledgeInfoResult;
import mobi.zendetro.exam.api.result.ExKnowledgeQuestionResult;
import mobi.zendetro.exam.api.result.ExKnowledgeResult;
import mobi.zendetro.exam.api.result.ExWeeklyCommentaryResult;
import mobi.zendetro.exam.api.result.ExWeeklyInfoResult;
import mobi.zendetro.exam.api.result.ExWeeklyMagazineResult;
import mobi.zendetro.exam.api.result.ExWeeklyResult;
import mobi.zendetro.exam.api.result.NullResult;
import mobi.zendetro.exam.api.service.ExForumService;
import mobi.zendetro.exam.api.service.ExKnowledgeService;
import mobi.zendetro.exam.api.service.ExWeeklyService;

/** Community: forum posts with pictures and comments, knowledge entries and questions, weekly issues and articles. */
final class CommunityApi extends Api implements ExForumService, ExKnowledgeService, ExWeeklyService {

    static Store.Forum forum(String id) { return Store.find(db.forums, f -> f.forumId.equals(id)); }
    static Store.Knowledge knowledge(String id) { return Store.find(db.knowledge, k -> k.knowledgeId.equals(id)); }
    static Store.Weekly weekly(String id) { return Store.find(db.weeklies, w -> w.weeklyId.equals(id)); }

    static Map<String, Object> post(Store.Forum f) {
        return map("forumId", f.forumId, "forumName", f.forumName, "forumContent", f.forumContent, "realName", db.nickname(f.userId),
                "avatarUrl", db.avatar(f.userId), "createDate", f.createDate, "browseNum", f.browseNum, "praiseNum", db.count("PRAISE_FORUM", f.forumId),
                "collectNum", db.count("FORUM", f.forumId), "exForumPictureInfo", each(f.pictures, p -> map("picUrl", p)));
    }

    static List<Object> posts(SfmPageParam pageParam, java.util.function.Predicate<Store.Forum> filter) {
        return each(page(newest(db.forums.stream().filter(filter).collect(Collectors.toList()), f -> f.createDate), pageParam), CommunityApi::post);
    }

    @Override
    public ControllerResult<ExForumResult> getForumList(SfmPageParam pageParam, String keyword) {
        return ok(map("exForumInfo", posts(pageParam, f -> !has(keyword) || f.forumName.contains(keyword) || f.forumContent.contains(keyword))));
    }

    @Override
    public ControllerResult<ExForumResult> getMyForumList(SfmPageParam pageParam) {
        return ok(map("exForumInfo", posts(pageParam, f -> f.userId.equals(me.userId))));
    }

    @Override
    public ControllerResult<ExForumInfoResult> getForumInfo(String forumId) {
        Store.Forum f = need(forum(forumId), "帖子");
        f.browseNum++;
        Map<String, Object> m = post(f);
        m.put("commentaryNum", ContentApi.comments("FORUM", forumId).size());
        m.put("praise", marked("PRAISE_FORUM", forumId));
        m.put("collect", marked("FORUM", forumId));
        return ok(m);
    }

    @Override
    public ControllerResult<ExForumCommentaryResult> getForumCommentaryList(String forumId, SfmPageParam pageParam) {
        return ok(map("exForumCommentaryInfo", each(page(ContentApi.comments("FORUM", forumId), pageParam), c -> map("forumCommentaryId", c.id,
                "content", c.content, "realName", db.nickname(c.userId), "avatarUrl", db.avatar(c.userId), "createDate", c.createDate,
                "canDelete", c.userId.equals(uid())))));
    }

    @Override
    public ControllerResult<NullResult> praiseFroum(String forumId) {
        toggle("PRAISE_FORUM", need(forum(forumId), "帖子").forumId);
        return ok(null);
    }

    @Override
    public ControllerResult<NullResult> collectForum(String forumId) {
        toggle("FORUM", need(forum(forumId), "帖子").forumId);
        return ok(null);
    }

    @Override
    public ControllerResult<NullResult> addForumCommentary(String forumId, String content, String replyCommentaryId) {
        ContentApi.comment("FORUM", need(forum(forumId), "帖子").forumId, content);
        return ok(null);
    }

    @Override
    public ControllerResult<NullResult> delForumCommentary(String forumCommentaryId) {
        Store.Comment c = need(Store.find(db.comments, x -> x.id.equals(forumCommentaryId)), "评论");
        if (!c.userId.equals(me.userId)) throw new Fail(1, "只能删除自己的评论");
        db.comments.remove(c);
        return ok(null);
    }

    @Override
    public ControllerResult<NullResult> deleteForum(String forumId) {
        Store.Forum f = need(forum(forumId), "帖子");
        if (!f.userId.equals(me.userId)) throw new Fail(1, "只能删除自己的帖子");
        db.forums.remove(f);
        db.comments.removeIf(c -> c.kind.equals("FORUM") && c.targetId.equals(forumId));
        return ok(null);
    }

    /** The URL of an uploaded picture, by the name it was uploaded under. */
    @Override
    public ControllerResult<ExForumPictureResult> getForumPictureUrl(String forumPictureName) {
        return ok(map("picUrl", fileUrl(forumPictureName)));
    }

    /** A new post by the caller; pictureUrls holds picture names or URLs, comma-separated, or nothing. */
    @Override
    public ControllerResult<NullResult> addForum(String forumName, String forumContent, String pictureUrls) {
        Store.Forum f = new Store.Forum();
        f.forumId = Store.id();
        f.userId = me.userId;
        f.forumName = forumName;
        f.forumContent = forumContent;
        f.createDate = now();
        for (String p : pictureUrls == null ? new String[0] : pictureUrls.split(",")) if (!p.trim().isEmpty()) f.pictures.add(fileUrl(p.trim()));
        db.forums.add(f);
        return ok(null);
    }

    @Override
    public ControllerResult<ExKnowledgeCategoryResult> getTopCategoryList() {
        return ok(map("knowledgeCategoryInfo", db.knowledgeCategories));
    }

    static Map<String, Object> entry(Store.Knowledge k) {
        return map("knowledgeId", k.knowledgeId, "title", k.title, "content", k.content, "browseNum", k.browseNum,
                "collectNum", db.count("KNOWLEDGE", k.knowledgeId), "praiseNum", db.count("PRAISE_KNOWLEDGE", k.knowledgeId));
    }

    @Override
    public ControllerResult<ExKnowledgeResult> getKnowledgeList(SfmPageParam pageParam, String knowledgeCategoryId, String title) {
        return ok(map("exKnowledgeInfo", each(page(db.knowledge.stream().filter(k -> (!has(knowledgeCategoryId) || k.cat.equals(knowledgeCategoryId))
                && (!has(title) || k.title.contains(title))).collect(Collectors.toList()), pageParam), CommunityApi::entry)));
    }

    @Override
    public ControllerResult<ExKnowledgeInfoResult> getKnowledgeInfo(String knowledgeId) {
        Store.Knowledge k = need(knowledge(knowledgeId), "知识");
        k.browseNum++;
        Map<String, Object> m = entry(k);
        m.put("collect", marked("KNOWLEDGE", knowledgeId));
        return ok(m);
    }

    @Override
    public ControllerResult<NullResult> collectKnowledge(String knowledgeId) {
        toggle("KNOWLEDGE", need(knowledge(knowledgeId), "知识").knowledgeId);
        return ok(null);
    }

    @Override
    public ControllerResult<NullResult> praiseKnowledge(String knowledgeId) {
        toggle("PRAISE_KNOWLEDGE", need(knowledge(knowledgeId), "知识").knowledgeId);
        return ok(null);
    }

    @Override
    public ControllerResult<NullResult> addQuestion(String question) {
        Store.Asked q = new Store.Asked();
        q.questionId = Store.id();
        q.userId = me.userId;
        q.question = question;
        q.createDate = now();
        db.asked.add(q);
        return ok(null);
    }

    /** The caller's questions, newest first; answer stays null until staff answer it. */
    @Override
    public ControllerResult<ExKnowledgeQuestionResult> getMyKnowledgeList(SfmPageParam pageParam) {
        return ok(map("exKnowledgeQuestionInfo", each(page(newest(db.asked.stream().filter(q -> q.userId.equals(me.userId)).collect(Collectors.toList()),
                q -> q.createDate), pageParam), q -> map("questionId", q.questionId, "question", q.question, "answer", q.answer))));
    }

    @Override
    public ControllerResult<NullResult> deleteQuestion(String questionId) {
        db.asked.removeIf(q -> q.questionId.equals(questionId) && q.userId.equals(me.userId));
        return ok(null);
    }

    static List<Store.Weekly> articles(String magazineId) {
        return db.weeklies.stream().filter(w -> w.weeklyMagazineId.equals(magazineId)).collect(Collectors.toList());
    }

    /** Issues with the counts of their articles summed. */
    @Override
    public ControllerResult<ExWeeklyMagazineResult> getExWeeklyMagazineList(SfmPageParam pageParam) {
        return ok(map("exWeeklyMagazineInfo", each(page(db.magazines, pageParam), m -> {
            List<Store.Weekly> list = articles(m.get("weeklyMagazineId").getAsString());
            return map("weeklyMagazineId", m.get("weeklyMagazineId"), "title", m.get("title"), "imgUrl", m.get("imgUrl"),
                    "browseNum", list.stream().mapToInt(w -> w.browseNum).sum(),
                    "collectNum", list.stream().mapToInt(w -> db.count("WEEKLY", w.weeklyId)).sum(),
                    "praiseNum", list.stream().mapToInt(w -> db.count("PRAISE_WEEKLY", w.weeklyId)).sum());
        })));
    }

    static Map<String, Object> article(Store.Weekly w) {
        return map("weeklyId", w.weeklyId, "weeklyMagazineId", w.weeklyMagazineId, "imgUrl", w.imgUrl, "weeklyTitle", w.weeklyTitle,
                "browseNum", w.browseNum, "praiseNum", db.count("PRAISE_WEEKLY", w.weeklyId), "collectNum", db.count("WEEKLY", w.weeklyId));
    }

    @Override
    public ControllerResult<ExWeeklyResult> getExWeeklyList(SfmPageParam pageParam, String weeklyMagazineId) {
        return ok(map("exWeeklyInfo", each(page(articles(weeklyMagazineId), pageParam), CommunityApi::article)));
    }

    @Override
    public ControllerResult<ExWeeklyInfoResult> getExWeeklyInfo(String weeklyId) {
        Store.Weekly w = need(weekly(weeklyId), "文章");
        w.browseNum++;
        Map<String, Object> m = article(w);
        m.put("weeklyContent", w.weeklyContent);
        m.put("commentaryNum", ContentApi.comments("WEEKLY", weeklyId).size());
        m.put("praise", marked("PRAISE_WEEKLY", weeklyId));
        m.put("collect", marked("WEEKLY", weeklyId));
        return ok(m);
    }

    @Override
    public ControllerResult<ExWeeklyCommentaryResult> getExWeeklyCommentaryList(String weeklyId, SfmPageParam pageParam) {
        return ok(map("exWeeklyCommentaryInfo", each(page(ContentApi.comments("WEEKLY", weeklyId), pageParam), c -> map("content", c.content, "avatarUrl", db.avatar(c.userId), "realName", db.nickname(c.userId), "createDateTime", c.createDate))));
    }

    @Override
    public ControllerResult<NullResult> collectExWeekly(String weeklyId) {
        toggle("WEEKLY", need(weekly(weeklyId), "文章").weeklyId);
        return ok(null);
    }

    @Override
    public ControllerResult<NullResult> praiseExWeekly(String weeklyId) {
        toggle("PRAISE_WEEKLY", need(weekly(weeklyId), "文章").weeklyId);
        return ok(null);
    }

    @Override
    public ControllerResult<NullResult> addExWeeklyCommentary(String weeklyId, String content) {
        ContentApi.comment("WEEKLY", need(weekly(weeklyId), "文章").weeklyId, content);
        return ok(null);
    }
}
