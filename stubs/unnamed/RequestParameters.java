// Stand-in for the ads SDK's request parameters: the render target, none here.
package unnamed;

public final class RequestParameters {
    public Object getTarget() {
        return null;
    }
}
