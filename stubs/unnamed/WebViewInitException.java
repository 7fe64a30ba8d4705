// Stand-in for the ads SDK's web view creation failure.
package unnamed;

public final class WebViewInitException extends Exception {
    public WebViewInitException(String message, Throwable cause) {
        super(message, cause);
    }
}
