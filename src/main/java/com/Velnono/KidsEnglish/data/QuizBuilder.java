/*
 * Builds two quiz pools. Picture questions have four text options: one correct answer plus three
 * other answers from the same category. Audio questions have four picture options: one correct
 * item plus three items drawn from the whole pool. Both loaders walk the same eleven category
 * arrays and assign the shared static Random that the option pickers read. The random loaders then
 * draw 20 questions without repeats.
 */
package com.Velnono.KidsEnglish.data;

import android.content.Context;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.bases.utils.Logger;
import com.Velnono.KidsEnglish.models.ListenQuestion;
import com.Velnono.KidsEnglish.models.QuestionItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Builds quiz questions from image arrays paired by index with string-array answers. imageIds[i]
 * goes with answers[i], so each answers array must be in the same order and at least as long as its
 * image array.
 */
public class QuizBuilder {
    /**
     * Null until loadListenQuestions or loadAudioItems assigns it; shared by pickOptions and
     * pickDistractorIds.
     */
    static Random random;

    /**
     * Holds 15 cover drawables, the same count as youtubeIds.
     */
    public static int[] songCovers = {R.drawable.ic_abc_song, R.drawable.ic_animal_song,
            R.drawable.ic_number_song, R.drawable.ic_fruit_song, R.drawable.ic_hello_song,
            R.drawable.ic_finger_family_song, R.drawable.ic_happy_and_you_know_song,
            R.drawable.ic_twinkle__little_star_song, R.drawable.ic_five_frogs_song,
            R.drawable.ic_top_hit_songs, R.drawable.ic_learning_english_song,
            R.drawable.ic_color_song, R.drawable.ic_vehicle_song, R.drawable.ic_christmas_song,
            R.drawable.ic_where_did_you_go_song};
    public static String[] youtubeIds = {"J267y7izNag", "Jn_5RjLiGHY", "DR-cfDsHCGA",
            "67BgIijI2xA", "fqfjfmAi-ug", "3xqqj9o7TgA", "halLxsxCZbk", "Py-J_LvPLnI",
            "WSC-gHBU_d0", "dUeMTbCh1d0", "JZHJ2679XMc", "r3S1FwlbN-4", "GtRRrcW5fVo",
            "BPvpU0MYeoI", "2i6uYH2wfqo"};
    public static int[] categoryImages = {R.drawable.alphabet, R.drawable.animals, R.drawable.christmas
            , R.drawable.clothes, R.drawable.color, R.drawable.country, R.drawable.food,
            R.drawable.fruit, R.drawable.house, R.drawable.number, R.drawable.school, R.drawable.vehicle};

    public static int[] alphabetImages = {R.drawable.a, R.drawable.b, R.drawable.c, R.drawable.d,
            R.drawable.e, R.drawable.f, R.drawable.g, R.drawable.h, R.drawable.i, R.drawable.j,
            R.drawable.k, R.drawable.l, R.drawable.m, R.drawable.n, R.drawable.o, R.drawable.p,
            R.drawable.q, R.drawable.r, R.drawable.s, R.drawable.t, R.drawable.u, R.drawable.v,
            R.drawable.w, R.drawable.x, R.drawable.y, R.drawable.z};

    public static int[] numberImages = {R.drawable.c0, R.drawable.c1, R.drawable.c2, R.drawable.c3,
            R.drawable.c4, R.drawable.c5, R.drawable.c6, R.drawable.c7, R.drawable.c8,
            R.drawable.c9, R.drawable.c10
    };

    public static int[] fruitImages = {R.drawable.apple, R.drawable.banana, R.drawable.cherry,
            R.drawable.coconut, R.drawable.cucumber, R.drawable.grape, R.drawable.lemon,
            R.drawable.mango, R.drawable.melon, R.drawable.orange, R.drawable.peach,
            R.drawable.pear, R.drawable.pineapple, R.drawable.plum, R.drawable.pomegranate,
            R.drawable.pumpkin, R.drawable.strawberry, R.drawable.tomato
    };

    public static int[] foodImages = {R.drawable.biscuits, R.drawable.cheese, R.drawable.chips,
            R.drawable.chocolate, R.drawable.eggs, R.drawable.ice_cream, R.drawable.milk,
            R.drawable.pizza, R.drawable.porridge, R.drawable.rice, R.drawable.sandwich,
            R.drawable.soup, R.drawable.yoghurt, R.drawable.birthday_cake};

