// Stand-in for the Smaato SOMA SDK (com.smaato.soma.AdListenerInterface): told when a banner request is answered.
package com.smaato.soma;

public interface AdListenerInterface {
    void onReceiveAd(AdDownloaderInterface adDownloader, ReceivedBannerInterface receivedBanner);
}
