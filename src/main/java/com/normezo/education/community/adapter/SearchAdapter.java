/*
 * Reuses ForumHomeAdapter unchanged, passing the search results to its constructor so they display
 * and respond like the forum list.
 */
package com.normezo.education.community.adapter;

import android.content.Context;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExForumInfo;

/**
 * 帖子搜索结果：与帖子列表相同的行，点击打开帖子详情
 */
public class SearchAdapter extends ForumHomeAdapter {

    public SearchAdapter(Context context, ArrayList<ExForumInfo> list) {
        super(context, list);
    }
}
