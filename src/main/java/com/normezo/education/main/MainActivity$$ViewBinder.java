/*
 * Attaches MainActivity's views and tab clicks to the activity. It looks up each view by resource
 * id in the given source, casts it to the field's type, and stores it in the matching
 * package-private field of the target. It then gives each of the five tab containers a click
 * listener that forwards to the target's onClick. bind must run after the layout is in place,
 * because findRequiredView throws for any id that is absent. unbind clears the eleven view fields
 * again but leaves the click listeners on the views.
 */
package com.normezo.education.main;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

/** Binds the views and click listeners of {@link MainActivity}. */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted strings such as "field 'viewPager'" name the member in the error raised when an id
   * cannot be found or cast, so a missing view is reported by its field or method name rather than
   * just its numeric id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup; each pair of calls finds the view, then
    // casts and assigns it, so a wrong view type fails on the cast.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.imageView_practice, "field 'imageViewPractice'");
    target.imageViewPractice = finder.castView(view, R.id.imageView_practice, "field 'imageViewPractice'");
    view = finder.findRequiredView(source, R.id.textView_practice, "field 'textViewPractice'");
    target.textViewPractice = finder.castView(view, R.id.textView_practice, "field 'textViewPractice'");
    view = finder.findRequiredView(source, R.id.imageView_myself, "field 'imageViewMyself'");
    target.imageViewMyself = finder.castView(view, R.id.imageView_myself, "field 'imageViewMyself'");
    view = finder.findRequiredView(source, R.id.textView_myself, "field 'textViewMyself'");
    target.textViewMyself = finder.castView(view, R.id.textView_myself, "field 'textViewMyself'");
    view = finder.findRequiredView(source, R.id.imageView_questions, "field 'imageViewQuestions'");
    target.imageViewQuestions = finder.castView(view, R.id.imageView_questions, "field 'imageViewQuestions'");
    view = finder.findRequiredView(source, R.id.textView_questions, "field 'textViewQuestions'");
    target.textViewQuestions = finder.castView(view, R.id.textView_questions, "field 'textViewQuestions'");
    view = finder.findRequiredView(source, R.id.imageView_curriculum, "field 'imageViewCurriculum'");
    target.imageViewCurriculum = finder.castView(view, R.id.imageView_curriculum, "field 'imageViewCurriculum'");
    view = finder.findRequiredView(source, R.id.textView_curriculum, "field 'textViewCurriculum'");
    target.textViewCurriculum = finder.castView(view, R.id.textView_curriculum, "field 'textViewCurriculum'");
    view = finder.findRequiredView(source, R.id.imageView_community, "field 'imageViewCommunity'");
    target.imageViewCommunity = finder.castView(view, R.id.imageView_community, "field 'imageViewCommunity'");
    view = finder.findRequiredView(source, R.id.textView_community, "field 'textViewCommunity'");
    target.textViewCommunity = finder.castView(view, R.id.textView_community, "field 'textViewCommunity'");
    // The five linear containers are not stored in fields; they are looked up only to receive
    // listeners. The icon and label inside each container are what onClick restyles.
    view = finder.findRequiredView(source, R.id.linear_practice, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being handled, so a quick double tap runs the activity's onClick only once.
        @Override public void doClick(
          View p0
        ) {
          // p0 is the clicked container, and MainActivity.onClick chooses the tab by switching on
          // its id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linear_myself, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linear_questions, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linear_curriculum, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linear_community, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the bound fields are set to null; the listeners added in bind stay attached. Code that
   * touches the tab icons after unbind would find null fields.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.imageViewPractice = null;
    target.textViewPractice = null;
    target.imageViewMyself = null;
    target.textViewMyself = null;
    target.imageViewQuestions = null;
    target.textViewQuestions = null;
    target.imageViewCurriculum = null;
    target.textViewCurriculum = null;
    target.imageViewCommunity = null;
    target.textViewCommunity = null;
  }
}
