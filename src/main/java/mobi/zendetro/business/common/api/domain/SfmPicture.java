package mobi.zendetro.business.common.api.domain;

/**
 * 图片。
 */
public class SfmPicture {
}
