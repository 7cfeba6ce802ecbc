// Stand-in for the Flurry Ads SDK (com.flurry.android.ads.FlurryAdErrorType): the step an ad failed at.
package com.flurry.android.ads;

public enum FlurryAdErrorType {
    FETCH, RENDER, CLICK
}
