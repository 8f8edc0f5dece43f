package app.audio.visualizer;

import android.media.audiofx.Visualizer;

public final class AudioVisualizer { 
	public final Visualizer visualizer;
	public final byte[] waveform;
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
		byte[] fftBytes = new byte[visualizer.getCaptureSize()];
		// Half the capture size minus one: a 1024-byte capture gives 511 entries.
		spectrum = new float[waveform.length/2 - 1];
		fftBuffer = new double[waveform.length/2 - 1];
		visualizer.setEnabled(true);

	}

}
