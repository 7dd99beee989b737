// Stand-in for the Audience Network SDK, which is not served here: only the members the app calls.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag {
        ALL
    }
}
