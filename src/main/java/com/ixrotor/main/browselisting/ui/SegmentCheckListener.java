package com.ixrotor.main.browselisting.ui;

import com.talrinia.browselisting.utils.segmantedbutton.SegmentedButton;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.PropertySearchQueryModel;

/**
 * The buy / rent toggle of the filter screen: checked is rent, unchecked buy. The purpose goes into
 * the search, which the filter screen then rebinds and republishes.
 */
class SegmentCheckListener implements SegmentedButton.OnCheckChangeListener {

    private final FilterFragment2 fragment;

    SegmentCheckListener(FilterFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckChanged(boolean checked) {
        PropertySearchQueryModel model = fragment.viewModel.getPropertySearchQueryModel();
        model.setPurpose(checked ? PurposeEnum.to_rent.getValue() : PurposeEnum.for_sale.getValue());
        fragment.onPropertyPurposeSelected();
        fragment.viewModel.propertySearchQueryModel.setValue(model);
    }
}
