/*
 * Carries paging input and turns raw, possibly missing values into usable ones. The get methods
 * return exactly what was set, including null, while the pop methods apply defaults and limits.
 */
package mobi.zendetro.business.common.api.param;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 公共参数
 */
public class SfmPageParam implements Serializable {

    private static final long serialVersionUID = -8522917266292019844L;

    private static final int  DEFAULT_PAGE_SIZE = 20;

    /**
     * Upper bound applied by popPageSize, so a larger request is cut down to this value.
     */
    private static final int  MAX_PAGE_SIZE = 1000;

    @AutoJavadoc(desc = "分页用，默认值：0", name = "分页页数")
    private Integer           pageIndex;

    @AutoJavadoc(desc = "分页用，默认值：20", name = "单页内记录数")
    private Integer           pageSize;

    public Integer getPageIndex() {
        return pageIndex;
    }

    /**
     * Null becomes 0, and a negative index is passed through unchanged.
     */
    public int popPageIndex() {
        return pageIndex == null ? 0 : pageIndex;
    }

    public void setPageIndex(
            Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * 取包含边界验证和默认值处理的分页尺寸。
     * @return 分页大小值
     */
    public int popPageSize() {
        // Null falls back to the default, and anything else is clamped to the range 1 to
        // MAX_PAGE_SIZE; for example, null gives 20, 0 or -5 give 1, 5000 gives 1000, and 50 stays
        // 50.
        int size =
                pageSize == null
                    ? DEFAULT_PAGE_SIZE
                    : (pageSize < 1
                        ? 1
                        : pageSize > MAX_PAGE_SIZE ? MAX_PAGE_SIZE : pageSize);
        return size;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

}
