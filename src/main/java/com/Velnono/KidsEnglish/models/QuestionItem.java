package com.Velnono.KidsEnglish.models;

/**
 * A look-and-choose question: a picture and four words, one of them correctAnswer.
 */
public class QuestionItem {
    public String optionOne;
    public String optionTwo;
    public String optionThree;
    public String optionFour;
    public String correctAnswer;
    public int imageRes;
    public String selectedAnswer;
    /**
     * -1 until answered, 0 wrong, 1 right.
     */
    public int result = -1;
    /**
     * Set when the quiz shows every page's outcome.
     */
    public boolean isAnswered;

    public QuestionItem(String optionOne, String optionTwo, String optionThree, String optionFour, String correctAnswer, int imageRes) {
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.correctAnswer = correctAnswer;
        this.imageRes = imageRes;
    }
}