    public static int[] houseImages = {R.drawable.bed, R.drawable.bin, R.drawable.bowl,
            R.drawable.broom, R.drawable.chair, R.drawable.clock, R.drawable.cup,
            R.drawable.piano, R.drawable.picture, R.drawable.radio, R.drawable.table,
            R.drawable.tap, R.drawable.television};

    public static int[] vehicleImages = {R.drawable.bicycle, R.drawable.bus, R.drawable.car,
            R.drawable.motorcycle, R.drawable.plane, R.drawable.scooter, R.drawable.taxi,
            R.drawable.train, R.drawable.truck};

    public static int[] schoolImages = {R.drawable.bag, R.drawable.board, R.drawable.book,
            R.drawable.chalk, R.drawable.class_room, R.drawable.desk_chair, R.drawable.map,
            R.drawable.pen, R.drawable.pencil, R.drawable.pupil, R.drawable.school,
            R.drawable.teacher};

    public static int[] animalImages = {R.drawable.ant, R.drawable.bear, R.drawable.bee, R.drawable.butterfly,
            R.drawable.cat, R.drawable.chicken, R.drawable.cow, R.drawable.crab, R.drawable.dog,
            R.drawable.dove, R.drawable.duck, R.drawable.elephant, R.drawable.fish, R.drawable.frog,
            R.drawable.horse, R.drawable.lion, R.drawable.monkey, R.drawable.rabit, R.drawable.shark,
            R.drawable.sheep, R.drawable.snake, R.drawable.tiger
    };

    public static int[] countryFlags = {R.drawable.argentina, R.drawable.australia, R.drawable.brazil,
            R.drawable.canada, R.drawable.china, R.drawable.croatia, R.drawable.england,
            R.drawable.finland, R.drawable.france, R.drawable.hungary, R.drawable.indonesia,
            R.drawable.italy, R.drawable.japan, R.drawable.laos, R.drawable.russia,
            R.drawable.singapore, R.drawable.south_korea, R.drawable.spain, R.drawable.thailand,
            R.drawable.united_kingdom, R.drawable.united_states, R.drawable.vietnam
    };

    public static int[] clothesImages = {R.drawable.baseball_cap, R.drawable.belt, R.drawable.boots,
            R.drawable.bracelet, R.drawable.coat, R.drawable.dress, R.drawable.glasses,
            R.drawable.gloves, R.drawable.hat, R.drawable.jeans, R.drawable.jumper, R.drawable.necklace,
            R.drawable.raincoat, R.drawable.ring, R.drawable.sandals, R.drawable.scarf, R.drawable.shoes,
            R.drawable.shorts, R.drawable.skirt, R.drawable.socks, R.drawable.t_shirt, R.drawable.tie,
            R.drawable.trousers, R.drawable.umbrella, R.drawable.watch
    };

    public static int[] christmasImages = {R.drawable.ball, R.drawable.bell, R.drawable.candle,
            R.drawable.christmas_cake, R.drawable.christmas_candy, R.drawable.christmas_card,
            R.drawable.christmas_present, R.drawable.christmas_tree, R.drawable.reindeer,
            R.drawable.santa_claus, R.drawable.snow, R.drawable.snowman, R.drawable.stocking
    };

    /**
     * Color resource IDs rather than drawables, so color questions carry a color ID where other
     * categories carry an image ID.
     */
    public static int[] colorValues = {R.color.black, R.color.blue, R.color.brown, R.color.green,
            R.color.grey, R.color.orange, R.color.pink, R.color.purple, R.color.red, R.color.white,
            R.color.yellow
    };

    /**
     * Returns a fresh random ordering of 0, 1, 2 and 3, for example [2, 0, 3, 1].
     */
    private static List<Integer> shuffledIndices() {
        List<Integer> indices = new ArrayList<>();
        indices.add(0);
        indices.add(1);
        indices.add(2);
        indices.add(3);
        Collections.shuffle(indices);
        return indices;
    }

