/*
 * Lets the user set a search's price range with a two-thumb slider or by typing a min and a max.
 * setPriceRange has to run first: it binds the shared query LiveData, builds the currency's price
 * steps and places both thumbs and fields from the model. Releasing a thumb maps its position back
 * to a price string, updates the fields and writes the range. A done or next keyboard action
 * writes the typed fields. Both paths end in applyPrices, which sets the model's bounds,
 * republishes it and tells the interaction listener.
 */
package com.talrinia.browselisting.listing.ui;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.slider.RangeSlider;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.interfaces.OnScrollToViewListener;
import com.talrinia.common.enums.PriceSliderRangeProvider;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.StringUtils;

import java.util.Arrays;

/**
 * The price range of a search: a min and a max field and a two-thumb slider over the price steps of
 * the query's currency and purpose (PriceSliderRangeProvider). A dragged thumb or a typed bound is
 * written to the query model at once, which is then republished; the slider's last step ("Any")
 * and an empty field mean no bound (0).
 */
public class PriceUnitSelectionView extends LinearLayout {

    private final EditText minPriceEt;
    private final EditText maxPriceEt;
    private final RangeSlider rangeSlider;
    private MutableLiveData<PropertySearchQueryModel> queryModel;
    /**
     * Stays null until setPriceRange finds a model. onSliderMoved and resetPriceValues check it
     * before using it.
     */
    private PriceSliderRangeProvider.PriceRange priceRange;
    private OnScrollToViewListener scrollToViewListener;
    private OnPriceUnitInteractionListener interactionListener;

