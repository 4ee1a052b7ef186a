/*
 * Compose stand-in (Jetpack Compose is not served): Painter of a drawable resource.
 */
package v0;

public final class b_2 {
    public final int resId;

    public b_2(int resId) {
        this.resId = resId;
    }
}
