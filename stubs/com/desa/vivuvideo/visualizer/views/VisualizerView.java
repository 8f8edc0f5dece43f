// Stands for the maker's visualizer view from another of its apps (not served anywhere): a small
// working replacement. Once set up, it redraws its painter every frame from the AudioVisualizer's
// data, and can show the frame rate.
package com.desa.vivuvideo.visualizer.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import app.audio.visualizer.AudioVisualizer;
import app.paint.Painter;

public class VisualizerView extends View {
    private AudioVisualizer helper;
    private Painter painter;
    private boolean showFps;
    private final Paint fpsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long fpsStart;
    private int frames;
    private int fps;

    public VisualizerView(Context context) {
        this(context, null);
    }

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fpsPaint.setColor(Color.WHITE);
        fpsPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setup(AudioVisualizer helper, Painter painter) {
        this.helper = helper;
        this.painter = painter;
        painter.attach(helper);
        invalidate();
    }

    public void setFps(boolean showFps) {
        this.showFps = showFps;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (painter == null) return;
        painter.draw(canvas, helper);
        if (showFps) {
            long now = SystemClock.uptimeMillis();
            frames++;
            if (now - fpsStart >= 1000) {
                fps = (int) (frames * 1000 / (now - fpsStart));
                fpsStart = now;
                frames = 0;
            }
            canvas.drawText(fps + " fps", fpsPaint.getTextSize(), 2 * fpsPaint.getTextSize(), fpsPaint);
        }
        postInvalidateOnAnimation();
    }
}
