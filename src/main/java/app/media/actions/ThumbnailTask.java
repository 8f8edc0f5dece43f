/*
 * Fetches artwork for the file at path through getAudioArtwork; run is meant to be called off the
 * UI thread. Like BitmapLoadTask, it hands the bitmap to the UI thread, saves it as name.jpg on a
 * new thread, then returns to the UI thread to recycle it and load file. Here the save goes to the
 * audio thumbnail folder. Each UI step checks that view's tag still equals file, so the caller
 * must tag the view with this File. isAudio picks the loader: cropped for audio, uncropped
 * fallback otherwise. Both show no_thumbnail_audio on error.
 */
package app.media.actions;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.pelvitec.beenlove.R;
import app.media.actions.image.ImageLoader;
import app.util.FileUtils;
import b.d.b.AppUtils;

import java.io.File;

public final class ThumbnailTask implements Runnable {

    public final Activity activity;
    public final ImageView view;
    public final boolean isAudio;
    public final File file;
    public final String path, name;

    public ThumbnailTask(Activity activity, String path, String name, boolean isAudio, File file, ImageView view) {
        this.activity = activity;
        this.path = path;
        this.name = name;
        this.isAudio = isAudio;
        this.file = file;
        this.view = view;
    }

    @Override
    public void run() {
        // Artwork is requested for every file, whatever isAudio says; a null result leads to the
        // broken-link branch.
        final Bitmap bitmap = AppUtils.getAudioArtwork(activity, path);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bitmap != null) {
                    // The save runs on its own thread, so the file write does not block the UI
                    // thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            AppUtils.saveThumbnail(FileUtils.getAudioThumbnailDir(activity), name + ".jpg", bitmap);
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    bitmap.recycle();
                                    // A view rebound to another item meanwhile keeps that item's picture.
                                    if (!file.equals(view.getTag())) return;
                                    // The audio branch fits and center-crops the image to the
                                    // view; the other branch loads it unresized.
                                    if (isAudio) {
                                        ImageLoader.loadImageCropped(activity, file, view, true, R.drawable.no_thumbnail_audio);
                                    } else {
                                        ImageLoader.loadImageWithFallback(activity, file, view, true, R.drawable.no_thumbnail_audio);
                                    }
                                }
                            });
                        }
                    }).start();
                } else if (file.equals(view.getTag())) {
                    // With no bitmap, nothing is saved or loaded. The view shows the broken-link
                    // icon on black instead, unless it was rebound to another item meanwhile.
                    view.setImageResource(R.drawable.ic_xxl_link_broken_gray_padding_20);
                    view.setBackgroundColor(Color.BLACK);
                }
            }
        });
    }
}
