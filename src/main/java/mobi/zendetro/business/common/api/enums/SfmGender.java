/*
 * Two-value gender choice used by the third-party account parameters.
 */
package mobi.zendetro.business.common.api.enums;

import mobi.zendetro.javadoc.AutoJavadoc;

public enum SfmGender {

    @AutoJavadoc(desc = "", name = "男")
    MALE,

    @AutoJavadoc(desc = "", name = "女")
    FEMALE

}
