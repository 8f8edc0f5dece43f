/*
 * Draws one string at a fixed point with its own paint. attach does nothing, so the output never
 * depends on the audio.
 */
package app.paint.source;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.paint.Painter;
import app.audio.visualizer.AudioVisualizer;

public final class TextPainter extends Painter {
	public Paint paint; 
	public String text;
	public float x;
	public float y;
	
	/** Bits set in defaults replace paint (1), text (2), x (4) and y (8) with their default values. */
	public TextPainter(Paint paint, String text, float x, float y, int defaults) {
        super();
        if ((defaults & 1) != 0) {
            // Default paint is anti-aliased opaque white.
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
        }
        if ((defaults & 2) != 0) {
            text = "";
        }
        if ((defaults & 4) != 0) {
            // The default position is 100 canvas pixels from the left and from the top, before any
            // transform applied by an enclosing group.
            x = 100.0f;
        }
        if ((defaults & 8) != 0) {
            y = 100.0f;
        }

        this.paint = paint; 
        this.text= text;
        this.x = x; 
        this.y = y; 
    }
    
    
    @Override
	public void attach( AudioVisualizer helper) {
	     
	}
	
    @Override
	public void draw( Canvas canvas,  AudioVisualizer visualizer) {
       
        // Fields are read once into locals, so one call uses a single consistent set of values.
        final String text = this.text;
        final float x = this.x;
        final float y = this.y;
        final Paint paint =this.paint;
        
        // y is the text baseline, not its top, so glyphs rise above it. With the default empty
        // text, nothing visible is drawn.
        canvas.drawText(text, x , y , paint);
		
	}
    
    
    @Override
	public Paint getPaint() { 
		return paint;
	} 

}
