/*
 * Mutable width, height and ratio, and no code here keeps ratio consistent with the other two.
 */
package unnamed;

public final class SizeRatio
{
    public int width;
    public int height;
    public float ratio;
}
