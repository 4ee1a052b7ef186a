/*
 * Compose stand-in (Jetpack Compose is not served): Arrangement (Start, Top, Center, SpaceBetween).
 */
package u;

public final class a_2 {
    public interface c_2 {
    }

    public interface j_2 {
    }

    public static final class d_2 implements c_2, j_2 {
    }

    public static final a_2 a = new a_2();
    public static final c_2 b = new c_2() {
    };
    public static final j_2 c = new j_2() {
    };
    public static final d_2 e = new d_2();
    public static final d_2 f = new d_2();
}
