/*
 * Reuses the exercise answer sheet but replaces its submit step. Pressing submit no longer posts
 * any answers itself; it only notifies the listener set through setOnClickPutAnswer, so the
 * hosting screen decides what happens next.
 */
package com.normezo.education.contact.fragment;

/**
 * @Description:竞赛与模考的答题卡页，交卷交给所在界面确认后提交
 */
public class CompetitionAnswerFragment extends ExerciseAnswerFragment {

    private String raceExamRoundId;
    private onClickPutAnswer onClickPutAnswer;

    public void setRaceExamRoundId(String raceExamRoundId) {
        this.raceExamRoundId = raceExamRoundId;
    }

    public void setOnClickPutAnswer(CompetitionAnswerFragment.onClickPutAnswer onClickPutAnswer) {
        this.onClickPutAnswer = onClickPutAnswer;
    }

    @Override
    protected void putAnswer() {
        // With no listener set, the submit button does nothing.
        if (onClickPutAnswer != null) {
            onClickPutAnswer.click();
        }
    }

    public interface onClickPutAnswer {
        void click();
    }
}
