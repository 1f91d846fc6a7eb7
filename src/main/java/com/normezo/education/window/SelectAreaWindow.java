/*
 * Shows a bottom-anchored popup that lists provinces fetched from the user-account service and
 * reports the tapped province through onSelected. The first Show builds the popup and requests the
 * province list. Later shows dismiss and re-show the same popup, and request again only while the
 * list is still empty. Results are copied into a list shared with the adapter, and a tap hands the
 * matching AreaBean to the listener and closes the popup.
 */
package com.normezo.education.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.AreaBean;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.myself.adapter.AreaAdapter;

import java.util.ArrayList;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExUserAccountService;
import mobi.zendetro.exam.api.result.ExProvinceResult;

/**
 * 封装的选择地区 popupWindow
 */

public class SelectAreaWindow {
    private Context mContext;
    private WDYPopupWindow mPopupWindow;

    private View popupWindow;
    private ViewHolder viewHolder;

    /**
     * Shared with the adapter by reference. getData clears and refills it and then notifies the
     * adapter, and taps index into it by adapter position.
     */
    private ArrayList<AreaBean> list = new ArrayList<>();

    public onSelected getOnSelected() {
        return onSelected;
    }

    public void setOnSelected(onSelected onSelected) {
        this.onSelected = onSelected;
    }

    private onSelected onSelected;

    public SelectAreaWindow(Context context) {
        this.mContext = context;
    }

    @SuppressLint("InflateParams")
    private void initPopupWindow() {
        popupWindow = LayoutInflater.from(mContext).inflate(R.layout.window_select_area, null);
        viewHolder = new ViewHolder(popupWindow);

        mPopupWindow = new WDYPopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);//可触摸
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);

        areaAdapter = new AreaAdapter(mContext, list);
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        viewHolder.recyclerView.setAdapter(areaAdapter);
        // When no onSelected listener is set, a tap does nothing and the popup stays open. When
        // one is set, the listener receives the item before the popup is dismissed.
        areaAdapter.setOnClickItem(new AreaAdapter.onClickItem() {
            @Override
            public void onClick(int position) {
                if (getOnSelected() != null) {
                    getOnSelected().onSelected(list.get(position));
                    mPopupWindow.dismiss();
                }

            }
        });

        // Provinces are requested when the popup is first built, and again on later shows while
        // the list is still empty.
        getData();
    }



    private void getPopupWindowInstance() {
        // Dismissing first lets the following showAtLocation place the popup again, since that
        // call does nothing on a window that is already showing.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            if (list.isEmpty()) {
                getData();
            }
        } else {
            initPopupWindow();
        }
    }

    /**
     * Results replace the contents of list, so repeated calls do not add the province list again.
     */
    private void getData() {
        ExUserAccountService mExUserAccountService = SfmServiceHandler.serviceOf(ExUserAccountService.class);

        mExUserAccountService.getProvinceList(new SfmResult<ControllerResult<ExProvinceResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExProvinceResult> exProvinceResultControllerResult) throws Throwable {
                if (exProvinceResultControllerResult.getErrorCode() == 0) {
                    // A successful reply with no province array leaves the current list and
                    // adapter untouched. Otherwise each province becomes an unselected AreaBean
                    // with its name and id, kept in reply order.
                    if (exProvinceResultControllerResult.getResult().getExProvinceInfo() == null) {
                        return;
                    }

                    list.clear();
                    for (int i = 0; i < exProvinceResultControllerResult.getResult().getExProvinceInfo().length; i++) {
                        AreaBean areaBean = new AreaBean();
                        areaBean.setName(exProvinceResultControllerResult.getResult().getExProvinceInfo()[i].getProvinceName());
                        areaBean.setId(exProvinceResultControllerResult.getResult().getExProvinceInfo()[i].getProvinceId());
                        areaBean.setSelected(false);
                        list.add(areaBean);

                    }
                    areaAdapter.notifyDataSetChanged();
                } else {
                    // On a nonzero error code the code and message are shown joined by a colon,
                    // for example "3:message". The list is left as it was, so the next Show
                    // requests again if it is still empty.
                    MyApplication.getToastUtil().showMiddleToast(exProvinceResultControllerResult.getErrorCode() + ":" + exProvinceResultControllerResult.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed request is only reported as a toast, and the list keeps its previous
                // contents.
                MyApplication.getToastUtil().showMiddleToast(throwable.toString());
            }

            @Override
            public void onAfter() {

            }
        });

    }

    /**
     * Requires a prior Show, since mPopupWindow is set only by initPopupWindow.
     */
    public void backPlay() {
        mPopupWindow.dismiss();

    }

    /**
     * Shown at the bottom of the window that contains view, with no offset; view serves only to
     * find that window.
     */
    public void Show(View view) {
        getPopupWindowInstance();
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }



    private AreaAdapter areaAdapter;

    static class ViewHolder {
        @Bind(R.id.recyclerView)
        RecyclerView recyclerView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public interface onSelected {
        void onSelected(AreaBean areaBean);
    }
}
