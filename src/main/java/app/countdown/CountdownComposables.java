/*
 * Holds three shared composable functions, each built once when the class loads by passing a
 * lambda singleton, a fixed integer key and false to m0_2.y. mainContent takes a composer and
 * flags, while both spacers also take an h_2 scope.
 */
package app.countdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import b0.g_2;



import v.h_2;

import x.m0_2;

public final class CountdownComposables {
    public static final CountdownComposables INSTANCE = new CountdownComposables();

    public static Function2<g_2, Integer, Unit> mainContent =
            (Function2<g_2, Integer, Unit>) (Function2) m0_2.y(-985532390, false, MainContentLambda.INSTANCE);

    public static Function3<h_2, g_2, Integer, Unit> smallSpacer =
            (Function3<h_2, g_2, Integer, Unit>) (Function3) m0_2.y(-985538221, false, SmallSpacerLambda.INSTANCE);

    public static Function3<h_2, g_2, Integer, Unit> largeSpacer =
            (Function3<h_2, g_2, Integer, Unit>) (Function3) m0_2.y(-985540280, false, LargeSpacerLambda.INSTANCE);
}
