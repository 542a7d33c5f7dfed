/*
 * Runs a 20-question listen-and-choose quiz in a ViewPager, with one question per page. initViews
 * loads the background, then calls initData for a fresh random question list and zeroed counters,
 * then setupAdapter to attach the pager, and finally sets up the banner ad when online. A tap on
 * an option goes through the adapter's first listener to checkAnswer. That method records the
 * result, updates the score, plays a sound, schedules an automatic move to the next page and, at
 * the twentieth answer, calls showResultDialog. These paths share the counters, currentPosition
 * and the finished flag, and the restart button clears finished before rerunning initViews.
 */
package com.Velnono.KidsEnglish.activities;

import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.adapter.ListenSelectPagerAdapter;
import com.Velnono.KidsEnglish.bases.BaseActivity;
import com.Velnono.KidsEnglish.bases.utils.AdLoader;
import com.Velnono.KidsEnglish.bases.utils.AdManager;
import com.Velnono.KidsEnglish.bases.utils.Analytics;
import com.Velnono.KidsEnglish.bases.utils.DialogHelper;
import com.Velnono.KidsEnglish.bases.utils.NetworkUtil;
import com.Velnono.KidsEnglish.bases.utils.PrefsHelper;
import com.Velnono.KidsEnglish.data.QuizBuilder;
import com.Velnono.KidsEnglish.listeners.OnItemClickListener;
import com.Velnono.KidsEnglish.models.ListenQuestion;
import com.Velnono.KidsEnglish.utils.SoundPlayer;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.Notifier;

import java.util.List;

