package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics kit handed to the stand-in Fabric; it reports nothing.
 */
public class Crashlytics {
}
