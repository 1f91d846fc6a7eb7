/*
 * Lists the three outcomes a version check can report, from already current through recommended to
 * forced update.
 */
package mobi.zendetro.business.common.api.enums;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 版本更新状态
 */
public enum SfmNewVersionStatus {

    @AutoJavadoc(desc = "", name = "已经是最新版本")
    LATEST_VERSION,

    @AutoJavadoc(desc = "", name = "推荐版本")
    RECOMMENDED_VERSION,

    @AutoJavadoc(desc = "", name = "强制版本")
    FORCED_VERSION

}
