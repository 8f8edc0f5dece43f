package app.audio.visualizer;

import android.media.audiofx.Visualizer;

import java.util.Arrays;

public final class AudioVisualizer { 
	public final Visualizer visualizer;
	public final byte[] waveform;
	public final byte[] fftBytes;
	public final float[] spectrum;
	public final double[] fftBuffer;


	public  AudioVisualizer( int sessionId) {
		visualizer = new Visualizer(sessionId);

		//set capture size
		int maxSize = Visualizer.getCaptureSizeRange()[1];
		// Capture size can only change while the visualizer is disabled, so this must stay before
		// setEnabled(true).
		visualizer.setCaptureSize(maxSize);

		//initialise byte arrays
		waveform = new byte[visualizer.getCaptureSize()];
		fftBytes = new byte[visualizer.getCaptureSize()];
		// Half the capture size minus one: a 1024-byte capture gives 511 entries.
		spectrum = new float[waveform.length/2 - 1];
		fftBuffer = new double[waveform.length/2 - 1];
		visualizer.setEnabled(true);

	}

	/**
	 * Magnitudes of the FFT bins from startHz to endHz of the sound playing now. Entry k is bin
	 * k + 1 (bin 0, the constant part, is left out), at (k + 1) * samplingRate / captureSize Hz.
	 */
	public double[] getFftMagnitudeRange(int startHz, int endHz) {
		if (visualizer.getEnabled()) {
			visualizer.getFft(fftBytes);
		}
		// bytes 2j and 2j + 1 hold the real and imaginary part of bin j
		for (int k = 0; k < fftBuffer.length; k++) {
			fftBuffer[k] = Math.hypot(fftBytes[2 * k + 2], fftBytes[2 * k + 3]);
		}
		// getSamplingRate() is in milliHertz; when it is unknown (0), 44.1 kHz is taken
		int rate = visualizer.getSamplingRate() / 1000;
		if (rate <= 0) {
			rate = 44100;
		}
		int start = Math.max(0, Math.min(fftBuffer.length - 1, (int) ((long) startHz * fftBytes.length / rate) - 1));
		int end = Math.max(start, Math.min(fftBuffer.length - 1, (int) ((long) endHz * fftBytes.length / rate) - 1));
		return Arrays.copyOfRange(fftBuffer, start, end + 1);
	}

}
