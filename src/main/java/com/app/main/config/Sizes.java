package com.app.main.config;

/**
 * Sizes of the spectrum bars, worked out from the screen when the main screen starts.
 */
public final class Sizes {

    public static float strokeWidth;

    public static int barCount;
}
