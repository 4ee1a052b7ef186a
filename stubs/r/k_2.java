/*
 * Compose stand-in (Jetpack Compose is not served): BorderStroke.
 */
package r;

public final class k_2 {
    public final float width;
    public final long color;

    public k_2(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
