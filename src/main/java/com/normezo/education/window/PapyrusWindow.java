/*
 * Wraps a PapyrusView in a full-width, content-height popup that drops down just below an anchor
 * view, and forwards clean, next and back calls to that view. The popup is built on the first
 * ShowDown, and the dismiss and onListen listeners are attached only then, so they must be set
 * before the first show.
 */
package com.normezo.education.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.base.library.util.CodeUtil;
import com.base.library.view.papyrus.PapyrusView;
import com.normezo.education.R;

public class PapyrusWindow {

    private Context mContext;

    private PapyrusView.onListen getOnListen() {
        return onListen;
    }

    public void setOnListen(PapyrusView.onListen onListen) {
        this.onListen = onListen;
    }

    private PapyrusView.onListen onListen;

    private PapyrusView papyrusView;
    private PopupWindow.OnDismissListener OnDismissListener;

    private WDYPopupWindow mPopupWindow;

    private View popupWindow;

    public PapyrusWindow(Context context) {
        this.mContext = context;
    }

    private PopupWindow.OnDismissListener getOnDismissListener() {
        return OnDismissListener;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        OnDismissListener = onDismissListener;
    }

    @SuppressLint("InflateParams")
    private void initPopupWindow() {
        popupWindow = LayoutInflater.from(mContext).inflate(R.layout.papyrus_window, null);
        // Looked up directly rather than through a holder. If the layout has no view with this id,
        // papyrusView stays null and the forwarding methods below fail.
        papyrusView=(PapyrusView) popupWindow.findViewById(R.id.papyrusView);

        mPopupWindow = new WDYPopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(false);  //强制触摸外部不消失
        mPopupWindow.setTouchable(true);//可触摸
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);

        if (getOnDismissListener() != null) {
            mPopupWindow.setOnDismissListener(getOnDismissListener());
        }

        if(getOnListen()!=null){
            papyrusView.setOnListen(getOnListen());
        }



    }

    /**
     * Dismissing a popup that is already showing lets the following showAsDropDown place it again,
     * since that call does nothing on a window that is still showing.
     */
    private void getPopupWindowInstance() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        } else {
            initPopupWindow();
        }
    }

    /**
     * papyrusView is assigned only when the popup is first built, so clean, next and back are
     * meant to be called after the first ShowDown.
     */
    public void clean(){
        papyrusView.clean();
    }

    public void next(){
        papyrusView.next();
    }


    public void back(){
        papyrusView.back();
    }



    /**
     * Does nothing if the popup has never been built. The popup object is kept and reused by the
     * next ShowDown.
     */
    public void backPlay() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }

    }

    public void ShowDown(View view) {
        getPopupWindowInstance();
        mPopupWindow.showAsDropDown(view, 0, CodeUtil.dip2px(mContext, 1));

    }

}
