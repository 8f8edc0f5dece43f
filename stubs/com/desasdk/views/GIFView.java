// Stands for the maker's UI-kit GIF view (not served anywhere): a small working replacement that
// plays the animated GIF at a file path, scaled to fit and centred, looping.
package com.desasdk.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class GIFView extends View {
    private Movie movie;
    private long startTime;

    public GIFView(Context context) {
        this(context, null);
    }

    public GIFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Movie draws only on a software canvas
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // keeps a touch from down to up, so the app's tap listeners see the whole tap
        setClickable(true);
    }

    /** Starts playing the GIF file at path; a file that does not decode shows nothing. */
    public void setGifPath(String path) {
        movie = Movie.decodeFile(path);
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) return;
        int duration = movie.duration();
        movie.setTime(duration > 0 ? (int) ((SystemClock.uptimeMillis() - startTime) % duration) : 0);
        float scale = Math.min((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
        canvas.save();
        canvas.translate((getWidth() - movie.width() * scale) / 2f, (getHeight() - movie.height() * scale) / 2f);
        canvas.scale(scale, scale);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        if (duration > 0) postInvalidateOnAnimation();
    }
}
