// Stand-in for the protobuf runtime's capacity arithmetic.
package unnamed;

public final class CapacityMath {
    // value * numerator / denominator + extra, e.g. scale(10, 3, 2, 1) = 16.
    public static int scale(int value, int numerator, int denominator, int extra) {
        return value * numerator / denominator + extra;
    }
}
