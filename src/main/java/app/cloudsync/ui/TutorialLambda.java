/*
 * Draws the setup tutorial: a title and four numbered steps for creating an app password in a
 * cloud storage app and entering its server address, account and password into the sync form. It
 * follows the same composer sequence as ProviderLambda, but its container modifier first goes
 * through e.b_2.d with a q0.g_2.d value and then e.b_2.j with 0xf. DividerLambda shows it as the
 * card body, reading it via ComposeLambdas.tutorialLambda.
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


import n1.h_2;

import o1.d0_2;

import t1.i_2;



import x.m0_2;

import z.a0_2;

/**
 * lambda for tutorial
 */
public final class TutorialLambda extends Lambda implements Function2 {
    public static final TutorialLambda INSTANCE = new TutorialLambda();

    public TutorialLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TutorialLambda.content((g_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public static final void content(g_2 composer, int i) {
        if (((i & 0xb ^ 2) != 0) || !composer.y()) {
            n0.g_2.a_2 modifier = n0.g_2.a_2.k;
            // The plain modifier k is kept separate because the title later builds its own e.b_2.l
            // modifier from k, not from columnModifier.
            n0.g_2 columnModifier = e.b_2.j(
                e.b_2.d(modifier,
                    q0.g_2.d(4294967295L),
                    null, 0x2
                )
                ,
                0xf
            );
            composer.g(-1113031299);
            Object marker = s_2.a;
            u.a_2 arrangement = u.a_2.a;
            // Uses the same measure-policy arguments as ProviderLambda: u.a_2.c with n0.a_2.a_3.g.
            t_2 measurePolicy = u.e_2.a(u.a_2.c,
                n0.a_2.a_3.g, composer, 0x0);
            composer.g(1376089335);
            t1.b_2 density = composer.F(z_2.e_3);
            i_2 layoutDirection = composer.F(z_2.i_3);
            Objects.requireNonNull(e1.a_2.c_4);
            Function0<e1.a_2> constructor = e1.a_2.a_3.b_4;
            Function3<v1_2<e1.a_2>, g_2, Integer, Unit> materializer = d1.p_2.a(columnModifier);
            // Anything other than a b0.d_2 from composer.G() stops the method: m0_2.D() runs, then
            // throw null raises a NullPointerException.
            if (!(composer.G() instanceof b0.d_2)) {
                m0_2.D();
                throw null;
            }
            composer.x();
            if (composer.p()) {
                composer.K(constructor);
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
            v1_2 matcher = new v1_2<>(composer);
            // The materializer built from columnModifier runs with a v1_2 around the composer and
            // 0, before any text is emitted.
            Integer valueOf = 0;
            ((i0.b_2) (Object) materializer).H(matcher,
                composer, valueOf);
            composer.g(2058660585);
            composer.g(276693241);
            // The title and all four steps use the same q0.g_2.d value. Only size and weight
            // differ: d0_2.r(20) with h_2.r for the title, and d0_2.r(14) with no weight for the
            // steps.
            long titleColor = q0.g_2.d(4281545523L);
            long titleSize = d0_2.r(20);
            h_2.a_2 fontWeights = h_2.l;
            h_2 titleWeight = h_2.r;
            // 65488 (0xFFD0) clears bits 0, 1, 2, 3 and 5, the positions of the string, the
            // e.b_2.l modifier, color, size and weight. The steps' 65522 (0xFFF2) clears only bits
            // 0, 2 and 3, since the steps pass no modifier or weight.
            a0_2.c("坚果云使用教程",
                e.b_2.l(modifier, 0.0f, 0.0f, 0.0f, 14, 7),
                titleColor, titleSize, null,
                titleWeight, null, 0L,
                null, null,
                0L, 0, false, 0, null,
                null, composer, 3510, 64,
                65488);
            // Each step is its own call, in display order. A new step should copy the color, the
            // size and the 3462, 64, 65522 ints exactly.
            a0_2.c("1. 下载坚果云app，并注册账号。", null,
                q0.g_2.d(4281545523L), d0_2.r(14), null,
                null, null, 0L,
                null, null,
                0L, 0, false, 0, null,
                null, composer,
                3462,
                64, 65522);
            a0_2.c("2. 进入【设置】，点击【第三方应用管理】。", null,
                q0.g_2.d(4281545523L), d0_2.r(14), null,
                null, null, 0L,
                null, null,
                0L, 0, false, 0, null,
                null, composer, 3462,
                64, 65522);
            a0_2.c("3. 点击【添加应用密码】，完成应用创建。", null,
                q0.g_2.d(4281545523L), d0_2.r(14), null,
                null, null, 0L,
                null, null,
                0L, 0, false, 0, null,
                null, composer, 3462,
                64, 65522);
            a0_2.c("4. 在该页面，找到【服务器地址】【账号】【应用密码】，并填写到数据同步的输入框即可。", null,
                q0.g_2.d(4281545523L), d0_2.r(14), null,
                null, null, 0L,
                null, null,
                0L, 0, false, 0, null,
                null, composer, 3462,
                64, 65522);
            // Closes the four g groups in the same B, B, C, B, B order as ProviderLambda.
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
