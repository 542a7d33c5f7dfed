/*
 * Drives the listening quiz, where each page plays a word and offers four pictures whose resource
 * ids are compared with the question's correctAnswer. The test taps the question image to hear its
 * audioPath, then answers nineteen questions right and one wrong. It then accepts the final dialog
 * and checks how the missed question's page marks the right picture, the chosen picture and the
 * untouched pictures.
 */
package com.Velnono.KidsEnglish.activities;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.TestSupport;
import com.Velnono.KidsEnglish.models.ListenQuestion;
import com.Velnono.KidsEnglish.ui.ShadowImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ListenSelectActivityTest {
    /**
     * The view ids of the four pictures, aligned by index with options(): PICTURES[i] shows option
     * i.
     */
    private static final int[] PICTURES = {R.id.selectone_id, R.id.selecttwo_id, R.id.selectthree_id, R.id.selectfour_id};

    /**
     * Returns the options in the same order as PICTURES, so index i of one array matches index i
     * of the other.
     */
    private static int[] options(ListenQuestion question) {
        return new int[]{question.optionOne, question.optionTwo, question.optionThree, question.optionFour};
    }

    /**
     * The picture of a page that shows the answer, or else one that shows another.
     */
    private static ShadowImageView picture(View page, ListenQuestion question, boolean right) {
        // Returns the view for the first option index whose match with correctAnswer equals right;
        // when right is false, that is the first wrong option.
        for (int i = 0; i < 4; i++) {
            if ((options(question)[i] == question.correctAnswer) == right) {
                return page.findViewById(PICTURES[i]);
            }
        }
        throw new AssertionError("no such picture");
    }

    private static String text(ListenSelectActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    @Test
    public void theQuestionPlaysItsWordAndAnswersAreScoredAndShownAtTheEnd() throws Exception {
        List<DataSource> sounds = TestSupport.recordSounds();
        ListenSelectActivity quiz = Robolectric.buildActivity(ListenSelectActivity.class).setup().get();
        Resources res = quiz.getResources();
        assertEquals(res.getString(R.string.current_ask) + "1/20", text(quiz, R.id.current_ask));
        assertEquals(res.getString(R.string.correct_ask) + "0/20", text(quiz, R.id.correct_ask));

        View page = TestSupport.page(quiz.viewpager, 0);
        View question = page.findViewById(R.id.img_ask_current_selected);
        // Tapping the question image plays that question's audioPath and starts an animation on
        // the image.
        question.performClick();
        assertEquals(TestSupport.sound(quiz.questions.get(0).audioPath), sounds.get(sounds.size() - 1));
        assertNotNull(question.getAnimation());

        // The second tap, on a wrong picture, must not replace the first answer, so result stays 1
        // and answeredCount stays 1.
        picture(page, quiz.questions.get(0), true).performClick();
        picture(page, quiz.questions.get(0), false).performClick();
        assertEquals(1, quiz.questions.get(0).result);
        assertEquals(1, quiz.answeredCount);
        assertEquals(TestSupport.sound("true.mp3"), sounds.get(sounds.size() - 1));
        assertEquals(res.getString(R.string.correct_ask) + "1/20", text(quiz, R.id.correct_ask));

        // The missed question is kept so its page can be checked after the results are shown, and
        // wrongId records which picture was chosen.
        ListenQuestion missed = quiz.questions.get(1);
        ShadowImageView wrong = picture(TestSupport.page(quiz.viewpager, 1), missed, false);
        int wrongId = wrong.getId();
        wrong.performClick();
        assertEquals(0, missed.result);
        assertEquals(TestSupport.sound("false.mp3"), sounds.get(sounds.size() - 1));
        assertEquals(res.getString(R.string.correct_ask) + "1/20", text(quiz, R.id.correct_ask));

        // Pages 2 to 19 answered correctly give 1 + 18 = 19, and the last answer brings up the
        // final dialog; only the start of its message is checked.
        for (int i = 2; i < 20; i++) {
            picture(TestSupport.page(quiz.viewpager, i), quiz.questions.get(i), true).performClick();
        }
        assertTrue(TestSupport.dialogMessage().startsWith(res.getString(R.string.correct_ask) + "19/20"));
        TestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);
        for (ListenQuestion item : quiz.questions) {
            assertTrue(item.isAnswered);
        }
        View shown = TestSupport.page(quiz.viewpager, 1);
        ShadowImageView right = picture(shown, missed, true);
        // Once the results are shown, the right picture of the missed question has the
        // right_answer color as its background.
        assertEquals(res.getColor(R.color.right_answer), ((ColorDrawable) right.getBackground()).getColor());
        for (int id : PICTURES) {
            View other = shown.findViewById(id);
            if (other != right) {
                assertNull(other.getBackground());
                // The other pictures have no background; the chosen wrong one stays at alpha 1 and
                // the untouched ones are dimmed to 0.5, compared exactly with a delta of 0.
                assertEquals(id == wrongId ? 1f : 0.5f, other.getAlpha(), 0f);
            }
        }
    }
}
