/*
 * Declares three note calls: listing note categories, listing subjects under one noteTitleId
 * filtered by an Integer type, and deleting by exerciseId. Each call reports its outcome only
 * through its SfmResult argument.
 */
package mobi.zendetro.exam.api;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExNoteCollectResult;
import mobi.zendetro.exam.api.result.ExSubjectAnalysisResult;
import mobi.zendetro.exam.api.result.NullResult;

@TargetSfmApi(mobi.zendetro.exam.api.service.ExNoteService.class)
public interface ExNoteService {
    public void getMyNoteCategoryList(SfmResult<ControllerResult<ExNoteCollectResult>> sfmResult);
    public void getSubjectlist(SfmResult<ControllerResult<ExSubjectAnalysisResult>> sfmResult, String noteTitleId, Integer type);
    public void delete(SfmResult<ControllerResult<NullResult>> sfmResult, String exerciseId);
}
