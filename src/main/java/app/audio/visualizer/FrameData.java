/*
 * Mutable holder for two long times and two float values, with no behavior.
 */
package app.audio.visualizer;

public final class FrameData {
    public long startTime;
    public long endTime;
    public float level;
    public float peak;
}
