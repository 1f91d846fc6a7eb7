package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * Serializable question-and-answer pair with its question id, with plain getters and setters
 * labelled by AutoJavadoc name attributes.
 */
public class ExKnowledgeQuestionInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "问题ID")
    private String questionId;

    @AutoJavadoc(desc = "", name = "问题")
    private String question;

    @AutoJavadoc(desc = "", name = "回答")
    private String answer;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
