/*
 * Item lambda that wraps one holiday in a z_2.c container with a shape from f_2.a(5) and bottom
 * value 10 from e.b_2.k, whose body is a DayInfoContent built from the same holiday and resource
 * id.
 */
package app.countdown;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.holiday.HolidayItem;

import b0.g_2;



import v.h_2;


import w.f_2;

import x.m0_2;

import z.z_2;

public final class DayInfoItem extends Lambda implements Function3 {
    /**
     * Both values are captured once and handed unchanged to a new DayInfoContent each time the
     * item composes instead of skipping.
     */
    public final HolidayItem info;
    public final int textResId;

    public DayInfoItem(HolidayItem info, int textResId) {
        super(3);
        this.info = info;
        this.textResId = textResId;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        h_2 item = (h_2) scopeArg;
        g_2 composer = (g_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Same skip rule as the spacers: only (changed & 0x51) == 0x10 with composer.y() true
        // skips the card.
        if ((changed & 0x51 ^ 0x10) == 0 && composer.y()) {
            composer.f();
        } else {
            w.e_2 cardShape = f_2.a(5);
            int modifierFlag = n0.g_2.g;
            n0.g_2.a_2 baseModifier = n0.g_2.a_2.k;
            float padding = 0;
            z_2.c(e.b_2.k(baseModifier, padding, padding, padding, 10), cardShape, 0L, 0L, null, 0.0F,
                    (Function2) m0_2.x(composer, -819891048, true, new DayInfoContent(info, textResId)),
                    composer, 1572864, 60);
        }
        return Unit.INSTANCE;
    }
}
