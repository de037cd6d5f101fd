// Stand-in for the ad SDK's ad listener (an ad service, not rebuilt here). The stand-in ads never
// load, so onAdLoaded is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
