// Stand-in for the media player's bundled Guava Supplier.
package com.applovin.exoplayer2.common.base;

public interface Supplier {
    Object get();
}
