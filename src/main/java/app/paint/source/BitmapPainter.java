package app.paint.source;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.paint.Painter;
import app.audio.visualizer.AudioVisualizer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 貼圖畫家。
 * @property bitmap 要貼的圖
 * @property scale 圖在畫布上放大/縮小的倍率
 */
public final class BitmapPainter extends Painter
{
    public Bitmap bitmap;
    public float scale;
    public Paint paint;
    /**
     * Shared across frames: draw() builds the transform here and resets it afterwards, so between
     * draws it holds the identity matrix.
     */
    public final Matrix MATRIX = new Matrix();
    
    /** Bits set in defaults replace scale (2) and paint (4) with their default values. */
    public BitmapPainter( Bitmap bitmap, float scale, Paint paint, int defaults) {
        super();
        if ((defaults & 2) != 0) {
            scale = 1.0f;
        }
        if ((defaults & 4) != 0) {
            paint = new Paint();
        }
        this.bitmap = bitmap;
        this.scale= scale;
        this.paint = paint;
    }
    
    
    @Override 
	public void attach( AudioVisualizer helper) {
        
	}
    
    @Override
	public void draw( Canvas canvas,  AudioVisualizer helper) {
       
        final Bitmap bitmap = this.bitmap;
        final Matrix matrix = MATRIX; 
        // Cover rather than fit: a 500x500 bitmap on a 1080x1920 canvas at scale 1 gives max(2.16,
        // 3.84) = 3.84, so the width overflows and is cropped.
        final float scale = this.scale;
        
        // scale to fill the canvas
        final float ratio = Math.max(canvas.getWidth() * scale / bitmap.getWidth(), canvas.getHeight() * scale / bitmap.getHeight());
       
        // Post-operations apply after the scale, so the translate moves the scaled image's center
        // onto the origin.
        matrix.postScale(ratio, ratio);
        // center the bitmap
        matrix.postTranslate(-ratio * bitmap.getWidth() / 2.0f, -ratio * bitmap.getHeight() / 2.0f);
        
        // The action reads MATRIX and paint through the painter when invoked, not copies, so both
        // must stay unchanged until sway returns.
        sway(canvas, "a", 0.5f, 0.5f, new DrawBitmapAction(bitmap, this, canvas));
        
        // Without the reset the post-operations would pile up across frames, and the image would
        // keep growing and drifting.
        matrix.reset();
	}
    
    public static final class DrawBitmapAction extends Lambda<Unit> implements Function0<Unit>
    {
        public final Bitmap bitmap;
        public final BitmapPainter painter;
        public final Canvas canvas;
        
        public DrawBitmapAction(Bitmap bitmap, BitmapPainter painter, Canvas canvas){
            super(0);
            this.bitmap = bitmap;
            this.painter = painter;
            this.canvas = canvas;
        }
        
        
        @Override
        public final Unit invoke(){
            canvas.drawBitmap(bitmap, painter.MATRIX, painter.paint);
            return Unit.INSTANCE;
        }
        
    }
    
	@Override 
	public Paint getPaint() {
		return paint;
	} 

}
