// Stand-in for the Kotlin coroutine context.
package unnamed;

public interface CoroutineContext {
}
