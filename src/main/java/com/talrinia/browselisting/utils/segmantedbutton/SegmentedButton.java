/*
 * Builds the toggle from two plain TextViews in a horizontal LinearLayout. One boolean, checked,
 * decides which segment looks selected, and updateSegments repaints both segments from it after
 * every change. Each segment's click handler captures the state that segment stands for, so a tap
 * acts only when that state differs from the current one.
 */
package com.talrinia.browselisting.utils.segmantedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talrinia.browselisting.R;

/**
 * The buy / rent toggle: two segments side by side, buy on the left. Checked means the right
 * segment (rent) is chosen. A tap on a segment checks or unchecks it and tells the listener when
 * the state changes; setChecked from code tells no one.
 */
public class SegmentedButton extends LinearLayout {

    private final TextView buySegment;
    private final TextView rentSegment;
    private boolean checked;
    private OnCheckChangeListener onCheckChangeListener;

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The order of the two addSegment calls puts buy on the left. Both fields must be assigned
        // before updateSegments runs, because it styles both segments.
        buySegment = addSegment(context, R.string.STR_BUY, false);
        rentSegment = addSegment(context, R.string.STR_RENT, true);
        updateSegments();
    }

    private TextView addSegment(Context context, int textRes, boolean isChecked) {
        TextView segment = new TextView(context);
        segment.setText(textRes);
        segment.setGravity(Gravity.CENTER);
        // Converts 8 dp to pixels. At density 2.0 this gives 16 px; at density 1.5 it gives 12,
        // and the cast truncates any fraction.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        segment.setPadding(padding, padding, padding, padding);
        segment.setOnClickListener(v -> {
            // A tap on the segment that is already chosen changes nothing, so the listener only
            // hears real changes.
            if (checked != isChecked) {
                checked = isChecked;
                updateSegments();
                if (onCheckChangeListener != null) {
                    onCheckChangeListener.onCheckChanged(checked);
                }
            }
        });
        // A width of 0 with weight 1 splits the row equally between the two segments.
        addView(segment, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return segment;
    }

    private void updateSegments() {
        style(buySegment, !checked);
        style(rentSegment, checked);
    }

    private void style(TextView segment, boolean selected) {
        segment.setSelected(selected);
        // The selected segment gets a primary background with white text; the other segment gets
        // the inverse colours.
        segment.setBackgroundColor(ContextCompat.getColor(getContext(), selected ? R.color.colorPrimary : R.color.white));
        segment.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.white : R.color.colorPrimary));
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        updateSegments();
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    public interface OnCheckChangeListener {
        void onCheckChanged(boolean checked);
    }
}
