/*
 * Compose stand-in (Jetpack Compose is not served): DialogProperties (the stand-in dismisses a dialog by a tap outside it).
 */
package v1;

public final class q_2 {
    /**
     * Arguments are ignored; Compose's DialogProperties keeps them.
     */
    public q_2(boolean dismissOnBackPress, boolean dismissOnClickOutside, x_2 securePolicy) {
    }
}
