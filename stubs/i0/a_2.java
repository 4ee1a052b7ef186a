/*
 * Compose stand-in (Jetpack Compose is not served): ComposableLambda: a composable block taking (composer, changed) or (scope, composer, changed).
 */
package i0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public interface a_2 extends Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
}
