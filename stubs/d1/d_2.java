/*
 * Compose stand-in (Jetpack Compose is not served): ContentScale.
 */
package d1;

public class d_2 {
    public static final class a_2 {
        public static final d_2 b = new d_2();
    }
}
