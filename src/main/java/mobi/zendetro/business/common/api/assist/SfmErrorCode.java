package mobi.zendetro.business.common.api.assist;

/**
 * 错误码常量。<br>
 * 请各业务错误码，在子业务级别(两位)区间内自定义。
 */
public interface SfmErrorCode { // NO_UCD

    /* 文章已经不存在 */
    static final int ARTICLE_NOT_FOUNT = 9002001;

}
