package com.app.main;

import c.d.b.a.e.a.AppHelper;

import com.pelvitec.beenkisss.MainActivity;

/**
 * Start-up worker: loads the background bitmap off the UI thread, then starts the music on the UI
 * thread, which also sets up the visualizers that draw that bitmap.
 */
public class BackgroundLoader implements Runnable {

    public final MainActivity activity;

    public BackgroundLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backgroundBitmap = AppHelper.getBackgroundBitmap(activity.activity);
        activity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity.startMusic(activity);
            }
        });
    }
}