    /**
     * Produces one picture question per image in each of eleven categories, 170 in all with the
     * arrays as listed. Each category's options come only from its own answer array.
     */
    public static List<QuestionItem> loadListenQuestions(Context context) {
        List<QuestionItem> listItems = new ArrayList<>();
        // Assigned before any addListenItems call because pickOptions draws from it.
        random = new Random();

        String[] answers = context.getResources().getStringArray(R.array.listen_num);
            addListenItems(listItems, numberImages, answers);

        answers = context.getResources().getStringArray(R.array.listen_fruit);
            addListenItems(listItems, fruitImages, answers);

        answers = context.getResources().getStringArray(R.array.listen_food);
            addListenItems(listItems, foodImages, answers);

        answers = context.getResources().getStringArray(R.array.listen_house);
            addListenItems(listItems, houseImages, answers);

        answers = context.getResources().getStringArray(R.array.listen_vehive);
            addListenItems(listItems, vehicleImages, answers);

        answers = context.getResources().getStringArray(R.array.listen_school);
            addListenItems(listItems, schoolImages, answers);

        answers = context.getResources().getStringArray(R.array.listen_animals);
            addListenItems(listItems, animalImages, answers);

        answers = context.getResources().getStringArray(R.array.listen_country);
            addListenItems(listItems, countryFlags, answers);

        answers = context.getResources().getStringArray(R.array.listen_clothes);
            addListenItems(listItems, clothesImages, answers);

        answers = context.getResources().getStringArray(R.array.listen_christmark);
            addListenItems(listItems, christmasImages, answers);

        answers = context.getResources().getStringArray(R.array.listen_colors);
            addListenItems(listItems, colorValues, answers);

        return listItems;
    }

    /**
     * For each image, three distractors fill slots 0 to 2 and the correct answer fills slot 3,
     * then the shuffled order decides which slot becomes each option. Example: dummies [cow, dog,
     * cat, ant] with order [2, 0, 3, 1] yields options cat, cow, ant, dog. answers[i] is passed
     * again so the correct text is known after shuffling.
     */
    public static void addListenItems(List<QuestionItem> listItems, int[] imageIds, String[] answers) {
        for (int i = 0; i < imageIds.length; i++) {
            String[] dummies = pickOptions(answers, i);
            // 4 options should be placed into A,B,C,D in the order of a random list of numbers 0..3
            List<Integer> shuffledIndices = shuffledIndices();
            // pickOptions leaves index 3 empty for this.
            dummies[3] = answers[i];
            listItems.add(new QuestionItem(dummies[shuffledIndices.get(0)], dummies[shuffledIndices.get(1)],
                    dummies[shuffledIndices.get(2)], dummies[shuffledIndices.get(3)], answers[i], imageIds[i]));
        }
    }

    /**
     * Builds each audio path as dir plus the lowercased answer with spaces removed plus .mp3; for
     * example, an answer Ice Cream under foods/ gives foods/icecream.mp3. If that attempt throws,
     * a second attempt uses the lowercased answer with spaces kept.
     */
    public static void addAudioItems(List<ListenQuestion> listItems, int[] imageIds, String[] answers, String dir) {
        for (int i = 0; i < imageIds.length; i++) {
            try {
                listItems.add(new ListenQuestion(imageIds[i], dir + answers[i].toLowerCase().replace(" ", "") + ".mp3"));
            }catch(Exception e){
                listItems.add(new ListenQuestion(imageIds[i], dir + answers[i].toLowerCase() + ".mp3"));
            }
        }
    }

    /**
     * Removes three random items from coll, so the caller's pool shrinks by three and those items
     * cannot be drawn again later. The correct resource ID sits last in the returned array. Needs
     * at least three items left in coll.
     */
    private static int[] pickDistractorIds(ListenQuestion correctQuestion, List<ListenQuestion> coll) {
        return new int[]{
                coll.remove(random.nextInt(coll.size())).resourceId,
                coll.remove(random.nextInt(coll.size())).resourceId,
                coll.remove(random.nextInt(coll.size())).resourceId,
                correctQuestion.resourceId
        };
    }

    /**
     * Copies answers, drops the entry at index i by position, and draws three distinct positions
     * from the rest, leaving index 3 null. With answers [one, two, three, four] and i = 1, the
     * options are one, three and four in random order. Needs at least four answers, otherwise
     * nextInt(0) throws; equal strings at other positions can still repeat the correct text.
     */
    private static String[] pickOptions(String[] answers, int i) {
        String[] options = new String[4];
        List<String> coll = new ArrayList<>(Arrays.asList(answers));
        // remove(int) removes by index, not by value.
        coll.remove(i);

        for (int j = 0; j < 3; j++) {
            options[j] = coll.remove(random.nextInt(coll.size()));
        }
        return options;
    }

