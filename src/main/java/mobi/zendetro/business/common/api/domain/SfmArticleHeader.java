package mobi.zendetro.business.common.api.domain;

/**
 * 文章标题信息。
 */
public class SfmArticleHeader {
}
