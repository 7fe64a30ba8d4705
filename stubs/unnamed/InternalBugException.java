// Stand-in for the crypto library's TinkBugException: an unexpected failure inside the library.
package unnamed;

public final class InternalBugException extends RuntimeException {
    public InternalBugException(Throwable cause) {
        super(cause);
    }
}
