package app.avatar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import c.d.b.a.e.a.sl;

/**
 * Loads one avatar off the UI thread and shows it. A non-null primaryView loads with flag true
 * into primaryView. Otherwise it loads with flag false into secondaryView.
 */
public final class PrimaryAvatarLoader implements Runnable {

    public final ImageView primaryView;

    public final Activity activity;

    public final ImageView secondaryView;

    public PrimaryAvatarLoader(ImageView primaryView, Activity activity, ImageView secondaryView) {
        this.primaryView = primaryView;
        this.activity = activity;
        this.secondaryView = secondaryView;
    }

    @Override
    public void run() {
        final Bitmap bitmap = primaryView != null
                ? sl.a(activity, true)
                : sl.a(activity, false);
        // View changes must happen on the UI thread, so the bitmap is posted back.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (primaryView != null) {
                    sl.a(primaryView, null, bitmap, null);
                } else {
                    sl.a(null, secondaryView, null, bitmap);
                }

            }
        });
    }
}
