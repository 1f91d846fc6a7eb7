/*
 * Binds the six views of AddNoteWindow.ViewHolder by resource id and clears them again on unbind,
 * using ButterKnife's finder. For each field, bind looks the view up with findRequiredView, which
 * fails with the quoted field description when the id is absent. It then casts the view to the
 * field's declared type with castView. The ViewHolder constructor's ButterKnife.bind call triggers
 * this binder against the inflated popup layout.
 */
package com.normezo.education.window;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.base.library.view.editText.WdyEditText;
import com.normezo.education.R;

public class AddNoteWindow$ViewHolder$$ViewBinder<T extends AddNoteWindow.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing any of these ids stops binding with an error
    // naming that field.
    view = finder.findRequiredView(source, R.id.imageView_back, "field 'imageViewBack'");
    target.imageViewBack = finder.castView(view, R.id.imageView_back, "field 'imageViewBack'");
    view = finder.findRequiredView(source, R.id.linear_back, "field 'linearBack'");
    target.linearBack = finder.castView(view, R.id.linear_back, "field 'linearBack'");
    view = finder.findRequiredView(source, R.id.add_note_save_textView, "field 'addNoteSaveTextView'");
    target.addNoteSaveTextView = finder.castView(view, R.id.add_note_save_textView, "field 'addNoteSaveTextView'");
    view = finder.findRequiredView(source, R.id.relative_title, "field 'relativeTitle'");
    target.relativeTitle = finder.castView(view, R.id.relative_title, "field 'relativeTitle'");
    view = finder.findRequiredView(source, R.id.add_note_editView, "field 'addNoteEditView'");
    target.addNoteEditView = finder.castView(view, R.id.add_note_editView, "field 'addNoteEditView'");
    view = finder.findRequiredView(source, R.id.add_note_max_textView, "field 'addNoteMaxTextView'");
    target.addNoteMaxTextView = finder.castView(view, R.id.add_note_max_textView, "field 'addNoteMaxTextView'");
  }

  /**
   * Nulling every field drops the holder's references to the views.
   */
  @Override
  public void unbind(T target) {
    target.imageViewBack = null;
    target.linearBack = null;
    target.addNoteSaveTextView = null;
    target.relativeTitle = null;
    target.addNoteEditView = null;
    target.addNoteMaxTextView = null;
  }
}
