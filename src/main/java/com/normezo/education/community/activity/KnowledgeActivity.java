/*
 * Lists the top knowledge categories, fetched once when the activity is created, with a title-bar
 * search button and an ask button that opens AskActivity. onCreate binds the views, then init()
 * attaches the adapter over the shared list before http() sends the request. The reply can then
 * fill that list and refresh the adapter.
 */
package com.normezo.education.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.activity.BaseActivity;
import com.base.library.util.CodeUtil;
import com.normezo.education.R;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.community.adapter.KnowledgeAdapter;

import java.util.ArrayList;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExKnowledgeService;
import mobi.zendetro.exam.api.domain.ExKnowledgeCategoryInfo;
import mobi.zendetro.exam.api.result.ExKnowledgeCategoryResult;

public class KnowledgeActivity extends BaseActivity {

    @Bind(R.id.rv_knowledge_type)
    RecyclerView rvKnowledgeType;
    @Bind(R.id.btn_ask)
    Button btnAsk;

    /**
     * Shared with KnowledgeAdapter and refilled in place on each successful reply.
     */
    ArrayList<ExKnowledgeCategoryInfo> list = new ArrayList<>();
    KnowledgeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge);

        ButterKnife.bind(this);
        setTitleName("诚真知道");
        // init must run before http, so the adapter already exists when the reply calls
        // notifyDataSetChanged.
        init();
        http();
    }

    private void init() {
        setRightInit(R.drawable.search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KnowledgeActivity.this, KnowledgeSearchActivity.class);
                startActivity(intent);
            }
        });

        adapter = new KnowledgeAdapter(this, list);
        rvKnowledgeType.setLayoutManager(new LinearLayoutManager(this));
        rvKnowledgeType.setAdapter(adapter);
    }

    private void http() {
        ExKnowledgeService s = SfmServiceHandler.serviceOf(ExKnowledgeService.class);

        s.getTopCategoryList(new SfmResult<ControllerResult<ExKnowledgeCategoryResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExKnowledgeCategoryResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {

                    // Clearing first makes the reply replace the rows instead of adding
                    // duplicates; a reply with 4 categories leaves exactly 4 rows.
                    list.clear();
                    for (ExKnowledgeCategoryInfo info : result.getResult().getKnowledgeCategoryInfo()) {
                        list.add(info);
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    // A nonzero code keeps the old rows and shows the server's message, with a
                    // null message shown as "null".
                    CodeUtil.showToastShort(KnowledgeActivity.this, "" + result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Failures reported here only show a toast; the list stays unchanged.
                Toast.makeText(KnowledgeActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {

            }
        });
    }

    @OnClick(R.id.btn_ask)
    public void onClick() {
        startActivity(new Intent(this, AskActivity.class));
    }
}
