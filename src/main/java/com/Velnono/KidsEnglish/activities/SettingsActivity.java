/*
 * Lists the language names from resources; tapping a row other than the current language saves
 * that language's code and applies it through LanguageHelper, which recreates the screen. The
 * click listener reads the helper built in onAfterCreate.
 */
package com.Velnono.KidsEnglish.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.adapter.LanguageAdapter;
import com.Velnono.KidsEnglish.bases.BaseActivity;
import com.Velnono.KidsEnglish.bases.utils.LanguageHelper;

import java.util.Arrays;

/**
 * The app's settings: its language, applied as MainActivity's language dialog does.
 */
public class SettingsActivity extends BaseActivity {
    private LanguageHelper languageHelper;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_settings;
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
        ListView listView = findViewById(R.id.languageListView);
        // Row order follows R.array.list_language and must match the mapping below: row 0 is
        // English, row 1 is Vietnamese.
        listView.setAdapter(new LanguageAdapter(this, Arrays.asList(getResources().getStringArray(R.array.list_language))));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A missing saved language (null) counts as row 0. For example, with "vi" saved, a
                // tap on row 0 gives 0 != 1, so "en" is saved; a tap on the current row does
                // nothing, which avoids a needless recreate.
                int current = "vi".equals(languageHelper.getLanguage()) ? 1 : 0;
                if (position != current) {
                    String language = position == 0 ? "en" : "vi";
                    languageHelper.saveLanguage(language);
                    // The save must come first, because changeLanguage recreates the activity and
                    // the new instance's LanguageHelper reads the saved code to apply the locale
                    // again.
                    languageHelper.changeLanguage(language);
                }
            }
        });
    }
}
