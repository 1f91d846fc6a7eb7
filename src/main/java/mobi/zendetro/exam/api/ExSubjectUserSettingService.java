/*
 * Declares reading the user's exercise settings and setting the exercise count, which is passed as
 * a String rather than a number.
 */
package mobi.zendetro.exam.api;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExSubjectUserSettingResult;
import mobi.zendetro.exam.api.result.NullResult;

@TargetSfmApi(mobi.zendetro.exam.api.service.ExSubjectUserSettingService.class)
public interface ExSubjectUserSettingService {

	public void getUserSubjectExerciseList(
			SfmResult<ControllerResult<ExSubjectUserSettingResult>> result);

	public void settingExerciseNum(SfmResult<ControllerResult<NullResult>> sfmResult, String exerciseNum);
}
