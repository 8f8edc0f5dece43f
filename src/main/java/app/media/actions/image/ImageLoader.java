package app.media.actions.image;

import android.content.Context;
import android.widget.ImageView;

import app.media.R;
import c.f.a.t;
import c.f.a.x;

import java.io.File;

/**
 * Three loading variants. Each one configures requestCreator first and hands it the view last.
 */
public class ImageLoader {

    public static void loadImage(Context context, File file, ImageView view, boolean useZoomedView) {
        x requestCreator;
        // When useZoomedView is false, neither drawable is set on the request.
        if (useZoomedView) {
            requestCreator = t.a(context).a(file);
            requestCreator.b(R.drawable.ic_xxl_clock_gray_padding_20);
            requestCreator.a(R.drawable.ic_xxl_link_broken_gray_padding_20);
        } else {
            requestCreator = t.a(context).a(file);
        }
        requestCreator.a(context);
        requestCreator.a(view, null);
    }

    public static void loadImageWithFallback(Context context, File file, ImageView view, boolean useZoomedView, int noThumbnail) {
        x requestCreator;

        if (useZoomedView) {
            requestCreator = t.a(context).a(file);
            requestCreator.b(R.drawable.ic_xxl_clock_gray_padding_20);
        } else {
            requestCreator = t.a(context).a(file);
        }
        // noThumbnail is applied in both branches. The clock drawable is set only when
        // useZoomedView is true.
        requestCreator.a(noThumbnail);
        requestCreator.a(context);
        requestCreator.a(view, null);
    }

    public static void loadImageCropped(Context context, File file, ImageView view, boolean useZoomedView, int noThumbnail) {
        x requestCreator;
        // Both branches set c_4 and call a(). They differ only in the clock drawable versus
        // one_pixel.
        if (useZoomedView) {
            requestCreator = t.a(context).a(file);
            requestCreator.b(R.drawable.ic_xxl_clock_gray_padding_20);
            requestCreator.a(noThumbnail);
            requestCreator.c_4 = true;
            requestCreator.a();
        } else {
            requestCreator = t.a(context).a(file);
            requestCreator.b(R.drawable.one_pixel);
            requestCreator.a(noThumbnail);
            requestCreator.c_4 = true;
            requestCreator.a();
        }
        requestCreator.a(context);
        requestCreator.a(view, null);
    }
}
