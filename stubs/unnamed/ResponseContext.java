// Stand-in for the ads SDK's response context, made from the request, the response config and an extra.
package unnamed;

public final class ResponseContext {
    public ResponseContext(RenderRequest request, AdResponseConfig config, Object extra) {
    }
}
