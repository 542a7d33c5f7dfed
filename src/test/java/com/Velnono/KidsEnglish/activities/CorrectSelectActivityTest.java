/*
 * Drives the word-choice quiz through Robolectric by clicking answer buttons on the viewpager's
 * pages and checking the score texts, the last sound played, the dialogs and the fields left on
 * the questions. The test finds each button by comparing its text with the question's
 * correctAnswer, so it does not depend on where the answer was placed. The first test answers all
 * twenty questions with one wrong and then checks the final dialog and the marked buttons. The
 * second checks that looping deals a fresh, unanswered set, and that the back dialog finishes the
 * quiz only on the positive answer.
 */
package com.Velnono.KidsEnglish.activities;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.TestSupport;
import com.Velnono.KidsEnglish.models.QuestionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CorrectSelectActivityTest {
    /**
     * The four answer-button ids on a question page, in the order button() tries them.
     */
    private static final int[] BUTTONS = {R.id.selectone_id, R.id.selecttwo_id, R.id.selectthree_id, R.id.selectfour_id};

    /**
     * The button of a page that holds the right word, or else one that holds a wrong one.
     */
    private static Button button(View page, QuestionItem question, boolean right) {
        for (int id : BUTTONS) {
            Button button = page.findViewById(id);
            // The comparison with right picks the correct button when right is true and the first
            // wrong one when it is false; a page with no match falls through to the
            // AssertionError.
            if (button.getText().toString().equals(question.correctAnswer) == right) {
                return button;
            }
        }
        throw new AssertionError("no such button");
    }

    private static String text(CorrectSelectActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    @Test
    public void answersAreScoredOnceMarkedAndTheTwentiethShowsTheFinalScore() throws Exception {
        // Sounds are recorded before the activity is built so its playback is captured; the
        // assertions treat the list's last entry as the latest sound.
        List<DataSource> sounds = TestSupport.recordSounds();
        CorrectSelectActivity quiz = Robolectric.buildActivity(CorrectSelectActivity.class).setup().get();
        Resources res = quiz.getResources();
        assertEquals(res.getString(R.string.current_ask) + "1/20", text(quiz, R.id.current_ask));
        assertEquals(res.getString(R.string.correct_ask) + "0/20", text(quiz, R.id.correct_ask));
        assertEquals(20, quiz.questions.size());

        View page = TestSupport.page(quiz.viewpager, 0);
        // The wrong tap right after the correct one must change nothing: the first tap is kept, so
        // result stays 1 and answeredCount stays 1.
        button(page, quiz.questions.get(0), true).performClick();
        button(page, quiz.questions.get(0), false).performClick();
        assertEquals(1, quiz.questions.get(0).result);
        assertEquals(1, quiz.answeredCount);
        assertEquals(TestSupport.sound("true.mp3"), sounds.get(sounds.size() - 1));
        assertEquals(res.getString(R.string.correct_ask) + "1/20", text(quiz, R.id.correct_ask));
        assertEquals(View.VISIBLE, TestSupport.page(quiz.viewpager, 0).findViewById(R.id.logo_check).getVisibility());

        // Idling the main looper for 2100 ms lets the delayed move to the next page run, after
        // which page 1 is current and the counter reads 2/20.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(1, quiz.viewpager.getCurrentItem());
        assertEquals(res.getString(R.string.current_ask) + "2/20", text(quiz, R.id.current_ask));

        // wrongWord is kept so that, once the results are shown, the test can tell which button on
        // page 1 was the chosen one.
        Button wrong = button(TestSupport.page(quiz.viewpager, 1), quiz.questions.get(1), false);
        String wrongWord = wrong.getText().toString();
        wrong.performClick();
        // A wrong answer sets result to 0 and plays false.mp3, and the correct count stays at 1.
        assertEquals(0, quiz.questions.get(1).result);
        assertEquals(TestSupport.sound("false.mp3"), sounds.get(sounds.size() - 1));
        assertEquals(res.getString(R.string.correct_ask) + "1/20", text(quiz, R.id.correct_ask));

        // Asking for the result with 2 of 20 answered brings up a dialog that names the answered
        // count; after the positive answer, the loop below still answers the pages.
        TestSupport.click(quiz.findViewById(R.id.id_get_result));
        assertEquals(res.getString(R.string.not_fullAns) + "2/20", TestSupport.dialogMessage());
        TestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);

        // Pages 2 to 19 answered correctly give 1 + 18 = 19 right out of 20, and the twentieth
        // answer brings up the final dialog without a further tap.
        for (int i = 2; i < 20; i++) {
            button(TestSupport.page(quiz.viewpager, i), quiz.questions.get(i), true).performClick();
        }
        assertEquals(res.getString(R.string.correct_ask) + "19/20\n" + res.getString(R.string.view_result_ans),
                TestSupport.dialogMessage());
        // Accepting the final dialog marks every question answered, and on page 1 only the chosen
        // wrong button carries bg_button_selected while the other three keep button_no_select.
        TestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);
        for (QuestionItem question : quiz.questions) {
            assertTrue(question.isAnswered);
        }
        View wrongPage = TestSupport.page(quiz.viewpager, 1);
        for (int id : BUTTONS) {
            Button button = wrongPage.findViewById(id);
            int expected = button.getText().toString().equals(wrongWord) ? R.drawable.bg_button_selected : R.drawable.button_no_select;
            assertEquals(button.getText().toString(), expected, shadowOf(button.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void loopStartsANewSetAtZeroAndBackClosesTheQuizOnYes() throws Exception {
        TestSupport.recordSounds();
        CorrectSelectActivity quiz = Robolectric.buildActivity(CorrectSelectActivity.class).setup().get();
        Resources res = quiz.getResources();
        // The first list is kept so that assertNotSame can show that the loop built a new list
        // rather than resetting the old one.
        List<QuestionItem> first = quiz.questions;
        button(TestSupport.page(quiz.viewpager, 0), first.get(0), true).performClick();

        TestSupport.click(quiz.findViewById(R.id.loop_ask));
        assertEquals(res.getString(R.string.content_dialog_loop), TestSupport.dialogMessage());
        TestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertNotSame(first, quiz.questions);
        assertEquals(20, quiz.questions.size());
        assertEquals(0, quiz.answeredCount);
        assertEquals(res.getString(R.string.correct_ask) + "0/20", text(quiz, R.id.correct_ask));
        // A result of -1 is what a question in the new set holds before it is answered.
        assertEquals(-1, quiz.questions.get(0).result);

        // A negative answer to the back dialog leaves the activity running, and a second back
        // press answered positively finishes it.
        quiz.onBackPressed();
        assertEquals(res.getString(R.string.mess_back), TestSupport.dialogMessage());
        TestSupport.answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(quiz.isFinishing());
        quiz.onBackPressed();
        TestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(quiz.isFinishing());
    }
}
