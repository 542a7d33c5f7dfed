package com.Velnono.KidsEnglish.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import com.Velnono.KidsEnglish.R;

/**
 * Binds CharViewHolder's three fields by view id. Each id must exist in the inflated row as the
 * given widget class.
 */
public class ListenCharAdapter$CharViewHolder$$ViewBinder<T extends ListenCharAdapter.CharViewHolder> implements c_2<T> {
  @Override
  public Unbinder a(final b_2 finder, final T target, Object source) {
    return new CharViewHolderUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target it bound. The field assignments all happen in the constructor.
   */
  protected static class CharViewHolderUnbinder<T extends ListenCharAdapter.CharViewHolder> implements Unbinder {
    protected T target;

    protected CharViewHolderUnbinder(T target, b_2 finder, Object source) {
      this.target = target;

      target.imgItemListenChar = finder.a(source, R.id.img_item_listen_char, "field 'imgItemListenChar'", ImageView.class);
      target.titleItemListenChar = finder.a(source, R.id.title_item_listen_char, "field 'titleItemListenChar'", TextView.class);
      target.itemLayout = finder.a(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    }
  }
}
