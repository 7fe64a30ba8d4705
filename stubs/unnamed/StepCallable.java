// Stand-in for the ads SDK's render step task. No renderer is bundled, so running it fails.
package unnamed;

import java.util.concurrent.Callable;

public final class StepCallable implements Callable<Object> {
    public StepCallable(RenderStep step, int kind) {
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException("ad rendering is not part of this stand-in");
    }
}
