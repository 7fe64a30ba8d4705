// Stand-in for the Facebook Audience Network SDK's AdError: code and message of a failure.
package com.facebook.ads;

public final class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
