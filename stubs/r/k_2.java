/*
 * Compose stand-in (Jetpack Compose is not served): BorderStroke (not drawn).
 */
package r;

public final class k_2 {
    /**
     * Width and colour are ignored here; Compose's BorderStroke keeps them.
     */
    public k_2(float width, long color) {
    }
}
