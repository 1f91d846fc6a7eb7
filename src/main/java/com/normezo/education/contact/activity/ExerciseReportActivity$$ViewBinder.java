/*
 * Wires ExerciseReportActivity's layout to its fields and its click handler. bind looks up each
 * view by resource id through the Finder, casts it to the field's declared type and stores it on
 * the target. It then attaches debounced listeners that all forward to the target's single
 * onClick. unbind clears the same fields so the activity stops holding the views. bind needs the
 * layout already set on the target, which is why ExerciseReportActivity.onCreate calls
 * setContentView before ButterKnife.bind.
 */
package com.normezo.education.contact.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

/**
 * Generic over T so the binder also serves subclasses of the activity; it writes the fields
 * directly, which works because they are package-private in the activity and this class sits in
 * the same package.
 */
public class ExerciseReportActivity$$ViewBinder<T extends com.normezo.education.contact.activity.ExerciseReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent from source, so every
    // id listed here must exist in the layout; the string only feeds that error message.
    view = finder.findRequiredView(source, R.id.textView_type, "field 'textViewType'");
    target.textViewType = finder.castView(view, R.id.textView_type, "field 'textViewType'");
    view = finder.findRequiredView(source, R.id.textView_time, "field 'textViewTime'");
    target.textViewTime = finder.castView(view, R.id.textView_time, "field 'textViewTime'");
    view = finder.findRequiredView(source, R.id.textView_correct, "field 'textViewCorrect'");
    target.textViewCorrect = finder.castView(view, R.id.textView_correct, "field 'textViewCorrect'");
    view = finder.findRequiredView(source, R.id.textView_all, "field 'textViewAll'");
    target.textViewAll = finder.castView(view, R.id.textView_all, "field 'textViewAll'");
    view = finder.findRequiredView(source, R.id.textView_accuracy, "field 'textViewAccuracy'");
    target.textViewAccuracy = finder.castView(view, R.id.textView_accuracy, "field 'textViewAccuracy'");
    view = finder.findRequiredView(source, R.id.recyclerView_answer, "field 'recyclerViewAnswer'");
    target.recyclerViewAnswer = finder.castView(view, R.id.recyclerView_answer, "field 'recyclerViewAnswer'");
    view = finder.findRequiredView(source, R.id.recyclerView_point, "field 'recyclerViewPoint'");
    target.recyclerViewPoint = finder.castView(view, R.id.recyclerView_point, "field 'recyclerViewPoint'");
    view = finder.findRequiredView(source, R.id.recyclerView_power, "field 'recyclerViewPower'");
    target.recyclerViewPower = finder.castView(view, R.id.recyclerView_power, "field 'recyclerViewPower'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.more_arrow_imageView, "field 'moreArrowImageView'");
    target.moreArrowImageView = finder.castView(view, R.id.more_arrow_imageView, "field 'moreArrowImageView'");
    // linear_more is bound both to a field and to a listener, and the description names both uses
    // so a missing view reports both.
    view = finder.findRequiredView(source, R.id.linear_more, "field 'linearMore' and method 'onClick'");
    target.linearMore = finder.castView(view, R.id.linear_more, "field 'linearMore'");
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick; the activity's
    // onClick then tells the ids apart with a switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.report_answer_layout, "field 'reportAnswerLayout'");
    target.reportAnswerLayout = finder.castView(view, R.id.report_answer_layout, "field 'reportAnswerLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView_answer_next, "field 'recyclerViewAnswerNext'");
    target.recyclerViewAnswerNext = finder.castView(view, R.id.recyclerView_answer_next, "field 'recyclerViewAnswerNext'");
    view = finder.findRequiredView(source, R.id.power_layout, "field 'powerLayout'");
    target.powerLayout = finder.castView(view, R.id.power_layout, "field 'powerLayout'");
    // textView_error and textView_analysis get listeners but no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.textView_error, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_analysis, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind assigned; the click listeners stay attached to the views
    // themselves.
    target.textViewType = null;
    target.textViewTime = null;
    target.textViewCorrect = null;
    target.textViewAll = null;
    target.textViewAccuracy = null;
    target.recyclerViewAnswer = null;
    target.recyclerViewPoint = null;
    target.recyclerViewPower = null;
    target.scrollView = null;
    target.moreArrowImageView = null;
    target.linearMore = null;
    target.reportAnswerLayout = null;
    target.recyclerViewAnswerNext = null;
    target.powerLayout = null;
  }
}
