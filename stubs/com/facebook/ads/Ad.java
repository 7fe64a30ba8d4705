// Stand-in for the Facebook Audience Network SDK's Ad: any ad object.
package com.facebook.ads;

public interface Ad {
}
