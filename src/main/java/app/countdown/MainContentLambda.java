/*
 * Root composable lambda: unless skipped, it builds one layout node from a measure policy and the
 * local density and layout direction, then emits CountdownContent.header followed by
 * CountdownContent.holidayList inside it. Density and direction are read from the composer before
 * the node exists and are written into it through the three e1.a_2.a_3 setters. The opening g
 * calls are balanced by the B, B, C, B, B run at the end, so any new child must go between them.
 */
package app.countdown;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.platform.z_2;

import b0.g_2;
import b0.j2_2;
import b0.s_2;
import b0.v1_2;

import d1.t_2;

import java.util.Objects;


import t1.i_2;



import x.m0_2;

public final class MainContentLambda extends Lambda implements Function2 {
    public static final MainContentLambda INSTANCE = new MainContentLambda();

    public MainContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        g_2 composer = (g_2) composerArg;
        // Read as (changed & 0xb) ^ 2: flags of 2 give 0 and allow skipping when composer.y() is
        // true; flags of 3 give 1 and always compose.
        if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.y()) {
            composer.f();
        } else {
            composer.g(-1113031299);
            Object composerMarker = s_2.a;
            int modifierFlag = n0.g_2.g;
            n0.g_2.a_2 baseModifier = n0.g_2.a_2.k;
            u.a_2 arrangement = u.a_2.a;
            u.a_2.j_2 topArrangement = u.a_2.c;
            int alignmentFlag = n0.a_2.a;
            // Column holding the header and the list
            t_2 measurePolicy = u.e_2.a(topArrangement, n0.a_2.a_3.g, composer, 0);
            composer.g(1376089335);
            t1.b_2 density = composer.F(z_2.e_3);
            i_2 layoutDirection = composer.F(z_2.i_3);
            Objects.requireNonNull(e1.a_2.c_4);
            Function0<e1.a_2> nodeFactory = e1.a_2.a_3.b_4;
            Function3<v1_2<e1.a_2>, g_2, Integer, Unit> content = d1.p_2.a(baseModifier);
            // If G() is not a b0.d_2, m0_2.D() runs and, should it return, throw null raises a
            // NullPointerException, so no node is created.
            if (!(composer.G() instanceof b0.d_2)) {
                m0_2.D();
                throw null;
            }
            composer.x();
            if (composer.p()) {
                composer.K(nodeFactory);
            } else {
                composer.s();
            }
            composer.D();
            Intrinsics.checkNotNullParameter(composer, "composer");
            j2_2.a(composer, measurePolicy, e1.a_2.a_3.e);
            j2_2.a(composer, density, e1.a_2.a_3.d_4);
            j2_2.a(composer, layoutDirection, e1.a_2.a_3.f);
            composer.j();
            Intrinsics.checkNotNullParameter(composer, "composer");
            v1_2 updater = new v1_2<>(composer);
            Integer changed = 0;
            ((i0.b_2) (Object) content).H(updater, composer, changed);
            composer.g(2058660585);
            composer.g(276693241);
            // Call order sets child order, so the header comes before the list; holidayList gets
            // null plus the trailing 0 and 1.
            CountdownContent.header(composer, 0);
            CountdownContent.holidayList(null, composer, 0, 1);
            composer.B();
            composer.B();
            composer.C();
            composer.B();
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
