package com.github.javiersantos.appupdater.enums;

/**
 * Stand-in for AppUpdater's ways of showing an update.
 */
public enum Display {
    DIALOG
}
