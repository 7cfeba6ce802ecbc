// Stand-in for the Smaato SOMA SDK (BannerStatus): outcome of a banner request.
package com.smaato.soma;

public enum BannerStatus {
    SUCCESS, ERROR
}
