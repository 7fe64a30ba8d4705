// Stand-in for the ads SDK's future transform that answers with a held future's value.
package unnamed;

public final class ResultMapper {
    public final ResultFuture result;

    public ResultMapper(ResultFuture result, int kind) {
        this.result = result;
    }

    public Object apply(Object input) throws Exception {
        return result.get();
    }
}
