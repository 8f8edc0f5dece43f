package app.paint;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.audio.visualizer.AudioVisualizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Base of the painters a VisualizerView draws each frame. */
public abstract class Painter {

	/** Called once when the painter is handed to a view, before the first draw. */
	public abstract void attach(AudioVisualizer helper);

	public abstract void draw(Canvas canvas, AudioVisualizer helper);

	/** Group painters copy their colour filter and transfer mode into this, so it must not be null. */
	public abstract Paint getPaint();

	/**
	 * Runs action with the origin moved to (xRatio, yRatio) of the canvas size; side "a" is the only
	 * side. The canvas is restored afterwards.
	 */
	public void sway(Canvas canvas, String side, float xRatio, float yRatio, Function0<Unit> action) {
		canvas.save();
		canvas.translate(canvas.getWidth() * xRatio, canvas.getHeight() * yRatio);
		action.invoke();
		canvas.restore();
	}
}
