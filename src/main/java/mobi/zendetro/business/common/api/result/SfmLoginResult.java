/*
 * Serializable login result type that declares no fields, only a fixed serialVersionUID.
 */
package mobi.zendetro.business.common.api.result;

import java.io.Serializable;

/**
 * 登录接口返回值。
 */
public class SfmLoginResult implements Serializable {

	private static final long serialVersionUID = 3561938573649374720L;
}
