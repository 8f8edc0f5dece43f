/*
 * Draws several painters as one. attach is passed on to each child, and draw gives each child this
 * group's color filter and transfer mode before drawing it in array order, so later children paint
 * over earlier ones.
 */
package app.paint.group;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.paint.Painter;
import app.audio.visualizer.AudioVisualizer;

/**装滿裝飾用的畫家。*/
public final class GroupPainter extends Painter {
	public final Painter[] painters;
	public Paint paint = new Paint();

	public GroupPainter(Painter... painters ) {
		super();
		this.painters = painters;
	}

	@Override
	public void attach( AudioVisualizer helper) {
		for(Painter p : painters) p.attach(helper);
	}

	@Override
	public Paint getPaint() {
		return paint;
	}

	@Override
	public void draw(Canvas canvas, AudioVisualizer visualizer) {
		for(Painter p : painters) {
			Paint paint = p.getPaint(); 
			// This replaces the child's own filter, and clears it when the group paint has none.
			paint.setColorFilter(this.paint.getColorFilter());
			paint.setXfermode(this.paint.getXfermode());
			p.draw(canvas, visualizer);
		} 
	} 
}
