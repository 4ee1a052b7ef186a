/*
 * Builds a cloud-sync settings screen and the three dialogs it can add, all sharing one
 * CloudSyncViewModel. CloudSyncScreen wraps six model fields with j0.d_2.a and lays out a help
 * row, three labeled InputField blocks that write back to serverAddress, account and password, an
 * upload/download pair that calls startSync, and a notes block. After the layout, each of isBusy,
 * isUploading and isDownloading that equals TRUE adds SecureDialog, ActionButtons or
 * ProgressOverlay, and the dismiss lambda of that dialog sets the same flag back to FALSE. Each
 * function ends by handing scope.a a lambda that calls the same function again with changed | 1.
 */
package app.cloudsync.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.o_2;
import androidx.compose.ui.platform.z_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import b0.d1_2;
import b0.e2_2;
import b0.g_2;
import b0.j2_2;
import b0.s_2;
import b0.t1_2;
import b0.v1_2;

import b1.r_2;

import com.example.simpledays.viewmodel.CloudSyncViewModel;

import d1.t_2;

import j1.u_2;

import java.util.Objects;


import o1.d0_2;

import r.f0_2;
import r.k_2;

import t1.i_2;

import u.n0_2;
import u.o0_2;
import u.s0_2;


import v1.q_2;
import v1.x_2;


import w.f_2;

import x.m0_2;

import z.h_2;
import z.m_2;

/**
 * Holds five static functions. Four of them, CloudSyncScreen and the three dialog functions, take
 * a defaults int whose bit 0 asks them to look up the model through the ViewModelStoreOwner
 * instead of using the argument.
 */
