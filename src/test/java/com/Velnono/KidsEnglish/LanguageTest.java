/*
 * Robolectric tests of language switching, through the main screen's dialog and through the
 * settings screen, and of the choice lasting across a restart. The label of the read-character
 * button shows which language the resources are using. The helpers either click through the dialog
 * or construct LanguageHelper directly.
 */
package com.Velnono.KidsEnglish;

import android.app.Activity;
import android.content.res.Configuration;
import android.widget.Button;
import android.widget.ListView;

import com.Velnono.KidsEnglish.activities.MainActivity;
import com.Velnono.KidsEnglish.activities.SettingsActivity;
import com.Velnono.KidsEnglish.activities.SplashActivity;
import com.Velnono.KidsEnglish.bases.utils.LanguageHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    /**
     * Expected label of the read-character button in each language.
     */
    private static final String ENGLISH = "Learn words";
    private static final String VIETNAMESE = "Học từ vựng";

    private static String buttonText(Activity activity) {
        return ((Button) activity.findViewById(R.id.btn_cate_read_character)).getText().toString();
    }

    /**
     * Picks a language in the main screen's dialog, and returns the screen as it shows afterwards.
     */
    private static MainActivity pickInDialog(ActivityController<MainActivity> main, int position) {
        TestSupport.click(main.get().findViewById(R.id.btn_language));
        // The language list sits inside the dialog that the language button just opened.
        ListView languages = ShadowDialog.getLatestDialog().findViewById(R.id.languageListView);
        // Row 1 is Vietnamese and row 0 is English, as SettingsActivity maps them.
        shadowOf(languages).performItemClick(position);
        // Clicking through TestSupport runs the main looper before and after, so the save, the
        // locale change and the recreate can settle.
        TestSupport.click(languages);
        return main.get();
    }

    @Test
    public void theDialogSwitchesTheScreensToVietnameseAndBack() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(ENGLISH, buttonText(main.get()));

        // Picking row 1 switches the current screen to Vietnamese.
        assertEquals(VIETNAMESE, buttonText(pickInDialog(main, 1)));
        // A freshly built MainActivity still shows Vietnamese, which proves the code was saved and
        // is applied again on creation.
        ActivityController<MainActivity> restarted = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(VIETNAMESE, buttonText(restarted.get()));

        // Switching back from the restarted screen proves row 0 gives English again.
        assertEquals(ENGLISH, buttonText(pickInDialog(restarted, 0)));
    }

    @Test
    public void afterARestartTheMainScreenShowsTheSavedLanguageAtOnce() throws Exception {
        // Saves "vi" directly, without any screen.
        new LanguageHelper(RuntimeEnvironment.getApplication()).saveLanguage("vi");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The screen the splash starts must show Vietnamese when it is created, without a later
        // recreate.
        assertEquals(VIETNAMESE, buttonText(TestSupport.launch(TestSupport.nextStartedActivity(5000))));
    }

    @Test
    public void theSettingsScreenSwitchesTheLanguageAndTheChoiceLasts() {
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        ListView languages = settings.get().findViewById(R.id.languageListView);
        // The list must offer exactly two languages, matching the two codes the screen maps to.
        assertEquals(2, languages.getCount());
        shadowOf(languages).performItemClick(1);
        TestSupport.click(languages);
        // Compares against new Locale("vi").getLanguage() rather than the raw string, so any
        // normalising of the code by Locale applies to both sides.
        assertEquals(new Locale("vi").getLanguage(), settings.get().getResources().getConfiguration().getLocales().get(0).getLanguage());

        // Forces the application's resources back to English, as after a fresh start.
        Configuration english = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        english.setLocale(Locale.ENGLISH);
        RuntimeEnvironment.getApplication().getResources().updateConfiguration(english, null);
        // Constructing a helper is enough: its constructor applies the saved "vi" to the
        // application resources again.
        new LanguageHelper(RuntimeEnvironment.getApplication());
        assertEquals("vi", RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
