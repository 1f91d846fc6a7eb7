package mobi.zendetro.business.common.api.domain;

/**
 * 文章分类。
 */
public class SfmArticleClassify {
}
