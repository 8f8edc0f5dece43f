package com.pelvitec.beenkisss;

import android.media.audiofx.Visualizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVisualizer;

/** The host's audio visualizer: Robolectric's, plus the capture sizes a device reports. */
@Implements(Visualizer.class)
public class VisualizerHost extends ShadowVisualizer {

    @Implementation
    protected static int[] getCaptureSizeRange() {
        return new int[]{128, 1024};
    }
}
