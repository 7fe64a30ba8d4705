// Stand-in for Glide's default rewinder, which Glide keeps private: hands back the data as it is.
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;

public final class PassThroughRewinder implements DataRewinder<Object> {
    private final Object data;

    public PassThroughRewinder(Object data) {
        this.data = data;
    }

    @Override
    public Object rewindAndGet() {
        return data;
    }

    @Override
    public void cleanup() {
    }
}
