// Stand-in for a kit of the Fabric SDK (io.fabric.sdk.android.Kit), a crash-report service SDK:
// written from the project's callers, works offline.
package io.fabric.sdk.android;

/**
 * A service kit started through Fabric.with.
 */
public abstract class Kit {
}
