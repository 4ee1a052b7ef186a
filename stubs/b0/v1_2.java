/*
 * Compose stand-in (Jetpack Compose is not served): SkippableUpdater: carries the composer to the node's modifier.
 */
package b0;

public final class v1_2<T> {
    public final g_2 composer;

    public v1_2(g_2 composer) {
        this.composer = composer;
    }
}
