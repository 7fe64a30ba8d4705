package unnamed;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class DataFetcherFactory implements RewinderFactory {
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
    public final Rewinder build(Object model) {

        switch (kind){
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) model;
                return new BufferRewinder(0, byteBuffer);
            case 1:
                return new PassThroughRewinder(model);
            default:
                return new com.bumptech.glide.load.data.a((ParcelFileDescriptor) model);
        }
    }
}
