/*
 * Stand-in for the DSP2 ad SDK (an ad service, not rebuilt here): hands out the object that requests ads.
 */
package com.superad.dsp2;

public final class DSP2AdSDKManager {
    public static AdNative createAdNative() {
        return new AdNative();
    }
}
