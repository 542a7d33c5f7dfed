/*
 * Serves as the home screen: it starts background work and sends the buttons to the quiz,
 * listening, video and settings screens. initViews fetches ad settings into PrefsHelper and works
 * out the selected language index. It then calls QuizBuilder.loadRandomListenQuestions, loads the
 * background, starts a Google Play update check, schedules a daily reminder and sets up the banner
 * according to the EnableFAN setting. The language dialog reads and writes selectedLanguage, which
 * ties list positions to language codes. Screen launches use a slide-up transition, except
 * settings.
 */
package com.Velnono.KidsEnglish.activities;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.adapter.LanguageAdapter;
import com.Velnono.KidsEnglish.alarm.AlarmReceiver;
import com.Velnono.KidsEnglish.alarm.MyAlarmService;
import com.Velnono.KidsEnglish.api.AdItem;
import com.Velnono.KidsEnglish.bases.BaseActivity;
import com.Velnono.KidsEnglish.bases.network.GenericRequest;
import com.Velnono.KidsEnglish.bases.network.callback.ApiCallback;
import com.Velnono.KidsEnglish.bases.utils.AdLoader;
import com.Velnono.KidsEnglish.bases.utils.AdManager;
import com.Velnono.KidsEnglish.bases.utils.LanguageHelper;
import com.Velnono.KidsEnglish.bases.utils.NetworkUtil;
import com.Velnono.KidsEnglish.bases.utils.PrefsHelper;
import com.Velnono.KidsEnglish.callback.Callbacks;
import com.Velnono.KidsEnglish.data.QuizBuilder;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.github.javiersantos.appupdater.AppUpdater;
import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.Notifier;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends BaseActivity {
    @BindView(R.id.adViewContainer)
    RelativeLayout adViewContainer;
    PendingIntent alarmIntent;
    /**
     * An index into the language list: 0 for "en", 1 for "vi".
     */
    private int selectedLanguage;
    private LanguageHelper languageHelper;

    @BindView(R.id.bg_main)
    ImageView bgMain;
    @BindView(R.id.adView)
    AdView adView;
    Callbacks.BannerListener bannerListener = new Callbacks.BannerListener() {
    };

    Callbacks.TypeListener typeListener = new Callbacks.TypeListener() {
    };

    Callbacks.ContentListener contentListener = new Callbacks.ContentListener() {
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    /**
     * Puts the saved language on before the layout is inflated, so the screen shows it at once.
     */
    @Override
    protected void onAfterCreate(Bundle savedInstanceState) {
        languageHelper = new LanguageHelper(this);
    }

    @Override
    public void initViews() {
        loadAds();
        // Any stored code other than "vi" counts as position 0, so "en" or no code gives 0 and
        // "vi" gives 1, matching the dialog's rows.
        selectedLanguage = "vi".equals(languageHelper.getLanguage()) ? 1 : 0;

        QuizBuilder.loadRandomListenQuestions(this);
        Glide.with(this).load(R.drawable.bg_main).centerCrop().into(bgMain);
        showUpdateDialog();
        scheduleAlarmIfNeeded();
        // The EnableFAN setting selects which ad setup is used
        if (1 == PrefsHelper.getInt("EnableFAN", 1)) {
            // Exceptions are swallowed so the home screen still opens; AdLoader.load is skipped if
            // the call before it throws.
            try {
                Notifier.a(adView);
                AdLoader.load(this, adView);
            } catch (Exception e) {

            }
        } else {
            // This branch uses a fixed interval of 10 instead of a stored setting.
            AdManager.setAdInterval(this, 10);
            AdLoader.load(this, adView);
            AdManager.loadBanner(this, adView);
        }
    }

    private void scheduleAlarmIfNeeded() {
        // The reminder is scheduled only when NetworkUtil.isServiceRunning does not report
        // MyAlarmService as running.
        if (!NetworkUtil.isServiceRunning(this, MyAlarmService.class)) {
            scheduleAlarm();
        }
    }

    // Repeating reminder at 19:45:10; if that time has already passed today, the first one comes the next day
    private void scheduleAlarm() {
        Intent intent = new Intent(this, AlarmReceiver.class);
        // With request code 0, an equal intent yields the same PendingIntent, and AlarmManager
        // replaces an alarm with a matching PendingIntent. Running this again therefore
        // re-registers the one alarm rather than adding another.
        alarmIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        AlarmManager alarmMgr = (AlarmManager) getSystemService(ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        Calendar timeNow = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 19);
        calendar.set(Calendar.MINUTE, 45);
        calendar.set(Calendar.SECOND, 10);
        // Example: run at 08:00, the first alarm is 19:45:10 today; run at 20:00, it is 19:45:10
        // tomorrow.
        if (calendar.before(timeNow)) {
            calendar.add(Calendar.DATE, 1);
        }
        // RTC_WAKEUP wakes the device at a wall-clock time, and inexact repeating lets the system
        // shift each daily delivery to batch it with other alarms.
        alarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
    }

    // Fetches key/value ad settings and stores them for later lookups
    private void loadAds() {
        new GenericRequest<>(new ApiCallback<AdItem[]>() {
            @Override
            public void onError(VolleyError error, String message) {

            }

            @Override
            public void onSuccess(AdItem[] result) {
                // Each key/value pair overwrites the stored value under the same key.
                for (AdItem item : result) {
                    PrefsHelper.put(item.key, item.value);
                }
            }
        }, AdItem[].class, null, "http://ads.example/api/advertises", 0, false).execute();
    }

    private void showLanguageDialog() {
        final Dialog dialog = new Dialog(this);
        View dialogView = getLayoutInflater().inflate(R.layout.custom_dialog_language, null);
        dialog.setContentView(dialogView);
        List<String> languages = Arrays.asList(getResources().getStringArray(R.array.list_language));
        ListView listView = dialog.findViewById(R.id.languageListView);
        listView.setAdapter(new LanguageAdapter(MainActivity.this, languages));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the current language does nothing and keeps the dialog open. Another row
                // saves the code, applies it and records the new index.
                if (position != selectedLanguage) {
                    if (position == 0) {
                        languageHelper.saveLanguage("en");
                        languageHelper.changeLanguage("en");
                    } else if (position == 1) {
                        languageHelper.saveLanguage("vi");
                        languageHelper.changeLanguage("vi");
                    }
                    selectedLanguage = position;
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    private void showUpdateDialog() {
        // AppUpdater checks Google Play and shows its dialog with these strings; the
        // do-not-show-again button lets the user turn the prompt off.
        new AppUpdater(this)
                .setDisplay(Display.DIALOG)
                .setUpdateFrom(UpdateFrom.GOOGLE_PLAY)
                .setTitleOnUpdateAvailable(getResources().getString(R.string.title_update))
                .setContentOnUpdateAvailable(getResources().getString(R.string.content_update))
                .setTitleOnUpdateNotAvailable(getResources().getString(R.string.content_not_update))
                .setContentOnUpdateNotAvailable(getResources().getString(R.string.content_not_version_update))
                .setButtonUpdate(getResources().getString(R.string.update_now))
                .setButtonDismiss(getResources().getString(R.string.maybe_latter))
                .setButtonDoNotShowAgain(getResources().getString(R.string.not_interested))
                .setIcon(R.drawable.ic_download)
                .start();
    }


    @OnClick(R.id.select_correct_id)
    public void onClickSelectCorrect() {
        startActivity(new Intent(MainActivity.this, CorrectSelectActivity.class));
        // The slide-up animations replace the default transition for this launch, as they do in
        // the other launch handlers except settings.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @OnClick(R.id.listen_correct_id)
    public void onClickListen() {
        startActivity(new Intent(MainActivity.this, ListenSelectActivity.class));
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @OnClick(R.id.select_youtube_id)
    public void onClickViaYoutube() {
        startActivity(new Intent(MainActivity.this, DetailsVideoActivity.class));
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @OnClick(R.id.settingsId)
    public void onClickSetting() {
        startActivity(new Intent(MainActivity.this, SettingsActivity.class));
    }

    @OnClick(R.id.removeAds)
    public void onClickRemoveAds() {
    }

    @OnClick(R.id.btn_language)
    public void onClickSettingLanguage() {
        showLanguageDialog();
    }

    @OnClick(R.id.btn_cate_read_character)
    public void onClick() {
        startActivity(new Intent(this, ListenMainActivity.class));
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    public void onDestroy() {
        Notifier.b(this);
        super.onDestroy();
    }
}
