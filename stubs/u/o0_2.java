/*
 * Compose stand-in (Jetpack Compose is not served): RowScopeInstance.
 */
package u;

public final class o0_2 implements n0_2 {
    public static final o0_2 a = new o0_2();
}
