package com.Velnono.KidsEnglish.activities;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import com.Velnono.KidsEnglish.R;
import com.google.android.gms.ads.AdView;

public class DetailsListenActivity$$ViewBinder<T extends DetailsListenActivity> implements c_2<T> {
  @Override
  public Unbinder a(b_2 finder, T target, Object source) {
    return new DetailsListenActivityUnbinder<>(target, finder, source);
  }

  /**
   * Binds the four fields by id. There are no click handlers here; item taps arrive through the
   * adapter's listener.
   */
  protected static class DetailsListenActivityUnbinder<T extends DetailsListenActivity> implements Unbinder {
    protected T target;

    protected DetailsListenActivityUnbinder(T target, b_2 finder, Object source) {
      this.target = target;

      target.recyclerListChar = finder.a(source, R.id.recycler_list_char, "field 'recyclerListChar'", RecyclerView.class);
      target.activityListChar = finder.a(source, R.id.activity_list_char, "field 'activityListChar'", RelativeLayout.class);
      target.bgDetails = finder.a(source, R.id.bg_details, "field 'bgDetails'", ImageView.class);
      target.adView = finder.a(source, R.id.adView, "field 'adView'", AdView.class);
    }
  }
}
