/*
 * Compose stand-in (Jetpack Compose is not served): MeasurePolicy: which Android layout a Column, Row or Box becomes.
 */
package d1;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class t_2 {
    private final int orientation;

    /** LinearLayout.VERTICAL or HORIZONTAL, or -1 for a Box (a FrameLayout). */
    public t_2(int orientation) {
        this.orientation = orientation;
    }

    public ViewGroup create(Context context) {
        if (orientation < 0) return new FrameLayout(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        return layout;
    }
}