    /**
     * Draws 20 distinct questions by removing each chosen one from a freshly built pool, so the
     * pool needs at least 20 items; with the listed arrays it holds 170.
     */
    public static List<QuestionItem> loadRandomListenQuestions(Context context) {
        List<QuestionItem> res = new ArrayList<>();
        List<QuestionItem> questionItems = loadListenQuestions(context);
        Logger.log(questionItems.size() + " :size");
        Random random = new Random();
        for (int i = 0; i < 20; i++) {
            // This draw is only logged; the next line makes its own draw.
            Logger.log(random.nextInt(questionItems.size()) + "-----");
            res.add(questionItems.remove(random.nextInt(questionItems.size())));
        }
        Logger.log(res.size() + " :size after");
        return res;
    }


    /**
     * Each of the 20 rounds removes a correct item and three distractors from one pool, so a run
     * uses 80 items and no item appears twice across rounds, either as answer or as option; the
     * pool of 170 covers this. Options are item resource IDs in shuffled order, and the correct
     * item's ID and audio path are passed as well.
     */
    public static List<ListenQuestion> loadRandomAudioQuestions(Context context) {
        List<ListenQuestion> res = new ArrayList<>();
        // Calling this loader also assigns the static Random that pickDistractorIds reads.
        List<ListenQuestion> questionItems = loadAudioItems(context);
        Logger.log(questionItems.size() + " :size");
        Random random = new Random();
        for (int i = 0; i < 20; i++) {

            Logger.log(random.nextInt(questionItems.size()) + "-----");
            // Removed before distractors are picked, so it cannot also be drawn as one.
            ListenQuestion correctQuestion = questionItems.remove(random.nextInt(questionItems.size()));

            int[] ids = pickDistractorIds(correctQuestion, questionItems);
            // 4 options should be placed into A,B,C,D in the order of a random list of numbers 0..3
            List<Integer> shuffledIndices = shuffledIndices();
            res.add(new ListenQuestion(ids[shuffledIndices.get(0)],ids[shuffledIndices.get(1)],
                    ids[shuffledIndices.get(2)],ids[shuffledIndices.get(3)], 0,
                    correctQuestion.resourceId, correctQuestion.audioPath));
        }


        Logger.log(res.size() + " :size after");
        return res;
    }

    /**
     * Uses the same category order as loadListenQuestions, but each item pairs an image with a
     * relative .mp3 path under a per-category folder prefix.
     */
    public static List<ListenQuestion> loadAudioItems(Context context) {
        List<ListenQuestion> listItems = new ArrayList<>();
        random = new Random();

        String[] answers = context.getResources().getStringArray(R.array.listen_num);
        addAudioItems(listItems, numberImages, answers, "num/");

        answers = context.getResources().getStringArray(R.array.listen_fruit);
        addAudioItems(listItems, fruitImages, answers, "fruits/");

        answers = context.getResources().getStringArray(R.array.listen_food);
        addAudioItems(listItems, foodImages, answers, "foods/");

        answers = context.getResources().getStringArray(R.array.listen_house);
        addAudioItems(listItems, houseImages, answers, "house/");

        answers = context.getResources().getStringArray(R.array.listen_vehive);
        addAudioItems(listItems, vehicleImages, answers, "vehicle/");

        answers = context.getResources().getStringArray(R.array.listen_school);
        addAudioItems(listItems, schoolImages, answers, "school/");

        answers = context.getResources().getStringArray(R.array.listen_animals);
        addAudioItems(listItems, animalImages, answers, "animals/");

        answers = context.getResources().getStringArray(R.array.listen_country);
        addAudioItems(listItems, countryFlags, answers, "country/");

        answers = context.getResources().getStringArray(R.array.listen_clothes);
        addAudioItems(listItems, clothesImages, answers, "clothes/");

        answers = context.getResources().getStringArray(R.array.listen_christmark);
        addAudioItems(listItems, christmasImages, answers, "noen/");

        answers = context.getResources().getStringArray(R.array.listen_colors);
        addAudioItems(listItems, colorValues, answers, "colors/");

        return listItems;
    }

}
