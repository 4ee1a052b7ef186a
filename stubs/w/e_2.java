/*
 * Compose stand-in (Jetpack Compose is not served): RoundedCornerShape.
 */
package w;

public final class e_2 {
    public final float radius;

    public e_2(float radius) {
        this.radius = radius;
    }
}
