package com.ralvidex.finger.tools;

import com.stericson.RootTools.RootTools;
import com.stericson.RootTools.execution.CommandCapture;

/**
 * Power actions run as root shell commands. Without root access the command is not run.
 */
public class ToolsRootFeatures extends Tools {

    public static void reboot() {
        runAsRoot("reboot");
    }

    public static void shutdown() {
        runAsRoot("reboot -p");
    }

    public static void rebootRecovery() {
        runAsRoot("reboot recovery");
    }

    /**
     * Restarts the Android framework only, not the kernel.
     */
    public static void hotReboot() {
        runAsRoot("killall system_server");
    }

    private static void runAsRoot(String command) {
        try {
            RootTools.getShell(true).add(new CommandCapture(0, command));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
