// Stand-in for the ads SDK's response context: the request, the response config and an extra.
package unnamed;

public final class ResponseContext {
    public final RenderRequest request;
    public final AdResponseConfig config;
    public final Object extra;

    public ResponseContext(RenderRequest request, AdResponseConfig config, Object extra) {
        this.request = request;
        this.config = config;
        this.extra = extra;
    }
}
