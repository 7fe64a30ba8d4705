// Stand-in for the ads SDK's immediate future: already done with its value.
package unnamed;

public final class CompletedFuture extends ResultFuture {
    public CompletedFuture(Object value) {
        super(() -> value);
        run();
    }
}
