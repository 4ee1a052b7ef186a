/*
 * Builds the container whose children are CloudSyncScreenKt.TopBar followed by CloudSyncScreen.
 * content opens groups on the composer, builds a measure policy with u.e_2.a and reads two values
 * through composer.F. It then sets up the container with K or s, writes the policy and those
 * values with j2_2.a, runs the materializer and the two children, and closes the groups in
 * reverse. All of this is replaced by composer.f() when the flag test passes and composer.y() is
 * true.
 */
package app.cloudsync.ui;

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

/**
 * lambda for the column holding the sync views
 */
public final class ProviderLambda extends Lambda implements Function2 {

    public static final ProviderLambda INSTANCE = new ProviderLambda();


    public ProviderLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ProviderLambda.content((g_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public static final void content(g_2 composer, int i) {
        if (((i & 0xb ^ 2) != 0) || !composer.y()) {
            composer.g(-1113031299);
            Object marker = s_2.a;
            int modifierConstant = n0.g_2.g;
            n0.g_2.a_2 modifier = n0.g_2.a_2.k;
            u.a_2 arrangement = u.a_2.a;
            u.a_2.j_2 verticalArrangement = u.a_2.c;
            int alignmentConstant = n0.a_2.a;
            t_2 measurePolicy = u.e_2.a(verticalArrangement, n0.a_2.a_3.g, composer, 0);
            composer.g(1376089335);
            t1.b_2 density = composer.F(z_2.e_3);
            i_2 layoutDirection = composer.F(z_2.i_3);
            Objects.requireNonNull(e1.a_2.c_4);
            Function0<e1.a_2> constructor = e1.a_2.a_3.b_4;
            Function3<v1_2<e1.a_2>, g_2, Integer, Unit> materializer = d1.p_2.a(modifier);
            // If composer.G() is not a b0.d_2, m0_2.D() runs; should it return, throw null raises
            // a NullPointerException, so nothing below executes.
            if (!(composer.G() instanceof b0.d_2)) {
                m0_2.D();
                throw null;
            }
            composer.x();
            // composer.p() picks between K with constructor and plain s(); both paths continue to
            // D().
            if (composer.p()) {
                composer.K(constructor);
            } else {
                composer.s();
            }
            composer.D();
            Intrinsics.checkNotNullParameter(composer, "composer");
            // The three j2_2.a calls, between D() and j(), store the measure policy, the density
            // and the layout direction, each under its own e1.a_2.a_3 member.
            j2_2.a(composer, measurePolicy, e1.a_2.a_3.e);
            j2_2.a(composer, density, e1.a_2.a_3.d_4);
            j2_2.a(composer, layoutDirection, e1.a_2.a_3.f);
            composer.j();
            Intrinsics.checkNotNullParameter(composer, "composer");
            v1_2 matcher = new v1_2<>(composer);
            Integer valueOf = 0;
            ((i0.b_2) (Object) materializer).H(matcher, composer, valueOf);
            composer.g(2058660585);
            composer.g(276693241);
            CloudSyncScreenKt.TopBar(composer, 0);
            // Passes null for the first parameter, with 0 and 0x1 as the two trailing ints.
            CloudSyncScreenKt.CloudSyncScreen(null, composer, 0, 0x1);
            // Four g calls were opened above, and four B calls close them here, with C after the
            // first two. Adding or removing a g call means changing this tail to match.
            composer.B();
            composer.B();
            composer.C();
            composer.B();
            composer.B();
            return;
        } else {
            composer.f();
            return;
        }
    }

}
