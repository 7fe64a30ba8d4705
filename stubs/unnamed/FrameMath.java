// Stand-in for the media player SDK's frame size arithmetic.
package unnamed;

public final class FrameMath {
    // Frame bytes: coefficient * bitrate / sample rate, rounded down, plus the padding byte.
    public static int computeFrameSize(int a, int b, int sampleRate, int padding) {
        return a * b / sampleRate + padding;
    }
}
