/*
 * Compose stand-in (Jetpack Compose is not served): RoundedCornerShapeKt.
 */
package w;

public final class f_2 {
    public static e_2 a(float radius) {
        return new e_2(radius);
    }
}
