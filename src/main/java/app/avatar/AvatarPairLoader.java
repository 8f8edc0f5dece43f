/*
 * Loads both avatar bitmaps on whatever thread runs it, the first slot (true) and then the second
 * (false), and then posts one UI-thread task that passes both to AppHelper.setAvatarImages.
 */
package app.avatar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import c.d.b.a.e.a.AppHelper;

public final class AvatarPairLoader implements Runnable {

    public final Activity activity;

    public final ImageView firstView;

    public final ImageView secondView;

    public AvatarPairLoader(Activity activity, ImageView firstView, ImageView secondView) {
        this.activity = activity;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void run() {
        final Bitmap firstBitmap = AppHelper.loadAvatarBitmap(activity, true);
        final Bitmap secondBitmap = AppHelper.loadAvatarBitmap(activity, false);
        // Both loads finish before this post, so the two views are updated together in a single UI
        // pass.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppHelper.setAvatarImages(firstView, secondView, firstBitmap, secondBitmap);
            }
        });
    }
}
