package com.Velnono.KidsEnglish.models;

/**
 * A word of the listen-and-guess pool (its picture and sound), or a question: four pictures, the
 * selected one and the right one, as drawable or colour ids, and the sound of the right one.
 */
public class ListenQuestion {
    public int resourceId;
    public String audioPath;
    public int optionOne;
    public int optionTwo;
    public int optionThree;
    public int optionFour;
    public int selectedAnswer;
    public int correctAnswer;
    /**
     * -1 until answered, 0 wrong, 1 right.
     */
    public int result = -1;
    /**
     * Set when the quiz shows every page's outcome.
     */
    public boolean isAnswered;

    public ListenQuestion(int resourceId, String audioPath) {
        this.resourceId = resourceId;
        this.audioPath = audioPath;
    }

    public ListenQuestion(int optionOne, int optionTwo, int optionThree, int optionFour, int selectedAnswer, int correctAnswer, String audioPath) {
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.selectedAnswer = selectedAnswer;
        this.correctAnswer = correctAnswer;
        this.audioPath = audioPath;
    }
}
