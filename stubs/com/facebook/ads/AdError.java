// Stand-in for the Facebook Audience Network SDK's AdError: the message of a failure.
package com.facebook.ads;

public final class AdError {
    public final String message;

    public AdError(int code, String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
