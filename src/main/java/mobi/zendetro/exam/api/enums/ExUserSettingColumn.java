/*
 * Lists four user setting columns as enum constants whose names, by Java enum rules, also serve as
 * their lookup strings.
 */
package mobi.zendetro.exam.api.enums;

import mobi.zendetro.javadoc.AutoJavadoc;

public enum ExUserSettingColumn {

	@AutoJavadoc(name = "头像地址", desc = "")
	avatarUrl,

	@AutoJavadoc(name = "昵称", desc = "")
	nickName,

	@AutoJavadoc(name = "地区", desc = "")
	area,

	@AutoJavadoc(name = "联系题量", desc = "")
	exerciseCount;

}
