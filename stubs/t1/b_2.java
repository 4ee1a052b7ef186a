/*
 * Compose stand-in (Jetpack Compose is not served): Density.
 */
package t1;

public final class b_2 {
    public final float density;

    public b_2(float density) {
        this.density = density;
    }

    /** Pixels to dp. */
    public float e0(int px) {
        return px / density;
    }
}
