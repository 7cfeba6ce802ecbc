// Stand-in for the Pollfish survey SDK (com.pollfish.main.PollFish): offline, it has no survey to
// show, so show() only counts the requests.
package com.pollfish.main;

public final class PollFish {
    private static int showRequests;

    private PollFish() {
    }

    public static void show() {
        showRequests++;
    }

    // - - - - - - - - - - For tests only - - - - - - - - - -

    public static int getShowRequests() {
        return showRequests;
    }
}
