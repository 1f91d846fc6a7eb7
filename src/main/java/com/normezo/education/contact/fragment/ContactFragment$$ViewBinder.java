/*
 * Connects the fields of a ContactFragment to views in its inflated layout and routes taps on the
 * fragment's row layouts to its click handler. bind looks up each view by resource ID through the
 * Finder, casts it to the field's type and assigns it on the target. For the relative_message,
 * relative_user, relative_statistical, relative_lightning, relative_practice, relative_competition
 * and relative_megagame rows, it also installs a debounced click listener that forwards to
 * target.NoDoubleClickListener. unbind sets each field that bind assigned back to null.
 * ContactFragment calls bind from onCreateView and unbind from onDestroyView, so the fields are
 * only usable between those two calls.
 */
package com.normezo.education.contact.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.normezo.education.R;

/**
 * T is bounded by ContactFragment so this class can assign the fragment's package-private view
 * fields directly, without reflection.
 */
public class ContactFragment$$ViewBinder<T extends ContactFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for every lookup; each view is looked up first and then
    // cast, so a type mismatch is reported separately from a missing ID.
    View view;
    view = finder.findRequiredView(source, R.id.imageView_message, "field 'imageViewMessage'");
    // castView checks the view against the field's declared type (here ImageView), so a layout
    // element of the wrong class fails at bind time rather than later when the field is used.
    target.imageViewMessage = finder.castView(view, R.id.imageView_message, "field 'imageViewMessage'");
    view = finder.findRequiredView(source, R.id.imageView_circular, "field 'imageViewCircular'");
    target.imageViewCircular = finder.castView(view, R.id.imageView_circular, "field 'imageViewCircular'");
    view = finder.findRequiredView(source, R.id.advertisement_imageView, "field 'advertisementImageView'");
    // advertisementImageView is declared as AdvertisementView, so the layout element must be that
    // custom view class for this cast to succeed.
    target.advertisementImageView = finder.castView(view, R.id.advertisement_imageView, "field 'advertisementImageView'");
    view = finder.findRequiredView(source, R.id.imageView_logo, "field 'imageViewLogo'");
    target.imageViewLogo = finder.castView(view, R.id.imageView_logo, "field 'imageViewLogo'");
    view = finder.findRequiredView(source, R.id.textView_name, "field 'textViewName'");
    target.textViewName = finder.castView(view, R.id.textView_name, "field 'textViewName'");
    view = finder.findRequiredView(source, R.id.textView_sign, "field 'textViewSign'");
    target.textViewSign = finder.castView(view, R.id.textView_sign, "field 'textViewSign'");
    view = finder.findRequiredView(source, R.id.imageView_user_arrow, "field 'imageViewUserArrow'");
    target.imageViewUserArrow = finder.castView(view, R.id.imageView_user_arrow, "field 'imageViewUserArrow'");
    view = finder.findRequiredView(source, R.id.textView_answer, "field 'textViewAnswer'");
    target.textViewAnswer = finder.castView(view, R.id.textView_answer, "field 'textViewAnswer'");
    view = finder.findRequiredView(source, R.id.textView_accuracy, "field 'textViewAccuracy'");
    target.textViewAccuracy = finder.castView(view, R.id.textView_accuracy, "field 'textViewAccuracy'");
    view = finder.findRequiredView(source, R.id.textView_ranking, "field 'textViewRanking'");
    target.textViewRanking = finder.castView(view, R.id.textView_ranking, "field 'textViewRanking'");
    view = finder.findRequiredView(source, R.id.textView_forecast, "field 'textViewForecast'");
    target.textViewForecast = finder.castView(view, R.id.textView_forecast, "field 'textViewForecast'");
    view = finder.findRequiredView(source, R.id.imageView_statistical, "field 'imageViewStatistical'");
    target.imageViewStatistical = finder.castView(view, R.id.imageView_statistical, "field 'imageViewStatistical'");
    view = finder.findRequiredView(source, R.id.imageView_lightning, "field 'imageViewLightning'");
    target.imageViewLightning = finder.castView(view, R.id.imageView_lightning, "field 'imageViewLightning'");
    view = finder.findRequiredView(source, R.id.imageView_lightning_arrow, "field 'imageViewLightningArrow'");
    target.imageViewLightningArrow = finder.castView(view, R.id.imageView_lightning_arrow, "field 'imageViewLightningArrow'");
    view = finder.findRequiredView(source, R.id.recyclerView_lightning, "field 'recyclerViewLightning'");
    // The two RecyclerView fields bound here and below are the lists that the fragment later
    // animates and fills with adapters.
    target.recyclerViewLightning = finder.castView(view, R.id.recyclerView_lightning, "field 'recyclerViewLightning'");
    view = finder.findRequiredView(source, R.id.imageView_practice, "field 'imageViewPractice'");
    target.imageViewPractice = finder.castView(view, R.id.imageView_practice, "field 'imageViewPractice'");
    view = finder.findRequiredView(source, R.id.imageView_practice_arrow, "field 'imageViewPracticeArrow'");
    target.imageViewPracticeArrow = finder.castView(view, R.id.imageView_practice_arrow, "field 'imageViewPracticeArrow'");
    view = finder.findRequiredView(source, R.id.recyclerView_practice, "field 'recyclerViewPractice'");
    target.recyclerViewPractice = finder.castView(view, R.id.recyclerView_practice, "field 'recyclerViewPractice'");
    view = finder.findRequiredView(source, R.id.imageView_competition, "field 'imageViewCompetition'");
    target.imageViewCompetition = finder.castView(view, R.id.imageView_competition, "field 'imageViewCompetition'");
    view = finder.findRequiredView(source, R.id.imageView_competition_arrow, "field 'imageViewCompetitionArrow'");
    target.imageViewCompetitionArrow = finder.castView(view, R.id.imageView_competition_arrow, "field 'imageViewCompetitionArrow'");
    view = finder.findRequiredView(source, R.id.imageView_megagame, "field 'imageViewMegagame'");
    target.imageViewMegagame = finder.castView(view, R.id.imageView_megagame, "field 'imageViewMegagame'");
    view = finder.findRequiredView(source, R.id.imageView_megagame_arrow, "field 'imageViewMegagameArrow'");
    target.imageViewMegagameArrow = finder.castView(view, R.id.imageView_megagame_arrow, "field 'imageViewMegagameArrow'");
    // The description mentions both the field and the click method, because this view is stored in
    // relativeMessage and also receives the listener.
    view = finder.findRequiredView(source, R.id.relative_message, "field 'relativeMessage' and method 'NoDoubleClickListener'");
    target.relativeMessage = finder.castView(view, R.id.relative_message, "field 'relativeMessage'");
    // The listener is attached to the view just found, not to the field. DebouncingOnClickListener
    // suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // All row listeners call the same fragment method, which tells the rows apart by
          // view.getId().
          target.NoDoubleClickListener(view);
        }
      });
    view = finder.findRequiredView(source, R.id.relative_user, "field 'relativeUser' and method 'NoDoubleClickListener'");
    target.relativeUser = finder.castView(view, R.id.relative_user, "field 'relativeUser'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.NoDoubleClickListener(view);
        }
      });
    view = finder.findRequiredView(source, R.id.relative_statistical, "field 'relativeStatistical' and method 'NoDoubleClickListener'");
    target.relativeStatistical = finder.castView(view, R.id.relative_statistical, "field 'relativeStatistical'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.NoDoubleClickListener(view);
        }
      });
    view = finder.findRequiredView(source, R.id.relative_lightning, "field 'relativeLightning' and method 'NoDoubleClickListener'");
    target.relativeLightning = finder.castView(view, R.id.relative_lightning, "field 'relativeLightning'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.NoDoubleClickListener(view);
        }
      });
    view = finder.findRequiredView(source, R.id.relative_practice, "field 'relativePractice' and method 'NoDoubleClickListener'");
    target.relativePractice = finder.castView(view, R.id.relative_practice, "field 'relativePractice'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.NoDoubleClickListener(view);
        }
      });
    view = finder.findRequiredView(source, R.id.relative_competition, "field 'relativeCompetition' and method 'NoDoubleClickListener'");
    target.relativeCompetition = finder.castView(view, R.id.relative_competition, "field 'relativeCompetition'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.NoDoubleClickListener(view);
        }
      });
    view = finder.findRequiredView(source, R.id.relative_megagame, "field 'relativeMegagame' and method 'NoDoubleClickListener'");
    target.relativeMegagame = finder.castView(view, R.id.relative_megagame, "field 'relativeMegagame'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.NoDoubleClickListener(view);
        }
      });
    // From here on, the views are only stored in fields; no listeners are attached to them.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.linear_main, "field 'linearMain'");
    target.linearMain = finder.castView(view, R.id.linear_main, "field 'linearMain'");
    view = finder.findRequiredView(source, R.id.relative_login_item, "field 'relativeLoginItem'");
    target.relativeLoginItem = finder.castView(view, R.id.relative_login_item, "field 'relativeLoginItem'");
    view = finder.findRequiredView(source, R.id.swipeBackLayout, "field 'swipeBackLayout'");
    target.swipeBackLayout = finder.castView(view, R.id.swipeBackLayout, "field 'swipeBackLayout'");
    view = finder.findRequiredView(source, R.id.textView_sign_hint, "field 'textViewSignHint'");
    target.textViewSignHint = finder.castView(view, R.id.textView_sign_hint, "field 'textViewSignHint'");
    view = finder.findRequiredView(source, R.id.textView_item_login, "field 'textViewItemLogin'");
    target.textViewItemLogin = finder.castView(view, R.id.textView_item_login, "field 'textViewItemLogin'");
    view = finder.findRequiredView(source, R.id.line_item, "field 'lineItem'");
    // lineItem is declared as plain View, so the found view is assigned without a cast.
    target.lineItem = view;
    view = finder.findRequiredView(source, R.id.textView_item_register, "field 'textViewItemRegister'");
    target.textViewItemRegister = finder.castView(view, R.id.textView_item_register, "field 'textViewItemRegister'");
    view = finder.findRequiredView(source, R.id.imageView_login_arrow, "field 'imageViewLoginArrow'");
    target.imageViewLoginArrow = finder.castView(view, R.id.imageView_login_arrow, "field 'imageViewLoginArrow'");
  }

  /**
   * Nulling the fields drops the fragment's references to a destroyed view hierarchy. Fragment
   * callbacks that test fields such as imageViewCircular, textViewAnswer and swipeBackLayout for
   * null rely on this to skip UI updates that arrive after the view is gone. Click listeners stay
   * on the old views and are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.imageViewMessage = null;
    target.imageViewCircular = null;
    target.advertisementImageView = null;
    target.imageViewLogo = null;
    target.textViewName = null;
    target.textViewSign = null;
    target.imageViewUserArrow = null;
    target.textViewAnswer = null;
    target.textViewAccuracy = null;
    target.textViewRanking = null;
    target.textViewForecast = null;
    target.imageViewStatistical = null;
    target.imageViewLightning = null;
    target.imageViewLightningArrow = null;
    target.recyclerViewLightning = null;
    target.imageViewPractice = null;
    target.imageViewPracticeArrow = null;
    target.recyclerViewPractice = null;
    target.imageViewCompetition = null;
    target.imageViewCompetitionArrow = null;
    target.imageViewMegagame = null;
    target.imageViewMegagameArrow = null;
    target.relativeMessage = null;
    target.relativeUser = null;
    target.relativeStatistical = null;
    target.relativeLightning = null;
    target.relativePractice = null;
    target.relativeCompetition = null;
    target.relativeMegagame = null;
    target.scrollView = null;
    target.linearMain = null;
    target.relativeLoginItem = null;
    target.swipeBackLayout = null;
    target.textViewSignHint = null;
    target.textViewItemLogin = null;
    target.lineItem = null;
    target.textViewItemRegister = null;
    target.imageViewLoginArrow = null;
  }
}
