/*
 * Connects the four view fields of ExerciseAdapter.ViewHolder to the views of one exercise row,
 * and later clears them. bind looks up each id under source through the finder and casts the view
 * to the field's type. unbind sets the same fields back to null, so a holder must be bound again
 * before its fields are read.
 */
package com.normezo.education.myself.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class ExerciseAdapter$ViewHolder$$ViewBinder<T extends ExerciseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each id goes through findRequiredView, so a row layout missing any of these ids fails
        // during bind with a message naming the field.
        view = finder.findRequiredView(source, R.id.adapter_exercise_title_textView, "field 'adapterExerciseTitleTextView'");
        target.adapterExerciseTitleTextView = finder.castView(view, R.id.adapter_exercise_title_textView, "field 'adapterExerciseTitleTextView'");
        view = finder.findRequiredView(source, R.id.adapter_exercise_content_textView, "field 'adapterExerciseContentTextView'");
        target.adapterExerciseContentTextView = finder.castView(view, R.id.adapter_exercise_content_textView, "field 'adapterExerciseContentTextView'");
        view = finder.findRequiredView(source, R.id.adapter_exercise_imageView, "field 'adapterExerciseImageView'");
        target.adapterExerciseImageView = finder.castView(view, R.id.adapter_exercise_imageView, "field 'adapterExerciseImageView'");
        view = finder.findRequiredView(source, R.id.adapter_exercise_layout, "field 'adapterExerciseLayout'");
        target.adapterExerciseLayout = finder.castView(view, R.id.adapter_exercise_layout, "field 'adapterExerciseLayout'");
    }

    @Override
    public void unbind(T target) {
        target.adapterExerciseTitleTextView = null;
        target.adapterExerciseContentTextView = null;
        target.adapterExerciseImageView = null;
        target.adapterExerciseLayout = null;
    }
}
