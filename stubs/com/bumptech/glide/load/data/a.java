// Stand-in for the shrunk Glide build's parcel file descriptor rewinder: keeps the descriptor.
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import unnamed.Rewinder;

public final class a implements Rewinder {
    public final ParcelFileDescriptor descriptor;

    public a(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
