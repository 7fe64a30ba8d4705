/*
 * A Glide rewinder factory for InputStream data. getDataClass reports the type it handles, and
 * each build call wraps the given stream in a new InputStreamRewinder that uses the shared
 * ArrayPool.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.InputStream;

public final class InputStreamLoaderFactory implements DataRewinder.Factory {
    public final ArrayPool pool;

    public InputStreamLoaderFactory(ArrayPool byteArrayPool) {
        this.pool = byteArrayPool;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final DataRewinder build(Object data) {
        // data must be an InputStream, or the cast throws.
        return new InputStreamRewinder((InputStream) data, this.pool);
    }
}
