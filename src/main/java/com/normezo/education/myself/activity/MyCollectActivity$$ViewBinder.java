/*
 * Binds MyCollectActivity's six count TextViews and six category layouts to views found in the
 * given source. bind looks up each required view by id, casts it and stores it in the target's
 * field, then gives each of the six layouts a debouncing listener that forwards the tap to
 * target.onClick, which tells the categories apart by view id. unbind only nulls the six TextView
 * fields and leaves the click listeners on their views. bind has to run after the activity's
 * layout has been inflated, because every lookup is required.
 */
package com.normezo.education.myself.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

/**
 * The bound type T may be MyCollectActivity or any subclass of it, so subclasses reuse the same
 * bindings.
 */
public class MyCollectActivity$$ViewBinder<T extends MyCollectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if an id is missing from the source, and its description string names
   * the field or method that needed that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_collect_test_textView, "field 'myCollectTestTextView'");
    target.myCollectTestTextView = finder.castView(view, R.id.my_collect_test_textView, "field 'myCollectTestTextView'");
    view = finder.findRequiredView(source, R.id.my_collect_essay_textView, "field 'myCollectEssayTextView'");
    target.myCollectEssayTextView = finder.castView(view, R.id.my_collect_essay_textView, "field 'myCollectEssayTextView'");
    view = finder.findRequiredView(source, R.id.my_collect_interview_textView, "field 'myCollectInterviewTextView'");
    target.myCollectInterviewTextView = finder.castView(view, R.id.my_collect_interview_textView, "field 'myCollectInterviewTextView'");
    view = finder.findRequiredView(source, R.id.my_collect_course_textView, "field 'myCollectCourseTextView'");
    target.myCollectCourseTextView = finder.castView(view, R.id.my_collect_course_textView, "field 'myCollectCourseTextView'");
    view = finder.findRequiredView(source, R.id.my_collect_data_textView, "field 'myCollectDataTextView'");
    target.myCollectDataTextView = finder.castView(view, R.id.my_collect_data_textView, "field 'myCollectDataTextView'");
    view = finder.findRequiredView(source, R.id.my_collect_invitation_textView, "field 'myCollectInvitationTextView'");
    target.myCollectInvitationTextView = finder.castView(view, R.id.my_collect_invitation_textView, "field 'myCollectInvitationTextView'");
    // The layouts are never stored in fields, and all six share one handler that switches on view
    // id.
    view = finder.findRequiredView(source, R.id.my_collect_test_layout, "method 'onClick'");
    // ButterKnife's debouncing listener drops further clicks on debounced views until its reset
    // runs on the main thread, so a double tap opens only one list screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_collect_essay_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_collect_interview_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_collect_course_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_collect_data_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_collect_invitation_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing the fields lets the activity drop its view references, but the listeners are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.myCollectTestTextView = null;
    target.myCollectEssayTextView = null;
    target.myCollectInterviewTextView = null;
    target.myCollectCourseTextView = null;
    target.myCollectDataTextView = null;
    target.myCollectInvitationTextView = null;
  }
}
