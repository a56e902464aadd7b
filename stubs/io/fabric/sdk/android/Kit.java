/*
 * Stand-in for Fabric (a crash-report service, not rebuilt here): a kit that Fabric starts.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