    public PriceUnitSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_price_unit_selection, this);
        minPriceEt = findViewById(R.id.et_min_price);
        maxPriceEt = findViewById(R.id.et_max_price);
        rangeSlider = findViewById(R.id.price_range_slider);
        initListeners();
    }

    private void initListeners() {
        rangeSlider.addOnSliderTouchListener(new RangeSlider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull RangeSlider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull RangeSlider slider) {
                // The slider reports only on release, so a drag writes the query once and not at
                // each step it passes.
                onSliderMoved();
            }
        });
        TextView.OnEditorActionListener onDone = (v, actionId, event) -> {
            // Unlike the area view, typed prices are written in every mode.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                onPriceTyped();
            }
            return false;
        };
        for (EditText field : Arrays.asList(minPriceEt, maxPriceEt)) {
            field.setInputType(InputType.TYPE_CLASS_NUMBER);
            field.setOnEditorActionListener(onDone);
            field.setOnFocusChangeListener((v, hasFocus) -> {
                // The listener gets this whole view, so both fields and the slider scroll into
                // sight together.
                if (hasFocus && scrollToViewListener != null) {
                    scrollToViewListener.onScrollToView(this);
                }
            });
        }
    }

    /**
     * Shows the query's price range on the steps of its currency (the repository's selected one
     * when the query has none).
     */
    public void setPriceRange(MutableLiveData<PropertySearchQueryModel> queryModel, CurrencyRepository currencyRepository, int requestCode) {
        // The LiveData is kept even when it holds no value yet, so later writes go to whatever
        // model it holds then.
        this.queryModel = queryModel;
        PropertySearchQueryModel model = queryModel.getValue();
        if (model == null) {
            return;
        }
        CurrencyInfo currency = model.getCurrencyInfo() != null ? model.getCurrencyInfo() : currencyRepository.getSelectedCurrencyUnit();
        // The provider builds the steps from the context, the model and the currency, which sets
        // the slider's bounds and step size below.
        priceRange = new PriceSliderRangeProvider().getPriceSliderRange(getContext(), model, currency);
        rangeSlider.setValueFrom(priceRange.getMinRange());
        rangeSlider.setValueTo(priceRange.getMaxRange());
        rangeSlider.setStepSize(priceRange.getStep());
        // A stored bound becomes a slider position through closeValueInMap. A missing bound puts
        // its thumb at that end of the range.
        float from = model.getPriceMin() > 0 ? priceRange.closeValueInMap(String.valueOf(model.getPriceMin())) : priceRange.getMinRange();
        float to = model.getPriceMax() > 0 ? priceRange.closeValueInMap(String.valueOf(model.getPriceMax())) : priceRange.getMaxRange();
        // Math.max keeps the upper thumb from being placed below the lower one. For example,
        // positions 8 and 5 give both thumbs at 8.
        rangeSlider.setValues(from, Math.max(from, to));
        // The fields show the model's exact bounds with delimiters, not the step the thumb was
        // placed on.
        minPriceEt.setText(model.getPriceMin() > 0 ? StringUtils.getDelimeterString(String.valueOf(model.getPriceMin())) : "");
        maxPriceEt.setText(model.getPriceMax() > 0 ? StringUtils.getDelimeterString(String.valueOf(model.getPriceMax())) : "");
    }

    /**
     * The query's currency changed: the steps are those of the new currency.
     */
    public void setChangeCurrency(MutableLiveData<PropertySearchQueryModel> queryModel, CurrencyRepository currencyRepository) {
        // Rebuilding everything through setPriceRange moves the thumbs onto the new currency's
        // steps and refills the fields.
        setPriceRange(queryModel, currencyRepository, 0);
    }

    /**
     * Both bounds back to none, on the view only.
     */
    public void resetPriceValues() {
        // Only the fields and thumbs are cleared; the query keeps its bounds until the next slider
        // release or typed apply.
        minPriceEt.setText("");
        maxPriceEt.setText("");
        if (priceRange != null) {
            rangeSlider.setValues((float) priceRange.getMinRange(), (float) priceRange.getMaxRange());
        }
    }

    private void onSliderMoved() {
        if (priceRange == null) {
            return;
        }
        // Each thumb position is rounded to the map's integer key, which gives that step's price
        // string. For example, a thumb at 3.0 reads the string kept under key 3.
        String from = priceRange.getMap().get(Math.round(rangeSlider.getValues().get(0)));
        String to = priceRange.getMap().get(Math.round(rangeSlider.getValues().get(1)));
        // A thumb on the "Any" step writes "0", so the model gets no bound and the field is left
        // empty.
        from = "Any".equals(from) ? "0" : from;
        to = "Any".equals(to) ? "0" : to;
        minPriceEt.setText("0".equals(from) ? "" : StringUtils.getDelimeterString(from));
        maxPriceEt.setText("0".equals(to) ? "" : StringUtils.getDelimeterString(to));
        // Passes false because the values came from the slider, not from typing.
        applyPrices(from, to, false);
    }

    private void onPriceTyped() {
        String from = StringUtils.getUnDelimeterString(minPriceEt.getText().toString());
        String to = StringUtils.getUnDelimeterString(maxPriceEt.getText().toString());
        // Empty fields become "0". No order check is made and the slider is not moved, so the
        // thumbs keep their last positions until setPriceRange runs again.
        applyPrices(TextUtils.isEmpty(from) ? "0" : from, TextUtils.isEmpty(to) ? "0" : to, true);
    }

    private void applyPrices(String from, String to, boolean manualInput) {
        PropertySearchQueryModel model = queryModel != null ? queryModel.getValue() : null;
        // With no model bound, nothing is written and the listener is not told.
        if (model == null) {
            return;
        }
        // The strings are written as given. setValue republishes the same object so observers
        // fire, and LiveData requires this call on the main thread.
        model.setPriceMin(from);
        model.setPriceMax(to);
        queryModel.setValue(model);
        if (interactionListener != null) {
            interactionListener.onPriceSeekbarValueChanged(from, to, manualInput);
        }
    }

    public void setScrollToViewListener(OnScrollToViewListener scrollToViewListener) {
        this.scrollToViewListener = scrollToViewListener;
    }

    public void setInteractionListener(OnPriceUnitInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public interface OnPriceUnitInteractionListener {
        /**
         * The values are delimiter-free price strings with "0" for no bound. manualInput is true
         * only for typed values.
         */
        void onPriceSeekbarValueChanged(String fromValue, String toValue, boolean manualInput);
    }
}
