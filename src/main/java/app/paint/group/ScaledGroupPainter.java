/*
 * Draws its child painters inside one scale transform, with the pivot given as fractions of the
 * canvas size. It also passes attach on to every child and gives each child the group paint's
 * color filter and transfer mode.
 */
package app.paint.group;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.paint.Painter;
import app.audio.visualizer.AudioVisualizer;

public final class ScaledGroupPainter extends Painter { 

	public final Painter[] painters;
	public Paint paint = new Paint();
	public float scaleX, scaleY;
	public float pivotX, pivotY;

	/** Bits set in defaults replace scaleX (2), scaleY (4), pivotX (8) and pivotY (16) with their default values. */
	public ScaledGroupPainter(Painter[] painters, float scaleX, float scaleY, float pivotX, float pivotY, int defaults) {
		super();
		if ((defaults & 2) != 0) {
			scaleX = 1f;
		}
		if ((defaults & 4) != 0) {
			scaleY = 1f;
		}
		if ((defaults & 8) != 0) {
			pivotX = 0.5F;
		}
		if ((defaults & 0x10) != 0) {
			pivotY = 0.5F;
		}

		this.painters = painters;

		this.scaleX= scaleX; 
		this.scaleY= scaleY; 
		this.pivotX = pivotX;  
		this.pivotY = pivotY;  
	}

	@Override
	public void attach(AudioVisualizer helper) {
		for(Painter p : painters) p.attach(helper);
	}

	@Override
	public void draw( Canvas canvas ,AudioVisualizer helper) {
		// save and restore bracket the scale, so painters drawn after this group are not scaled.
		canvas.save();
		// With pivotX 0.5 on a 1080-pixel-wide canvas, the x pivot is 540, so scaleX 2 stretches
		// the children out from the horizontal center.
		canvas.scale(scaleX, scaleY, pivotX * canvas.getWidth(), pivotY * canvas.getHeight());

		for(Painter p : painters) {
			Paint paint = p.getPaint();
			// Each child's own filter and transfer mode are overwritten on every draw.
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
