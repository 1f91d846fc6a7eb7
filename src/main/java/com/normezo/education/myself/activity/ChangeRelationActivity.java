/*
 * Shows the practice-count choices passed in through the "list" extra and saves the one the user
 * taps. onCreate copies each ExSubjectUserSettingInfo into a RelationBean, using its num as the
 * name, its setting id as the id and its select flag as the selection; RelationAdapter then
 * displays those beans. A tap makes that row the only selected one, refreshes the list and calls
 * upSetting, which sends the row's id to the server. On success the screen returns result code
 * 1132 with the chosen count under "relation".
 */
package com.normezo.education.myself.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.util.CodeUtil;
import com.base.library.util.DialogUtil;
import com.normezo.education.R;
import com.normezo.education.bean.RelationBean;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.myself.adapter.RelationAdapter;

import java.util.ArrayList;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExSubjectUserSettingService;
import mobi.zendetro.exam.api.domain.ExSubjectUserSettingInfo;
import mobi.zendetro.exam.api.result.NullResult;

public class ChangeRelationActivity extends BaseActivity {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private ArrayList<RelationBean> list = new ArrayList<>();

    private RelationAdapter relationAdapter;

    /**
     * Replaced by the "list" extra in onCreate. If the extra is not an ArrayList, the cast throws,
     * the catch prints it, and this empty list stays, so no rows are shown.
     */
    private ArrayList<ExSubjectUserSettingInfo> listSetting= new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_relation_activity);
        ButterKnife.bind(this);
        setTitleName("练习题量设置");
        try {
            listSetting = (ArrayList<ExSubjectUserSettingInfo>) getIntent().getSerializableExtra("list");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each setting becomes one row in the same order, so a row position indexes both list and
        // listSetting. For example, settings with nums 10 and 20 give rows named "10" and "20".
        for (int i=0 ;i<listSetting.size();i++){
            RelationBean relationBean =new RelationBean();
            if (listSetting.get(i).isSelect()){
                relationBean.setSelected(true);
            }else {
                relationBean.setSelected(false);
            }
            relationBean.setName(listSetting.get(i).getNum()+"");
            relationBean.setId(listSetting.get(i).getSubjectNumSettingId());
            this.list.add(relationBean);
        }

        relationAdapter = new RelationAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(relationAdapter);
        relationAdapter.setOnClickItem(new RelationAdapter.onClickItem() {
            @Override
            public void onClick(int position) {

                // Single choice: tapping position 1 of three rows leaves only row 1 selected. The
                // new selection is shown before the server replies.
                for (int i =0 ;i<list.size();i++){
                    if (i==position){
                        list.get(i).setSelected(true);
                    }else {
                        list.get(i).setSelected(false);
                    }
                }
                relationAdapter.notifyDataSetChanged();
                upSetting(position);
            }
        });

    }

    /**
     * position must be a valid index into list, since it picks both the id sent to the server and
     * the name returned to the caller. onBefore shows a progress dialog, and onAfter dismisses it.
     */
    private void upSetting(final int position) {
        ExSubjectUserSettingService apiService = SfmServiceHandler.serviceOf(ExSubjectUserSettingService.class);
        apiService.settingExerciseNum(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(ChangeRelationActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {

                // The original intent is reused as the result, so its extras come back along with
                // "relation"; a refused setting is shown and the screen stays open.
                if (result.getErrorCode() == 0) {
                    setResult(1132,getIntent().putExtra("relation", list.get(position).getName()));
                    onBackPressed();
                } else {
                    CodeUtil.showToastShort(ChangeRelationActivity.this, result.getErrorMessage());
                }

            }

            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        },list.get(position).getId());
    }


}
