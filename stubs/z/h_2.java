/*
 * Compose stand-in (Jetpack Compose is not served): ButtonColors.
 */
package z;

public final class h_2 {
    public final long backgroundColor;
    public final long contentColor;

    public h_2(long backgroundColor, long contentColor) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }
}
