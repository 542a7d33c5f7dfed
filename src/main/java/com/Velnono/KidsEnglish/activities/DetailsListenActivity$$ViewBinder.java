/*
 * Binds DetailsListenActivity to its layout by looking up four required views by id and storing
 * them in the activity's fields. The returned Unbinder keeps the target so that unbind can null
 * those fields again. No click listeners are attached here.
 */
package com.Velnono.KidsEnglish.activities;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.Velnono.KidsEnglish.R;
import com.google.android.gms.ads.AdView;

public class DetailsListenActivity$$ViewBinder<T extends DetailsListenActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new DetailsListenActivityUnbinder<>(target, finder, source);
  }

  protected static class DetailsListenActivityUnbinder<T extends DetailsListenActivity> implements Unbinder {
    protected T target;

    protected DetailsListenActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if its id is absent from the inflated layout, and the quoted field name
      // appears in the message.
      target.recyclerListChar = finder.findRequiredViewAsType(source, R.id.recycler_list_char, "field 'recyclerListChar'", RecyclerView.class);
      target.activityListChar = finder.findRequiredViewAsType(source, R.id.activity_list_char, "field 'activityListChar'", RelativeLayout.class);
      target.bgDetails = finder.findRequiredViewAsType(source, R.id.bg_details, "field 'bgDetails'", ImageView.class);
      target.adView = finder.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    }

    @Override
    public void unbind() {
      // After unbind the activity's view fields are null and the unbinder no longer holds the
      // activity.
      target.recyclerListChar = null;
      target.activityListChar = null;
      target.bgDetails = null;
      target.adView = null;
      target = null;
    }
  }
}
