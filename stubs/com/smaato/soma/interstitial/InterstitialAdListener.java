// Stand-in for the Smaato SOMA SDK (com.smaato.soma.interstitial.InterstitialAdListener): interstitial load outcome.
package com.smaato.soma.interstitial;

public interface InterstitialAdListener {
    void onReadyToShow();

    void onFailedToLoadAd();
}
