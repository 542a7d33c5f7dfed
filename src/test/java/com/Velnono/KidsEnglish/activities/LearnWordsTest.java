/*
 * Follows the word-learning path: a tap on ListenMainActivity's category grid starts
 * DetailsListenActivity with a SELECT extra, and each tap on that activity's grid plays the word's
 * sound and highlights its picture. tap() idles the main looper after each click so that later
 * lookups see the grid as it is after the click. The second test launches every SELECT value from
 * 1 to 12 and checks that each category has a folder and as many names as pictures. It also checks
 * that every name has an mp3 asset in that folder.
 */
package com.Velnono.KidsEnglish.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LearnWordsTest {

    /**
     * Taps a row of the grid and lets the grid lay out its rows again.
     */
    private static void tap(RecyclerView grid, int position) {
        // The row must already be laid out, because findViewHolderForAdapterPosition gives null
        // for a row that isn't.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling runs the work the click posted, so the next lookup sees the grid after it has
        // laid out its rows again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View picture(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_item_listen_char);
    }

    /**
     * Whether the word's picture was given the highlight (Glide's fade-in aside).
     */
    private static boolean highlighted(RecyclerView grid, int position) {
        // Any ScaleAnimation among the picture's animations counts as the highlight, and other
        // kinds of animation are ignored.
        for (Animation animation : shadowOf(picture(grid, position)).getAnimations()) {
            if (animation instanceof ScaleAnimation) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aCategoryOpensItsWordsAndEachTapPlaysAndHighlightsThatWord() throws Exception {
        List<DataSource> sounds = TestSupport.recordSounds();
        ListenMainActivity main = Robolectric.buildActivity(ListenMainActivity.class).setup().get();
        RecyclerView categories = main.findViewById(R.id.recycler_read_char);
        // Twelve categories, shown in a two-column grid.
        assertEquals(12, categories.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) categories.getLayoutManager()).getSpanCount());

        // For adapter position 1 the started intent is expected to carry SELECT 2, which opens the
        // animals list.
        tap(categories, 1);
        Intent intent = TestSupport.nextStartedActivity(1000);
        assertEquals(2, intent.getIntExtra("SELECT", 0));
        DetailsListenActivity animals = TestSupport.launch(intent);
        RecyclerView grid = animals.findViewById(R.id.recycler_list_char);
        // The word screen uses a three-column grid with one row for each entry of listen_animals.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        String[] words = animals.getResources().getStringArray(R.array.listen_animals);
        assertEquals(words.length, grid.getAdapter().getItemCount());

        tap(grid, 0);
        // The sound path is the folder plus the lower-cased word, so a word "Cat" would be played
        // as animals/cat.mp3.
        assertEquals(TestSupport.sound("animals/" + words[0].toLowerCase() + ".mp3"), sounds.get(sounds.size() - 1));
        assertTrue(highlighted(grid, 0));
        assertFalse(highlighted(grid, 1));

        // Tapping the second word moves the highlight, so row 1 gains the scale animation and row
        // 0 no longer has one.
        tap(grid, 1);
        assertEquals(TestSupport.sound("animals/" + words[1].toLowerCase() + ".mp3"), sounds.get(sounds.size() - 1));
        assertTrue(highlighted(grid, 1));
        assertFalse(highlighted(grid, 0));
    }

    @Test
    public void everyCategoryHasAFolderAndAWordWithASoundForEachPicture() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (int select = 1; select <= 12; select++) {
            DetailsListenActivity details = TestSupport.launch(new Intent(context, DetailsListenActivity.class).putExtra("SELECT", select));
            assertNotNull(details.folder);
            assertEquals(details.imageIds.length, details.names.length);
            // The asset name also drops spaces, so a name "Ice Cream" would be looked up as
            // icecream.mp3, and openFd throws if the file is absent, which fails the test.
            for (String name : details.names) {
                context.getAssets().openFd(details.folder + name.toLowerCase().replace(" ", "") + ".mp3").close();
            }
            // Only category 5 is checked for a black background behind its first picture.
            if (select == 5) {
                RecyclerView grid = details.findViewById(R.id.recycler_list_char);
                assertEquals(context.getResources().getColor(R.color.black), ((ColorDrawable) picture(grid, 0).getBackground()).getColor());
            }
        }
    }
}
