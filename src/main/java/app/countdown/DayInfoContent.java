/*
 * Draws the body of one holiday card as nested layout nodes: a box tinted with the holiday's
 * color, an inner padded box, then a row holding an icon box, a weighted text row with title and
 * date, and a trailing day count or fixed label chosen by holiday.level. Every node is built by
 * the same steps: compute a measure policy, read density and layout direction, check the composer
 * type, create or reuse the node, write the three values, then run the modifier content. The icon
 * comes from textResId, and both a TypedValue and the loaded icon are kept in composer slots
 * between calls.
 */
package app.countdown;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.compose.ui.platform.k0_2;
import androidx.compose.ui.platform.o_2;
import androidx.compose.ui.platform.z_2;

import app.holiday.HolidayItem;

import b0.d1_2;
import b0.g_2;
import b0.j2_2;
import b0.s_2;
import b0.v1_2;

import b1.r_2;

import d1.t_2;

import java.util.Objects;


import n1.h_2;

import r.f0_2;

import s0.u_2;

import t1.i_2;

import u.d0_2;
import u.s0_2;



import x.m0_2;

import z.a0_2;

public final class DayInfoContent extends Lambda implements Function2 {
    /**
     * Supplies the tint color, title, date and level, all read again each time invoke composes.
     */
    public final HolidayItem info;
    /**
     * Resolved through Resources.getValue, whose string must be non-null, and loaded as the icon
     * through r_2.w.
     */
    public final int textResId;

