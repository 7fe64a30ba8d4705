// Stand-in for the Google Mobile Ads SDK's AdError: the message of a failure.
package com.google.android.gms.ads;

public class AdError {
    public final String message;

    public AdError(int code, String message, String domain) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
