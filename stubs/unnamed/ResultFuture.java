// Stand-in for the ads SDK's listenable future: a future task computing one value.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class ResultFuture extends FutureTask<Object> {
    public ResultFuture(Callable<Object> callable) {
        super(callable);
    }
}
