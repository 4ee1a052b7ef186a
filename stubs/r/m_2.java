/*
 * Compose stand-in (Jetpack Compose is not served): ClickableKt: the view runs onClick when clicked.
 */
package r;

import kotlin.jvm.functions.Function0;

public final class m_2 {
    public static n0.g_2 c(n0.g_2 modifier, boolean enabled, String onClickLabel, Object role, Function0<?> onClick, int defaults) {
        // enabled is ignored; a disabled Compose clickable does not run onClick.
        return n0.g_2.with(modifier, view -> view.setOnClickListener(v -> onClick.invoke()));
    }
}
