// Stand-in for the older Flurry Ads SDK (com.flurry.android.FlurryAdType): the kind of an ad; no
// caller names one.
package com.flurry.android;

public enum FlurryAdType {
}
