/*
 * ButterKnife ViewBinder for ListenCharAdapter.CharViewHolder: bind returns an Unbinder whose
 * constructor fills the holder's three view fields from the source view, and unbind clears them
 * again.
 */
package com.Velnono.KidsEnglish.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.Velnono.KidsEnglish.R;

public class ListenCharAdapter$CharViewHolder$$ViewBinder<T extends ListenCharAdapter.CharViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new CharViewHolderUnbinder<>(target, finder, source);
  }

  protected static class CharViewHolderUnbinder<T extends ListenCharAdapter.CharViewHolder> implements Unbinder {
    protected T target;

    protected CharViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a missing id or a view of another type throws, and the quoted
      // field text is used in that error.
      target.imgItemListenChar = finder.findRequiredViewAsType(source, R.id.img_item_listen_char, "field 'imgItemListenChar'", ImageView.class);
      target.titleItemListenChar = finder.findRequiredViewAsType(source, R.id.title_item_listen_char, "field 'titleItemListenChar'", TextView.class);
      target.itemLayout = finder.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // target itself is cleared after the fields, so a second unbind call throws a
      // NullPointerException.
      target.imgItemListenChar = null;
      target.titleItemListenChar = null;
      target.itemLayout = null;
      target = null;
    }
  }
}
