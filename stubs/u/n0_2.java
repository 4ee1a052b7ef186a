/*
 * Compose stand-in (Jetpack Compose is not served): RowScope and its weight modifier (left to the views).
 */
package u;

public interface n0_2 {
    final class a_2 {
        public static n0.g_2 a(n0_2 scope, n0.g_2 modifier, float weight, boolean fill, int defaults, Object marker) {
            // Returned unchanged; Compose's weight gives the child a share of the row's free
            // space.
            return modifier;
        }
    }
}
