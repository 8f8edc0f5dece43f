/*
 * Draws its child painters shifted by a fraction of the canvas size. Each child receives the group
 * paint's color filter and transfer mode, and attach is passed on to every child.
 */
package app.paint.group;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.paint.Painter;
import app.audio.visualizer.AudioVisualizer;

public final class TranslatedGroupPainter extends Painter {

	public final Painter[] painters;
	public Paint paint = new Paint();
	public float dx, dy; /*offsets as floating percentages of total width/height*/

	/** Bits set in defaults replace dx (2) and dy (4) with 0. */
	public TranslatedGroupPainter(Painter[] painters, float dx, float dy, int defaults) {
		super();
		if ((defaults & 2) != 0) {
			dx = 0f;
		}
		if ((defaults & 4) != 0) {
			dy = 0f;
		}
		this.painters = painters;
		this.dx = dx; 
		this.dy = dy; 
	}

	@Override
	public void attach(AudioVisualizer helper) {
		for(Painter p : painters) p.attach(helper);
	}

	@Override
	public void draw( Canvas canvas,AudioVisualizer helper) {
		// Because of the matching restore below, the shift applies only to this group's children.
		canvas.save();
		// With dx 0.25 on an 800-pixel-wide canvas, the children move right by 200 pixels;
		// negative values move them left or up.
		canvas.translate(canvas.getWidth() * dx, canvas.getHeight() * dy); 

		for(Painter p : painters) {
			Paint paint = p.getPaint();
			paint.setColorFilter(this.paint.getColorFilter());
			paint.setXfermode(this.paint.getXfermode());
			p.draw(canvas, helper);
		} 
		canvas.restore();
	}

	@Override
	public Paint getPaint() {
		return paint;
	}

}
