/*
 * Callback for item taps that reports the tapped view, its position and an action code.
 */
package com.Velnono.KidsEnglish.listeners;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View childView, int position, int actionId);
}
