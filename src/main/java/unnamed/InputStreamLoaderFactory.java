package unnamed;

import java.io.InputStream;

public final class InputStreamLoaderFactory implements DataFetcherFactory2 {
    public final BufferPool pool;

    public InputStreamLoaderFactory(BufferPool byteArrayPool) {
        this.pool = byteArrayPool;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final StreamRewinder createFetcher(Object obj) {
        return new BufferedStreamRewinder((InputStream) obj, this.pool);
    }
}
