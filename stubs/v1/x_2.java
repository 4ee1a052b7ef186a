/*
 * Compose stand-in (Jetpack Compose is not served): SecureFlagPolicy.
 */
package v1;

public enum x_2 {
    /**
     * Compose also has Inherit and SecureOn; only SecureOff exists here.
     */
    SecureOff
}
