/*
 * Serializable bean holding a province's identifier and name as strings, read and written only
 * through its getters and setters. AutoJavadoc is retained at runtime and tags each field with a
 * Chinese display name.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExProvinceInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "省份ID")
    private String provinceId;

    @AutoJavadoc(desc = "", name = "省份名称")
    private String provinceName;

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
}
