// Stand-in for Material Components' side sheet behavior: the sheet view reference and its settle call,
// which does nothing here.
package com.google.android.material.sidesheet;

import android.view.View;
import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference<View> p = new WeakReference<>(null);

    public void t(View view, int state, boolean animate) {
    }
}
