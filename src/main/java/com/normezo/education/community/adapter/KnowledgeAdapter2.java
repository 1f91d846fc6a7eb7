/*
 * Adds nothing to KnowledgeAdapter: it passes the context and list to the parent constructor, so
 * rows and clicks behave the same.
 */
package com.normezo.education.community.adapter;

import android.content.Context;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExKnowledgeCategoryInfo;

/**
 * 知道子分类：与 KnowledgeAdapter 相同的行，点击打开该分类的知道列表
 */
public class KnowledgeAdapter2 extends KnowledgeAdapter {

    public KnowledgeAdapter2(Context context, ArrayList<ExKnowledgeCategoryInfo> list) {
        super(context, list);
    }
}
