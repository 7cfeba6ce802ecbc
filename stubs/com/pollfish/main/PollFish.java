// Stand-in for the Pollfish survey SDK (com.pollfish.main.PollFish): offline, it has no survey to
// show, so show() does nothing.
package com.pollfish.main;

public final class PollFish {

    private PollFish() {
    }

    public static void show() {
    }
}
