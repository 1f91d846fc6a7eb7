/*
 * Groups questions by province, carrying the province id, its name, a difficulty string and a
 * question count in a serializable bean with plain accessors.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExSubjectProvinceInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "省编码")
    private String provinceId;
    @AutoJavadoc(desc = "", name = "省名称")
    private String provinceName;
    @AutoJavadoc(desc = "", name = "难度")
    private String difficulty;
    @AutoJavadoc(desc = "", name = "题数量")
    private Integer num;

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
