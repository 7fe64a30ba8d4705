// Stand-in for the ads SDK's render task. No renderer is bundled, so running it fails.
package unnamed;

import java.util.concurrent.Callable;

public final class RenderCallable implements Callable<Object> {
    public RenderCallable(AdRenderer renderer, RenderRequest request, AdResponseConfig config, int kind) {
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException("ad rendering is not part of this stand-in");
    }
}
