/*
 * Lets the user set a search's area range by typing a min and a max or by tapping a popular range
 * tile. setAreaRange has to run first: it binds the view to the shared query LiveData and the area
 * repository, chooses the mode and fills the fields. Typed values in filter-screen mode, tile taps
 * and the public applyValues all go through the private applyValues. That method parses both
 * fields, checks that the min is not above the max, writes the strings to the model, republishes
 * it and then tells the interaction listener. Focus in either field asks the scroll listener to
 * bring the whole view into sight.
 */
package com.talrinia.browselisting.listing.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.nex3z.flowlayout.FlowLayout;
import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.interfaces.OnScrollToViewListener;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.StringUtils;

import java.util.Arrays;
import java.util.List;

/**
 * The area range of a search, in the query's area unit: a min and a max field and the popular
 * range tiles. On the filter screen (request code 101) a typed bound or a tile is written to the
 * query model at once; in a bottom sheet (102) only applyValues writes it, when the sheet is
 * confirmed. A min above the max is refused.
 */
public class AreaUnitSelectionView extends LinearLayout {

    /**
     * Any other request code, such as the bottom sheet's, leaves isApplyImmediately false.
     */
    private static final int REQUEST_CODE_FILTER_SCREEN = 101;

    private final EditText minAreaEt;
    private final EditText maxAreaEt;
    private final FlowLayout popularAreasFlow;
    private MutableLiveData<PropertySearchQueryModel> queryModel;
    private AreaRepository areaRepository;
    /**
     * Decides whether the keyboard's done or next action and tile taps write to the query at once,
     * or leave the values in the fields until applyValues() is called.
     */
    private boolean isApplyImmediately;
    private OnScrollToViewListener scrollToViewListener;
    private OnAreaUnitInteractionListener interactionListener;

