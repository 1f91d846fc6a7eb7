/*
 * Binds the eight view fields of the mock-exam activity to views in its inflated layout, and later
 * clears them. bind finds each required view by its resource id through the Finder and casts it to
 * the field's declared type. unbind sets the same fields back to null. bind has to run after the
 * layout is set and before any of these fields is read.
 */
package com.normezo.education.contact.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

/**
 * The type parameter lets the same binder fill a MockExaminationActivity or any subclass of it,
 * because the fields are assigned through the target.
 */
public class MockExaminationActivity$$ViewBinder<T extends MockExaminationActivity> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field description is what ButterKnife puts in its error when a required id is
        // missing from the layout or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_sign_up_num, "field 'tvSignUpNum'");
        target.tvSignUpNum = (TextView) finder.castView(view, R.id.tv_sign_up_num, "field 'tvSignUpNum'");
        view = finder.findRequiredView(source, R.id.tv_exam_notify, "field 'tvExamNotify'");
        target.tvExamNotify = (TextView) finder.castView(view, R.id.tv_exam_notify, "field 'tvExamNotify'");
        view = finder.findRequiredView(source, R.id.btn_deal, "field 'btnDeal'");
        target.btnDeal = (Button) finder.castView(view, R.id.btn_deal, "field 'btnDeal'");
        view = finder.findRequiredView(source, R.id.hint_textView, "field 'hintTextView'");
        target.hintTextView = (TextView) finder.castView(view, R.id.hint_textView, "field 'hintTextView'");
        view = finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
        target.layoutContent = (LinearLayout) finder.castView(view, R.id.layout_content, "field 'layoutContent'");
        // The view with id swipeBackLayout is cast to SwipeRefreshLayout, so the layout must
        // declare that id on a SwipeRefreshLayout.
        view = finder.findRequiredView(source, R.id.swipeBackLayout, "field 'swipeBackLayout'");
        target.swipeBackLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeBackLayout, "field 'swipeBackLayout'");
    }

    @Override 
    public void unbind(T target) {
        // After these assignments the activity's swipeBackLayout null checks are what keep late
        // network callbacks from touching cleared fields.
        target.tvTitle = null;
        target.tvTime = null;
        target.tvSignUpNum = null;
        target.tvExamNotify = null;
        target.btnDeal = null;
        target.hintTextView = null;
        target.layoutContent = null;
        target.swipeBackLayout = null;
    }
}
