/*
 * Shows a timed splash screen. The logo animation starts at once and the seven ball animations
 * start 500 ms later. The logo is hidden at 2200 ms and the balls at 2700 ms, and also at 2700 ms
 * MainActivity is opened and the splash finishes. onCreate drives all of it through startSplash,
 * which must run after setContentView because bindViews looks its views up in that layout.
 * Main-thread Handlers run the hide and ball steps, while a java.util.Timer held in a field runs
 * the hand-off so that onDestroy can cancel it.
 */
package com.Velnono.KidsEnglish.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.bases.utils.Analytics2;
import com.bumptech.glide.Glide;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends Activity {

	ImageView logoView;
	ImageView ballView1;
	ImageView ballView2;
	ImageView ballView3;
	ImageView ballView4;
	ImageView ballView5;
	ImageView ballView6;
	ImageView ballView7;
	/**
	 * Set to true once the logo animation and the hand-off Timer have both been started.
	 */
	private boolean logoStarted = false;
	/**
	 * Created in startLogoAnimation and dereferenced in onDestroy; onCreate always reaches it
	 * through startSplash, so it is set before destruction.
	 */
	private Timer animationTimer;

	/**
	 * Hides the logo and the first ball before their animations start; the other six balls keep
	 * the visibility given by the layout.
	 */
	private void hideInitialViews() {
		logoView.setVisibility(View.INVISIBLE);
		ballView1.setVisibility(View.INVISIBLE);

	}

	private void bindViews() {

		// These lookups resolve against the layout set in onCreate, so without that layout every
		// field would stay null.
		logoView = findViewById(R.id.image_effect_logo);
		ballView1 = findViewById(R.id.image_effect_ball1);
		ballView2 = findViewById(R.id.image_effect_ball2);
		ballView3 = findViewById(R.id.image_effect_ball3);

		ballView4 = findViewById(R.id.image_effect_ball4);
		ballView5 = findViewById(R.id.image_effect_ball5);
		ballView6 = findViewById(R.id.image_effect_ball6);
		ballView7 = findViewById(R.id.image_effect_ball7);

		RelativeLayout lin_lay = findViewById(R.id.lin_lay);
		// Drops any animation already attached to the root layout before the splash animations
		// begin.
		lin_lay.clearAnimation();

	}

	/**
	 * Both Handlers are created on the calling thread, the main thread here, so their Runnables
	 * run there and may touch views; delays are in milliseconds counted from startSplash.
	 */
	private void scheduleHiding() {

		// At 2200 ms the logo is hidden, 500 ms before the hand-off to MainActivity.
		new Handler().postDelayed(new Runnable() {
			public void run() {

				logoView.setVisibility(View.INVISIBLE);

			}
		}, 1 * 2200);


		// At 2700 ms all seven balls are hidden, the same delay as the Timer that opens
		// MainActivity.
		new Handler().postDelayed(new Runnable() {
			public void run() {

				ballView1.setVisibility(View.INVISIBLE);
				ballView2.setVisibility(View.INVISIBLE);
				ballView3.setVisibility(View.INVISIBLE);
				ballView4.setVisibility(View.INVISIBLE);
				ballView5.setVisibility(View.INVISIBLE);
				ballView6.setVisibility(View.INVISIBLE);
				ballView7.setVisibility(View.INVISIBLE);

			}
		}, 1 * 2700);



	}

	/**
	 * Order matters: views must be bound before they are hidden or animated, and every delay below
	 * and in startLogoAnimation is measured from this call.
	 */
	public void startSplash() {

		Analytics2.logEvent("open", "1");
		bindViews();
		hideInitialViews();
		startLogoAnimation();

		scheduleHiding();



		// The balls start 500 ms after the logo, so with the 2700 ms hide step they are shown for
		// about 2200 ms.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				startBallAnimations();
			}
		}, 1 * 500);


	}

	private void startBallAnimations() {
		// Each ball gets its own animation resource, translate_ball1 to translate_ball7; reset
		// rewinds each one before it starts.
		Animation animLogoc = AnimationUtils.loadAnimation(this, R.anim.translate_ball1);
		animLogoc.reset();

		ballView1.startAnimation(animLogoc);

		Animation animLogoc2 = AnimationUtils.loadAnimation(this, R.anim.translate_ball2);
		animLogoc2.reset();

		ballView2.startAnimation(animLogoc2);
		Animation animLogoc3 = AnimationUtils.loadAnimation(this, R.anim.translate_ball3);
		animLogoc3.reset();

		ballView3.startAnimation(animLogoc3);

		Animation animLogoc4 = AnimationUtils.loadAnimation(this, R.anim.translate_ball4);
		animLogoc4.reset();

		ballView4.startAnimation(animLogoc4);


		Animation animLogoc5 = AnimationUtils.loadAnimation(this, R.anim.translate_ball5);
		animLogoc5.reset();

		ballView5.startAnimation(animLogoc5);

		Animation animLogoc6 = AnimationUtils.loadAnimation(this, R.anim.translate_ball6);
		animLogoc6.reset();

		ballView6.startAnimation(animLogoc6);

		Animation animLogoc7 = AnimationUtils.loadAnimation(this, R.anim.translate_ball7);
		animLogoc7.reset();

		ballView7.startAnimation(animLogoc7);

	}

	private void startLogoAnimation() {
		Animation animLogo = AnimationUtils.loadAnimation(this, R.anim.translate_logo);

		animLogo.reset();
		logoView.startAnimation(animLogo);

		// The TimerTask runs on the Timer's own thread after 2700 ms; it opens MainActivity
		// through the application context and then finishes the splash, so Back does not return to
		// it.
		animationTimer = new Timer();
		animationTimer
				.schedule(new TimerTask() {
							  public void run() {
								  Intent loadIntent = new Intent(getApplicationContext(),
										  MainActivity.class);
								  SplashActivity.this.startActivity(loadIntent);
								  SplashActivity.this.finish();
							  }
						  }

						, 2700);

		logoStarted = true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before startSplash, since bindViews looks up its views.
		setContentView(R.layout.activity_abeffect);
		ImageView imgFull = findViewById(R.id.img_full);
		// Loads bg_select through Glide, center-cropped to fill the full-screen image.
		Glide.with(this).load(R.drawable.bg_select).centerCrop().into(imgFull);

		startSplash();

	}

	@Override
	protected void onDestroy() {
		// Leaving the splash early stops the timer, so MainActivity is not opened afterwards.
		animationTimer.cancel();
		super.onDestroy();
	}
}
