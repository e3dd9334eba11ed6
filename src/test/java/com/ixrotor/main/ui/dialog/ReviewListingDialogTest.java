/*
 * Shows ReviewListingDialog and MessageDialog on a bare AppCompatActivity that Robolectric builds,
 * and drives both through their views. Each click is recorded in a list, so the asserts check
 * which listener ran and that the dialog then dismissed itself.
 */
package com.ixrotor.main.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lamudi.gamoraph.R;
import com.talrinia.common.ui.dialog.DialogBottomMessage;
import com.talrinia.pm.ui.dialog.ReviewListingBaseDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * P8: the review dialog tells where a sent listing stands and leads to the user's properties; the
 * message dialog shows its message and runs its button's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewListingDialogTest {

    @Test
    public void reviewDialogTellsTheListingsWaitingAndLeadsOn() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> taps = new ArrayList<>();
        // The count 2 fills the message text; the final false leaves the close view GONE.
        ReviewListingDialog pending = new ReviewListingDialog(activity, ReviewListingBaseDialog.STATUS_PENDING, 2, () -> taps.add("my properties"), false);
        pending.show();

        assertEquals("Your listing is under review", text(pending.findViewById(R.id.pm_dialog_title)));
        assertEquals("2 listings are waiting for review. They go live once they are approved.", text(pending.findViewById(R.id.pm_dialog_message)));
        assertEquals(View.GONE, pending.findViewById(R.id.pm_dialog_close).getVisibility());
        pending.findViewById(R.id.pm_dialog_positive).performClick();
        assertEquals(1, taps.size());
        assertFalse(pending.isShowing());

        // The draft's button action clears taps, so taps still holding "my properties" at the end
        // proves the button never ran. With true, the close view is shown and clickable.
        ReviewListingDialog draft = new ReviewListingDialog(activity, ReviewListingBaseDialog.STATUS_DRAFT, 0, taps::clear, true);
        draft.setOnCancelListener(d -> taps.add("closed"));
        draft.show();
        assertEquals("Saved as a draft", text(draft.findViewById(R.id.pm_dialog_title)));
        // Closing it runs its cancel listener (the wizard's end), not its button's.
        draft.findViewById(R.id.pm_dialog_close).performClick();
        // Drains the main looper so that the cancel listener, which may be delivered through it,
        // runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(draft.isShowing());
        assertEquals("[my properties, closed]", taps.toString());
    }

    @Test
    public void messageDialogShowsItsMessageAndRunsItsButton() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> buttons = new ArrayList<>();
        // The listener receives the dialog and the which value; only the number of calls is
        // checked.
        MessageDialog dialog = new MessageDialog(activity, false, "The price is 20% above this area's average.", "Price check", "OK",
                DialogBottomMessage.DIALOG_STYLE.ERROR, (d, which) -> buttons.add(which));
        dialog.show();

        assertEquals("Price check", text(dialog.findViewById(R.id.dialog_title)));
        assertEquals("The price is 20% above this area's average.", text(dialog.findViewById(R.id.dialog_message)));
        dialog.findViewById(R.id.dialog_button).performClick();
        assertEquals(1, buttons.size());
        assertFalse(dialog.isShowing());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
