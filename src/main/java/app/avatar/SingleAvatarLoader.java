/*
 * Loads one avatar bitmap and sets it on the UI thread: a non-null primaryView selects the first
 * slot, and otherwise the second slot goes to secondaryView.
 */
package app.avatar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import c.d.b.a.e.a.AppHelper;

public final class SingleAvatarLoader implements Runnable {

    public final ImageView primaryView;

    public final Activity activity;

    public final ImageView secondaryView;

    public SingleAvatarLoader(ImageView primaryView, Activity activity, ImageView secondaryView) {
        this.primaryView = primaryView;
        this.activity = activity;
        this.secondaryView = secondaryView;
    }

    @Override
    public void run() {
        // The same null test chooses the slot here and in the UI task below, so the loaded bitmap
        // is passed in the argument position that matches its slot.
        final Bitmap bitmap = primaryView != null
                ? AppHelper.loadAvatarBitmap(activity, true)
                : AppHelper.loadAvatarBitmap(activity, false);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (primaryView != null) {
                    AppHelper.setAvatarImages(primaryView, null, bitmap, null);
                } else {
                    AppHelper.setAvatarImages(null, secondaryView, null, bitmap);
                }

            }
        });
    }
}
