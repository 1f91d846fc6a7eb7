/*
 * Wraps a single tag name in a serializable bean with one plain getter and setter pair.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExSubjectTagInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "标签名称")
    private String subjectTagName;

    public String getSubjectTagName() {
        return subjectTagName;
    }

    public void setSubjectTagName(String subjectTagName) {
        this.subjectTagName = subjectTagName;
    }
}
