/*
 * Carries the answer to a new-version check as a status plus the details of the newer version,
 * kept in plain fields with getters and setters. Status starts at LATEST_VERSION, so a result
 * built without calling setStatus reports the caller as already up to date. Code, name, introduce
 * and downloadUrl are annotated as meaningful only when the status is something else, while
 * distributionChannel carries no such condition.
 */
package mobi.zendetro.business.common.api.result;

import java.io.Serializable;

import mobi.zendetro.business.common.api.enums.SfmNewVersionStatus;
import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 检查新版本接口方法返回值。
 */
public class SfmCheckNewVersionResult implements Serializable {

	private static final long serialVersionUID = 7093954606718666631L;
	
	@AutoJavadoc(desc = "", name = "版本状态")
	private SfmNewVersionStatus status = SfmNewVersionStatus.LATEST_VERSION;
	
	@AutoJavadoc(desc = "当状态不是“已经是最新版本”时，此值有效", name = "版本编号")
	private int code;

	@AutoJavadoc(desc = "当状态不是“已经是最新版本”时，此值有效", name = "版本名称")
	private String name;
	
	@AutoJavadoc(desc = "当状态不是“已经是最新版本”时，此值有效", name = "版本介绍")
	private String introduce;
	
	@AutoJavadoc(desc = "当状态不是“已经是最新版本”时，此值有效", name = "下载地址")
	private String downloadUrl;
	
	@AutoJavadoc(desc = "", name = "发布渠道")
	private String distributionChannel;
	
	public SfmNewVersionStatus getStatus() {
		return status;
	}

	/**
	 * Nothing rejects null here, so passing null replaces the LATEST_VERSION default and getStatus
	 * then returns null.
	 */
	public void setStatus(SfmNewVersionStatus status) {
		this.status = status;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public String getDistributionChannel() {
		return distributionChannel;
	}

	public void setDistributionChannel(String distributionChannel) {
		this.distributionChannel = distributionChannel;
	}

}
