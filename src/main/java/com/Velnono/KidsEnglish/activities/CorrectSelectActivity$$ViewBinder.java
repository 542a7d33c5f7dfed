/*
 * Wires CorrectSelectActivity to its layout. Binding looks up five views by id and stores them in
 * the activity's fields, then attaches click listeners to four more views that forward to the
 * activity's onClick(View), onClick() and onClickResult handlers. The Unbinder returned by bind
 * keeps the target and the four clickable views. This lets unbind later detach each listener it
 * set and null out each field it filled. After unbind the activity must not touch those fields.
 */
package com.Velnono.KidsEnglish.activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.Velnono.KidsEnglish.R;
import com.google.android.gms.ads.AdView;

public class CorrectSelectActivity$$ViewBinder<T extends CorrectSelectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new CorrectSelectActivityUnbinder<>(target, finder, source);
  }

  protected static class CorrectSelectActivityUnbinder<T extends CorrectSelectActivity> implements Unbinder {
    protected T target;

    /**
     * Clickable views are kept only so that unbind can remove the listeners attached in the
     * constructor.
     */
    private View viewPreviousToAsk;

    private View viewNextToAsk;

    private View viewLoopAsk;

    private View viewGetResult;

    protected CorrectSelectActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // A missing view id makes a required lookup throw, and the quoted description string names
      // the field or method in that error.
      View view;
      target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
      target.txtcurrentAsk = finder.findRequiredViewAsType(source, R.id.current_ask, "field 'txtcurrentAsk'", TextView.class);
      target.correctAsk = finder.findRequiredViewAsType(source, R.id.correct_ask, "field 'correctAsk'", TextView.class);
      target.bgLayout = finder.findRequiredViewAsType(source, R.id.bg_layout, "field 'bgLayout'", ImageView.class);
      target.adView = finder.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
      view = finder.findRequiredView(source, R.id.previous_to_ask, "method 'onClick'");
      viewPreviousToAsk = view;
      // The debouncing listener handles only one of several taps that arrive within the same
      // main-loop pass, so a burst of taps moves the pager once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.next_to_ask, "method 'onClick'");
      viewNextToAsk = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.loop_ask, "method 'onClick'");
      viewLoopAsk = view;
      // The loop button calls the no-argument onClick overload. The previous and next buttons
      // instead pass the view so the activity can branch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick();
        }
      });
      view = finder.findRequiredView(source, R.id.id_get_result, "method 'onClickResult'");
      viewGetResult = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickResult();
        }
      });
    }

    @Override
    public void unbind() {
      // Listeners are cleared before the target is released, so no click can reach the activity
      // after unbind.
      viewPreviousToAsk.setOnClickListener(null);
      viewNextToAsk.setOnClickListener(null);
      viewLoopAsk.setOnClickListener(null);
      viewGetResult.setOnClickListener(null);
      target.viewpager = null;
      target.txtcurrentAsk = null;
      target.correctAsk = null;
      target.bgLayout = null;
      target.adView = null;
      target = null;
    }
  }
}
