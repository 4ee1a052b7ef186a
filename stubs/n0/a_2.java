/*
 * Compose stand-in (Jetpack Compose is not served): Alignment (Box content alignment), with its Horizontal and Vertical kinds.
 */
package n0;

public class a_2 {
    /** Read once by the compiled code; no meaning of its own. */
    public static final int a = 0;

    public static class b_2 {
    }

    public static class c_2 {
    }

    public static final class a_3 {
        public static final a_2 b = new a_2();
        public static final a_2 c = new a_2();
        public static final a_2 d = new a_2();
        public static final c_2 e = new c_2();
        public static final c_2 f = new c_2();
        public static final b_2 g = new b_2();
    }
}
