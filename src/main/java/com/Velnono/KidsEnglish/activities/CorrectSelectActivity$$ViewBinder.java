package com.Velnono.KidsEnglish.activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;
import butterknife.a.c_2;

import com.Velnono.KidsEnglish.R;
import com.google.android.gms.ads.AdView;

/**
 * Wires CorrectSelectActivity's fields and click handlers by view id. Each lookup string names the
 * field or method it serves.
 */
public class CorrectSelectActivity$$ViewBinder<T extends CorrectSelectActivity> implements c_2<T> {
  @Override
  public Unbinder a(b_2 finder, T target, Object source) {
    return new CorrectSelectActivityUnbinder<>(target, finder, source);
  }

  protected static class CorrectSelectActivityUnbinder<T extends CorrectSelectActivity> implements Unbinder {
    protected T target;

    private View viewPreviousToAsk;

    private View viewNextToAsk;

    private View viewLoopAsk;

    private View viewGetResult;

    /**
     * previous_to_ask and next_to_ask share onClick(View), which switches on the view id. loop_ask
     * calls the no-argument onClick, and id_get_result calls onClickResult.
     */
    protected CorrectSelectActivityUnbinder(final T target, b_2 finder, Object source) {
      this.target = target;

      View view;
      // Field lookups run before the click views are bound, so the targets exist before any
      // handler can fire.
      target.viewpager = finder.a(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
      target.txtcurrentAsk = finder.a(source, R.id.current_ask, "field 'txtcurrentAsk'", TextView.class);
      target.correctAsk = finder.a(source, R.id.correct_ask, "field 'correctAsk'", TextView.class);
      target.bgLayout = finder.a(source, R.id.bg_layout, "field 'bgLayout'", ImageView.class);
      target.adView = finder.a(source, R.id.adView, "field 'adView'", AdView.class);
      view = finder.a(source, R.id.previous_to_ask, "method 'onClick'");
      viewPreviousToAsk = view;
      view.setOnClickListener(new a_2() {
        @Override
        public void a(View v) {
          target.onClick(v);
        }
      });
      view = finder.a(source, R.id.next_to_ask, "method 'onClick'");
      viewNextToAsk = view;
      view.setOnClickListener(new a_2() {
        @Override
        public void a(View v) {
          target.onClick(v);
        }
      });
      view = finder.a(source, R.id.loop_ask, "method 'onClick'");
      viewLoopAsk = view;
      view.setOnClickListener(new a_2() {
        @Override
        public void a(View v) {
          target.onClick();
        }
      });
      view = finder.a(source, R.id.id_get_result, "method 'onClickResult'");
      viewGetResult = view;
      view.setOnClickListener(new a_2() {
        @Override
        public void a(View v) {
          target.onClickResult();
        }
      });
    }
  }
}
