package mobi.zendetro.business.common.api.domain;

/**
 * 用户设置。
 */
public class SfmUsertSetting {
}