    public DayInfoContent(HolidayItem info, int textResId) {
        // Arity 2 matches invoke(composer, changed) as Function2 requires.
        super(2);
        this.info = info;
        this.textResId = textResId;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        g_2 composer = (g_2) composerArg;
        // Java evaluates this as ((changed & 0xb) ^ 2) == 0, so the masked flags must equal 2; if
        // composer.y() is also true, only composer.f() runs and none of the layout below is built.
        if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.y()) {
            composer.f();
        } else {
            // Every modifier chain in this method starts from baseModifier; the outer chain passes
            // 1 to s0_2.f, then 51 to s0_2.g, then tints with q0.g_2.d(info.color).
            n0.g_2.a_2 baseModifier = n0.g_2.a_2.k;
            // Background box filled with the holiday's color
            n0.g_2 rowModifier = e.b_2.d(s0_2.g(s0_2.f(baseModifier, 0.0F, 1), 51), q0.g_2.d(info.color), null, 2);
            HolidayItem holiday = info;
            int resId = this.textResId;
            composer.g(-1990474327);
            Object composerMarker = s_2.a;
            n0.a_2 topStart = n0.a_2.a_3.b;
            // The outer box's policy uses topStart and false, and is computed before the node so
            // it can be written into the node right after creation.
            t_2 backgroundPolicy = u.d_2.c(topStart, false, composer, 0);
            composer.g(1376089335);
            d1_2<t1.b_2> localDensity = z_2.e_3;
            t1.b_2 density = composer.F(localDensity);
            d1_2<i_2> localLayoutDirection = z_2.i_3;
            i_2 layoutDirection = composer.F(localLayoutDirection);
            Objects.requireNonNull(e1.a_2.c_4);
            // nodeFactory and the three setters fetched below are shared by all six nodes this
            // method builds, or five when level is 0.
            Function0<e1.a_2> nodeFactory = e1.a_2.a_3.b_4;
            // d1.p_2.a turns a modifier into the content function that runs with an updater after
            // the node's properties are written.
            Function3<v1_2<e1.a_2>, g_2, Integer, Unit> backgroundContent = d1.p_2.a(rowModifier);
            // If G() is not a b0.d_2, m0_2.D() runs and, should it return, throw null raises
            // NullPointerException before any node is made.
            if (!(composer.G() instanceof b0.d_2)) {
                m0_2.D();
                throw null;
            }
            composer.x();
            // composer.p() picks between passing nodeFactory to K and calling s(); the setters run
            // afterwards in both cases.
            if (composer.p()) {
                composer.K(nodeFactory);
            } else {
                composer.s();
            }
            composer.D();
            Intrinsics.checkNotNullParameter(composer, "composer");
            Function2<e1.a_2, t_2, Unit> setMeasurePolicy = e1.a_2.a_3.e;
            // Order matters: measure policy, density, then layout direction are written through
            // j2_2.a before j() and before the content runs, and every node below repeats this
            // order.
            j2_2.a(composer, backgroundPolicy, setMeasurePolicy);
            Function2<e1.a_2, t1.b_2, Unit> setDensity = e1.a_2.a_3.d_4;
            j2_2.a(composer, density, setDensity);
            Function2<e1.a_2, i_2, Unit> setLayoutDirection = e1.a_2.a_3.f;
            j2_2.a(composer, layoutDirection, setLayoutDirection);
            composer.j();
            Intrinsics.checkNotNullParameter(composer, "composer");
            // Each node gets a fresh v1_2 around the composer, and its content is run with changed
            // flag 0.
            v1_2 backgroundUpdater = new v1_2<>(composer);
            Integer backgroundChanged = 0;
            ((i0.b_2) (Object) backgroundContent).H(backgroundUpdater, composer, backgroundChanged);
            composer.g(2058660585);
            composer.g(-1253629305);
            n0.a_2 centerStart = n0.a_2.a_3.c;
            // Inner box chain: s0_2.e then s0_2.d on baseModifier, then e.b_2.k with 11, 0, 11, 0
            // from horizontalPadding and verticalPadding.
            n0.g_2 fillModifier = s0_2.d(s0_2.e(baseModifier, 0.0F, 1), 0.0F, 1);
            float verticalPadding = 0;
            float horizontalPadding = 11;
            n0.g_2 paddedModifier = e.b_2.k(fillModifier, horizontalPadding, verticalPadding, horizontalPadding,
                    verticalPadding);
            composer.g(-1990474327);
            t_2 paddedPolicy = u.d_2.c(centerStart, false, composer, 0);
            composer.g(1376089335);
            t1.b_2 paddedDensity = composer.F(localDensity);
            i_2 paddedLayoutDirection = composer.F(localLayoutDirection);
            Function3<v1_2<e1.a_2>, g_2, Integer, Unit> paddedContent = d1.p_2.a(paddedModifier);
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
            j2_2.a(composer, paddedPolicy, setMeasurePolicy);
            j2_2.a(composer, paddedDensity, setDensity);
            j2_2.a(composer, paddedLayoutDirection, setLayoutDirection);
            composer.j();
            Intrinsics.checkNotNullParameter(composer, "composer");
            v1_2 paddedUpdater = new v1_2<>(composer);
            Integer paddedChanged = 0;
            ((i0.b_2) (Object) paddedContent).H(paddedUpdater, composer, paddedChanged);
            composer.g(2058660585);
            composer.g(-1253629305);
            n0.a_2.c_2 centerVertically = n0.a_2.a_3.f;
            n0.g_2 rowFillModifier = s0_2.e(baseModifier, 0.0F, 1);
            composer.g(-1989997546);
            u.a_2 arrangement = u.a_2.a;
            u.a_2.c_2 startArrangement = u.a_2.b;
            // The row policy combines startArrangement and centerVertically; the text row and the
            // day-count row reuse these same two values.
            t_2 rowPolicy = u.m0_2.a(startArrangement, centerVertically, composer, 0);
            composer.g(1376089335);
            t1.b_2 rowDensity = composer.F(localDensity);
            i_2 rowLayoutDirection = composer.F(localLayoutDirection);
            Function3<v1_2<e1.a_2>, g_2, Integer, Unit> rowContent = d1.p_2.a(rowFillModifier);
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
            j2_2.a(composer, rowPolicy, setMeasurePolicy);
            j2_2.a(composer, rowDensity, setDensity);
            j2_2.a(composer, rowLayoutDirection, setLayoutDirection);
            composer.j();
            Intrinsics.checkNotNullParameter(composer, "composer");
            v1_2 rowUpdater = new v1_2<>(composer);
            Integer rowChanged = 0;
            ((i0.b_2) (Object) rowContent).H(rowUpdater, composer, rowChanged);
            composer.g(2058660585);
            composer.g(-326682743);
            // e.b_2.l receives 0, 0, 5, 0 and a trailing 11 for the icon box, which is aligned
            // topStart like the outer box.
            n0.g_2 iconBoxModifier = e.b_2.l(baseModifier, 0.0F, 0.0F, 5, 0.0F, 11);
            composer.g(-1990474327);
            t_2 iconBoxPolicy = u.d_2.c(topStart, false, composer, 0);
            composer.g(1376089335);
            t1.b_2 iconBoxDensity = composer.F(localDensity);
            i_2 iconBoxLayoutDirection = composer.F(localLayoutDirection);
            Function3<v1_2<e1.a_2>, g_2, Integer, Unit> iconBoxContent = d1.p_2.a(iconBoxModifier);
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
            j2_2.a(composer, iconBoxPolicy, setMeasurePolicy);
            j2_2.a(composer, iconBoxDensity, setDensity);
            j2_2.a(composer, iconBoxLayoutDirection, setLayoutDirection);
            composer.j();
            Intrinsics.checkNotNullParameter(composer, "composer");
            v1_2 iconBoxUpdater = new v1_2<>(composer);
            Integer iconBoxChanged = 0;
            ((i0.b_2) (Object) iconBoxContent).H(iconBoxUpdater, composer, iconBoxChanged);
            composer.g(2058660585);
            composer.g(-1253629305);
            // Vector icon loaded from the resource, cached per resource string
            u_2.a_2 vectorCompanion = u_2.a_2.a;
            Intrinsics.checkNotNullParameter(vectorCompanion, "<this>");
            composer.g(1264738352);
            Context context = composer.F(o_2.b_4);
            composer.g(-3687241);
            // The slot read by composer.h() keeps the TypedValue between calls; only when it holds
            // g_2.a_2.b is a new one made and stored with composer.w, so later calls reuse and
            // overwrite one object.
            Object cachedValue = composer.h();
            Object emptySlot = g_2.a_2.b;
            if (cachedValue == emptySlot) {
                cachedValue = new TypedValue();
                composer.w(cachedValue);
            }
            composer.B();
            TypedValue value = (TypedValue) cachedValue;
            // With resolveRefs true, getValue follows resource references before filling value; an
            // unknown id throws Resources.NotFoundException.
            context.getResources().getValue(resId, value, true);
            CharSequence string = value.string;
            // If the resolved resource has no string, checkNotNull throws NullPointerException and
            // the card stops here.
            Intrinsics.checkNotNull(string);
            String key = string.toString();
            composer.g(-3686930);
            // The icon is reloaded with r_2.w and stored only when keyChanged is true or the slot
            // is empty; otherwise the object already in the slot is cast and reused.
            boolean keyChanged = composer.H(key);
            Object cachedVector = composer.h();
            if (keyChanged || cachedVector == emptySlot) {
                Resources resources = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                cachedVector = r_2.w(vectorCompanion, resources, resId);
                composer.w(cachedVector);
            }
            composer.B();
            u_2 icon = (u_2) cachedVector;
            // Balances the g(1264738352) opened before the context was read; the two inner g and B
            // pairs wrap the TypedValue and icon slots.
            composer.B();
            d1.d_2 contentScale = d1.d_2.a_2.b;
            float iconSize = 25;
            // The icon gets an empty description, iconSize 25 passed to both s0_2.h and s0_2.g,
            // and contentScale d1.d_2.a_2.b.
            f0_2.a(icon, "", s0_2.g(s0_2.h(baseModifier, iconSize), iconSize), null, contentScale, 0.0F, null,
                    composer, 440, 104);
            // These five calls close the icon box, mirroring its two opening g calls, x(), and the
            // two g calls after its content.
            composer.B();
            composer.B();
            composer.C();
            composer.B();
            composer.B();
            Intrinsics.checkNotNullParameter(baseModifier, "<this>");
            // The guard rejects weights of zero or below; the weight here is the constant 1.0, so
            // it does not throw.
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Built from weight 1.0, true and k0_2.l, this becomes the text row's modifier in
            // place of baseModifier.
            d0_2 weightModifier = new d0_2(1.0F, true, k0_2.l);
            baseModifier.n(weightModifier);
            composer.g(-1989997546);
            t_2 textPolicy = u.m0_2.a(startArrangement, centerVertically, composer, 0);
            composer.g(1376089335);
            t1.b_2 textDensity = composer.F(localDensity);
            i_2 textLayoutDirection = composer.F(localLayoutDirection);
            Function3<v1_2<e1.a_2>, g_2, Integer, Unit> textContent = d1.p_2.a(weightModifier);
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
            j2_2.a(composer, textPolicy, setMeasurePolicy);
            j2_2.a(composer, textDensity, setDensity);
            j2_2.a(composer, textLayoutDirection, setLayoutDirection);
            composer.j();
            Intrinsics.checkNotNullParameter(composer, "composer");
            v1_2 textUpdater = new v1_2<>(composer);
            Integer textChanged = 0;
            ((i0.b_2) (Object) textContent).H(textUpdater, composer, textChanged);
            composer.g(2058660585);
            composer.g(-326682743);
            String title = holiday.title;
            // Every text in the card passes this same constant to q0.g_2.d; the title uses 15 for
            // both size and line height, boldWeight, and 9 as the third float of e.b_2.l.
            long titleColor = q0.g_2.d(4281545523L);
            long titleFontSize = o1.d0_2.r(15);
            long titleLineHeight = o1.d0_2.r(15);
            h_2.a_2 fontWeightCompanion = h_2.l;
            h_2 boldWeight = h_2.r;
            a0_2.c(title, e.b_2.l(baseModifier, 0.0F, 0.0F, 9, 0.0F, 11), titleColor, titleFontSize, null,
                    boldWeight, null, 0L, null, null, titleLineHeight, 0, false, 0, null, null, composer, 3504, 70,
                    64464);
            String date = holiday.date;
            long dateColor = q0.g_2.d(4281545523L);
            long dateFontSize = o1.d0_2.r(11);
            long dateLineHeight = o1.d0_2.r(11);
            // Date text uses 11 for size and line height, normalWeight, and m0_2.t(baseModifier,
            // 0.85F), the modifier also used by both fixed labels in the count branch.
            h_2 normalWeight = h_2.q;
            a0_2.c(date, m0_2.t(baseModifier, 0.85F), dateColor, dateFontSize, null, normalWeight, null, 0L, null,
                    null, dateLineHeight, 0, false, 0, null, null, composer, 3504, 70, 64464);
            // The text row is closed before the count is built, so the count is emitted after it
            // in the outer row.
            composer.B();
            composer.B();
            composer.C();
            composer.B();
            composer.B();
            // Remaining days, or "today" when none are left
            if (holiday.level != 0) {
                // Any nonzero level, including a negative one, takes this branch; each branch
                // opens a group with its own key, and the single B after the if-else balances
                // whichever ran.
                composer.g(1282812267);
                composer.g(-1989997546);
                t_2 daysPolicy = u.m0_2.a(startArrangement, centerVertically, composer, 0);
                composer.g(1376089335);
                t1.b_2 daysDensity = composer.F(localDensity);
                i_2 daysLayoutDirection = composer.F(localLayoutDirection);
                Function3<v1_2<e1.a_2>, g_2, Integer, Unit> daysContent = d1.p_2.a(baseModifier);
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
                j2_2.a(composer, daysPolicy, setMeasurePolicy);
                j2_2.a(composer, daysDensity, setDensity);
                j2_2.a(composer, daysLayoutDirection, setLayoutDirection);
                composer.j();
                Intrinsics.checkNotNullParameter(composer, "composer");
                v1_2 daysUpdater = new v1_2<>(composer);
                Integer daysChanged = 0;
                ((i0.b_2) (Object) daysContent).H(daysUpdater, composer, daysChanged);
                composer.g(2058660585);
                composer.g(-326682743);
                long remainingColor = q0.g_2.d(4281545523L);
                long remainingFontSize = o1.d0_2.r(11);
                long remainingLineHeight = o1.d0_2.r(11);
                // Fixed label before the number; it and the label after it pass flags 3510, while
                // the texts taken from variables pass 3504.
                a0_2.c("\u5269\u4f59", m0_2.t(baseModifier, 0.85F), remainingColor, remainingFontSize, null,
                        normalWeight, null, 0L, null, null, remainingLineHeight, 0, false, 0, null, null, composer,
                        3510, 70, 64464);
                // The number is the level itself: level 12 yields "12" between the two labels,
                // bold with 20 for size and line height, and e.b_2.l given 6, 0, 6 plus 2, 2.
                String daysText = String.valueOf(holiday.level);
                long daysColor = q0.g_2.d(4281545523L);
                long daysFontSize = o1.d0_2.r(20);
                long daysLineHeight = o1.d0_2.r(20);
                float daysPadding = 6;
                a0_2.c(daysText, e.b_2.l(baseModifier, daysPadding, 0.0F, daysPadding, 2, 2), daysColor,
                        daysFontSize, null, boldWeight, null, 0L, null, null, daysLineHeight, 0, false, 0, null, null,
                        composer, 3504, 70, 64464);
                long unitColor = q0.g_2.d(4281545523L);
                long unitFontSize = o1.d0_2.r(11);
                long unitLineHeight = o1.d0_2.r(11);
                a0_2.c("\u5929", m0_2.t(baseModifier, 0.85F), unitColor, unitFontSize, null, normalWeight, null, 0L,
                        null, null, unitLineHeight, 0, false, 0, null, null, composer, 3510, 70, 64464);
                composer.B();
                composer.B();
                composer.C();
                composer.B();
                composer.B();
            } else {
                composer.g(1282814172);
                // Level 0 shows one fixed bold label with 17 for size and line height and a null
                // modifier, with no row of its own, so this branch has no five-call close.
                a0_2.c("\u4eca\u5929", null, q0.g_2.d(4281545523L), o1.d0_2.r(17), null, boldWeight, null, 0L, null,
                        null, o1.d0_2.r(17), 0, false, 0, null, null, composer, 3462, 70, 64466);
            }
            // After this branch close, the fifteen calls that follow close the row, the padded box
            // and the outer box in that order, five per node.
            composer.B();
            composer.B();
            composer.B();
            composer.C();
            composer.B();
            composer.B();
            composer.B();
            composer.B();
            composer.C();
            composer.B();
            composer.B();
            composer.B();
            composer.B();
            composer.C();
            composer.B();
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
