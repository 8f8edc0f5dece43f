/*
 * Three static helpers that load a local file into an ImageView with Picasso. Each helper tags its
 * request with the context, so Picasso's tag calls can pause, resume or cancel them together.
 * loadImage uses the clock placeholder and broken-link error only when withPlaceholder is true.
 * loadImageWithFallback always uses the caller's error drawable. loadImageCropped always sets a
 * placeholder and the caller's error drawable, and resizes to the view with center cropping.
 */
package app.media.actions.image;

import android.content.Context;
import android.widget.ImageView;

import com.pelvitec.beenlove.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

public class ImageLoader {

    public static void loadImage(Context context, File file, ImageView view, boolean withPlaceholder) {
        RequestCreator requestCreator;
        // When withPlaceholder is false, neither drawable is set on the request.
        if (withPlaceholder) {
            requestCreator = Picasso.with(context).load(file);
            requestCreator.placeholder(R.drawable.ic_xxl_clock_gray_padding_20);
            requestCreator.error(R.drawable.ic_xxl_link_broken_gray_padding_20);
        } else {
            requestCreator = Picasso.with(context).load(file);
        }
        // Grouping by context lets all requests from one screen be paused or cancelled at once.
        requestCreator.tag(context);
        requestCreator.into(view);
    }

    /**
     * noThumbnail is a drawable resource id shown if the file cannot be loaded.
     */
    public static void loadImageWithFallback(Context context, File file, ImageView view, boolean withPlaceholder, int noThumbnail) {
        RequestCreator requestCreator;

        if (withPlaceholder) {
            requestCreator = Picasso.with(context).load(file);
            requestCreator.placeholder(R.drawable.ic_xxl_clock_gray_padding_20);
        } else {
            requestCreator = Picasso.with(context).load(file);
        }
        // noThumbnail is applied in both branches. The clock drawable is set only when
        // withPlaceholder is true.
        requestCreator.error(noThumbnail);
        requestCreator.tag(context);
        requestCreator.into(view);
    }

    public static void loadImageCropped(Context context, File file, ImageView view, boolean withPlaceholder, int noThumbnail) {
        RequestCreator requestCreator;
        // Both branches call fit() and centerCrop(). They differ only in the clock drawable versus
        // one_pixel.
        if (withPlaceholder) {
            requestCreator = Picasso.with(context).load(file);
            requestCreator.placeholder(R.drawable.ic_xxl_clock_gray_padding_20);
            requestCreator.error(noThumbnail);
            // fit() defers the load until the view has been laid out, then resizes to its bounds;
            // centerCrop fills those bounds and trims the overflow.
            requestCreator.fit();
            requestCreator.centerCrop();
        } else {
            requestCreator = Picasso.with(context).load(file);
            // Unlike the other two methods, a placeholder is still set when withPlaceholder is
            // false.
            requestCreator.placeholder(R.drawable.one_pixel);
            requestCreator.error(noThumbnail);
            requestCreator.fit();
            requestCreator.centerCrop();
        }
        requestCreator.tag(context);
        requestCreator.into(view);
    }
}
