// Stand-in for RootTools (com.stericson.RootTools.RootTools), the root shell library: written from
// the project's callers. It runs no shell and reports no root access.
package com.stericson.RootTools;

import com.stericson.RootTools.execution.Shell;

import java.io.IOException;

/**
 * Root access on the device: never given here.
 */
public class RootTools {

    private RootTools() {

    }

    public static boolean isAccessGiven() {
        return false;
    }

    /**
     * A root shell is never opened: asking for one fails.
     */
    public static Shell getShell(boolean root) throws IOException {
        throw new IOException("No root access");
    }
}
