package com.talrinia.common.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * Snack bars shown at the bottom or the top of a screen.
 */
public class AppAlerts {

    public static void showSnack(View view, Context context, String message) {
        if (view == null) {
            return;
        }
        Snackbar.make(view, String.valueOf(message), Snackbar.LENGTH_LONG).show();
    }

    /**
     * A snack bar in the colour given (a colour resource), shown at the gravity given.
     */
    public static void showSnackBarWithoutAction(View view, Context context, String message, int colorId, int gravity) {
        if (view == null || context == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(view, String.valueOf(message), Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, colorId));
        setGravity(snackbar, gravity);
        snackbar.show();
    }

    /**
     * A snack bar shown for the duration given, at the gravity given, above the view of that id
     * when the root holds it.
     */
    public static void showSnackBarWithoutAction(View view, Context context, String message, int duration, int gravity, int anchorId) {
        if (view == null || context == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(view, String.valueOf(message), duration);
        View anchor = view.findViewById(anchorId);
        if (anchor != null) {
            snackbar.setAnchorView(anchor);
        }
        setGravity(snackbar, gravity);
        snackbar.show();
    }

    /**
     * A snack bar with an action (view the favourites, undo the change).
     */
    public static void showFavoritesSnackBar(View view, Context context, String message, String actionLabel, int gravity, View.OnClickListener listener) {
        if (view == null || context == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(view, String.valueOf(message), Snackbar.LENGTH_LONG);
        snackbar.setAction(actionLabel, listener);
        setGravity(snackbar, gravity);
        snackbar.show();
    }

    private static void setGravity(Snackbar snackbar, int gravity) {
        View snackView = snackbar.getView();
        if (snackView.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) snackView.getLayoutParams()).gravity = gravity | Gravity.CENTER_HORIZONTAL;
        } else if (snackView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) snackView.getLayoutParams()).gravity = gravity | Gravity.CENTER_HORIZONTAL;
        }
        TextView text = snackView.findViewById(com.google.android.material.R.id.snackbar_text);
        if (text != null) {
            text.setMaxLines(3);
        }
    }
}
