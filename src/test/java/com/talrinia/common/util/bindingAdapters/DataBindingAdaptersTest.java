/*
 * Checks two binding adapters on real views. changeTextColor sets the colour from a colour string
 * and leaves the text alone, and a string that does not parse leaves the earlier colour.
 * setLayoutWidth gives the same width when it is bound twice, so a second binding does not
 * compound the first.
 */
package com.talrinia.common.util.bindingAdapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The binding adapters the screens' bindings call.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingAdaptersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void textColourAdapterSetsTheColourAndLeavesTheText() {
        TextView view = new TextView(context);
        view.setText("Active");
        DataBindingAdapters.changeTextColor(view, "#00A651");
        assertEquals(Color.parseColor("#00A651"), view.getCurrentTextColor());
        assertEquals("Active", view.getText().toString());
        // Color.parseColor cannot read this string, so the green set above must still be the
        // current colour.
        DataBindingAdapters.changeTextColor(view, "not a colour");
        assertEquals(Color.parseColor("#00A651"), view.getCurrentTextColor());
    }

    @Test
    public void rebindingTheWidthGivesTheSameWidth() {
        FrameLayout parent = new FrameLayout(context);
        View view = new View(context);
        // The view needs a parent and layout params, since setLayoutWidth changes the params'
        // width.
        parent.addView(view, new ViewGroup.LayoutParams(300, 50));
        DataBindingAdapters.setLayoutWidth(view, "");
        // Binding again must not change the width a second time: the width after two calls is the
        // same 280.
        DataBindingAdapters.setLayoutWidth(view, "");
        assertEquals(280, view.getLayoutParams().width);
    }
}
