package com.Velnono.KidsEnglish.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import com.Velnono.KidsEnglish.R;

/**
 * Binds VideoHolder's three fields by view id. Each id must exist in the inflated row as the given
 * widget class.
 */
public class VideoAdapter$VideoHolder$$ViewBinder<T extends VideoAdapter.VideoHolder> implements c_2<T> {
  @Override
  public Unbinder a(final b_2 finder, final T target, Object source) {
    return new VideoHolderUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target it bound. The field assignments all happen in the constructor.
   */
  protected static class VideoHolderUnbinder<T extends VideoAdapter.VideoHolder> implements Unbinder {
    protected T target;

    protected VideoHolderUnbinder(T target, b_2 finder, Object source) {
      this.target = target;

      target.imgVideo = finder.a(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
      target.titleVideo = finder.a(source, R.id.title_video, "field 'titleVideo'", TextView.class);
      target.layoutItemVideo = finder.a(source, R.id.layout_item_video, "field 'layoutItemVideo'", LinearLayout.class);
    }
  }
}
