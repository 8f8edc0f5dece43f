/*
 * Gets the artwork of the fragment's media file off the UI thread, because the fragment starts
 * this task on a new Thread. It then blurs that bitmap on the UI thread with the RenderScript
 * ScriptIntrinsicBlur and shows the result in the given image view, making the view visible first.
 * The blurred copy goes into a new ARGB_8888 bitmap with the same width, height and density as the
 * source. The source bitmap itself is left unchanged.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.widget.ImageView;

import b.d.b.AppUtils;

public class BlurThumbnailTask implements Runnable {

    public final VideoPlayerFragment fragment;
    public final ImageView imageView;

    public BlurThumbnailTask(VideoPlayerFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        // This is the only step done on the background thread. Every view change and the blur
        // itself are posted to the UI thread below.
        final Bitmap source = AppUtils.getAudioArtwork(fragment.activity, fragment.videoPath);
        // Constant for how much to blur
        final float radius = 2f;
        fragment.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imageView.setVisibility(View.VISIBLE);
                // The output bitmap has the source's size and density, so the blurred image is
                // drawn at the same scale as the artwork.
                final Bitmap outputBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                outputBitmap.setDensity(source.getDensity());
                // We'll need a RenderScript to do Gaussian blur
                RenderScript renderScript = RenderScript.create(fragment.activity);
                // U8_4 is four 8-bit channels per pixel, which matches the ARGB_8888 layout of
                // both allocations.
                ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                Allocation inputAlloc = Allocation.createFromBitmap(renderScript, source);
                Allocation outputAlloc = Allocation.createFromBitmap(renderScript, outputBitmap);
                theIntrinsic.setRadius(radius);
                theIntrinsic.setInput(inputAlloc);
                theIntrinsic.forEach(outputAlloc);
                // The blurred pixels live in the output allocation until they are copied back
                // here. This copy must come before renderScript.destroy() below.
                outputAlloc.copyTo(outputBitmap);
                // Clean up.
                renderScript.destroy();
                imageView.setImageBitmap(outputBitmap);
            }
        });
    }
}
