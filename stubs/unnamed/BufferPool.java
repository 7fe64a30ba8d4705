// Stand-in for Glide's byte array pool.
package unnamed;

public final class BufferPool {
}
