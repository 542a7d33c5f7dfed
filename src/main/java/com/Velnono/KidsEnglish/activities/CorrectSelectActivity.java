/*
 * Runs a twenty-question picture quiz in a ViewPager. Each page offers four options, and tapping
 * one records the choice, scores it, plays a right or wrong sound and, two seconds later, turns to
 * the next page if the user has not moved. initViews must call resetProgress before setupAdapter,
 * because the adapter is built over the questions list that resetProgress loads. correctCount,
 * answeredCount and currentPosition are shared by the answer handler, the page listener, the arrow
 * buttons and the result dialog. The loop button restarts the whole flow by running initViews
 * again.
 */
package com.Velnono.KidsEnglish.activities;

import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.adapter.WordSelectPagerAdapter;
import com.Velnono.KidsEnglish.bases.BaseActivity;
import com.Velnono.KidsEnglish.bases.utils.AdLoader;
import com.Velnono.KidsEnglish.bases.utils.AdManager;
import com.Velnono.KidsEnglish.bases.utils.Analytics;
import com.Velnono.KidsEnglish.bases.utils.DialogHelper;
import com.Velnono.KidsEnglish.bases.utils.NetworkUtil;
import com.Velnono.KidsEnglish.bases.utils.PrefsHelper;
import com.Velnono.KidsEnglish.data.QuizBuilder;
import com.Velnono.KidsEnglish.utils.SoundPlayer;
import com.Velnono.KidsEnglish.listeners.OnItemClickListener;
import com.Velnono.KidsEnglish.models.QuestionItem;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.Notifier;

import java.util.List;