    public AreaUnitSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_area_unit_selection, this);
        minAreaEt = findViewById(R.id.et_min_area);
        maxAreaEt = findViewById(R.id.et_max_area);
        popularAreasFlow = findViewById(R.id.flow_popular_areas);
        // Returning false lets the keyboard action's default handling run as well, such as moving
        // focus to the next field.
        TextView.OnEditorActionListener onDone = (v, actionId, event) -> {
            if (isApplyImmediately && (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT)) {
                applyValues(true);
            }
            return false;
        };
        for (EditText field : Arrays.asList(minAreaEt, maxAreaEt)) {
            field.setOnEditorActionListener(onDone);
            // The listener gets this whole view, not the focused field, so both bounds and the
            // tiles scroll into sight together.
            field.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus && scrollToViewListener != null) {
                    scrollToViewListener.onScrollToView(this);
                }
            });
        }
    }

    /**
     * Shows the query's area range.
     */
    public void setAreaRange(MutableLiveData<PropertySearchQueryModel> queryModel, AreaRepository areaRepository,
                             BaseFilterConstrainsts filterConstrainsts, int requestCode) {
        // Both references are kept even when the LiveData holds no value yet, so a later
        // applyValues writes to whatever model it holds by then.
        this.queryModel = queryModel;
        this.areaRepository = areaRepository;
        this.isApplyImmediately = requestCode == REQUEST_CODE_FILTER_SCREEN;
        PropertySearchQueryModel model = queryModel.getValue();
        if (model == null) {
            return;
        }
        // A bound of zero or below shows as an empty field, which means no bound. For example, an
        // areaMin of 1200.0 shows as "1200".
        minAreaEt.setText(model.getAreaMin() > 0 ? format(model.getAreaMin()) : "");
        maxAreaEt.setText(model.getAreaMax() > 0 ? format(model.getAreaMax()) : "");
    }

    private static String format(double value) {
        // Whole numbers lose the ".0" through the long cast, so 1200.0 gives "1200", while 12.5
        // keeps its fraction as "12.5".
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /**
     * Both bounds back to none, on the view only.
     */
    public void resetAreaRangeValues() {
        minAreaEt.setText("");
        maxAreaEt.setText("");
        // Clears a min-above-max error left from an earlier apply, since the emptied fields can no
        // longer be out of order.
        maxAreaEt.setError(null);
    }

    /**
     * The unit the range is in: the query's, else the repository's default.
     */
    public AreaUnitInfo getUserSelectedAreaUnit() {
        PropertySearchQueryModel model = queryModel != null ? queryModel.getValue() : null;
        // Calling this before setAreaRange, or while areaRepository is still null and the query
        // has no unit, throws a NullPointerException.
        return model != null && model.getAreaInfo() != null ? model.getAreaInfo() : areaRepository.getDefaultSelectedAreaUnit();
    }

    /**
     * Writes the typed range to the query model and republishes it; false (nothing written) when
     * the min is above the max.
     */
    public boolean applyValues() {
        return applyValues(true);
    }

    private boolean applyValues(boolean isManualInput) {
        // Delimiters are stripped from the displayed text before the value is parsed.
        String from = StringUtils.getUnDelimeterString(minAreaEt.getText().toString());
        String to = StringUtils.getUnDelimeterString(maxAreaEt.getText().toString());
        // An empty field becomes "0", and that "0" is both what gets compared and what is written,
        // meaning no bound.
        from = TextUtils.isEmpty(from) ? "0" : from;
        to = TextUtils.isEmpty(to) ? "0" : to;
        double min = StringUtils.toDouble(from, 0);
        double max = StringUtils.toDouble(to, 0);
        // A max of 0 means no upper bound, so any min passes. With min 500 and max 300 the error
        // is shown, false is returned and nothing is written. With min 500 and an empty max the
        // range is accepted.
        if (max > 0 && min > max) {
            maxAreaEt.setError(getContext().getString(R.string.error_min_above_max));
            return false;
        }
        maxAreaEt.setError(null);
        PropertySearchQueryModel model = queryModel != null ? queryModel.getValue() : null;
        if (model != null) {
            // The stripped strings are written, not the parsed doubles. setValue republishes the
            // same model object so that observers fire, and LiveData requires this call on the
            // main thread.
            model.setAreaMin(from);
            model.setAreaMax(to);
            queryModel.setValue(model);
        }
        // The listener is told even when no model is bound, with the same "0"-for-none strings.
        if (interactionListener != null) {
            interactionListener.onAreaSeekbarValueChanged(from, to, isManualInput);
        }
        return true;
    }

    /**
     * Shows the popular ranges as tiles; a tile puts its range in the fields (and on the filter
     * screen into the query) and tells the callback.
     */
    public void getPopularList(List<PopularAreaRangeItem> popularAreaList, LanguageEnum language, OnAreaUnitChanged onAreaUnitChanged) {
        // Clearing first keeps repeated calls from adding a second set of tiles.
        popularAreasFlow.removeAllViews();
        for (PopularAreaRangeItem item : popularAreaList) {
            TextView tile = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.row_popular_area_item, popularAreasFlow, false);
            tile.setText(item.getName(language));
            tile.setOnClickListener(v -> {
                // A tile bound that parses to zero or below leaves its field empty, so it counts
                // as no bound.
                minAreaEt.setText(StringUtils.toDouble(item.getMin(), 0) > 0 ? item.getMin() : "");
                maxAreaEt.setText(StringUtils.toDouble(item.getMax(), 0) > 0 ? item.getMax() : "");
                if (isApplyImmediately) {
                    // Passes false so the listener can tell a tile from typed input. A false
                    // return for an out-of-order tile range is ignored here.
                    applyValues(false);
                }
                if (onAreaUnitChanged != null) {
                    // Called in both modes and whatever applyValues returned; it gets the unit
                    // from getUserSelectedAreaUnit, so setAreaRange must have run.
                    onAreaUnitChanged.changeTitle(getUserSelectedAreaUnit(), item);
                }
            });
            popularAreasFlow.addView(tile);
        }
    }

    public void setEditTextBackground(Drawable background) {
        minAreaEt.setBackground(background);
        // The max field gets its own drawable from the constant state, so the two fields do not
        // share one drawable's bounds and state. Without a constant state both fields use the same
        // instance.
        maxAreaEt.setBackground(background.getConstantState() != null ? background.getConstantState().newDrawable() : background);
    }

    public void setScrollToViewListener(OnScrollToViewListener scrollToViewListener) {
        this.scrollToViewListener = scrollToViewListener;
    }

    public void setInteractionListener(OnAreaUnitInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public interface OnAreaUnitInteractionListener {
        /**
         * The values are delimiter-free strings with "0" for no bound. isManualInput is false only
         * for a tile tap.
         */
        void onAreaSeekbarValueChanged(String fromValue, String toValue, boolean isManualInput);
    }

    public interface OnAreaUnitChanged {
        /**
         * Receives the unit the range is in and the tile that was tapped.
         */
        void changeTitle(AreaUnitInfo unitInfo, PopularAreaRangeItem popularAreaList);
    }
}
