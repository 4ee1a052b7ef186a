/*
 * Compose stand-in (Jetpack Compose is not served): ComposerKt (read once by the compiled code, no value of its own).
 */
package b0;

public final class s_2 {
    public static final Object a = new Object();
}
