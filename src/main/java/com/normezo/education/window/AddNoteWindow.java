/*
 * A full-screen popup for writing a note about one exercise question, saving it through
 * ExSubjectService.saveNotes and passing the saved text to an optional listener. Show builds the
 * popup on first use (later calls dismiss the existing one), restores the last text, asks for the
 * soft keyboard after a delay and shows the popup at the top. Each edit is mirrored into saveWord
 * and a length counter. The save button runs save, which rejects empty text, shows a progress
 * dialog and, on error code 0, notifies the listener and closes the popup. Any dismissal hides the
 * keyboard and then forwards to the caller's dismiss listener.
 */
package com.normezo.education.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.application.BaseApplication;
import com.base.library.util.CodeUtil;
import com.base.library.util.DialogUtil;
import com.base.library.util.InputManager;
import com.base.library.view.editText.WdyEditText;
import com.normezo.education.R;
import com.normezo.education.client.SfmServiceHandler;

import java.util.Timer;
import java.util.TimerTask;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExSubjectService;
import mobi.zendetro.exam.api.result.NullResult;

public class AddNoteWindow {


    /**
     * This getter is called at dismiss time, so a listener set after Show still takes effect.
     */
    public PopupWindow.OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Optional; when null, dismissal only hides the keyboard.
     */
    private PopupWindow.OnDismissListener onDismissListener;

    private Context mContext;
    private PopupWindow mPopupWindow;
    private View popupWindow;
    private ViewHolder viewHolder;

    private String exerciseQuestionId;
    /**
     * Holds the editor's latest text and survives dismissal, because the same popup is reused.
     * Show puts this text back into the editor.
     */
    private String saveWord;

    /**
     * Optional; when null, a successful save only shows a toast and closes the popup.
     */
    private saveListener saveListener;


    /**
     * No views are created here; the popup is built on the first Show.
     */
    public AddNoteWindow(Context context, String exerciseQuestionIdStr) {
        setExerciseQuestionId(exerciseQuestionIdStr);
        this.mContext = context;
    }


    public saveListener getSaveListener() {
        return saveListener;
    }

    public void setSaveListener(saveListener saveListener) {
        this.saveListener = saveListener;
    }


    /**
     * Holds the popup's views, filled by ButterKnife from the inflated layout.
     */
    static class ViewHolder {
        @Bind(R.id.imageView_back)
        ImageView imageViewBack;
        @Bind(R.id.linear_back)
        LinearLayout linearBack;
        @Bind(R.id.add_note_save_textView)
        TextView addNoteSaveTextView;
        @Bind(R.id.relative_title)
        RelativeLayout relativeTitle;
        @Bind(R.id.add_note_editView)
        WdyEditText addNoteEditView;
        @Bind(R.id.add_note_max_textView)
        TextView addNoteMaxTextView;

        ViewHolder(View popupWindow) {
            ButterKnife.bind(this, popupWindow);
        }

    }

    public String getExerciseQuestionId() {
        return exerciseQuestionId;
    }

    public void setExerciseQuestionId(String exerciseQuestionId) {
        this.exerciseQuestionId = exerciseQuestionId;
    }

    public String getSaveWord() {
        return saveWord;
    }

    public void setSaveWord(String saveWord) {
        this.saveWord = saveWord;
    }


    @SuppressLint("InflateParams")
    private void initPopupWindow() {
        popupWindow = LayoutInflater.from(mContext).inflate(R.layout.window_add_note, null);
        viewHolder = new ViewHolder(popupWindow);
        // The popup fills the screen in both directions.
        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // A focusable popup lets the editor inside it take keyboard input.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The keyboard is hidden on every dismissal, whether from the back area, a
                // successful save or the system, before the caller's listener runs.
                InputManager.getInstances(mContext).hideSoftInput(viewHolder.addNoteEditView);
                if (getOnDismissListener() != null) {
                    getOnDismissListener().onDismiss();
                }
            }
        });

        viewHolder.linearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backPlay();
            }
        });
        viewHolder.addNoteEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against 100, for example 12 characters
                // gives "12/100". Nothing here stops the text from going past 100.
                setSaveWord(viewHolder.addNoteEditView.getText().toString());
                viewHolder.addNoteMaxTextView.setText(viewHolder.addNoteEditView.getText().toString().length() + "/100");

            }
        });

        viewHolder.addNoteSaveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // Gives the editor focus when the popup is built, so the delayed keyboard request has a
        // focused target.
        viewHolder.addNoteEditView.setFocusable(true);
        viewHolder.addNoteEditView.setFocusableInTouchMode(true);
        viewHolder.addNoteEditView.requestFocus();
    }


    private void save() {
        ExSubjectService exSubjectService = SfmServiceHandler.serviceOf(ExSubjectService.class);
        // The question id and the editor text are read at the moment of this call.
        exSubjectService.saveNotes(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                // Empty text shows a toast and returns false without the dialog; otherwise the
                // progress dialog is shown, and onAfter is what closes it.
                if (!TextUtils.isEmpty(viewHolder.addNoteEditView.getText().toString())) {
                    DialogUtil.show(mContext);
                    return true;
                } else {
                    BaseApplication.getToastUtil().showMiddleToast("笔记不能为空");
                    return false;

                }
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                // Only error code 0 counts as success; any other code is shown as "code:message"
                // and the popup stays open.
                if (result.getErrorCode() == 0) {
                    BaseApplication.getToastUtil().showMiddleToast("保存成功");

                    if (getSaveListener() != null) {
                        // saveWord mirrors the editor, so the listener gets the text that was
                        // sent.
                        getSaveListener().save(getSaveWord());
                    }

                    backPlay();
                } else {
                    BaseApplication.getToastUtil().showMiddleToast(result.getErrorCode() + ":" + result.getErrorMessage());
                }
            }


            @Override
            public void onError(Throwable t) {
                BaseApplication.getToastUtil().showMiddleToast("Error");

            }

            @Override
            public void onAfter() {
                // Closes the progress dialog opened in onBefore.
                DialogUtil.dismiss();
            }
        }, getExerciseQuestionId(), viewHolder.addNoteEditView.getText().toString());
    }

    /**
     * The first call inflates and wires the popup. Later calls dismiss the existing one so that
     * showAtLocation can show it again, and the dismissal runs the dismiss listener.
     */
    private void getPopupWindowInstance() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();

        } else {
            initPopupWindow();
        }


    }

    /**
     * Assumes the popup already exists, which holds because the back area and the save button are
     * only reachable after Show built it.
     */
    private void backPlay() {
        mPopupWindow.dismiss();

    }

    @SuppressLint("SetTextI18n")
    public void Show(View parent) {
        getPopupWindowInstance();
        // The text is restored only when not empty, and setSelection puts the cursor after the
        // last character.
        if (!CodeUtil.isEmpty(getSaveWord())) {
            viewHolder.addNoteEditView.setText("" + getSaveWord());
            viewHolder.addNoteEditView.setSelection(getSaveWord().length());
        }
        // The keyboard request is queued before the popup is shown and fires 300 ms later, once
        // the popup is on screen.
        showSoftInput(viewHolder.addNoteEditView);
        // 对window的位置进行设置
        // 对位置参数进行设置
        mPopupWindow.showAtLocation(parent, Gravity.TOP, 0, 0);


    }

    private void showSoftInput(final EditText editText) {
        // A new Timer per call runs the request on its own background thread after the delay.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 300);
    }


    /**
     * Called with the saved text after a save that returned error code 0.
     */
    public interface saveListener {
        void save(String str);
    }

}
