// Stand-in for a RootTools command (com.stericson.RootTools.execution.CommandCapture), the root
// shell library: written from the project's callers. It is never run.
package com.stericson.RootTools.execution;

import java.util.Arrays;

/**
 * Shell command lines under an id.
 */
public class CommandCapture {

    private final int id;
    private final String[] command;

    public CommandCapture(int id, String... command) {
        this.id = id;
        this.command = command;
    }

    @Override
    public String toString() {
        return id + " " + Arrays.toString(command);
    }
}
