package com.ixrotor.main.views;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.lamudi.gamoraph.R;
import com.talrinia.common.model.LocationInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The home as a user reaches it in the tests: launched as the system launches the app, the main
 * looper run (its clock moved on) while the stand-ins answer, and its views found and tapped by the
 * text they show.
 */
public final class HomeScreens {
    private HomeScreens() {
    }

    /**
     * The city the user picked on an earlier run (the seed's Lahore), which the home then shows.
     */
    public static void pickLahore() {
        LocationInfo lahore = new LocationInfo();
        lahore.setCityId("11");
        lahore.setLocationId("11");
        lahore.setCityTitleLang1("Lahore");
        lahore.setCityTitleLang2("Lahor");
        AppApplication.getInstance().getGraph().getConsumerAppRepository().saveUserSelectedCity(lahore);
    }

    /**
     * The home last launched, to pause and resume it as the system does.
     */
    public static ActivityController<HomeActivity> controller;

    public static HomeActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        controller = Robolectric.buildActivity(HomeActivity.class, launch).setup();
        run(Duration.ofSeconds(1));
        return controller.get();
    }

    /**
     * Runs the main looper for that long (posted and delayed work, the stand-ins' answers).
     */
    public static void run(Duration duration) {
        for (long ms = 0; ms < duration.toMillis(); ms += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            pause();
        }
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            pause();
        }
    }

    private static void pause() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The shown view of the activity's window whose text is that, once it shows.
     */
    public static TextView text(Activity activity, String text) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        return (TextView) found[0];
    }

    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /**
     * Whether a shown text view in the view (or the view itself) shows that text.
     */
    public static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The row at this position (the list laid out first).
     */
    public static View row(RecyclerView rows, int position) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 20000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps the text: the nearest view that takes taps, from the text up.
     */
    public static void tap(Activity activity, String text) {
        View view = text(activity, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        run(Duration.ofMillis(300));
    }

    /**
     * Opens the home's side drawer and taps its row titled so.
     */
    public static void tapDrawerRow(HomeActivity home, String title) {
        home.findViewById(R.id.iv_drawer_secondary).performClick();
        TextView row = text(home, title);
        ExpandableListView drawer = home.findViewById(R.id.elv_drawer);
        View group = (View) row.getParent();
        int position = drawer.getPositionForView(group);
        drawer.performItemClick(group, position, drawer.getItemIdAtPosition(position));
        run(Duration.ofMillis(500));
    }

    /**
     * The screen the activity asked to start last, checked to be the class given.
     */
    public static Intent started(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a screen was opened", intent);
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
