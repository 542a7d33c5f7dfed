/*
 * Checks the question sets that QuizBuilder builds against the resource tables. PICTURES, WORDS
 * and FOLDERS are parallel arrays with one entry per category, and categories() maps each picture
 * back to its category index so that its word list and sound folder can be looked up. A word
 * question must name its picture's word and offer four distinct words of that category. A
 * listening question must offer four distinct pictures that include the answer, and it must point
 * at an mp3 asset that exists.
 */
package com.Velnono.KidsEnglish.data;

import android.content.Context;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.models.ListenQuestion;
import com.Velnono.KidsEnglish.models.QuestionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QuizBuilderTest {
    /**
     * Eleven categories: index c means the same category in PICTURES, WORDS and FOLDERS, and
     * within a category the i-th picture goes with the i-th word.
     */
    private static final int[][] PICTURES = {QuizBuilder.numberImages, QuizBuilder.fruitImages, QuizBuilder.foodImages,
            QuizBuilder.houseImages, QuizBuilder.vehicleImages, QuizBuilder.schoolImages, QuizBuilder.animalImages,
            QuizBuilder.countryFlags, QuizBuilder.clothesImages, QuizBuilder.christmasImages, QuizBuilder.colorValues};
    private static final int[] WORDS = {R.array.listen_num, R.array.listen_fruit, R.array.listen_food, R.array.listen_house,
            R.array.listen_vehive, R.array.listen_school, R.array.listen_animals, R.array.listen_country,
            R.array.listen_clothes, R.array.listen_christmark, R.array.listen_colors};
    private static final String[] FOLDERS = {"num/", "fruits/", "foods/", "house/", "vehicle/", "school/", "animals/",
            "country/", "clothes/", "noen/", "colors/"};

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * For each picture, its category: the index into the arrays above.
     */
    private static Map<Integer, Integer> categories() {
        Map<Integer, Integer> categories = new HashMap<>();
        for (int c = 0; c < PICTURES.length; c++) {
            for (int picture : PICTURES[c]) {
                // put overwrites, so a picture that appears in two tables keeps the later
                // category.
                categories.put(picture, c);
            }
        }
        return categories;
    }

    private static int indexOf(int[] pictures, int picture) {
        int index = 0;
        // There is no bound on the loop, so a picture missing from the array runs past its end and
        // throws, which fails the test.
        while (pictures[index] != picture) {
            index++;
        }
        return index;
    }

    @Test
    public void aWordQuestionHoldsItsAnswerOnceAmongWordsOfItsOwnCategory() {
        Map<Integer, Integer> categories = categories();
        List<QuestionItem> questions = QuizBuilder.loadListenQuestions(context);
        // The full word set holds 170 questions.
        assertEquals(170, questions.size());
        for (QuestionItem question : questions) {
            // A picture found in no table gives null, and unboxing it throws, which fails the
            // test.
            int category = categories.get(question.imageRes);
            List<String> words = Arrays.asList(context.getResources().getStringArray(WORDS[category]));
            assertEquals(words.get(indexOf(PICTURES[category], question.imageRes)), question.correctAnswer);
            List<String> options = Arrays.asList(question.optionOne, question.optionTwo, question.optionThree, question.optionFour);
            // A frequency of 1 together with a set size of 4 means four distinct words, with the
            // answer among them exactly once.
            assertEquals(1, Collections.frequency(options, question.correctAnswer));
            assertEquals(4, new HashSet<>(options).size());
            assertTrue(words.containsAll(options));
        }
        // The random word set must hold 20 entries that the HashSet sees as distinct.
        assertEquals(20, new HashSet<>(QuizBuilder.loadRandomListenQuestions(context)).size());
    }

    @Test
    public void aListeningQuestionShowsFourPicturesWithItsAnswerAndThatWordsSound() throws Exception {
        Map<Integer, Integer> categories = categories();
        List<ListenQuestion> questions = QuizBuilder.loadRandomAudioQuestions(context);
        assertEquals(20, questions.size());
        for (ListenQuestion question : questions) {
            List<Integer> options = Arrays.asList(question.optionOne, question.optionTwo, question.optionThree, question.optionFour);
            assertEquals(4, new HashSet<>(options).size());
            assertTrue(options.contains(question.correctAnswer));
            // A new question starts with result -1.
            assertEquals(-1, question.result);

            int category = categories.get(question.correctAnswer);
            String[] words = context.getResources().getStringArray(WORDS[category]);
            String word = words[indexOf(PICTURES[category], question.correctAnswer)];
            // The expected path is the folder plus the lower-cased word with its spaces removed;
            // category index 9, for example, uses the "noen/" folder. openFd then fails the test
            // if the asset is absent.
            assertEquals(FOLDERS[category] + word.toLowerCase().replace(" ", "") + ".mp3", question.audioPath);
            context.getAssets().openFd(question.audioPath).close();
        }
    }
}
