/*
 * Shows one vocabulary category, chosen by the SELECT intent extra, as a three-column grid of
 * picture cards and plays the spoken word when a card is tapped. initViews first runs
 * loadCategory, which sets the asset folder, name array, image array and background for that
 * category. The card list is then built from names and imageIds, so both must be set first. A tap
 * builds an asset path from the folder and the card's title, plays it through a fresh MediaPlayer
 * and moves the animate flag to the tapped card. Ad setup happens only when the device is online.
 */
package com.Velnono.KidsEnglish.activities;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.adapter.ListenCharAdapter;
import com.Velnono.KidsEnglish.bases.BaseActivity;
import com.Velnono.KidsEnglish.bases.utils.AdLoader;
import com.Velnono.KidsEnglish.bases.utils.AdManager;
import com.Velnono.KidsEnglish.bases.utils.NetworkUtil;
import com.Velnono.KidsEnglish.bases.utils.PrefsHelper;
import com.Velnono.KidsEnglish.data.QuizBuilder;
import com.Velnono.KidsEnglish.listeners.OnItemClickListener;
import com.Velnono.KidsEnglish.models.CharItem;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.Notifier;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DetailsListenActivity extends BaseActivity {

    List<CharItem> charList;
    ListenCharAdapter adapter;
    int selection;
    String[] names;
    int[] imageIds;
    @BindView(R.id.recycler_list_char)
    RecyclerView recyclerListChar;
    @BindView(R.id.activity_list_char)
    RelativeLayout activityListChar;
    /**
     * Index of the card currently flagged to animate; it is -1 until the first tap.
     */
    int selectedIndex = -1;
    String folder;
    boolean isNumberMode = false;
    @BindView(R.id.bg_details)
    ImageView bgDetails;
    @BindView(R.id.adView)
    AdView adView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_list_char;
    }

    @Override
    public void initViews() {
        loadCategory();
        charList = new ArrayList<>();
        // Colors, category 5, is the only category whose cards get true as the last CharItem
        // argument. Its ints come from colorValues rather than an image array.
        if (selection == 5) {
            for (int i = 0; i < imageIds.length; i++) {
                charList.add(new CharItem(imageIds[i], names[i], i + 1, true));
            }
        } else {
            // Each card takes the int at index i, the name at the same index and a one-based
            // number. names must have at least as many entries as imageIds.
            for (int i = 0; i < imageIds.length; i++) {
                charList.add(new CharItem(imageIds[i], names[i], i + 1, false));
            }
        }
        adapter = new ListenCharAdapter(this, new OnItemClickListener() {
            @Override
            public void onItemClick(View childView, int position, int actionId) {
                // The title is lowercased and tried first with spaces removed, then with spaces
                // kept. For example, a title of Ice Cream tries icecream.mp3 and then ice
                // cream.mp3 in the category folder. If both fail, the tap plays nothing but still
                // updates the animation flag.
                try {
                    playSound(charList.get(position).title.toLowerCase().replace(" ", "") + ".mp3");
                } catch (Exception ignored) {
                    try {
                        playSound(charList.get(position).title.toLowerCase() + ".mp3");
                    } catch (Exception alsoMissing) {
                        // no sound under either name
                    }
                }

                charList.get(position).animate = true;
                // Only the previously tapped card is cleared, so after each tap just the latest
                // card stays flagged. Tapping the same card twice leaves it flagged.
                if (selectedIndex != -1 && selectedIndex != position) {
                    charList.get(selectedIndex).animate = false;
                }
                selectedIndex = position;
                // The list is handed to the adapter again before the refresh so it redraws with
                // the updated flags.
                adapter.setItems(charList);
                adapter.notifyDataSetChanged();
            }
        });
        // Three cards per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        adapter.setItems(charList);
        recyclerListChar.setLayoutManager(layoutManager);
        recyclerListChar.setAdapter(adapter);

        // When offline, the banner is hidden and no ad call is made. When online with EnableFAN
        // other than 1, the banner stays visible but nothing is loaded and the grid gets no layout
        // rule.
        if (!NetworkUtil.isConnected(this)) {
            adView.setVisibility(View.GONE);
        } else {
            RelativeLayout.LayoutParams paramsRecycler = (RelativeLayout.LayoutParams) recyclerListChar.getLayoutParams();
            if (PrefsHelper.getInt("EnableFAN", 1) == 1) {
                AdManager.setAdInterval(this, PrefsHelper.getInt("DetailStart", 25));
                // With EnableBDL at its default of 0, the ad steps run inside a try block where a
                // throw skips the rest and is ignored. Any other value runs them without that
                // guard.
                if (PrefsHelper.getInt("EnableBDL", 0) == 0) {
                    try {
                        paramsRecycler.addRule(RelativeLayout.ABOVE, R.id.adView);
                        Notifier.a(adView);
                        AdLoader.load(this, adView);
                    } catch (Exception ignored) {

                    }
                } else {
                    paramsRecycler.addRule(RelativeLayout.ABOVE, R.id.adView);
                    AdManager.loadBanner(this, adView);
                    AdLoader.load(this, adView);
                }
            }
        }


    }

    private void loadCategory() {
        // Precondition: the intent carries extras with SELECT between 1 and 12. Without extras
        // this line throws. With any other number, folder, names and imageIds stay null and
        // initViews fails on imageIds.length.
        selection = getIntent().getExtras().getInt("SELECT");
        switch (selection) {
            case 1: // charset
                folder = "chars/";
                names = getResources().getStringArray(R.array.listen_char);
                imageIds = QuizBuilder.alphabetImages;
                Glide.with(this).load(R.drawable.bg_alphabet).centerCrop().into(bgDetails);

                break;
            case 2: // animals
                folder = "animals/";
                imageIds = QuizBuilder.animalImages;
                names = getResources().getStringArray(R.array.listen_animals);
                Glide.with(this).load(R.drawable.bg_animals).centerCrop().into(bgDetails);
                break;
            case 3: // christ
                folder = "noen/";
                imageIds = QuizBuilder.christmasImages;
                names = getResources().getStringArray(R.array.listen_christmark);
                Glide.with(this).load(R.drawable.bg_christmas).centerCrop().into(bgDetails);
                break;
            case 4: // clothes
                folder = "clothes/";
                imageIds = QuizBuilder.clothesImages;
                names = getResources().getStringArray(R.array.listen_clothes);
                Glide.with(this).load(R.drawable.bg_clothes).centerCrop().into(bgDetails);
                break;
            case 5:// color
                folder = "colors/";
                imageIds = QuizBuilder.colorValues;
                names = getResources().getStringArray(R.array.listen_colors);
                Glide.with(this).load(R.drawable.bg_color).centerCrop().into(bgDetails);
                break;
            // Country, house, school and vehicle all share the bg_listen background.
            case 6:// country
                folder = "country/";
                imageIds = QuizBuilder.countryFlags;
                names = getResources().getStringArray(R.array.listen_country);
                Glide.with(this).load(R.drawable.bg_listen).centerCrop().into(bgDetails);
                break;
            case 7:// food
                folder = "foods/";
                imageIds = QuizBuilder.foodImages;
                names = getResources().getStringArray(R.array.listen_food);
                Glide.with(this).load(R.drawable.bg_food).centerCrop().into(bgDetails);
                break;
            case 8:// fruit
                folder = "fruits/";
                imageIds = QuizBuilder.fruitImages;
                names = getResources().getStringArray(R.array.listen_fruit);
                Glide.with(this).load(R.drawable.bg_fruit).centerCrop().into(bgDetails);
                break;
            case 9:// house
                folder = "house/";
                imageIds = QuizBuilder.houseImages;
                names = getResources().getStringArray(R.array.listen_house);
                Glide.with(this).load(R.drawable.bg_listen).centerCrop().into(bgDetails);
                break;
            case 10:// number
                isNumberMode = true;
                folder = "num/";
                imageIds = QuizBuilder.numberImages;
                names = getResources().getStringArray(R.array.listen_num);
                Glide.with(this).load(R.drawable.bg_number).centerCrop().into(bgDetails);
                break;
            case 11:// school
                folder = "school/";
                imageIds = QuizBuilder.schoolImages;
                names = getResources().getStringArray(R.array.listen_school);
                Glide.with(this).load(R.drawable.bg_listen).centerCrop().into(bgDetails);
                break;
            case 12://vehive
                folder = "vehicle/";
                imageIds = QuizBuilder.vehicleImages;
                names = getResources().getStringArray(R.array.listen_vehive);
                Glide.with(this).load(R.drawable.bg_listen).centerCrop().into(bgDetails);
                break;
        }
    }

    /**
     * A new player is created on every tap and released when it completes, so quick taps can
     * overlap. On any error, such as a missing asset, the player is released and the error is
     * thrown to the caller.
     */
    private void playSound(String fileName) throws IOException {
        MediaPlayer mp = new MediaPlayer();
        AssetFileDescriptor afd = null;
        try {
            // The asset path is the folder plus the file name, for example animals/ and cat.mp3
            // give animals/cat.mp3. openFd throws if that asset does not exist, which sends
            // control to the catch below.
            afd = getAssets().openFd(folder + fileName);
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    if (player != null) {
                        player.release();
                    }
                }
            });
            // The descriptor is closed right after setDataSource and before prepare; the player no
            // longer needs it once setDataSource has returned.
            afd.close();
            mp.prepare();
            mp.start();
        } catch (Exception e) {
            mp.release();
            if (afd != null) {
                afd.close();
            }
            // Rethrowing lets the tap handler fall back to its second file name.
            throw e;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

    @Override
    protected void onDestroy() {
        Notifier.b(this);
        super.onDestroy();
    }
}
