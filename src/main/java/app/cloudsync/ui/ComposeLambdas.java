/*
 * Holds one cached wrapper per lambda singleton. Each wrapper is made by m0_2.y with its own
 * integer key and false, then cast to the Function2 or Function3 shape that its lambda implements.
 * DividerLambda reads tutorialLambda from here each time it runs. Because these are public,
 * non-final fields, reassigning one changes what every reader of it gets from then on.
 */
package app.cloudsync.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import b0.g_2;


import u.n0_2;


import x.m0_2;

/**
 * Instances of the composable lambdas
 */
public final class ComposeLambdas {

    public static final ComposeLambdas INSTANCE = new ComposeLambdas();

    //<editor-fold desc="cache lambdas">
    public static Function2<g_2, Integer, Unit> providerLambda = (Function2<g_2, Integer, Unit>) (Function2) m0_2.y(-985532707, false, ProviderLambda.INSTANCE);

    public static Function3<n0_2, g_2, Integer, Unit> uploadLambda = (Function3<n0_2, g_2, Integer, Unit>) (Function3) m0_2.y(-985542355, false, UploadButtonLambda.INSTANCE);


    public static Function3<n0_2, g_2, Integer, Unit> downloadLambda = (Function3<n0_2, g_2, Integer, Unit>) (Function3) m0_2.y(-985541750, false, DownloadButtonLambda.INSTANCE);

    public static Function2<g_2, Integer, Unit> tutorialLambda = (Function2<g_2, Integer, Unit>) (Function2) m0_2.y(-985539458, false, TutorialLambda.INSTANCE);

    public static Function2<g_2, Integer, Unit> dividerLambda = (Function2<g_2, Integer, Unit>) (Function2) m0_2.y(-985539151, false, DividerLambda.INSTANCE);

    public static Function3<n0_2, g_2, Integer, Unit> confirmLambda = (Function3<n0_2, g_2, Integer, Unit>) (Function3) m0_2.y(-985545267, false, ConfirmButtonLambda.INSTANCE);

    public static Function3<n0_2, g_2, Integer, Unit> cancelLambda = (Function3<n0_2, g_2, Integer, Unit>) (Function3) m0_2.y(-985545540, false, CancelButtonLambda.INSTANCE);

    public static Function2<g_2, Integer, Unit> backupTextLambda = (Function2<g_2, Integer, Unit>) (Function2) m0_2.y(-985546239, false, BackupTextLambda.INSTANCE);
    //</editor-fold>

    public ComposeLambdas() {
    }

}
