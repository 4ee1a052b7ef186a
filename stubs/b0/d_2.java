/*
 * Compose stand-in (Jetpack Compose is not served): Applier: the node applier of a ComposeView.
 */
package b0;

public final class d_2 {
}
