// Stand-in for the ads SDK's render task. No renderer is bundled, so running it fails.
package unnamed;

import java.util.concurrent.Callable;

public final class RenderCallable implements Callable<Object> {
    public final AdRenderer renderer;
    public final RenderRequest request;
    public final AdResponseConfig config;
    public final int kind;

    public RenderCallable(AdRenderer renderer, RenderRequest request, AdResponseConfig config, int kind) {
        this.renderer = renderer;
        this.request = request;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException("ad rendering is not part of this stand-in");
    }
}
