/*
 * Registration returns the same fields a login returns and adds none of its own.
 */
package mobi.zendetro.business.common.api.result;

/**
 * 注册账号接口返回值。
 */
public class SfmRegisterAccountResult extends SfmLoginResult {

	private static final long serialVersionUID = -5564502526356721203L;

}
