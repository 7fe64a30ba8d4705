/*
 * Static callbacks for decoder, format, codec, frame-drop and audio-underrun events. Each takes a
 * com.applovin.exoplayer2.b.g value first and then the event data. Every body is empty and no
 * parameter is read, so a call has no effect and returns at once. The class is abstract and has
 * only static members, so it is used through static calls and never instantiated directly.
 */
package unnamed;

public abstract class DecoderEventLogger {
    public static void onInputFormatChanged(com.applovin.exoplayer2.b.g eventLogger, com.applovin.exoplayer2.v format, com.applovin.exoplayer2.c.h decoderReuseEvaluation) {
    }

    public static void onFormatChanged(com.applovin.exoplayer2.b.g eventLogger, com.applovin.exoplayer2.v format) {
    }

    public static void onDisabled(com.applovin.exoplayer2.b.g eventLogger, com.applovin.exoplayer2.c.e decoderCounters) {
    }

    public static void onDecoderReleased(com.applovin.exoplayer2.b.g eventLogger, String decoderName) {

    }


    public static void onEnabled(com.applovin.exoplayer2.b.g eventLogger, com.applovin.exoplayer2.c.e decoderCounters) {

    }

    public static void onDecoderError(com.applovin.exoplayer2.b.g eventLogger, Exception decoderException) {

    }

    public static void onCodecError(com.applovin.exoplayer2.b.g eventLogger, Exception decoderException) {

    }

    public static void onDecoderInitialized(com.applovin.exoplayer2.b.g eventLogger, String decoderName, long initializedTimestampMs, long initializationDurationMs) {

    }

    public static void onFramesDropped(com.applovin.exoplayer2.b.g eventLogger, long droppedFrameCount) {

    }

    public static void onAudioTrackUnderrun(com.applovin.exoplayer2.b.g eventLogger, int tunnelingAudioSessionId, long audioTrackUnderrunBufferSize, long elapsedSinceLastFeedMs) {

    }

    public static void onFlagChanged(com.applovin.exoplayer2.b.g eventLogger, boolean audioSinkError) {

    }
}