public final class CloudSyncScreenKt {
    /**
     * Draws the whole screen in one pass: resolve the model, wrap its fields, emit eight nested
     * layout nodes, then add up to three dialogs after the outermost node is closed. With defaults
     * = 0 the model argument is used directly and must be non-null, because
     * resolvedModel.serverAddress is read without a check.
     */
    public static final void CloudSyncScreen(CloudSyncViewModel model, g_2 parentComposer, int changed, int defaults) {
        // Every later call goes to the composer that parentComposer.v returns for this function's
        // key -1921867673, not to parentComposer; the J() call at the end is made on that same
        // composer.
        g_2 composer = parentComposer.v(-1921867673);
        Object marker = s_2.a;
        // defaultModel is 1 when the caller set bit 0 of defaults, meaning the model is looked up
        // below rather than taken from the argument.
        int defaultModel = defaults & 1;
        CloudSyncViewModel currentModel;
        // This branch is possible only when defaults bit 0 is set. Then changed is ORed with 2,
        // masked with 0xb and XORed with 2: changed = 0 gives (2 & 0xb) ^ 2 = 0, so composer.y()
        // decides; changed = 1, as every restart passes, gives 3 ^ 2 = 1 and forces a full build.
        // With defaults = 0 the test fails at once.
        if ((~defaults & 1) == 0 && ((defaultModel != 0 ? changed | 2 : changed) & 0xb ^ 2) == 0 && composer.y()) {
            // Only composer.f() runs here; currentModel keeps the raw argument, which may be null
            // when the model was meant to be looked up, and that value is what RestartScreen
            // receives.
            composer.f();
            currentModel = model;
        } else {
            CloudSyncViewModel resolvedModel;
            // Bit 0 of changed is set by every restart lambda in this file. When it is set and
            // composer.r() returns false, composer.t() is called and the argument is reused
            // without a new lookup.
            if ((changed & 1) != 0 && !composer.r()) {
                composer.t();
                resolvedModel = model;
            } else {
                // The lookup is bracketed by composer.u() here and composer.E() below on every
                // path through this else branch, whether or not defaultModel is set.
                composer.u();
                if (defaultModel != 0) {
                    // The factory gets the value of composer.F(o_2.b_4), the same lookup that
                    // later yields the Context used by the sync buttons.
                    CloudSyncViewModel.ViewModeFactory factory = new CloudSyncViewModel.ViewModeFactory(composer.F(o_2.b_4));
                    // The owner lookup and model retrieval sit between composer.g(564614654) and
                    // the composer.B() just before the cast.
                    composer.g(564614654);
                    z2.a_2 ownerLocal = z2.a_2.a_5;
                    ViewModelStoreOwner owner = z2.a_2.a(composer);
                    // A null owner ends the build with IllegalStateException before any layout
                    // node is emitted.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // x2.a_2.k receives the class, the owner and the factory; its result is cast
                    // to CloudSyncViewModel, so any other returned type would raise
                    // ClassCastException.
                    ViewModel viewModel = x2.a_2.k(CloudSyncViewModel.class, owner, null, factory, composer, 0);
                    composer.B();
                    resolvedModel = (CloudSyncViewModel) viewModel;
                } else {
                    resolvedModel = model;
                }
                composer.E();
            }
            // j0.d_2.a is called once per field, in the same order on every full build; the six
            // results are read later through getValue, three for the input texts and three for the
            // dialog flags.
            e2_2 serverAddressState = j0.d_2.a(resolvedModel.serverAddress, composer);
            e2_2 accountState = j0.d_2.a(resolvedModel.account, composer);
            e2_2 passwordState = j0.d_2.a(resolvedModel.password, composer);
            e2_2 busyState = j0.d_2.a(resolvedModel.isBusy, composer);
            e2_2 uploadingState = j0.d_2.a(resolvedModel.isUploading, composer);
            e2_2 downloadingState = j0.d_2.a(resolvedModel.isDownloading, composer);
            // This Context is captured by Upload and Download as syncContext and passed to
            // startSync.
            Context context = composer.F(o_2.b_4);
            n0.g_2.a_2 modifier = n0.g_2.a_2.k;
            // rootModifier starts from the bare modifier, applies e.b_2.d with a color literal,
            // then s0_2.f and s0_2.d each with 0.0F and 1; the same color literal recurs in TopBar
            // and in the button colors.
            n0.g_2 rootModifier = s0_2.d(s0_2.f(e.b_2.d(modifier, q0.g_2.d(4294967295L), null, 2), 0.0F, 1), 0.0F, 1);
            // Each layout node here follows one recipe: a g call with the policy key, the policy,
            // g(1376089335), density and direction lookups, content from d1.p_2.a, the G() type
            // check, x(), node creation or reuse, D(), three j2_2.a calls, j(), the content call,
            // then g(2058660585) and a child key.
            composer.g(-1990474327);
            t_2 rootPolicy = u.d_2.c(n0.a_2.a_3.b, false, composer, 0);
            composer.g(1376089335);
            // densityLocal and layoutDirectionLocal are kept as locals and re-read through
            // composer.F for each nested node, rather than reusing rootDensity and rootDirection.
            d1_2<t1.b_2> densityLocal = z_2.e_3;
            t1.b_2 rootDensity = composer.F(densityLocal);
            d1_2<i_2> layoutDirectionLocal = z_2.i_3;
            i_2 rootDirection = composer.F(layoutDirectionLocal);
            // Objects.requireNonNull throws NullPointerException if e1.a_2.c_4 is null, before
            // nodeFactory is read from e1.a_2.a_3.
            Objects.requireNonNull(e1.a_2.c_4);
            // The same nodeFactory and the three Function2 values below serve all eight nodes this
            // method emits: root, column, help row, three input blocks, button row and notes
            // block.
            Function0<e1.a_2> nodeFactory = e1.a_2.a_3.b_4;
            Function3<v1_2<e1.a_2>, g_2, Integer, Unit> rootContent = d1.p_2.a(rootModifier);
            // If composer.G() is not a b0.d_2, m0_2.D() is called and then throw null, which in
            // Java throws NullPointerException, so the build stops here in that case.
            if (!(composer.G() instanceof b0.d_2)) {
                m0_2.D();
                throw null;
            }
            composer.x();
            // composer.p() picks between composer.K(nodeFactory) and composer.s(); only the first
            // branch passes nodeFactory.
            if (composer.p()) {
                composer.K(nodeFactory);
            } else {
                composer.s();
            }
            composer.D();
            Function2<e1.a_2, t_2, Unit> setPolicy = e1.a_2.a_3.e;
            // Each j2_2.a call pairs one value with a Function2 that takes an e1.a_2 and that
            // value's type; the order is policy, density, then layout direction.
            j2_2.a(composer, rootPolicy, setPolicy);
            Function2<e1.a_2, t1.b_2, Unit> setDensity = e1.a_2.a_3.d_4;
            j2_2.a(composer, rootDensity, setDensity);
            Function2<e1.a_2, i_2, Unit> setLayoutDirection = e1.a_2.a_3.f;
            j2_2.a(composer, rootDirection, setLayoutDirection);
            composer.j();
            // rootContent is invoked through a cast to i0.b_2 with a v1_2 built around this
            // composer and the Integer 0; the cast throws ClassCastException if d1.p_2.a returned
            // another Function3 type.
            v1_2 rootSkippable = new v1_2<>(composer);
            Integer rootZero = 0;
            ((i0.b_2) (Object) rootContent).H(rootSkippable, composer, rootZero);
            // g(2058660585) followed by a per-node key (-1253629305 here, -326682743 or 276693241
            // for other nodes) is the opening half that the later B, B, C, B, B run closes.
            composer.g(2058660585);
            composer.g(-1253629305);
            // horizontalPadding (20), smallPadding (10) and zero are reused throughout: 20 also
            // goes in the fourth slot of each input block's e.b_2.k, 10 separates the two buttons
            // and the first note, and zero fills the remaining slots.
            float horizontalPadding = 20;
            float smallPadding = 10;
            float zero = 0;
            // columnModifier passes 20, 10, 20, 0 to e.b_2.k, so the first and third slots match
            // and the fourth is empty.
            n0.g_2 columnModifier = e.b_2.k(modifier, horizontalPadding, smallPadding, horizontalPadding, zero);
            composer.g(-1113031299);
            u.a_2 arrangement = u.a_2.a;
            u.a_2.j_2 top = u.a_2.c;
            n0.a_2.b_2 start = n0.a_2.a_3.g;
            // The column policy comes from u.e_2.a with top and start; the same two values are
            // reused for the address, account, password and notes blocks.
            t_2 columnPolicy = u.e_2.a(top, start, composer, 0);
            composer.g(1376089335);
            t1.b_2 columnDensity = composer.F(densityLocal);
            i_2 columnDirection = composer.F(layoutDirectionLocal);
            Function3<v1_2<e1.a_2>, g_2, Integer, Unit> columnContent = d1.p_2.a(columnModifier);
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
            j2_2.a(composer, columnPolicy, setPolicy);
            j2_2.a(composer, columnDensity, setDensity);
            j2_2.a(composer, columnDirection, setLayoutDirection);
            composer.j();
            v1_2 columnSkippable = new v1_2<>(composer);
            Integer columnZero = 0;
            ((i0.b_2) (Object) columnContent).H(columnSkippable, composer, columnZero);
            composer.g(2058660585);
            composer.g(276693241);
            n0.a_2.c_2 centerVertically = n0.a_2.a_3.f;
            // screenModel is a separate local assigned exactly once, which Java requires for any
            // local that the local classes below read.
            CloudSyncViewModel screenModel = resolvedModel;
            // ShowHelp only sets isBusy to TRUE; the flag check after the layout then calls
            // SecureDialog, whose dismiss sets isBusy back to FALSE.
            final class ShowHelp extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    screenModel.isBusy.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }

                public ShowHelp() {
                    super(0);
                }
            }
            // The help row's modifier chain ends with r.m_2.c receiving a new ShowHelp and the int
            // 7; before that, 30 goes in the fourth slot of e.b_2.k after s0_2.f(modifier, 0.0F,
            // 1).
            n0.g_2 helpRowModifier = r.m_2.c(e.b_2.k(s0_2.f(modifier, 0.0F, 1), zero, zero, zero, 30), false, null, null, new ShowHelp(), 7);
            composer.g(-1989997546);
            // The row policy comes from u.m0_2.a with u.a_2.b and centerVertically, whereas the
            // column blocks use u.e_2.a.
            t_2 helpRowPolicy = u.m0_2.a(u.a_2.b, centerVertically, composer, 0);
            composer.g(1376089335);
            t1.b_2 helpRowDensity = composer.F(densityLocal);
            i_2 helpRowDirection = composer.F(layoutDirectionLocal);
            Function3<v1_2<e1.a_2>, g_2, Integer, Unit> helpRowContent = d1.p_2.a(helpRowModifier);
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
            j2_2.a(composer, helpRowPolicy, setPolicy);
            j2_2.a(composer, helpRowDensity, setDensity);
            j2_2.a(composer, helpRowDirection, setLayoutDirection);
            composer.j();
            v1_2 helpRowSkippable = new v1_2<>(composer);
            Integer helpRowZero = 0;
            ((i0.b_2) (Object) helpRowContent).H(helpRowSkippable, composer, helpRowZero);
            composer.g(2058660585);
            composer.g(-326682743);
            // rowScope is o0_2.a; both button weights later pass it to n0_2.a_2.a.
            o0_2 rowScope = o0_2.a;
            // The icon painter comes from r_2.C with the ic_help drawable id, and helpIconSize 18
            // is passed to both s0_2.h and s0_2.g; the empty string and the ints 440 and 120
            // complete the f0_2.b call.
            v0.b_2 helpIcon = r_2.C(com.example.simpledays.R.drawable.ic_help, composer, 0);
            float helpIconSize = 18;
            f0_2.b(helpIcon, "", s0_2.g(s0_2.h(modifier, helpIconSize), helpIconSize), null, null, 0.0F, null, composer, 440, 120);
            // Text sizes are built with d0_2.r: 15 for the help text and the three labels, 14 for
            // the notes, 16 for the TopBar title and 18 inside InputField.
            long helpTextSize = d0_2.r(15);
            long helpTextColor = q0.g_2.d(4288256409L);
            n0.g_2 helpTextModifier = e.b_2.k(modifier, 3, zero, zero, zero);
            // This call passes helpTextModifier in the second slot and ends with 65520; calls that
            // pass null there end with 65522, a difference of 2, and their fourth-from-last int is
            // 3462 instead of 3510.
            z.a0_2.c("坚果云使用教程", helpTextModifier, helpTextColor, helpTextSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, null, composer, 3510, 64, 65520);
            // B, B, C, B, B close the help row, mirroring its g, g, x, g, g openings in reverse;
            // every node in this file is closed by the same five-call run.
            composer.B();
            composer.B();
            composer.C();
            composer.B();
            composer.B();
            // Each input block gets s0_2.f(modifier, 0.0F, 1) and then horizontalPadding (20) in
            // the fourth slot of e.b_2.k, with the other slots zero.
            n0.g_2 addressModifier = e.b_2.k(s0_2.f(modifier, 0.0F, 1), zero, zero, zero, horizontalPadding);
            composer.g(-1113031299);
            t_2 addressPolicy = u.e_2.a(top, start, composer, 0);
            composer.g(1376089335);
            t1.b_2 addressDensity = composer.F(densityLocal);
            i_2 addressDirection = composer.F(layoutDirectionLocal);
            Function3<v1_2<e1.a_2>, g_2, Integer, Unit> addressContent = d1.p_2.a(addressModifier);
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
            j2_2.a(composer, addressPolicy, setPolicy);
            j2_2.a(composer, addressDensity, setDensity);
            j2_2.a(composer, addressDirection, setLayoutDirection);
            composer.j();
            v1_2 addressSkippable = new v1_2<>(composer);
            Integer addressZero = 0;
            ((i0.b_2) (Object) addressContent).H(addressSkippable, composer, addressZero);
            composer.g(2058660585);
            composer.g(276693241);
            long addressLabelSize = d0_2.r(15);
            long addressLabelColor = q0.g_2.d(4288256409L);
            // syncContext is an extra local holding context, read by the Upload and Download
            // classes.
            Context syncContext = context;
            // The label passes no modifier; its size and color literal are the same as the help
            // text.
            z.a0_2.c("WebDav服务器地址（默认坚果云）", null, addressLabelColor, addressLabelSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3462, 64, 65522);
            // UpdateAddress casts its argument to String, so a non-String value raises
            // ClassCastException, then writes it into serverAddress, the same field
            // serverAddressState wraps for display.
            final class UpdateAddress extends Lambda implements Function1 {
                @Override
                public Object invoke(Object input) {
                    String text = (String) input;
                    screenModel.serverAddress.setValue(text);
                    return Unit.INSTANCE;
                }

