/*
 * Glide rewinder factory whose behavior is chosen by the kind code. Kind 0 handles ByteBuffer data
 * with ByteBufferRewinder, kind 1 builds a PassThroughRewinder around any model, and every other
 * value handles ParcelFileDescriptor data with ParcelFileDescriptorRewinder. getDataClass and
 * build switch on the same code.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;

import java.nio.ByteBuffer;

public final class DataFetcherFactory implements DataRewinder.Factory {
    public final int kind;
    public DataFetcherFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Class getDataClass() {
        switch (kind){
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final DataRewinder build(Object model) {

        switch (kind){
            case 0:
                // The model must match the kind's data class; a model of a different type fails
                // this cast with ClassCastException.
                ByteBuffer byteBuffer = (ByteBuffer) model;
                return new ByteBufferRewinder(byteBuffer);
            case 1:
                return new PassThroughRewinder(model);
            default:
                return new ParcelFileDescriptorRewinder((ParcelFileDescriptor) model);
        }
    }
}
