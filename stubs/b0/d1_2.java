/*
 * Compose stand-in (Jetpack Compose is not served): CompositionLocal<T>: its current value for a composer.
 */
package b0;

import kotlin.jvm.functions.Function1;

public final class d1_2<T> {
    private final Function1<g_2, T> current;

    public d1_2(Function1<g_2, T> current) {
        this.current = current;
    }

    T current(g_2 composer) {
        return current.invoke(composer);
    }
}