                public UpdateAddress() {
                    super(1);
                }
            }
            // String.valueOf turns whatever serverAddressState holds into text, so a null value
            // shows as "null". The changed value 6 fills the placeholder slot, so InputField skips
            // its own placeholder comparison.
            InputField("输入服务器地址", String.valueOf(serverAddressState.getValue()), new UpdateAddress(), composer, 6);
            composer.B();
            composer.B();
            composer.C();
            composer.B();
            composer.B();
            // The account block repeats the address block's modifier, column policy and label
            // style, differing only in its strings and the model field it writes.
            n0.g_2 accountModifier = e.b_2.k(s0_2.f(modifier, 0.0F, 1), zero, zero, zero, horizontalPadding);
            composer.g(-1113031299);
            t_2 accountPolicy = u.e_2.a(top, start, composer, 0);
            composer.g(1376089335);
            t1.b_2 accountDensity = composer.F(densityLocal);
            i_2 accountDirection = composer.F(layoutDirectionLocal);
            Function3<v1_2<e1.a_2>, g_2, Integer, Unit> accountContent = d1.p_2.a(accountModifier);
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
            j2_2.a(composer, accountPolicy, setPolicy);
            j2_2.a(composer, accountDensity, setDensity);
            j2_2.a(composer, accountDirection, setLayoutDirection);
            composer.j();
            v1_2 accountSkippable = new v1_2<>(composer);
            Integer accountZero = 0;
            ((i0.b_2) (Object) accountContent).H(accountSkippable, composer, accountZero);
            composer.g(2058660585);
            composer.g(276693241);
            long accountLabelSize = d0_2.r(15);
            z.a0_2.c("账号", null, q0.g_2.d(4288256409L), accountLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    null, null, composer, 3462, 64, 65522);
            // UpdateAccount writes the cast String into account; accountState wraps that field and
            // supplies the displayed text.
            final class UpdateAccount extends Lambda implements Function1 {
                @Override
                public Object invoke(Object input) {
                    String text = (String) input;
                    screenModel.account.setValue(text);
                    return Unit.INSTANCE;
                }

                public UpdateAccount() {
                    super(1);
                }
            }
            // As with the address, changed = 6 leaves InputField to compare only the value and the
            // lambda.
            InputField("输入服务器账号", String.valueOf(accountState.getValue()), new UpdateAccount(), composer, 6);
            composer.B();
            composer.B();
            composer.C();
            composer.B();
            composer.B();
            // The password block uses the same recipe and differs only in its strings and the
            // password field.
            n0.g_2 passwordModifier = e.b_2.k(s0_2.f(modifier, 0.0F, 1), zero, zero, zero, horizontalPadding);
            composer.g(-1113031299);
            t_2 passwordPolicy = u.e_2.a(top, start, composer, 0);
            composer.g(1376089335);
            t1.b_2 passwordDensity = composer.F(densityLocal);
            i_2 passwordDirection = composer.F(layoutDirectionLocal);
            Function3<v1_2<e1.a_2>, g_2, Integer, Unit> passwordContent = d1.p_2.a(passwordModifier);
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
            j2_2.a(composer, passwordPolicy, setPolicy);
            j2_2.a(composer, passwordDensity, setDensity);
            j2_2.a(composer, passwordDirection, setLayoutDirection);
            composer.j();
            v1_2 passwordSkippable = new v1_2<>(composer);
            Integer passwordZero = 0;
            ((i0.b_2) (Object) passwordContent).H(passwordSkippable, composer, passwordZero);
            composer.g(2058660585);
            composer.g(276693241);
            long passwordLabelSize = d0_2.r(15);
            z.a0_2.c("应用密码", null, q0.g_2.d(4288256409L), passwordLabelSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, null, null, composer, 3462, 64, 65522);
            // UpdatePassword casts its argument to String and stores it in password, which
            // passwordState wraps for display.
            final class UpdatePassword extends Lambda implements Function1 {
                @Override
                public Object invoke(Object input) {
                    String text = (String) input;
                    screenModel.password.setValue(text);
                    return Unit.INSTANCE;
                }

