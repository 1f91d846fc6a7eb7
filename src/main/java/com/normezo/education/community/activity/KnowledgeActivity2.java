/*
 * Opens a knowledge category screen for the category the caller passes in the intent. onCreate
 * reads the category id and name from the intent's extras and uses the name as the screen title.
 * It then attaches a KnowledgeAdapter2 over the shared list to the RecyclerView before http()
 * runs.
 */
package com.normezo.education.community.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.normezo.education.R;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.community.adapter.KnowledgeAdapter2;

import java.util.ArrayList;

import mobi.zendetro.exam.api.ExKnowledgeService;
import mobi.zendetro.exam.api.domain.ExKnowledgeCategoryInfo;

public class KnowledgeActivity2 extends BaseActivity {

    @Bind(R.id.rv_knowledge_type)
    RecyclerView rvKnowledgeType;

    KnowledgeAdapter2 adapter;

    ArrayList<ExKnowledgeCategoryInfo> list = new ArrayList<>();

    /**
     * Both come from intent extras and are null if the caller did not put them there.
     */
    String knowledgeCategoryId;
    String knowledgeCategoryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge2);

        ButterKnife.bind(this);

        knowledgeCategoryId = getIntent().getStringExtra("knowledgeCategoryId");
        knowledgeCategoryName = getIntent().getStringExtra("knowledgeCategoryName");

        // The extra name is used as-is as the title.
        setTitleName(knowledgeCategoryName);

        // init ties the adapter to the list, so later changes to the list can be shown by
        // notifying the adapter.
        init();
        http();
    }

    private void init() {
        adapter = new KnowledgeAdapter2(this, list);
        rvKnowledgeType.setLayoutManager(new LinearLayoutManager(this));
        rvKnowledgeType.setAdapter(adapter);
    }

    private void http() {
        ExKnowledgeService s = SfmServiceHandler.serviceOf(ExKnowledgeService.class);
    }

}
