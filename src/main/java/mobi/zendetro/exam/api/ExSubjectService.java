package mobi.zendetro.exam.api;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExSubjectAnalysisResult;
import mobi.zendetro.exam.api.result.ExSubjectAnswerResult;
import mobi.zendetro.exam.api.result.ExSubjectCategoryResult;
import mobi.zendetro.exam.api.result.ExSubjectResult;
import mobi.zendetro.exam.api.result.NullResult;

/**
 * Client-side view of the subject service named in the annotation; type codes documented below are
 * passed as plain Integers or Strings, so nothing here checks their range.
 */
@TargetSfmApi(mobi.zendetro.exam.api.service.ExSubjectService.class)
public interface ExSubjectService {
	/**
	 * 获取题库分类列表
	 * @param sfmResult
	 */
	public void getCategoryList(SfmResult<ControllerResult<ExSubjectCategoryResult>> sfmResult);

	/**
	 * 获取题库列表,已购买的和未购买的
	 * @param sfmResult
	 * @param isBought 1-已购买 0-未购买
	 * @param type 1-专项练习 2-模拟考试 3-历年真题 4-整套精讲 5- 科目练习 6-判断题 
	 */
	public void getSubjectList(SfmResult<ControllerResult<ExSubjectResult>> sfmResult,
			String isBought, Integer type);

	/**
	 * 单题作答
	 * @param sfmResult
	 * @param scheduleId 行程Id 可选 --首页测试传空
	 * @param subjectId 题目Id 必选
	 * @param time 答题用时 可选
	 * @param answerResult 答案 必选
	 * @param type 1 顺序练习 2-随机练习 3做错的题目练习 4我的收藏题目练习
	 */
	public void answerResult(
			SfmResult<ControllerResult<ExSubjectAnswerResult>> sfmResult,
			String scheduleId, Integer subjectId, Integer time,
			String answerResult,Integer type,String catalogId,String courseId);

	/**
	 * 收藏
	 * @param sfmResult
	 * @param scheduleId 题目Id 必选
	 * @param type 收藏类型 1-题目收藏 2-错题收藏
	 */
	public void addSubjectCollect(SfmResult<ControllerResult<NullResult>> sfmResult,
			String scheduleId, String type);

	/**
	 * @param sfmResult
	 * @param scheduleId 取消收藏
	 */
	public void cancelSubjectCollect(SfmResult<ControllerResult<NullResult>> sfmResult,
			String scheduleId);

	/**
	 * @param sfmResult
	 * @param subjectId 题目id 可选
	 * @param type 题目类型 可选
	 */
	public void subjectAnalysis(SfmResult<ControllerResult<ExSubjectAnalysisResult>> sfmResult,
			String subjectId, Integer type);

	/**
	 * 
	 * @param sfmResult
	 * @param subjectId 题目id 可选
	 * @param notes 笔记 可选
	 */
	public void saveNotes(SfmResult<ControllerResult<NullResult>> sfmResult,
			String subjectId, String notes);
}
