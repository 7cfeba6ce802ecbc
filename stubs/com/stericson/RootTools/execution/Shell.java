// Stand-in for the shell of RootTools (com.stericson.RootTools.execution.Shell), the root shell
// library: written from the project's callers. It runs no command.
package com.stericson.RootTools.execution;

import java.io.IOException;

/**
 * A shell that commands are added to; none is ever opened (see RootTools.getShell).
 */
public class Shell {

    private Shell() {

    }

    public CommandCapture add(CommandCapture command) throws IOException {
        throw new IOException("No shell to run " + command);
    }
}
