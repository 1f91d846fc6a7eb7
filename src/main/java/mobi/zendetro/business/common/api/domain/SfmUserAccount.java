package mobi.zendetro.business.common.api.domain;

/**
 * 用户账号。
 */
public class SfmUserAccount {
}
