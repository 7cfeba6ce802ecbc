// Stand-in for the Smaato SOMA SDK (com.smaato.soma.AdDownloaderInterface): the downloader that made a request.
package com.smaato.soma;

public interface AdDownloaderInterface {
}
