/*
 * Shows loading and confirmation dialogs through one static slot. create dismisses the current
 * dialog before building a new one, so opening any dialog closes the previous one, and dismiss
 * closes and forgets it. Button listeners are attached exactly as given; apart from the delete
 * dialog's cancel button, nothing here closes a dialog on click, so the caller's listeners must
 * call dismiss.
 */
package com.base.library.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.base.library.R;

/**
 * 对话框工具：同一时间只保留一个当前对话框，dismiss() 关闭它
 */
public class DialogUtil {

    /**
     * The single current dialog, or null; it keeps the Context it was built with until dismissed.
     */
    private static Dialog dialog;

    /**
     * 加载中对话框
     */
    public static void show(Context context) {
        Dialog loading = create(context, R.layout.base_dialog_loading, true);
        // The back key can still cancel the loading dialog, but a touch outside cannot.
        loading.setCanceledOnTouchOutside(false);
        loading.show();
    }

    /**
     * 无标题的两个按钮对话框
     */
    public static void showNoTitleSave(Context context, String message, String leftText, String rightText,
                                       View.OnClickListener left, View.OnClickListener right) {
        Dialog save = create(context, R.layout.base_dialog_confirm, true);
        setText(save, R.id.base_dialog_message, message);
        setButton(save, R.id.base_dialog_left, leftText, left);
        setButton(save, R.id.base_dialog_right, rightText, right);
        save.show();
    }

    /**
     * 无标题的单个按钮对话框，hint 为空时不显示
     */
    public static void showNoTitleSingeButton(Context context, boolean cancelable, String message, String hint,
                                              String buttonText, View.OnClickListener listener) {
        Dialog single = create(context, R.layout.base_dialog_confirm, cancelable);
        setText(single, R.id.base_dialog_message, message);
        setText(single, R.id.base_dialog_hint, hint);
        // Hiding the left button leaves only the right one.
        single.findViewById(R.id.base_dialog_left).setVisibility(View.GONE);
        setButton(single, R.id.base_dialog_right, buttonText, listener);
        single.show();
    }

    /**
     * 删除确认对话框，取消只关闭
     */
    public static void showDeleteDialog(Context context, String message, View.OnClickListener confirm) {
        Dialog delete = create(context, R.layout.base_dialog_confirm, true);
        setText(delete, R.id.base_dialog_message, message);
        setButton(delete, R.id.base_dialog_left, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the static dismiss, so it closes whichever dialog is current at the time
                // of the click.
                dismiss();
            }
        });
        setButton(delete, R.id.base_dialog_right, "删除", confirm);
        delete.show();
    }

    /**
     * 关闭当前对话框，可重复调用
     */
    public static void dismiss() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                // 所在 Activity 已销毁
            }
            // Cleared even if dismiss threw, so the slot is always free afterwards.
            dialog = null;
        }
    }

    private static Dialog create(Context context, int layout, boolean cancelable) {
        // Closing the previous dialog first keeps at most one dialog tracked.
        dismiss();
        dialog = new Dialog(context, R.style.base_dialog);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    private static void setText(Dialog dialog, int id, String text) {
        TextView textView = (TextView) dialog.findViewById(id);
        textView.setText(text);
        // Null or empty text hides the view; a null message leaves only the buttons visible.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private static void setButton(Dialog dialog, int id, String text, View.OnClickListener listener) {
        TextView button = (TextView) dialog.findViewById(id);
        button.setText(text);
        // A null listener leaves the button with no click action.
        button.setOnClickListener(listener);
    }
}