public class CorrectSelectActivity extends BaseActivity {
    /**
     * Counters assume a fixed total of 20 questions: the labels and the completion checks in
     * checkAnswer and showResultDialog all compare against 20.
     */
    int correctCount = 0;
    int answeredCount = 0;
    /**
     * Zero-based index of the page last reported by pageListener; the arrow buttons and the
     * auto-advance timer read it.
     */
    int currentPosition = 0;
    WordSelectPagerAdapter adapter;
    List<QuestionItem> questions;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.current_ask)
    TextView txtcurrentAsk;
    @BindView(R.id.correct_ask)
    TextView correctAsk;
    @BindView(R.id.bg_layout)
    ImageView bgLayout;
    @BindView(R.id.adView)
    AdView adView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_correct_select;
    }

    @Override
    public void initViews() {
        Glide.with(this).load(R.drawable.bg_select).centerCrop().into(bgLayout);
        resetProgress();
        setupAdapter();
        Analytics.trackScreen("Screen LookAndChoose");

        // ad
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewpager.getLayoutParams();
        // With EnableFAN at its default of 1, every ad step runs inside a try block. If one step
        // throws, the remaining steps are skipped and the error is ignored, including the rule
        // that places the pager above the banner. On the other branch the pager is placed above
        // the banner before any load runs.
        if (PrefsHelper.getInt("EnableFAN", 1) == 1) {
            try {
                AdManager.setAdInterval(this, PrefsHelper.getInt("LookAndChoose", 25));
                Notifier.a(adView);
                params.addRule(RelativeLayout.ABOVE, R.id.adView);
                AdLoader.load(this, adView);
            } catch (Exception ignored) {

            }
        } else {
            params.addRule(RelativeLayout.ABOVE, R.id.adView);
            AdLoader.load(this, adView);
            AdManager.loadBanner(this, adView);
            AdManager.setAdInterval(this, PrefsHelper.getInt("LookAndChoose", 25));
        }

        // When offline, the banner is hidden only after the load calls above have already been
        // made.
        if (!NetworkUtil.isConnected(this)) {
            adView.setVisibility(View.GONE);
        }
    }

    private void setupAdapter() {
        // The listener maps the tapped option slot to its text: actionId 0 to 3 pick optionOne to
        // optionFour, and any other value records an empty answer. The choice is stored on the
        // question before checkAnswer scores it.
        adapter = new WordSelectPagerAdapter(this, questions, new OnItemClickListener() {
            @Override
            public void onItemClick(View childView, int position, int actionId) {
                String selectedAnswer;
                switch (actionId) {
                    case 0:
                        selectedAnswer = questions.get(position).optionOne;
                        break;
                    case 1:
                        selectedAnswer = questions.get(position).optionTwo;
                        break;
                    case 2:
                        selectedAnswer = questions.get(position).optionThree;
                        break;
                    case 3:
                        selectedAnswer = questions.get(position).optionFour;
                        break;
                    default:
                        selectedAnswer = "";
                }
                questions.get(position).selectedAnswer = selectedAnswer;
                checkAnswer(position, selectedAnswer, questions.get(position).correctAnswer);
            }
        });
        viewpager.setAdapter(adapter);
        // pageListener keeps currentPosition and the position label in step with the visible page.
        viewpager.addOnPageChangeListener(pageListener);
        setupViewPager(0);
    }

    ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // Position is zero-based and the label one-based, so page index 4 shows 5/20.
            int current = position + 1;
            txtcurrentAsk.setText(getResources().getString(R.string.current_ask) + current + "/20");
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void setupViewPager(int index) {
        viewpager.setCurrentItem(index, false);
        // Turning off child and padding clipping lets neighbouring pages draw into the pager's
        // padding.
        viewpager.setClipChildren(false);
        viewpager.setClipToPadding(false);
        // A limit of 20 keeps up to 20 pages on each side of the current one alive, so with twenty
        // questions no page is torn down while swiping.
        viewpager.setOffscreenPageLimit(20);
    }

    /**
     * Set only when the final score dialog is shown after all twenty answers, and cleared when the
     * quiz is looped. While true, further result requests show nothing.
     */
    boolean resultShown = false;

    /**
     * Before all twenty are answered, this shows a progress message ending in, for example, 7/20,
     * and can be shown any number of times. At 20 it shows the score and sets resultShown so the
     * score dialog appears once.
     */
    public void showResultDialog() {
        if (!resultShown) {
            boolean done = false;
            String mess = getResources().getString(R.string.not_fullAns) + answeredCount + "/20";
            if (answeredCount == 20) {
                done = true; // đã làm đủ 20 quest
                resultShown = true;
                mess = getResources().getString(R.string.correct_ask) + correctCount + "/20\n" + getResources().getString(R.string.view_result_ans);
            }
            final boolean fdone = done;
            DialogHelper.show(this, getResources().getString(R.string.title_dialog_loop), mess,
                    getResources().getString(R.string.OK),
                    new DialogHelper.DialogCallback() {
                        @Override
                        public void onPositive() {
                            // Only the final dialog's OK marks every question answered and
                            // refreshes the pager; OK on the progress dialog does nothing.
                            if (fdone) {
                                for (QuestionItem item : questions) {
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

    /**
     * Each call counts as one answer, right or wrong. Example: with answeredCount 19 and
     * correctCount 12, a correct pick makes them 20 and 13, sets the label to 13/20, schedules the
     * page turn and then opens the final result dialog.
     */
    private void checkAnswer(int position, String selectedAnswer, String correctAnswer) {
        answeredCount++;
        if (selectedAnswer.equals(correctAnswer)) {
            SoundPlayer.play(this, "true.mp3");
            questions.get(position).result = 1;
            correctCount++;
            correctAsk.setText(getResources().getString(R.string.correct_ask) + correctCount + "/20");
        } else {
            SoundPlayer.play(this, "false.mp3");
            questions.get(position).result = 0;
        }
        // The refresh redraws the pages so the result just stored on the question is shown.
        adapter.notifyDataSetChanged();
        startAutoAdvance(position);
        if (answeredCount == 20) {
            showResultDialog();
        }
    }

    /**
     * A single two-second countdown whose ticks do nothing. On finish it turns to currentPos + 1
     * only if the user is still on that page, so a manual swipe during the delay cancels the jump.
     * From the last page, index 19, the target 20 is past the end and ViewPager clamps it.
     */
    private void startAutoAdvance(final int currentPos) {
        new CountDownTimer(2000, 1000) {
            public void onFinish() {
                if (currentPosition == currentPos) {
                    viewpager.setCurrentItem(currentPos + 1);
                }
            }

            public void onTick(long millisUntilFinished) {
                // no-op
            }
        }.start();
    }

    /**
     * Zeroes all three counters and loads a fresh random question list. Both labels are written
     * here directly rather than left to pageListener.
     */
    private void resetProgress() {
        correctCount = 0;
        answeredCount = 0;
        currentPosition = 0;
        questions = QuizBuilder.loadRandomListenQuestions(this);
        txtcurrentAsk.setText(getResources().getString(R.string.current_ask) + "1/20");
        correctAsk.setText(getResources().getString(R.string.correct_ask) + correctCount + "/20");
    }

    @Override
    public void onBackPressed() {
        // Leaving asks for confirmation, and only the positive button finishes the activity.
        DialogHelper.show(this, getResources().getString(R.string.title_dialog_loop), getResources().getString(R.string.mess_back),
                getResources().getString(R.string.yes),
                getResources().getString(R.string.no),
                new DialogHelper.DialogCallback() {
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
    public void onClick(View v) {
        // The arrows move one page from currentPosition. ViewPager clamps out-of-range targets, so
        // previous on the first page and next on the last page stay put.
        switch (v.getId()) {
            case R.id.previous_to_ask:
                viewpager.setCurrentItem(currentPosition - 1);
                break;
            case R.id.next_to_ask:
                viewpager.setCurrentItem(currentPosition + 1);
                break;
        }
    }

    @OnClick(R.id.id_get_result)
    public void onClickResult(){
        showResultDialog();
    }

    @OnClick(R.id.loop_ask)
    public void onClick() {
        DialogHelper.show(this, getResources().getString(R.string.title_dialog_loop), getResources().getString(R.string.content_dialog_loop),
                getResources().getString(R.string.yes),
                getResources().getString(R.string.no),
                new DialogHelper.DialogCallback() {
                    @Override
                    public void onPositive() {
                        // Confirming a loop sets the ad interval from the Loop preference and
                        // re-enables the final result dialog. It then reruns initViews, which
                        // reloads the questions, zeroes the counters and builds a new adapter.
                        AdManager.setAdInterval(CorrectSelectActivity.this, PrefsHelper.getInt("Loop", 25));
                        resultShown = false;
                        initViews();
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        Notifier.b(this);
        super.onDestroy();
    }
}
