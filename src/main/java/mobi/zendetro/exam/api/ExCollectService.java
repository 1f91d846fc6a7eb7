/*
 * Declares callback-style calls for collected items, linked by TargetSfmApi to the service-package
 * ExCollectService. Each method returns void, and its result type appears only as the type
 * argument of the SfmResult passed first, so a caller reads data inside that callback. All eight
 * list calls also take an SfmPageParam for paging. getCollectNum takes no other argument, and
 * getSubjectById takes a subject id string.
 */
package mobi.zendetro.exam.api;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.domain.ExSubjectAnalysisListInfo;
import mobi.zendetro.exam.api.result.ExCollectResult;
import mobi.zendetro.exam.api.result.ExEssayCollectResult;
import mobi.zendetro.exam.api.result.ExForumCollectResult;
import mobi.zendetro.exam.api.result.ExInterviewCollectResult;
import mobi.zendetro.exam.api.result.ExKnowledgeCollectResult;
import mobi.zendetro.exam.api.result.ExScheduleCollectResult;
import mobi.zendetro.exam.api.result.ExStudyDataCollectResult;
import mobi.zendetro.exam.api.result.ExSubjectCollectResult;
import mobi.zendetro.exam.api.result.ExWeeklyCollectResult;

/**
 * 收藏
 * 
 */
@TargetSfmApi(mobi.zendetro.exam.api.service.ExCollectService.class)
public interface ExCollectService {

    /**
     * The callback is the only input, with no paging or filter argument.
     */
    public void getCollectNum( final SfmResult<ControllerResult<ExCollectResult>> result );

    /**
     * SfmPageParam is the same paging type that the HTTP suggestion list takes, so one page-object
     * shape serves both layers.
     */
    public void getEssayCollectList( final SfmResult<ControllerResult<ExEssayCollectResult>> result, SfmPageParam pageParam );

    public void getForumCollectList( final SfmResult<ControllerResult<ExForumCollectResult>> result, SfmPageParam pageParam );

    public void getInterViewCollectList( final SfmResult<ControllerResult<ExInterviewCollectResult>> result, SfmPageParam pageParam );

    public void getKnowledgeCollectList( final SfmResult<ControllerResult<ExKnowledgeCollectResult>> result, SfmPageParam pageParam );

    public void getScheduleCollectList( final SfmResult<ControllerResult<ExScheduleCollectResult>> result, SfmPageParam pageParam );

    public void getStudyCollectList( final SfmResult<ControllerResult<ExStudyDataCollectResult>> result, SfmPageParam pageParam );

    /**
     * Unlike its neighbours, this takes a subject id instead of paging. It yields
     * ExSubjectAnalysisListInfo from the domain package rather than a result class.
     */
    public void getSubjectById( final SfmResult<ControllerResult<ExSubjectAnalysisListInfo>> result, String subjectId );

    public void getSubjectCollectList( final SfmResult<ControllerResult<ExSubjectCollectResult>> result, SfmPageParam pageParam );

    public void getWeeklyCollectList( final SfmResult<ControllerResult<ExWeeklyCollectResult>> result, SfmPageParam pageParam );

}
