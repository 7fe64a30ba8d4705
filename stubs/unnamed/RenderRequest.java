// Stand-in for the ads SDK's render request: the ad request and its parameters.
package unnamed;

public final class RenderRequest {
    public final Request request = new Request();

    public static final class Request {
        public Object parameters;
    }
}
