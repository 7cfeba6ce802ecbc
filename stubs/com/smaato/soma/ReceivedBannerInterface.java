// Stand-in for the Smaato SOMA SDK (com.smaato.soma.ReceivedBannerInterface): the answer to a banner request.
package com.smaato.soma;

public interface ReceivedBannerInterface {
    BannerStatus getStatus();
}