                public UpdatePassword() {
                    super(1);
                }
            }
            InputField("输入应用密码", String.valueOf(passwordState.getValue()), new UpdatePassword(), composer, 6);
            composer.B();
            composer.B();
            composer.C();
            composer.B();
            composer.B();
            // The button row uses spaceBetween and n0.a_2.a_3.e for its policy and the bare
            // modifier, so unlike the other blocks it adds no e.b_2.k values of its own.
            u.a_2.d_2 spaceBetween = u.a_2.f;
            composer.g(-1989997546);
            t_2 buttonRowPolicy = u.m0_2.a(spaceBetween, n0.a_2.a_3.e, composer, 0);
            composer.g(1376089335);
            t1.b_2 buttonRowDensity = composer.F(densityLocal);
            i_2 buttonRowDirection = composer.F(layoutDirectionLocal);
            Function3<v1_2<e1.a_2>, g_2, Integer, Unit> buttonRowContent = d1.p_2.a(modifier);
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
            j2_2.a(composer, buttonRowPolicy, setPolicy);
            j2_2.a(composer, buttonRowDensity, setDensity);
            j2_2.a(composer, buttonRowDirection, setLayoutDirection);
            composer.j();
            v1_2 buttonRowSkippable = new v1_2<>(composer);
            Integer buttonRowZero = 0;
            ((i0.b_2) (Object) buttonRowContent).H(buttonRowSkippable, composer, buttonRowZero);
            composer.g(2058660585);
            composer.g(-326682743);
            // uploadColors passes two color literals to buttonDefaults.a; downloadColors below
            // passes the same two in swapped order.
            z.i_2 buttonDefaults = z.i_2.a;
            h_2 uploadColors = buttonDefaults.a(q0.g_2.d(4294967295L), q0.g_2.d(4281545523L), 0L, 0L, composer, 32822, 12);
            // buttonShape is f_2.a(8) and buttonBorder is e.b_2.b with 2 and the second color
            // literal from uploadColors; only the upload button receives them.
            w.e_2 buttonShape = f_2.a(8);
            k_2 buttonBorder = e.b_2.b(2, q0.g_2.d(4281545523L));
            // Both buttons pass 1.0F to n0_2.a_2.a with rowScope, then buttonHeight 50 to s0_2.g;
            // upload puts smallPadding in the third slot of e.b_2.k and download in the first.
            n0.g_2 uploadWeight = n0_2.a_2.a(rowScope, modifier, 1.0F, false, 2, null);
            float buttonHeight = 50;
            n0.g_2 uploadModifier = e.b_2.k(s0_2.g(uploadWeight, buttonHeight), zero, zero, smallPadding, zero);
            // Upload calls startSync with syncContext and the literal "upload"; Download below
            // differs only in passing "download".
            final class Upload extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    screenModel.startSync(syncContext, "upload");
                    return Unit.INSTANCE;
                }

                public Upload() {
                    super(0);
                }
            }
            Upload upload = new Upload();
            ComposeLambdas singletons = ComposeLambdas.INSTANCE;
            Function3<n0_2, g_2, Integer, Unit> uploadLabel = ComposeLambdas.uploadLambda;
            // This call supplies buttonShape and buttonBorder and ends with 1572864 and 284.
            m_2.a(upload, uploadModifier, false, null, null, buttonShape, buttonBorder, uploadColors, null, uploadLabel, composer, 1572864, 284);
            // The swapped color order is the only styling download shares with upload besides the
            // weight and height.
            h_2 downloadColors = buttonDefaults.a(q0.g_2.d(4281545523L), q0.g_2.d(4294967295L), 0L, 0L, composer, 32822, 12);
            n0.g_2 downloadModifier = e.b_2.k(s0_2.g(n0_2.a_2.a(rowScope, modifier, 1.0F, false, 2, null), buttonHeight), smallPadding, zero, zero, zero);
            final class Download extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    screenModel.startSync(syncContext, "download");
                    return Unit.INSTANCE;
                }

                public Download() {
                    super(0);
                }
            }
            Download download = new Download();
            Function3<n0_2, g_2, Integer, Unit> downloadLabel = ComposeLambdas.downloadLambda;
            // currentModel is set to the resolved model here, so after a full build RestartScreen
            // receives that model instead of the raw argument.
            currentModel = screenModel;
            // This call passes null for shape and border and ends with 0 and 380; 380 is 284 plus
            // 96, bits 5 and 6, which line up with the sixth and seventh arguments left null here.
            m_2.a(download, downloadModifier, false, null, null, null, null, downloadColors, null, downloadLabel, composer, 0, 380);
            composer.B();
            composer.B();
            composer.C();
            composer.B();
            composer.B();
            // notesModifier reuses buttonHeight (50) in the second slot of e.b_2.k.
            n0.g_2 notesModifier = e.b_2.k(modifier, zero, buttonHeight, zero, zero);
            composer.g(-1113031299);
            t_2 notesPolicy = u.e_2.a(top, start, composer, 0);
            composer.g(1376089335);
            t1.b_2 notesDensity = composer.F(densityLocal);
            i_2 notesDirection = composer.F(layoutDirectionLocal);
            Function3<v1_2<e1.a_2>, g_2, Integer, Unit> notesContent = d1.p_2.a(notesModifier);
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
            j2_2.a(composer, notesPolicy, setPolicy);
            j2_2.a(composer, notesDensity, setDensity);
            j2_2.a(composer, notesDirection, setLayoutDirection);
            composer.j();
            v1_2 notesSkippable = new v1_2<>(composer);
            Integer notesZero = 0;
            ((i0.b_2) (Object) notesContent).H(notesSkippable, composer, notesZero);
            composer.g(2058660585);
            composer.g(276693241);
            // The notes all use size 14 and the shared color literal; only the first note passes a
            // modifier, smallPadding in the second slot, which is why its trailing ints are 3510
            // and 65520.
            long notesTitleSize = d0_2.r(14);
            z.a0_2.c("说明：", null, q0.g_2.d(4288256409L), notesTitleSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, null, composer, 3462, 64, 65522);
            long firstNoteSize = d0_2.r(14);
            long firstNoteColor = q0.g_2.d(4288256409L);
            z.a0_2.c("1. 坚果云个人用户免费流量有限，暂不做自动同步。",
                    e.b_2.k(modifier, zero, smallPadding, zero, zero), firstNoteColor, firstNoteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    composer, 3510, 64, 65520);
            long secondNoteSize = d0_2.r(14);
            z.a0_2.c("2. 应用会在服务器目录下创建 rainbowCountingDay 文件夹用于备份。",
                    null, q0.g_2.d(4288256409L), secondNoteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer,
                    3462, 64, 65522);
            long thirdNoteSize = d0_2.r(14);
            z.a0_2.c("3. 上传时，以本地数据为准，覆盖云端数据。",
                    null, q0.g_2.d(4288256409L), thirdNoteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer,
                    3462, 64, 65522);
            long fourthNoteSize = d0_2.r(14);
            z.a0_2.c("4. 下载时，会合并云端与本地的数据。",
                    null, q0.g_2.d(4288256409L), fourthNoteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    composer, 3462, 64, 65522);
            // Fifteen closing calls follow: five for the notes block, five for the outer column,
            // five for the root node, so the flag checks below run outside all eight nodes.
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
            // Intrinsics.areEqual compares with Boolean.TRUE, so both FALSE and null take the else
            // branch.
            Object busy = busyState.getValue();
            Boolean shown = Boolean.TRUE;
            if (Intrinsics.areEqual(busy, shown)) {
                // Each flag's two branches open groups with different keys, here -1921861670 or
                // -1921861640, and the single B after the if closes whichever was opened.
                composer.g(-1921861670);
                // SecureDialog gets null and defaults = 1, so it looks up its own model instead of
                // receiving screenModel; the other two dialogs are called the same way.
                SecureDialog(null, composer, 0, 1);
            } else {
                composer.g(-1921861640);
            }
            composer.B();
            // isUploading equal to TRUE adds ActionButtons, whose dismiss sets the flag to FALSE.
            if (Intrinsics.areEqual(uploadingState.getValue(), shown)) {
                composer.g(-1921861598);
                ActionButtons(null, composer, 0, 1);
            } else {
                composer.g(-1921861561);
            }
            composer.B();
            // isDownloading equal to TRUE adds ProgressOverlay; the three checks are independent,
            // so more than one dialog can be added in the same build.
            if (Intrinsics.areEqual(downloadingState.getValue(), shown)) {
                composer.g(-1921861525);
                ProgressOverlay(null, composer, 0, 1);
            } else {
                composer.g(-1921861495);
            }
            composer.B();
        }
        // composer.J() is called on both paths; when it returns null no restart lambda is
        // registered.
        t1_2 scope = composer.J();
        if (scope != null) {
            // restartModel is the resolved model after a full build, or the raw argument after the
            // skip branch.
            CloudSyncViewModel restartModel = currentModel;
            final class RestartScreen extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    g_2 restartComposer = (g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The changed value passed to the lambda is read and discarded; the call uses
                    // the original changed ORed with 1 and the original defaults.
                    CloudSyncScreenKt.CloudSyncScreen(restartModel, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RestartScreen() {
                    super(2);
                }
            }
            scope.a(new RestartScreen());
        }
    }

    /**
     * Draws a bar whose modifier receives the system status bar height, holding a back icon that
     * finishes the hosting Activity and a title row. Its only skip test is changed == 0 together
     * with composer.y(); any nonzero changed builds it in full.
     */
    public static final void TopBar(g_2 parentComposer, int changed) {
        g_2 composer = parentComposer.v(2136669423);
        Object marker = s_2.a;
        if (changed == 0 && composer.y()) {
            composer.f();
        } else {
            d1_2<Context> contextLocal = o_2.b_4;
            // context must be an Activity: GoBack casts it without a check and would throw
            // ClassCastException otherwise.
            Context context = composer.F(contextLocal);
            // g(2136669517) and the B() after the computation bracket only the status bar height
            // lookup.
            composer.g(2136669517);
            d1_2<t1.b_2> densityLocal = z_2.e_3;
            t1.b_2 density = composer.F(densityLocal);
            Resources resources = composer.F(contextLocal).getResources();
            // getIdentifier returns 0 when the android package has no status_bar_height dimension,
            // and the next line then uses 0 pixels instead of calling getDimensionPixelSize.
            int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
            // The pixel count goes to density.e0, and its float result is what reaches e.b_2.l; an
            // absent resource gives e0(0).
            float statusBarHeight = density.e0(identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0);
            composer.B();
            n0.g_2.a_2 modifier = n0.g_2.a_2.k;
            // statusBarHeight goes to the second slot of e.b_2.l with 13 as the final int, while
            // the first, third and fourth slots get 0.0F.
            n0.g_2 barModifier = e.b_2.l(e.b_2.d(modifier, q0.g_2.d(4294967295L), null, 2), 0.0F, statusBarHeight, 0.0F, 0.0F, 13);
            composer.g(-1990474327);
            t_2 barPolicy = u.d_2.c(n0.a_2.a_3.b, false, composer, 0);
            composer.g(1376089335);
            t1.b_2 barDensity = composer.F(densityLocal);
            d1_2<i_2> layoutDirectionLocal = z_2.i_3;
            i_2 barDirection = composer.F(layoutDirectionLocal);
            Objects.requireNonNull(e1.a_2.c_4);
            Function0<e1.a_2> nodeFactory = e1.a_2.a_3.b_4;
            Function3<v1_2<e1.a_2>, g_2, Integer, Unit> barContent = d1.p_2.a(barModifier);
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
            Function2<e1.a_2, t_2, Unit> setPolicy = e1.a_2.a_3.e;
            j2_2.a(composer, barPolicy, setPolicy);
            Function2<e1.a_2, t1.b_2, Unit> setDensity = e1.a_2.a_3.d_4;
            j2_2.a(composer, barDensity, setDensity);
            Function2<e1.a_2, i_2, Unit> setLayoutDirection = e1.a_2.a_3.f;
            j2_2.a(composer, barDirection, setLayoutDirection);
            composer.j();
            v1_2 barSkippable = new v1_2<>(composer);
            Integer barZero = 0;
            ((i0.b_2) (Object) barContent).H(barSkippable, composer, barZero);
            composer.g(2058660585);
            composer.g(-1253629305);
            n0.a_2 center = n0.a_2.a_3.d;
            // The title box passes 40 to s0_2.g, then s0_2.f, then e.b_2.k with 2 in the second
            // slot and 5 in the fourth.
            n0.g_2 titleBoxSize = s0_2.f(s0_2.g(modifier, 40), 0.0F, 1);
            float zero = 0;
            n0.g_2 titleBoxModifier = e.b_2.k(titleBoxSize, zero, 2, zero, 5);
            composer.g(-1990474327);
            // The title box's policy uses center, and both rows below are emitted inside this one
            // node.
            t_2 titleBoxPolicy = u.d_2.c(center, false, composer, 0);
            composer.g(1376089335);
            t1.b_2 titleBoxDensity = composer.F(densityLocal);
            i_2 titleBoxDirection = composer.F(layoutDirectionLocal);
            Function3<v1_2<e1.a_2>, g_2, Integer, Unit> titleBoxContent = d1.p_2.a(titleBoxModifier);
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
            j2_2.a(composer, titleBoxPolicy, setPolicy);
            j2_2.a(composer, titleBoxDensity, setDensity);
            j2_2.a(composer, titleBoxDirection, setLayoutDirection);
            composer.j();
            v1_2 titleBoxSkippable = new v1_2<>(composer);
            Integer titleBoxZero = 0;
            ((i0.b_2) (Object) titleBoxContent).H(titleBoxSkippable, composer, titleBoxZero);
            composer.g(2058660585);
            composer.g(-1253629305);
            u.a_2 arrangement = u.a_2.a;
            u.a_2.c_2 startArrangement = u.a_2.b;
            n0.a_2.c_2 centerVertically = n0.a_2.a_3.f;
            // backRow and titleRow use identical modifiers and differ only in arrangement:
            // startArrangement here, centerArrangement for the title.
            n0.g_2 backRowModifier = s0_2.d(s0_2.f(modifier, 0.0F, 1), 0.0F, 1);
            composer.g(-1989997546);
            t_2 backRowPolicy = u.m0_2.a(startArrangement, centerVertically, composer, 0);
            composer.g(1376089335);
            t1.b_2 backRowDensity = composer.F(densityLocal);
            i_2 backRowDirection = composer.F(layoutDirectionLocal);
            Function3<v1_2<e1.a_2>, g_2, Integer, Unit> backRowContent = d1.p_2.a(backRowModifier);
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
            j2_2.a(composer, backRowPolicy, setPolicy);
            j2_2.a(composer, backRowDensity, setDensity);
            j2_2.a(composer, backRowDirection, setLayoutDirection);
            composer.j();
            v1_2 backRowSkippable = new v1_2<>(composer);
            Integer backRowZero = 0;
            ((i0.b_2) (Object) backRowContent).H(backRowSkippable, composer, backRowZero);
            composer.g(2058660585);
            composer.g(-326682743);
            // GoBack casts the Context read at the top to Activity and calls finish() on it.
            final class GoBack extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    ((Activity) context).finish();
                    return Unit.INSTANCE;
                }

                public GoBack() {
                    super(0);
                }
            }
            // The arrow painter uses the ic_right_arrow drawable, and its modifier receives a new
            // GoBack through r.m_2.c after s0_2.h(44) and s0_2.g(15).
            f0_2.b(r_2.C(com.example.simpledays.R.drawable.ic_right_arrow, composer, 0), "",
                    r.m_2.c(s0_2.g(s0_2.h(modifier, 44), 15), false, null, null, new GoBack(), 7), null, null, 0.0F, null, composer,
                    56, 120);
            composer.B();
            composer.B();
            composer.C();
            composer.B();
            composer.B();
            u.a_2.d_2 centerArrangement = u.a_2.e;
            n0.g_2 titleRowModifier = s0_2.d(s0_2.f(modifier, 0.0F, 1), 0.0F, 1);
            composer.g(-1989997546);
            t_2 titleRowPolicy = u.m0_2.a(centerArrangement, centerVertically, composer, 0);
            composer.g(1376089335);
            t1.b_2 titleRowDensity = composer.F(densityLocal);
            i_2 titleRowDirection = composer.F(layoutDirectionLocal);
            Function3<v1_2<e1.a_2>, g_2, Integer, Unit> titleRowContent = d1.p_2.a(titleRowModifier);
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
            j2_2.a(composer, titleRowPolicy, setPolicy);
            j2_2.a(composer, titleRowDensity, setDensity);
            j2_2.a(composer, titleRowDirection, setLayoutDirection);
            composer.j();
            v1_2 titleRowSkippable = new v1_2<>(composer);
            Integer titleRowZero = 0;
            ((i0.b_2) (Object) titleRowContent).H(titleRowSkippable, composer, titleRowZero);
            composer.g(2058660585);
            composer.g(-326682743);
            // The title uses size 16 and the same color literal as the upload button's second
            // color.
            long titleSize = d0_2.r(16);
            z.a0_2.c("数据同步", null, q0.g_2.d(4281545523L), titleSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, null, null, composer, 3462, 64, 65522);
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
        // RestartTopBar passes changed | 1, so a restarted TopBar never meets changed == 0 and
        // always builds in full.
        t1_2 scope = composer.J();
        if (scope != null) {
            final class RestartTopBar extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    g_2 restartComposer = (g_2) composerArg;
                    ((Number) changedArg).intValue();
                    CloudSyncScreenKt.TopBar(restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartTopBar() {
                    super(2);
                }
            }
            scope.a(new RestartTopBar());
        }
    }

    /**
     * Passes value and onValueChange to x.a_2.a together with a Decoration lambda. The three
     * arguments each own a 3-bit slot of changed (0xe, 0x70, 0x380); a slot left at zero is filled
     * by a composer.H comparison, and the combined mask decides whether the body can be skipped.
     */
    public static final void InputField(String placeholder, String value, Function1<? super String, Unit> onValueChange, g_2 parentComposer, int changed) {
        int dirty = changed;
        g_2 composer = parentComposer.v(687903043);
        Object marker = s_2.a;
        // A slot already filled by the caller is used as is; CloudSyncScreen passes 6, so only
        // value and onValueChange are compared.
        if ((changed & 0xe) == 0) {
            dirty = (composer.H(placeholder) ? 4 : 2) | changed;
        }
        // composer.H(value) selects 32 or 16 for the value slot.
        if ((changed & 0x70) == 0) {
            dirty |= composer.H(value) ? 32 : 16;
        }
        // onValueChange gets 256 or 128. For changed = 6 with 16 and 128 chosen, fullDirty is 150
        // (0x96).
        int fullDirty = (changed & 0x380) == 0 ? dirty | (composer.H(onValueChange) ? 256 : 128) : dirty;
        // Worked: 0x96 & 0x2db = 0x92, XOR 0x92 = 0, so composer.y() decides. If H chose 32 for
        // value, fullDirty is 0xA6, masked to 0x82, XOR gives 0x10, and the field is built again.
        if ((fullDirty & 0x2db ^ 0x92) == 0 && composer.y()) {
            composer.f();
        } else {
            // The text style takes a color literal and size 18, with 262140 as its trailing int.
            u_2 textStyle = new u_2(q0.g_2.d(4280427042L), d0_2.r(18), null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, null, 0L, null, 262140);
            int modifierMarker = n0.g_2.g;
            n0.g_2.a_2 modifier = n0.g_2.a_2.k;
            float zero = 0;
            // fieldModifier puts 8 in the second slot and 10 in the fourth slot of e.b_2.k.
            n0.g_2 fieldModifier = e.b_2.k(modifier, zero, 8, zero, 10);
            // fieldDirty carries fullDirty into Decoration, where its placeholder bits are reused
            // for the hint text.
            int fieldDirty = fullDirty;
            // Draws the placeholder in a row behind the inner text field while the value is empty.
            final class Decoration extends Lambda implements Function3 {
                @Override
                public Object invoke(Object innerArg, Object composerArg, Object changedArg) {
                    Function2 innerTextField = (Function2) innerArg;
                    g_2 boxComposer = (g_2) composerArg;
                    int changedValue = ((Number) changedArg).intValue();
                    // If the caller left bits 0xe empty, boxComposer.H on innerTextField picks 4
                    // or 2.
                    int decorationDirty = (changedValue & 0xe) == 0 ? changedValue | (boxComposer.H(innerTextField) ? 4 : 2) : changedValue;
                    // Worked: changedValue 0 with H false gives 2, and (2 & 0x5b) ^ 0x12 = 0x10,
                    // so the row is built; changedValue 0x12 gives 0 and lets boxComposer.y()
                    // decide.
                    if ((decorationDirty & 0x5b ^ 0x12) == 0 && boxComposer.y()) {
                        boxComposer.f();
                    } else {
                        n0.g_2.a_2 rowBase = n0.g_2.a_2.k;
                        int showFlag = 1;
                        n0.g_2 rowModifier = s0_2.f(rowBase, 0.0F, 1);
                        // Copies of the enclosing call's value, placeholder and fieldDirty, read
                        // inside invoke.
                        String currentValue = value;
                        String hint = placeholder;
                        int hintDirty = fieldDirty;
                        boxComposer.g(-1989997546);
                        Object rowMarker = s_2.a;
                        u.a_2 arrangement = u.a_2.a;
                        // The row policy uses u.a_2.b and n0.a_2.a_3.e, and the row follows the
                        // same node recipe as the screen, but on boxComposer.
                        t_2 rowPolicy = u.m0_2.a(u.a_2.b, n0.a_2.a_3.e, boxComposer, 0);
                        boxComposer.g(1376089335);
                        t1.b_2 rowDensity = boxComposer.F(z_2.e_3);
                        i_2 rowDirection = boxComposer.F(z_2.i_3);
                        Objects.requireNonNull(e1.a_2.c_4);
                        Function0<e1.a_2> nodeFactory = e1.a_2.a_3.b_4;
                        Function3<v1_2<e1.a_2>, g_2, Integer, Unit> rowContent = d1.p_2.a(rowModifier);
                        if (!(boxComposer.G() instanceof b0.d_2)) {
                            m0_2.D();
                            throw null;
                        }
                        boxComposer.x();
                        if (boxComposer.p()) {
                            boxComposer.K(nodeFactory);
                        } else {
                            boxComposer.s();
                        }
                        boxComposer.D();
                        j2_2.a(boxComposer, rowPolicy, e1.a_2.a_3.e);
                        j2_2.a(boxComposer, rowDensity, e1.a_2.a_3.d_4);
                        j2_2.a(boxComposer, rowDirection, e1.a_2.a_3.f);
                        boxComposer.j();
                        v1_2 rowSkippable = new v1_2<>(boxComposer);
                        Integer rowZero = 0;
                        ((i0.b_2) (Object) rowContent).H(rowSkippable, boxComposer, rowZero);
                        boxComposer.g(2058660585);
                        boxComposer.g(-326682743);
                        // The expression yields showFlag (1) only for an empty value: "" has
                        // length 0 and enters the hint branch under key -1098873627, while "abc"
                        // yields 0 and opens the empty group -1098873431.
                        if ((currentValue.length() != 0 ? 0 : showFlag) != 0) {
                            boxComposer.g(-1098873627);
                            s0.q_2.a_2 colorCompanion = s0.q_2.b;
                            // hintDirty & 0xe forwards the placeholder's slot from InputField into
                            // the text call, ORed with 0xc00; the hint color is s0.q_2.d.
                            z.a0_2.c(hint, null, s0.q_2.d, d0_2.r(18), null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    null, null, boxComposer, hintDirty & 0xe | 0xc00, 64, 65522);
                            boxComposer.B();
                        } else {
                            boxComposer.g(-1098873431);
                            boxComposer.B();
                        }
                        boxComposer.B();
                        boxComposer.B();
                        boxComposer.C();
                        boxComposer.B();
                        boxComposer.B();
                        // innerTextField is invoked after the row's five closing calls, so it is
                        // emitted after the row rather than inside it, and it receives only
                        // decorationDirty's lowest slot.
                        innerTextField.invoke(boxComposer, decorationDirty & 0xe);
                    }
                    return Unit.INSTANCE;
                }

                public Decoration() {
                    super(3);
                }
            }
            // m0_2.x wraps the Decoration with key -819900593 and true; the result is cast to
            // Function3 for x.a_2.a.
            i0.a_2 decoration = m0_2.x(composer, -819900593, true, new Decoration());
            // Shifting right by 3 moves value's slot (0x70) to 0xe and onValueChange's slot
            // (0x380) to 0x70, their first two positions in x.a_2.a. For fullDirty 0x96 the shift
            // gives 0x12, and the mask becomes 0x2 | 0x180 | 0x10 = 0x192.
            int shiftedDirty = fieldDirty >> 3;
            x.a_2.a(value, onValueChange, fieldModifier, false, false, textStyle, null, null, false, 0, null, null, null, null, (Function3) decoration, composer,
                    shiftedDirty & 0xe | 0x180 | shiftedDirty & 0x70, 24576, 16344);
        }
        t1_2 scope = composer.J();
        if (scope != null) {
            final class RestartInputField extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    g_2 restartComposer = (g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // RestartInputField reuses the three arguments with changed | 1. Since 0x2db
                    // includes bit 0, a restarted call always fails the skip test and builds in
                    // full.
                    CloudSyncScreenKt.InputField(placeholder, value, onValueChange, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartInputField() {
                    super(2);
                }
            }
            scope.a(new RestartInputField());
        }
    }

    /**
     * Shows a dialog with a status text, added by CloudSyncScreen while isDownloading is TRUE;
     * dismissing it sets isDownloading to FALSE. Model lookup and the skip test follow
     * CloudSyncScreen, except that the resolved model is written back into the model parameter.
     */
    public static final void ProgressOverlay(CloudSyncViewModel model, g_2 parentComposer, int changed, int defaults) {
        g_2 composer = parentComposer.v(1831506952);
        Object marker = s_2.a;
        int defaultModel = defaults & 1;
        // Same test as CloudSyncScreen: only with defaults bit 0 set and changed bits 0 and 3
        // clear, as with the changed 0 that CloudSyncScreen passes.
        if ((~defaults & 1) == 0 && ((defaultModel != 0 ? changed | 2 : changed) & 0xb ^ 2) == 0 && composer.y()) {
            composer.f();
        } else {
            if ((changed & 1) != 0 && !composer.r()) {
                composer.t();
            } else {
                composer.u();
                if (defaultModel != 0) {
                    CloudSyncViewModel.ViewModeFactory factory = new CloudSyncViewModel.ViewModeFactory(composer.F(o_2.b_4));
                    composer.g(564614654);
                    z2.a_2 ownerLocal = z2.a_2.a_5;
                    ViewModelStoreOwner owner = z2.a_2.a(composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    ViewModel viewModel = x2.a_2.k(CloudSyncViewModel.class, owner, null, factory, composer, 0);
                    composer.B();
                    // Because the parameter itself is reassigned, restartModel below holds the
                    // resolved model after a full build.
                    model = (CloudSyncViewModel) viewModel;
                }
                composer.E();
            }
            // statusState wraps statusMessage and is handed to SuccessMessageContent inside
            // OverlayContent.
            e2_2 statusState = j0.d_2.a(model.statusMessage, composer);
            CloudSyncViewModel overlayModel = model;
            final class DismissOverlay extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    overlayModel.isDownloading.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }

                public DismissOverlay() {
                    super(0);
                }
            }
            // OverlayContent uses the same 0xb ^ 2 skip test; otherwise z.z_2.c gets shape
            // f_2.a(4) and a SuccessMessageContent wrapped by m0_2.x under key -819896389.
            final class OverlayContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    g_2 contentComposer = (g_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && contentComposer.y()) {
                        contentComposer.f();
                    } else {
                        z.z_2.c(null, f_2.a(4), 0L, 0L, null, 0.0F, (Function2) m0_2.x(contentComposer, -819896389, true, new SuccessMessageContent(statusState)),
                                contentComposer, 1572864, 61);
                    }
                    return Unit.INSTANCE;
                }

                public OverlayContent() {
                    super(2);
                }
            }
            // v1.b_2.a receives the dismiss lambda, a q_2 built from true, true and x_2.SecureOff,
            // and OverlayContent wrapped by m0_2.x under key -819896732.
            v1.b_2.a(new DismissOverlay(), new q_2(true, true, x_2.SecureOff), (Function2) m0_2.x(composer, -819896732, true, new OverlayContent()), composer,
                    384, 0);
        }
        t1_2 scope = composer.J();
        if (scope != null) {
            // After the skip branch this is the raw argument, null when called from
            // CloudSyncScreen.
            CloudSyncViewModel restartModel = model;
            final class RestartProgressOverlay extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    g_2 restartComposer = (g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The restart discards the changed value it receives and passes the original
                    // changed ORed with 1, which forces a full build.
                    CloudSyncScreenKt.ProgressOverlay(restartModel, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RestartProgressOverlay() {
                    super(2);
                }
            }
            scope.a(new RestartProgressOverlay());
        }
    }

    /**
     * Shows a dialog with two buttons, added while isUploading is TRUE; dismissing it sets
     * isUploading to FALSE. The confirm button gets a ConfirmAction built from the model and
     * Context, the cancel button a SyncInfoPanel built from the model alone, each as the first
     * argument of m_2.b.
     */
    public static final void ActionButtons(CloudSyncViewModel model, g_2 parentComposer, int changed, int defaults) {
        g_2 composer = parentComposer.v(-1596989299);
        Object marker = s_2.a;
        int defaultModel = defaults & 1;
        CloudSyncViewModel currentModel;
        // Same skip test as CloudSyncScreen; here currentModel, not the parameter, carries the
        // resolved model.
        if ((~defaults & 1) == 0 && ((defaultModel != 0 ? changed | 2 : changed) & 0xb ^ 2) == 0 && composer.y()) {
            composer.f();
            currentModel = model;
        } else {
            if ((changed & 1) != 0 && !composer.r()) {
                composer.t();
                currentModel = model;
            } else {
                composer.u();
                if (defaultModel != 0) {
                    CloudSyncViewModel.ViewModeFactory factory = new CloudSyncViewModel.ViewModeFactory(composer.F(o_2.b_4));
                    composer.g(564614654);
                    z2.a_2 ownerLocal = z2.a_2.a_5;
                    ViewModelStoreOwner owner = z2.a_2.a(composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    ViewModel viewModel = x2.a_2.k(CloudSyncViewModel.class, owner, null, factory, composer, 0);
                    composer.B();
                    currentModel = (CloudSyncViewModel) viewModel;
                } else {
                    currentModel = model;
                }
                composer.E();
            }
            // This Context goes only into ConfirmAction.
            Context context = composer.F(o_2.b_4);
            CloudSyncViewModel dialogModel = currentModel;
            final class DismissActions extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    dialogModel.isUploading.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }

                public DismissActions() {
                    super(0);
                }
            }
            DismissActions dismiss = new DismissActions();
            final class ConfirmButton extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    g_2 buttonComposer = (g_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && buttonComposer.y()) {
                        buttonComposer.f();
                    } else {
                        // A new ConfirmAction is created each time the button body is built,
                        // capturing dialogModel and context; confirmLambda is its content.
                        ConfirmAction onConfirm = new ConfirmAction(dialogModel, context);
                        ComposeLambdas singletons = ComposeLambdas.INSTANCE;
                        m_2.b(onConfirm, null, false, null, null, null, null, null, null, ComposeLambdas.confirmLambda, buttonComposer, 0, 510);
                    }
                    return Unit.INSTANCE;
                }

                public ConfirmButton() {
                    super(2);
                }
            }
            // The confirm and cancel bodies are wrapped by m0_2.x under keys -819899045 and
            // -819899396 before being cast to Function2.
            i0.a_2 confirmButton = m0_2.x(composer, -819899045, true, new ConfirmButton());
            final class CancelButton extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    g_2 buttonComposer = (g_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && buttonComposer.y()) {
                        buttonComposer.f();
                    } else {
                        // CancelButton builds a SyncInfoPanel from dialogModel alone, with
                        // cancelLambda as content.
                        SyncInfoPanel onCancel = new SyncInfoPanel(dialogModel);
                        ComposeLambdas singletons = ComposeLambdas.INSTANCE;
                        m_2.b(onCancel, null, false, null, null, null, null, null, null, ComposeLambdas.cancelLambda, buttonComposer, 0, 510);
                    }
                    return Unit.INSTANCE;
                }

                public CancelButton() {
                    super(2);
                }
            }
            i0.a_2 cancelButton = m0_2.x(composer, -819899396, true, new CancelButton());
            ComposeLambdas singletons = ComposeLambdas.INSTANCE;
            // z.g_2.a takes dismiss first, confirmButton second, cancelButton fourth and
            // backupTextLambda sixth, with nulls between; 3120 and 980 are its trailing ints.
            z.g_2.a(dismiss, (Function2) confirmButton, null, (Function2) cancelButton, null, ComposeLambdas.backupTextLambda, null, 0L, 0L, null, composer, 3120, 980);
        }
        t1_2 scope = composer.J();
        if (scope != null) {
            // After a full build this is the resolved model; after the skip branch it is the raw
            // argument.
            CloudSyncViewModel restartModel = currentModel;
            final class RestartActionButtons extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    g_2 restartComposer = (g_2) composerArg;
                    ((Number) changedArg).intValue();
                    CloudSyncScreenKt.ActionButtons(restartModel, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RestartActionButtons() {
                    super(2);
                }
            }
            scope.a(new RestartActionButtons());
        }
    }

    /**
     * Shows a dialog whose content is ComposeLambdas.dividerLambda, added while isBusy is TRUE,
     * including after ShowHelp runs; dismissing it sets isBusy to FALSE. Model lookup writes back
     * into the model parameter, as in ProgressOverlay.
     */
    public static final void SecureDialog(CloudSyncViewModel model, g_2 parentComposer, int changed, int defaults) {
        g_2 composer = parentComposer.v(-110060855);
        Object marker = s_2.a;
        int defaultModel = defaults & 1;
        if ((~defaults & 1) == 0 && ((defaultModel != 0 ? changed | 2 : changed) & 0xb ^ 2) == 0 && composer.y()) {
            composer.f();
        } else {
            if ((changed & 1) != 0 && !composer.r()) {
                composer.t();
            } else {
                composer.u();
                if (defaultModel != 0) {
                    CloudSyncViewModel.ViewModeFactory factory = new CloudSyncViewModel.ViewModeFactory(composer.F(o_2.b_4));
                    composer.g(564614654);
                    z2.a_2 ownerLocal = z2.a_2.a_5;
                    ViewModelStoreOwner owner = z2.a_2.a(composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    ViewModel viewModel = x2.a_2.k(CloudSyncViewModel.class, owner, null, factory, composer, 0);
                    composer.B();
                    // Reassigning the parameter lets dialogModel and restartModel both see the
                    // resolved model.
                    model = (CloudSyncViewModel) viewModel;
                }
                composer.E();
            }
            CloudSyncViewModel dialogModel = model;
            final class DismissSecureDialog extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    dialogModel.isBusy.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }

                public DismissSecureDialog() {
                    super(0);
                }
            }
            DismissSecureDialog dismiss = new DismissSecureDialog();
            // These properties match the q_2 in ProgressOverlay: true, true and x_2.SecureOff.
            q_2 properties = new q_2(true, true, x_2.SecureOff);
            ComposeLambdas singletons = ComposeLambdas.INSTANCE;
            // Unlike ProgressOverlay, the content comes straight from ComposeLambdas with no
            // m0_2.x wrapper, and both trailing ints are 0.
            v1.b_2.a(dismiss, properties, ComposeLambdas.dividerLambda, composer, 0, 0);
        }
        t1_2 scope = composer.J();
        if (scope != null) {
            CloudSyncViewModel restartModel = model;
            final class RestartSecureDialog extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    g_2 restartComposer = (g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The restart passes the original changed ORed with 1 and the original
                    // defaults, ignoring the changed value given to invoke.
                    CloudSyncScreenKt.SecureDialog(restartModel, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RestartSecureDialog() {
                    super(2);
                }
            }
            scope.a(new RestartSecureDialog());
        }
    }
}