public class ListenSelectActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.current_ask)
    TextView txtcurrentAsk;
    @BindView(R.id.correct_ask)
    TextView correctAsk;
    @BindView(R.id.img_full)
    ImageView imgFull;
    ListenSelectPagerAdapter adapter;
    List<ListenQuestion> questions;
    /**
     * Counts checkAnswer calls so far; reaching 20 triggers the result dialog.
     */
    int answeredCount = 0;
    int correctCount = 0;
    /**
     * The page shown now, kept in step by pageListener. The auto-advance timer and the
     * previous/next buttons move relative to it.
     */
    int currentPosition = 0;
    /**
     * Set once the final score dialog has been built. After that, showResultDialog does nothing
     * until the restart resets it.
     */
    boolean finished = false;
    @BindView(R.id.adView)
    AdView adView;
    Animation scaleAnim;
    ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // The label is the current_ask string followed by a 1-based counter, so selecting page
            // 4 shows 5/20.
            txtcurrentAsk.setText(getResources().getString(R.string.current_ask) + (position + 1) + "/" + 20);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_listen_select;
    }

    @Override
    public void initViews() {
        Glide.with(this).load(R.drawable.bg_listen).centerCrop().into(imgFull);
        initData();
        setupAdapter();
        // The pager's params are edited in place, so the ABOVE rule places the pager over the ad.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewpager.getLayoutParams();
        Analytics.trackScreen("Screen ListenAndGuess");
        if (!NetworkUtil.isConnected(this)) {
            adView.setVisibility(View.GONE);
            return;
        }
        // The EnableFAN setting selects which ad setup is used
        if (1 == PrefsHelper.getInt("EnableFAN", 0)) {
            // Any exception is swallowed, and the calls after the throwing one are skipped. The ad
            // may therefore stay unloaded while the pager has already been moved above it.
            try {
                AdManager.setAdInterval(this, PrefsHelper.getInt("ListenAndGuess", 25));
                params.addRule(RelativeLayout.ABOVE, R.id.adView);
                Notifier.a(adView);
                AdLoader.load(this, adView);
            } catch (Exception e) {

            }
        } else {
            params.addRule(RelativeLayout.ABOVE, R.id.adView);
            AdManager.loadBanner(this, adView);
            AdManager.setAdInterval(this, PrefsHelper.getInt("ListenAndGuess", 25));
            AdLoader.load(this, adView);
        }
    }

    private void initData() {
        correctCount = 0;
        answeredCount = 0;
        currentPosition = 0;
        // A new random list is built on every call, so a restart replaces the questions that
        // setupAdapter then rebuilds the adapter for.
        questions = QuizBuilder.loadRandomAudioQuestions(this);
        txtcurrentAsk.setText(getResources().getString(R.string.current_ask) + "1/20");
        correctAsk.setText(getResources().getString(R.string.correct_ask) + correctCount + "/" + 20);
        // The same animation object is reused for every audio tap in setupAdapter.
        scaleAnim = AnimationUtils.loadAnimation(this, R.anim.scale);
    }

    private void checkAnswer(int index, int answer, int correctAnswerIndex) {
        // Every call counts as one answer, whether it is right or wrong.
        answeredCount++;
        if (answer == correctAnswerIndex) {
            // result holds 1 for right and 0 for wrong. With 4 right so far, a right answer makes
            // the label read 5/20.
            questions.get(index).result = 1;
            correctCount++;
            correctAsk.setText(getResources().getString(R.string.correct_ask) + correctCount + "/" + 20);
            SoundPlayer.play(this, "true.mp3");
        } else {
            SoundPlayer.play(this, "false.mp3");
            questions.get(index).result = 0;
        }
        adapter.notifyDataSetChanged();
        startNextPageTimer(index);
        // This is checked after the timer starts, so on the twentieth answer the dialog appears
        // while the page change is still pending.
        if (answeredCount == 20) {
            showResultDialog();
        }
    }

    // Moves on to the next page after two seconds if the user is still on the answered one
    private void startNextPageTimer(final int index) {
        new CountDownTimer(2000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (currentPosition == index) {
                    // ViewPager clamps the target to the last page, so after the final question
                    // the pager stays where it is.
                    viewpager.setCurrentItem(index + 1);
                }
            }
        }.start();
    }

    private void setupAdapter() {
        adapter = new ListenSelectPagerAdapter(this, questions, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int id) {
                int ans = 0;
                // Button ids 0 to 3 pick optionOne to optionFour, and any other id leaves ans at
                // 0. Example: id 2 with optionThree = 7 and correctAnswer = 7 counts as right.
                switch (id) {
                    case 0:
                        ans = questions.get(position).optionOne;
                        break;
                    case 1:
                        ans = questions.get(position).optionTwo;
                        break;
                    case 2:
                        ans = questions.get(position).optionThree;
                        break;
                    case 3:
                        ans = questions.get(position).optionFour;
                        break;
                }
                questions.get(position).selectedAnswer = ans;
                checkAnswer(position, ans, questions.get(position).correctAnswer);
            }
        }, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int id) {
                // reset lets a second tap restart the shared animation from its beginning.
                scaleAnim.reset();
                view.startAnimation(scaleAnim);
                SoundPlayer.play(ListenSelectActivity.this, questions.get(position).audioPath);
            }
        });
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(pageListener);
        setupPager(0);
    }

    private void setupPager(final int positionToSelect) {
        // Passing false jumps to the page without a scroll animation.
        viewpager.setCurrentItem(positionToSelect, false);
        // Turning off clipping lets neighbouring pages draw into the pager's padding, and an
        // offscreen limit of 2 keeps two pages built on each side of the current one.
        viewpager.setClipChildren(false);
        viewpager.setClipToPadding(false);
        viewpager.setOffscreenPageLimit(2);
    }

    public void showResultDialog() {
        if (!finished) {
            // The default text shows progress: after seven answers it is not_fullAns followed by
            // 7/20.
            String content = getResources().getString(R.string.not_fullAns) + answeredCount + "/" + 20;
            // Declared final so the dialog callback can read it. Only a full 20 switches to the
            // score text and sets finished.
            final boolean isAllDone = answeredCount == 20;
            if (isAllDone) {
                content = getResources().getString(R.string.correct_ask) + correctCount + "/" + 20 + "\n Xem kết quả";
                finished = true;
            }
            DialogHelper.show(this, getResources().getString(R.string.title_dialog_loop), content, getResources().getString(R.string.OK), new DialogHelper.DialogCallback() {
                @Override
                public void onPositive() {
                    // Once every question is answered, the pages show their results
                    if (isAllDone) {
                        for (ListenQuestion item : questions) {
                            item.isAnswered = true;
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onNegative() {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving mid-quiz needs confirmation. Only the positive button calls finish; the negative
        // one leaves the quiz as it is.
        DialogHelper.show(this, getResources().getString(R.string.title_dialog_loop), getResources().getString(R.string.mess_back), getResources().getString(R.string.yes), getResources().getString(R.string.no), new DialogHelper.DialogCallback() {
            @Override
            public void onPositive() {
                finish();
            }

            @Override
            public void onNegative() {

            }
        });
    }

    @OnClick({R.id.previous_to_ask, R.id.next_to_ask})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.previous_to_ask:
                // Moves one page from currentPosition. ViewPager clamps the index, so previous on
                // the first page stays there.
                viewpager.setCurrentItem(currentPosition - 1);
                break;
            case R.id.next_to_ask:
                viewpager.setCurrentItem(currentPosition + 1);
                break;
        }
    }

    @OnClick(R.id.loop_ask)
    public void onClick() {
        DialogHelper.show(this, getResources().getString(R.string.title_dialog_loop), getResources().getString(R.string.content_dialog_loop), getResources().getString(R.string.yes), getResources().getString(R.string.no), new DialogHelper.DialogCallback() {
            @Override
            public void onPositive() {
                // finished is cleared before initViews so the new round can show its own final
                // dialog. initViews then reloads the questions, counters, adapter and ads.
                finished = false;
                initViews();
            }

            @Override
            public void onNegative() {

            }
        });

    }

    @OnClick(R.id.id_get_result)
    public void onClickResult() {
        showResultDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
