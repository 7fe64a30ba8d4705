// Stand-in for the ads SDK's transformed future: the input's value passed through the mapper, computed
// on the executor.
package unnamed;

public final class TransformedFuture extends ResultFuture {
    public TransformedFuture(ResultFuture input, ResultMapper mapper, TaskExecutor executor) {
        super(() -> mapper.apply(input.get()));
        executor.execute(this);
    }
}
