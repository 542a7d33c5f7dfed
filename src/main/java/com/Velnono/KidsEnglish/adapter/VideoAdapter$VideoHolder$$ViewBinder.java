/*
 * ButterKnife ViewBinder for VideoAdapter.VideoHolder: bind returns an Unbinder whose constructor
 * fills the holder's image, title and layout fields from the source view, and unbind sets them
 * back to null.
 */
package com.Velnono.KidsEnglish.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.Velnono.KidsEnglish.R;

public class VideoAdapter$VideoHolder$$ViewBinder<T extends VideoAdapter.VideoHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new VideoHolderUnbinder<>(target, finder, source);
  }

  protected static class VideoHolderUnbinder<T extends VideoAdapter.VideoHolder> implements Unbinder {
    protected T target;

    protected VideoHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Required lookups: a missing id or a wrong view type throws, and the quoted text names the
      // field in that error.
      target.imgVideo = finder.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
      target.titleVideo = finder.findRequiredViewAsType(source, R.id.title_video, "field 'titleVideo'", TextView.class);
      target.layoutItemVideo = finder.findRequiredViewAsType(source, R.id.layout_item_video, "field 'layoutItemVideo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // target is cleared last, so calling unbind a second time throws a NullPointerException.
      target.imgVideo = null;
      target.titleVideo = null;
      target.layoutItemVideo = null;
      target = null;
    }
  }
}
