/*
 * Binds the nine widget fields of ShareDialog.ViewHolder to views found by id in the share window,
 * and clears those fields again. bind fills each field with a find-then-cast pair of calls. unbind
 * sets the same fields to null in the same order, so the holder no longer keeps any reference to
 * the views.
 */
package com.normezo.education.window;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normezo.education.R;

public class ShareDialog$ViewHolder$$ViewBinder<T extends ShareDialog.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls. findRequiredView locates the view under source by its id, and
   * castView converts it to the field's declared type. The quoted field name is the text the
   * finder puts in its error if the lookup or the cast fails. If an id is missing from the layout,
   * ButterKnife's required lookup throws at that field instead of leaving it null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.share_weixin, "field 'shareWeixin'");
    target.shareWeixin = finder.castView(view, R.id.share_weixin, "field 'shareWeixin'");
    view = finder.findRequiredView(source, R.id.share_friend, "field 'shareFriend'");
    target.shareFriend = finder.castView(view, R.id.share_friend, "field 'shareFriend'");
    view = finder.findRequiredView(source, R.id.share_qq, "field 'shareQq'");
    target.shareQq = finder.castView(view, R.id.share_qq, "field 'shareQq'");
    view = finder.findRequiredView(source, R.id.share_qq_space, "field 'shareQqSpace'");
    target.shareQqSpace = finder.castView(view, R.id.share_qq_space, "field 'shareQqSpace'");
    view = finder.findRequiredView(source, R.id.share_sina, "field 'shareSina'");
    target.shareSina = finder.castView(view, R.id.share_sina, "field 'shareSina'");
    view = finder.findRequiredView(source, R.id.collect_star_imageView, "field 'collectStarImageView'");
    target.collectStarImageView = finder.castView(view, R.id.collect_star_imageView, "field 'collectStarImageView'");
    view = finder.findRequiredView(source, R.id.collect_text, "field 'collectText'");
    target.collectText = finder.castView(view, R.id.collect_text, "field 'collectText'");
    view = finder.findRequiredView(source, R.id.collect_layout, "field 'collectLayout'");
    target.collectLayout = finder.castView(view, R.id.collect_layout, "field 'collectLayout'");
    view = finder.findRequiredView(source, R.id.share_dismiss_imageView, "field 'shareDismissImageView'");
    target.shareDismissImageView = finder.castView(view, R.id.share_dismiss_imageView, "field 'shareDismissImageView'");
  }

  /**
   * Sets every field that bind assigns back to null. Any new field added to bind needs a matching
   * line here, or the holder keeps that view after unbinding.
   */
  @Override public void unbind(T target) {
    target.shareWeixin = null;
    target.shareFriend = null;
    target.shareQq = null;
    target.shareQqSpace = null;
    target.shareSina = null;
    target.collectStarImageView = null;
    target.collectText = null;
    target.collectLayout = null;
    target.shareDismissImageView = null;
  }
}
