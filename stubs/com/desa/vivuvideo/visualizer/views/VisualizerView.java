// Stands for the maker's visualizer view from another of its apps (not served anywhere): a small
// working replacement. Once set up, it redraws its painter every frame from the AudioVisualizer's
// data.
package com.desa.vivuvideo.visualizer.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.audio.visualizer.AudioVisualizer;
import app.paint.Painter;

public class VisualizerView extends View {
    private AudioVisualizer helper;
    private Painter painter;

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(AudioVisualizer helper, Painter painter) {
        this.helper = helper;
        this.painter = painter;
        painter.attach(helper);
        invalidate();
    }

    /** The app only turns the frame-rate display off, and none is drawn. */
    public void setFps(boolean showFps) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (painter == null) return;
        painter.draw(canvas, helper);
        postInvalidateOnAnimation();
    }
}
