/*
 * Serializable result returned after a login: user id, session value, mobile number, nickname,
 * avatar address and area. All setters store values unchecked, and the area is a nested
 * ExUserSettingInfo object rather than a string.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExUserSettingInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExLoginResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(name = "用户ID", desc = "")
	private String userId;

	/**
	 * The session is held as a plain String, with no expiry or format attached here.
	 */
	@AutoJavadoc(name = "会话", desc = "")
	private String session;

	@AutoJavadoc(name = "手机号", desc = "")
	private String mobile;

	@AutoJavadoc(name = "昵称", desc = "")
	private String nickname;

	@AutoJavadoc(name = "头像", desc = "")
	private String avatarUrl;

	/**
	 * Nested bean reused from the domain package. It stays null until set, so callers reading its
	 * id or name must check for null first.
	 */
	@AutoJavadoc(name = "地区", desc = "")
	private ExUserSettingInfo area;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getSession() {
		return session;
	}

	public void setSession(String session) {
		this.session = session;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public ExUserSettingInfo getArea() {
		return area;
	}

	public void setArea(ExUserSettingInfo area) {
		this.area = area;
	}
}
