/*
 * Binds DetailsVideoActivity to its layout by finding the video list, background image and banner
 * by id and storing them in the activity's fields. unbind nulls those fields and drops the target.
 * No listeners are attached.
 */
package com.Velnono.KidsEnglish.activities;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.Velnono.KidsEnglish.R;
import com.google.android.gms.ads.AdView;

public class DetailsVideoActivity$$ViewBinder<T extends DetailsVideoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new DetailsVideoActivityUnbinder<>(target, finder, source);
  }

  protected static class DetailsVideoActivityUnbinder<T extends DetailsVideoActivity> implements Unbinder {
    protected T target;

    protected DetailsVideoActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id throws during binding rather than leaving a null field.
      target.recyclerListVideo = finder.findRequiredViewAsType(source, R.id.recycler_list_video, "field 'recyclerListVideo'", RecyclerView.class);
      target.backgound = finder.findRequiredViewAsType(source, R.id.backgound, "field 'backgound'", ImageView.class);
      target.adView = finder.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    }

    @Override
    public void unbind() {
      target.recyclerListVideo = null;
      target.backgound = null;
      target.adView = null;
      target = null;
    }
  }
}
