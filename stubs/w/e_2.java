/*
 * Compose stand-in (Jetpack Compose is not served): RoundedCornerShape (not drawn).
 */
package w;

public final class e_2 {
    /**
     * radius is ignored here; Compose's RoundedCornerShape keeps it.
     */
    public e_2(float radius) {
    }
}
