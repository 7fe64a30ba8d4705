// Stand-in for the shrunk Glide build's parcel file descriptor rewinder: only passed around here.
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import unnamed.Rewinder;

public final class a implements Rewinder {
    public a(ParcelFileDescriptor descriptor) {
    }
}
