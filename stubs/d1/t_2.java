/*
 * Compose stand-in (Jetpack Compose is not served): MeasurePolicy: which Android layout a Column, Row or Box becomes.
 */
package d1;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class t_2 {
    private final int orientation;
    private final int gravity;

    /** LinearLayout.VERTICAL or HORIZONTAL, or -1 for a Box (a FrameLayout). */
    public t_2(int orientation) {
        this(orientation, Gravity.NO_GRAVITY);
    }

    /** As above, the LinearLayout's children placed by the given gravity. */
    public t_2(int orientation, int gravity) {
        this.orientation = orientation;
        this.gravity = gravity;
    }

    public ViewGroup create(Context context) {
        if (orientation < 0) return new FrameLayout(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        layout.setGravity(gravity);
        return layout;
    }
}
