/*
 * Compose stand-in (Jetpack Compose is not served): LayoutDirection.
 */
package t1;

public enum i_2 {
    /**
     * Compose's LayoutDirection also has Rtl; only Ltr exists here.
     */
    Ltr
}
