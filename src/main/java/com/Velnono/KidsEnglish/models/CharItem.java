package com.Velnono.KidsEnglish.models;

/**
 * A category or word of the learning grid: a drawable, or a colour when isColor, and its title.
 */
public class CharItem {
    public int resId;
    public String title;
    public int id;
    public boolean isColor;
    /**
     * Plays the highlight once on the next bind.
     */
    public boolean animate;

    public CharItem(int resId, String title, int id, boolean isColor) {
        this.resId = resId;
        this.title = title;
        this.id = id;
        this.isColor = isColor;
    }
}
