/*
 * Lets the user pick a province from a server list and saves it as their area. onCreate wires a
 * RecyclerView to the shared list, and getData fetches provinces and marks the one whose name
 * matches the "area" extra. A tap makes one item the only selected one. Save passes each selected
 * item to save, which updates the server setting, the cached login user and the result intent,
 * then closes the screen. Both server calls show a progress dialog in onBefore and dismiss it in
 * onAfter.
 */
package com.normezo.education.myself.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.util.DialogUtil;
import com.base.library.util.ItemDivider;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.AreaBean;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.myself.adapter.AreaAdapter;

import java.util.ArrayList;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExUserAccountService;
import mobi.zendetro.exam.api.domain.ExUserSettingInfo;
import mobi.zendetro.exam.api.enums.ExUserSettingColumn;
import mobi.zendetro.exam.api.result.ExLoginResult;
import mobi.zendetro.exam.api.result.ExProvinceResult;

public class ChangeAreaActivity extends BaseActivity {

    /**
     * Shared by reference with areaAdapter, so the in-place changes below appear once
     * notifyDataSetChanged runs.
     */
    private ArrayList<AreaBean> list = new ArrayList<>();
    private AreaAdapter areaAdapter;


    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Name of the chosen area; it is read from the launching intent and replaced after a
     * successful save.
     */
    private String area;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_area_activity);
        ButterKnife.bind(this);
        setTitleName("选择所在地区");
        setRightInit("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls save for every selected item; after any tap only one item is selected, and
                // with nothing selected Save does nothing.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelected()) {
                        save(list.get(i));
                    }
                }

            }
        });

        // Null when the caller passes no extra, and then no province starts selected.
        area = getIntent().getStringExtra("area");


        areaAdapter = new AreaAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(areaAdapter);
        recyclerView.addItemDecoration(new ItemDivider(this, 0, 1, ContextCompat.getColor(ChangeAreaActivity.this, R.color.background_gray)));

        areaAdapter.setOnClickItem(new AreaAdapter.onClickItem() {
            @Override
            public void onClick(int position) {
                // Clears every other flag so the selection stays single; tapping position 2 of 5
                // leaves only index 2 true.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelected(true);
                    } else {
                        list.get(i).setSelected(false);
                    }
                }
                areaAdapter.notifyDataSetChanged();
            }
        });
        getData();
    }

    // 获取区域列表
    private void getData() {
        // Called once from onCreate; each call appends rows, so a second call would duplicate
        // them.
        ExUserAccountService exUserAccountService = SfmServiceHandler.serviceOf(ExUserAccountService.class);
        exUserAccountService.getProvinceList(new SfmResult<ControllerResult<ExProvinceResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(ChangeAreaActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExProvinceResult> result) throws Throwable {
                // Error code 0 means success; any other code is shown as code:message in a toast,
                // and the list stays unchanged.
                if (result.getErrorCode() == 0) {
                    if (result.getResult().getExProvinceInfo() != null) {
                        for (int i = 0; i < result.getResult().getExProvinceInfo().length; i++) {
                            AreaBean areaBean = new AreaBean();
                            areaBean.setName(result.getResult().getExProvinceInfo()[i].getProvinceName());
                            areaBean.setId(result.getResult().getExProvinceInfo()[i].getProvinceId());
                            // Matches the area extra by province name, not by id.
                            if (area != null && area.equals(result.getResult().getExProvinceInfo()[i].getProvinceName())) {
                                areaBean.setSelected(true);
                            } else areaBean.setSelected(false);
                            list.add(areaBean);
                        }
                        areaAdapter.notifyDataSetChanged();
                    }
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorCode() + ":" + result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // String.valueOf turns a null message into the text null instead of passing null
                // to the toast.
                MyApplication.getToastUtil().showMiddleToast(String.valueOf(e.getMessage()));
            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        });


    }

    //保存地区
    private void save(final AreaBean areaBean) {
        ExUserAccountService exUserAccountService = SfmServiceHandler.serviceOf(ExUserAccountService.class);
        ExUserSettingInfo exUserSettingInfo = new ExUserSettingInfo();
        // Sends only the id and name of the chosen bean, under ExUserSettingColumn.area.
        exUserSettingInfo.setSettingId(areaBean.getId());
        exUserSettingInfo.setSettingName(areaBean.getName());

        exUserAccountService.setUserSettings(new SfmResult<ControllerResult<?>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(ChangeAreaActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<?> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    area = areaBean.getName();
                    //保存信息
                    ExLoginResult exLoginResult = MyApplication.getUserBean();
                    ExUserSettingInfo mExUserSettingInfo = new ExUserSettingInfo();
                    mExUserSettingInfo.setSettingId(areaBean.getId());
                    mExUserSettingInfo.setSettingName(areaBean.getName());
                    exLoginResult.setArea(mExUserSettingInfo);
                    MyApplication.saveUSER(exLoginResult, ChangeAreaActivity.this);
                    //返回结果并关闭页面
                    Intent intent = ChangeAreaActivity.this.getIntent();
                    intent.putExtra("area", area);
                    ChangeAreaActivity.this.setResult(1133, intent);
                    ChangeAreaActivity.this.onBackPressed();
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorCode() + ":" + result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        }, ExUserSettingColumn.area, exUserSettingInfo);
    }


}
