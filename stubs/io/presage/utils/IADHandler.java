// Stand-in for the Presage (Ogury) SDK (io.presage.utils.IADHandler): told whether an ad was served.
package io.presage.utils;

public interface IADHandler {
    void onAdNotFound();

    void onAdFound();

    void onAdClosed();
}
