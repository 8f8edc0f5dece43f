package app.paint.fft;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.audio.visualizer.AudioVisualizer;
import app.paint.Painter;
import app.util3.DateUtils;

/**
 * Spectrum bars across the canvas width, one vertical line of the paint's stroke width per bar,
 * rising from y 0 (a TranslatedGroupPainter places that line). Heights are the FFT magnitudes from
 * 0 to 2000 Hz times amplification; a bar jumps up at once and falls back with growing speed.
 */
public final class SpectrumBarPainter extends Painter {
	public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public final int barCount;
	/** true: low frequencies in the middle, mirrored to both sides. */
	public boolean mirror;
	public float amplification;
	private final float[] heights;
	private final float[] fallSpeeds;

	public SpectrumBarPainter(int barCount, boolean mirror, float amplification) {
		super();
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2f);
		this.barCount = barCount;
		this.mirror = mirror;
		this.amplification = amplification;
		heights = new float[barCount];
		fallSpeeds = new float[barCount];
	}

	@Override
	public void attach(AudioVisualizer helper) {

	}

	@Override
	public void draw(Canvas canvas, AudioVisualizer helper) {
		double[] fft = helper.getFftMagnitudeRange(0, 2000);
		if (mirror) {
			double[] both = new double[fft.length * 2];
			System.arraycopy(DateUtils.reversedCopy(fft), 0, both, 0, fft.length);
			System.arraycopy(fft, 0, both, fft.length, fft.length);
			fft = both;
		}
		float slot = canvas.getWidth() / (float) barCount;
		for (int i = 0; i < barCount; i++) {
			// linear interpolation between the two magnitudes around this bar's place
			double position = barCount > 1 ? (double) i * (fft.length - 1) / (barCount - 1) : 0;
			int index = (int) position;
			double next = index + 1 < fft.length ? fft[index + 1] : fft[index];
			float height = (float) (fft[index] + (next - fft[index]) * (position - index)) * amplification;
			if (height > heights[i]) {
				heights[i] = height;
				fallSpeeds[i] = 0f;
			} else {
				heights[i] = Math.max(0f, heights[i] - fallSpeeds[i]);
				fallSpeeds[i] += 2f;
			}
			float x = slot * (i + 0.5f);
			canvas.drawLine(x, 0f, x, -heights[i], paint);
		}
	}

	@Override
	public Paint getPaint() {
		return paint;
	}
}
