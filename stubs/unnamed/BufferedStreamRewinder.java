// Stand-in for Glide's input stream rewinder: only passed around here.
package unnamed;

import java.io.InputStream;

public final class BufferedStreamRewinder implements StreamRewinder {
    public BufferedStreamRewinder(InputStream stream, BufferPool pool) {
    }
}
