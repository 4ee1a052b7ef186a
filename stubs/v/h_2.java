/*
 * Compose stand-in (Jetpack Compose is not served): LazyItemScope.
 */
package v;

public interface h_2 {
}
