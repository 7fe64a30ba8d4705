// Stand-in for Glide's input stream rewinder: keeps the stream and the pool.
package unnamed;

import java.io.InputStream;

public final class BufferedStreamRewinder implements StreamRewinder {
    public final InputStream stream;
    public final BufferPool pool;

    public BufferedStreamRewinder(InputStream stream, BufferPool pool) {
        this.stream = stream;
        this.pool = pool;
    }
}
