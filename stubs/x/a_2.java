/*
 * Compose stand-in (Jetpack Compose is not served): BasicTextField: an EditText showing value, whose edits call onValueChange, placed where the
 * decoration box calls its inner text field.
 */
package x;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    /**
     * Unlike Compose, enabled, readOnly, singleLine, maxLines, keyboard options and visual
     * transformation are all ignored here.
     */
    public static void a(String value, Function1<? super String, ?> onValueChange, n0.g_2 modifier, boolean enabled,
                         boolean readOnly, j1.u_2 textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine,
                         int maxLines, Object visualTransformation, Function1<?, ?> onTextLayout, Object interactionSource,
                         Object cursorBrush, Function3 decorationBox, b0.g_2 composer,
                         int changed, int changed1, int defaults) {
        Function2<Object, Object, Object> innerTextField = (c, i) -> {
            EditText field = composer.add(new EditText(composer.context()));
            field.setText(value);
            z.a0_2.style(field, 0, 0, textStyle);
            modifier.apply(field);
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    composer.view.editing = true;
                    try {
                        onValueChange.invoke(s.toString());
                    } finally {
                        composer.view.editing = false;
                    }
                }
            });
            return Unit.INSTANCE;
        };
        if (decorationBox == null) innerTextField.invoke(composer, 0);
        else decorationBox.invoke(innerTextField, composer, 0);
    }
}
