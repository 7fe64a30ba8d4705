// Stand-in for the SDK's output sink an Emitter writes to.
package unnamed;

public interface OutputSink {
}
