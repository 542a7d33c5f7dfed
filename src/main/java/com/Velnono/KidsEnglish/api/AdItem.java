package com.Velnono.KidsEnglish.api;

/**
 * One ad setting from the server, such as EnableFAN with 0 or 1.
 */
public class AdItem {
    public String key;
    public String value;
}
