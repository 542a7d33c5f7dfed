package com.Velnono.KidsEnglish.activities;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import com.Velnono.KidsEnglish.R;
import com.google.android.gms.ads.AdView;

public class DetailsVideoActivity$$ViewBinder<T extends DetailsVideoActivity> implements c_2<T> {
  @Override
  public Unbinder a(b_2 finder, T target, Object source) {
    return new DetailsVideoActivityUnbinder<>(target, finder, source);
  }

  /**
   * Binds the list, the background and the ad view by id. The field and the id both use the
   * spelling backgound.
   */
  protected static class DetailsVideoActivityUnbinder<T extends DetailsVideoActivity> implements Unbinder {
    protected T target;

    protected DetailsVideoActivityUnbinder(T target, b_2 finder, Object source) {
      this.target = target;

      target.recyclerListVideo = finder.a(source, R.id.recycler_list_video, "field 'recyclerListVideo'", RecyclerView.class);
      target.backgound = finder.a(source, R.id.backgound, "field 'backgound'", ImageView.class);
      target.adView = finder.a(source, R.id.adView, "field 'adView'", AdView.class);
    }
  }
}
