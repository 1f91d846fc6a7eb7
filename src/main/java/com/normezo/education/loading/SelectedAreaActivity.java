/*
 * Lists provinces fetched from the server and saves the one the user taps as the first selected
 * area before moving to the main screen. The RecyclerView adapter shares the list field, so
 * getData fills the list by appending and then tells the adapter to redraw. A tap marks only that
 * row selected, saves it through MyApplication.FirstSelectedArea, and replaces this screen with
 * MainActivity. As on the guide screen, the back key needs two presses to leave.
 */
package com.normezo.education.loading;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.util.CodeUtil;
import com.base.library.util.DialogUtil;
import com.base.library.util.Exit;
import com.base.library.util.ItemDivider;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.AreaBean;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.main.MainActivity;
import com.normezo.education.myself.adapter.AreaAdapter;

import java.util.ArrayList;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExUserAccountService;
import mobi.zendetro.exam.api.result.ExProvinceResult;

/**
 * 选择地区
 */

public class SelectedAreaActivity extends BaseActivity {


    @Bind(R.id.selected_area_recyclerView)
    RecyclerView selectedAreaRecyclerView;

    private AreaAdapter areaAdapter;
    /**
     * Shared with areaAdapter by reference; it starts empty and gains one entry per province in
     * getData.
     */
    private ArrayList<AreaBean> list = new ArrayList<>();
    /**
     * Keeps the state of the first back press between key events for pressAgainExit.
     */
    Exit exit  = new Exit();




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_area);
        ButterKnife.bind(this);
        setTitleName("选择地区");
        setCanSwipe(false);

        // The adapter receives this same list object, so rows added later show up after
        // notifyDataSetChanged without handing over a new list.
        areaAdapter = new AreaAdapter(this, list);

        selectedAreaRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectedAreaRecyclerView.setAdapter(areaAdapter);
        selectedAreaRecyclerView.addItemDecoration(new ItemDivider(this, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(this, R.color.background_gray)));

        areaAdapter.setOnClickItem(new AreaAdapter.onClickItem() {
            @Override
            public void onClick(int position) {
                // Clearing every other row keeps exactly one entry selected; for example, tapping
                // position 2 in a list of 5 leaves only index 2 true.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelected(true);
                    } else {
                        list.get(i).setSelected(false);
                    }
                }
                areaAdapter.notifyDataSetChanged();
                // The chosen area is saved before this screen finishes, so it is already stored
                // when MainActivity starts.
                MyApplication.FirstSelectedArea(SelectedAreaActivity.this, list.get(position));

                Intent intent1 = new Intent(SelectedAreaActivity.this, MainActivity.class);
                startActivity(intent1);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            }
        });

        // Called after the adapter and the click handler are set up, so rows that arrive from the
        // server are shown and can be tapped.
        getData();
    }

    private void getData() {
        ExUserAccountService exUserAccountService = SfmServiceHandler.serviceOf(ExUserAccountService.class);
        exUserAccountService.getProvinceList(new SfmResult<ControllerResult<ExProvinceResult>>() {
            @Override
            public boolean onBefore() {
                // The loading dialog opened here is dismissed in onAfter.
                DialogUtil.show(SelectedAreaActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExProvinceResult> result) throws Throwable {
                // An error code of 0 means success, and a null province array then leaves the list
                // empty. Any other code shows "code:message"; for example, code 3 with message
                // "busy" shows "3:busy".
                if (result.getErrorCode() == 0) {
                    if(result.getResult().getExProvinceInfo() != null) {
                        for (int i = 0; i < result.getResult().getExProvinceInfo().length; i ++) {
                            AreaBean areaBean = new AreaBean();
                            areaBean.setName(result.getResult().getExProvinceInfo()[i].getProvinceName());
                            areaBean.setId(result.getResult().getExProvinceInfo()[i].getProvinceId());
                            // Each new row starts unselected, so no area is marked until the user
                            // taps one.
                            areaBean.setSelected(false);
                            list.add(areaBean);
                        }
                        areaAdapter.notifyDataSetChanged();
                    }
                }else{
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorCode() + ":" +result.getErrorMessage());
                }
            }

            // A failure is shown to the user; the dialog is closed in onAfter.
            @Override
            public void onError(Throwable t) {
                // String.valueOf turns a null message into the text "null" instead of failing.
                MyApplication.getToastUtil().showMiddleToast(String.valueOf(t.getMessage()));
            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        });
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            pressAgainExit();
            consumed = true;
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    private void pressAgainExit() {
        if (exit.isExit()) {
            onBackPressed();
        } else {
            CodeUtil.showToastShort(this, "连按两次退出程序");
            exit.doExitInOneSecond();
        }
    }
}
