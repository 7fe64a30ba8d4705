// Stand-in for Play services' BasePendingResult: holds a result; releasing it does nothing here.
package com.google.android.gms.common.api.internal;

public class BasePendingResult {
    public Object p;

    public static void r0(Object result) {
    }
}
