package com.Velnono.KidsEnglish.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.Velnono.KidsEnglish.R;

/**
 * An answer picture of the listen-and-guess quiz: a drawable, or a colour block for a colour.
 */
public class ShadowImageView extends ImageView {
    private static final int FRAME_DP = 6;

    public ShadowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSrc(int resId) {
        if ("color".equals(getResources().getResourceTypeName(resId))) {
            setImageDrawable(new ColorDrawable(getResources().getColor(resId)));
        } else {
            setImageResource(resId);
        }
    }

    /**
     * Marks the right answer, after a wrong pick whose result (0) is given, with a frame in the
     * colour of right answers.
     */
    public void setCorrect(int result) {
        int frame = Math.round(FRAME_DP * getResources().getDisplayMetrics().density);
        setPadding(frame, frame, frame, frame);
        setBackgroundResource(R.color.right_answer);
    }
}
