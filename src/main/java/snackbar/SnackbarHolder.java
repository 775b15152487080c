/*
 * Builds a snackbar view by hand: the given content sits in a dark frame that is attached at the
 * bottom of parent when shown and removed when hidden. Both showing and hiding report to vd.m()
 * with the same managerCallback. dismiss does not touch the view itself; it only passes the
 * request to vd.m().
 */
package snackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.vd;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.mileria.ninthsolutions.R;

/**
 * A snackbar: view holds the content layout at the bottom of parent while the queue shows it.
 */
public class SnackbarHolder {
    public static final int[] SNACKBAR_STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final ViewGroup parent;
    public final FrameLayout view;
    public final AccessibilityManager accessibilityManager;
    public final SnackbarCallback managerCallback = new SnackbarCallback(this);
    public int duration;
    public boolean hasAction;

    public SnackbarHolder(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(50, 50, 50));
        view.addView(content);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public void showView() {
        // The parent check stops a second show from adding the frame again, which would throw
        // because a view can have only one parent.
        if (view.getParent() == null) {
            // MATCH_PARENT width with WRAP_CONTENT height and bottom gravity makes a full-width
            // bar along the bottom edge of parent.
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        vd.m().onShown(managerCallback);
    }

    public void hideView() {
        parent.removeView(view);
        vd.m().onDismissed(managerCallback);
    }

    public void dismiss(int event) {
        // Only a request is made here; the frame leaves the screen when hideView runs.
        vd.m().dismiss(managerCallback, event);
    }
}
