/*
 * Compose stand-in (Jetpack Compose is not served): FontWeight.
 */
package n1;

public final class h_2 {
    public final int weight;

    public h_2(int weight) {
        this.weight = weight;
    }

    public static final class a_2 {
    }

    public static final a_2 l = new a_2();
    public static final h_2 q = new h_2(400);
    public static final h_2 r = new h_2(700);
}
