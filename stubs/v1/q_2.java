/*
 * Compose stand-in (Jetpack Compose is not served): DialogProperties.
 */
package v1;

public final class q_2 {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public q_2(boolean dismissOnBackPress, boolean dismissOnClickOutside, x_2 securePolicy) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
