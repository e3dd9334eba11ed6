/*
 * Shows a bottom sheet where the user picks an area range and an area unit for a property search.
 * Results go into the view model's shared PropertySearchQueryModel LiveData. The constructor
 * inflates the layout and gives the current query, area repository and unit constraints to the
 * embedded AreaUnitSelectionView. initUI then wires the close, confirm, unit-title and
 * popular-range controls. Tapping the unit title opens the nested BottomSheetSelectionDialog;
 * choosing a unit there stores it on the query, resets min and max to "0" and rebuilds the range
 * view. The optional OnSliderBottomSheetCallback hears about confirms, popular-tile picks, unit
 * changes, resets and the unit dialog opening.
 */
package com.talrinia.browselisting.listing.ui.bottomsheet;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.interfaces.OnSliderBottomSheetCallback;
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.common.adapter.SelectionListAdapter;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog;
import com.talrinia.common.util.Configuration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AreaSliderBottomSheet extends BaseBottomSheetDialog {

    //Region Global variables
    SearchResultsViewModelBase viewModel;
    AreaUnitSelectionView areaUnitSelectionView;
    OnSliderBottomSheetCallback onAreaSliderBottomSheetCallback;
    MutableLiveData<PropertySearchQueryModel> propertySearchQueryModel;
    PreferenceHandler preferenceHandler;
    private TextView areaRangeValueTv;
    /**
     * Popular range lists keyed by string, read once at construction; it stays null when the view
     * model's LiveData is null, and then initUI shows no popular tiles.
     */
    HashMap<String, ArrayList<PopularAreaRangeItem>> popularAreayMap;

    //Endregion

    /**
     * @param context       context
     * @param themeResId    id
     * @param viewModel     viewModel
     * @param onClickAction callback
     */
    public AreaSliderBottomSheet(Context context, int themeResId, SearchResultsViewModelBase viewModel, OnSliderBottomSheetCallback onClickAction) {
        super(context, themeResId);
        // The query LiveData is taken from the view model before the range view is set up, because
        // setAreaRange below is seeded from it.
        this.propertySearchQueryModel = viewModel.propertySearchQueryModel;
        this.preferenceHandler = viewModel.getPreferenceHandler();
        this.onAreaSliderBottomSheetCallback = onClickAction;
        this.viewModel = viewModel;
        setContentView(R.layout.bottom_sheet_area_slider_layout);

        // Looked up here, before initUI runs, because initUI configures this view and hangs the
        // popular tiles on it.
        areaUnitSelectionView = (AreaUnitSelectionView) findViewById(R.id.area_range_selector);
        if (this.propertySearchQueryModel != null && areaUnitSelectionView != null) {
            areaUnitSelectionView.setAreaRange(this.propertySearchQueryModel, viewModel.getAreaRepository(), viewModel.getAreaUnitConstraints(),
                    102);
        }
        if (viewModel.popularAreaRangeModelMutableLiveData != null) {
            // This is a raw cast of the LiveData's value at construction time; later updates to
            // that LiveData are not observed by this sheet.
            popularAreayMap = (HashMap) viewModel.popularAreaRangeModelMutableLiveData.getValue();
        }
        // Must run after setContentView and after popularAreayMap is read, since it finds views by
        // id and decides from the map whether to show popular tiles.
        initUI();
    }

    /////////////////////////////////////////// Private Methods  /////////////////////////////////////////////////////

    /**
     * init relevant properties
     */
    private void initUI() {

        areaRangeValueTv = (TextView) findViewById(R.id.area_range_value_tv);

        // Shows the current unit on the title view and, when the query has area info, writes that
        // unit back into the query LiveData.
        updateAreaUnitTitle();

        areaUnitSelectionView.setEditTextBackground(getContext().getResources().getDrawable(R.drawable.bottom_sheet_unit_selection_bg));
        // close button Action
        findViewById(R.id.close_ib).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //apply button click
        findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // applyValues acts as a gate: when it returns false the sheet stays open and no
                // callback fires.
                if (areaUnitSelectionView.applyValues()) {
                    if (onAreaSliderBottomSheetCallback != null) {
                        onAreaSliderBottomSheetCallback.onDismissDialog();
                    }
                    dismiss();
                }
            }
        });

        // Area unit edit text
        areaRangeValueTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeAreaBottomSheet();
            }
        });
        //Set popular area
        if (popularAreayMap != null
                && viewModel.getPropertyAreaList(getContext(), propertySearchQueryModel.getValue().getTypeParentId(), popularAreayMap) != null) {
            // getPropertyAreaList is evaluated twice with the same arguments, once for the null
            // test and once for the list passed here. Tiles appear only when the map exists and
            // yields a list for the query's parent type id.
            areaUnitSelectionView.getPopularList(
                    viewModel.getPropertyAreaList(getContext()
                            , propertySearchQueryModel.getValue().getTypeParentId()
                            , popularAreayMap)
                    , Configuration.getLanguageEnum(viewModel.getPreferenceHandler())
                    , new AreaUnitSelectionView.OnAreaUnitChanged() {
                        @Override
                        public void changeTitle(AreaUnitInfo unitInfo, PopularAreaRangeItem popularAreaList) {
                            // A popular tile updates only the visible unit label; unlike the
                            // no-argument updateAreaUnitTitle, it does not write the unit into the
                            // query.
                            updateAreaUnitTitle(unitInfo);
                            if (onAreaSliderBottomSheetCallback != null) {
                                // Reports the picked tile's name in the language configured in
                                // preferences.
                                onAreaSliderBottomSheetCallback.onTileSelected(popularAreaList.getName(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())));
                            }
                        }
                    });
        }
    }


    /**
     * resets area unit related values.
     */
    private void resetAreaUnitValues() {
        // The reset bounds are stored as the string "0". The modified query is then pushed back
        // through setValue so observers of the LiveData see the change.
        PropertySearchQueryModel updatedPropertySearchQueryModel = viewModel.getPropertySearchQueryModel();
        updatedPropertySearchQueryModel.setAreaMin("0");
        updatedPropertySearchQueryModel.setAreaMax("0");
        areaUnitSelectionView.resetAreaRangeValues();
        viewModel.propertySearchQueryModel.setValue(updatedPropertySearchQueryModel);
        if (onAreaSliderBottomSheetCallback != null) {
            onAreaSliderBottomSheetCallback.onResetValue();
        }
    }

    /**
     * updates the area unit title.
     */
    private void updateAreaUnitTitle() {

        // propertySearchQueryModel must hold a value here. When the query has no area info,
        // neither the label nor the query changes.
        AreaUnitInfo unitInfo = propertySearchQueryModel.getValue().getAreaInfo();
        if (unitInfo != null) {
            areaRangeValueTv.setText(viewModel.getAreaUnitTitle(unitInfo));
            // The unit is set on the view model's query object and re-posted with setValue so
            // observers are notified.
            PropertySearchQueryModel updatedPropertySearchQueryModel = viewModel.getPropertySearchQueryModel();
            updatedPropertySearchQueryModel.setAreaInfo(unitInfo);

            viewModel.propertySearchQueryModel.setValue(updatedPropertySearchQueryModel);
        }
    }

    /**
     * Opens a custom bottom sheet dialog to change area unit.
     */
    public void changeAreaBottomSheet() {
        AreaUnitInfo unitInfo = this.areaUnitSelectionView.getUserSelectedAreaUnit();
        unitInfo.getCode(Configuration.getLanguageEnum(viewModel.getPreferenceHandler()));
        // The current unit's localized title is passed as the dialog's selected value; the dialog
        // highlights the first row whose key contains it.
        String title = unitInfo.getTitle(Configuration.getLanguageEnum(viewModel.getPreferenceHandler()));
        BottomSheetSelectionDialog bottomSheetSelectionDialog = new BottomSheetSelectionDialog(
                getContext(), R.style.bottomSheetDialogTheme, getContext().getString(R.string.STR_CHANGE_AREA_UNIT),
                title, viewModel.getAreaUnitList(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())),
                Configuration.getLanguageEnum(viewModel.getPreferenceHandler()), new BottomSheetSelectionDialog.BottomSheetOnUserAction() {
            @Override
            public void onItemSelected(KeyValueModel item) {
                // The steps run in order: the unit is stored and flagged as user-selected before
                // the constraints are recomputed. Then the title refresh and reset work on the
                // updated query, and last the range view is rebuilt for the new unit.
                viewModel.propertySearchQueryModel.getValue().setAreaInfo((AreaUnitInfo) item.getValue());
                viewModel.setUserSelectedAreaUnit(true);
                viewModel.getAreaUnitConstraints().updateAreaUnitAgainstPropertyType(viewModel.propertySearchQueryModel.getValue());
                updateAreaUnitTitle();
                // Clears the previous min and max before the range view is rebuilt with the new
                // unit's constraints.
                resetAreaUnitValues();
                if (viewModel.propertySearchQueryModel != null) {
                    areaUnitSelectionView.setAreaRange(viewModel.propertySearchQueryModel
                            , viewModel.getAreaRepository(), viewModel.getAreaUnitConstraints()
                            , 102);
                }

                if (onAreaSliderBottomSheetCallback != null) {
                    // Reports the unit's language-1 short title, whatever language is configured.
                    onAreaSliderBottomSheetCallback.onUnitChanged(((AreaUnitInfo) item.getValue()).getShortTitleLang1());
                }
            }
        });
        bottomSheetSelectionDialog.setCancelable(true);
        bottomSheetSelectionDialog.show();
        if (onAreaSliderBottomSheetCallback != null) {
            // Fires right after the unit dialog is shown, whether or not the user then picks a
            // unit.
            onAreaSliderBottomSheetCallback.onShowDialog();
        }
    }

    /**
     * updates the area unit title with the given unit.
     */
    private void updateAreaUnitTitle(AreaUnitInfo unitInfo) {
        // Changes only the label: a null unit is ignored and the query is not touched.
        if (unitInfo != null) {
            areaRangeValueTv.setText(viewModel.getAreaUnitTitle(unitInfo));
        }
    }

    /**
     * A single-choice list sheet. It shows a title and a vertical list of KeyValueModel rows and
     * highlights the first row whose key contains selectedItemValue. A row tap reports the item to
     * the listener and then dismisses the sheet.
     */
    public static class BottomSheetSelectionDialog extends BaseBottomSheetDialog {

        //Region Constants and Global variables
        public static final int INITIAL_POSITION = -1;
        private final List<KeyValueModel> list;
        private final String title;
        private final Context context;
        private final String selectedItemValue;
        LanguageEnum languageEnum;
        private final BottomSheetOnUserAction itemSelectedListener;
        //endregion

        public BottomSheetSelectionDialog(@NonNull Context context, @StyleRes int theme, String title, String selectedItemValue, List<KeyValueModel> list, LanguageEnum languageEnum,
                                          BottomSheetOnUserAction userAction) {
            super(context, theme);
            // The layout is set before initUI because initUI finds its views by id.
            setContentView(R.layout.bottom_sheet_layout);

            this.list = list;
            this.title = title;
            this.context = context;
            this.selectedItemValue = selectedItemValue;
            this.languageEnum = languageEnum;
            this.itemSelectedListener = userAction;

            initUI();
        }

        /**
         * init all UI component of custom bottom sheet.
         */
        private void initUI() {
            findViewById(R.id.close_ib).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            ((TextView) findViewById(R.id.title)).setText(title);

            RecyclerView recyclerView = findViewById(R.id.recycler_selection);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

            // Defaults to row 0 when the list is null, selectedItemValue is null, or no key
            // contains it. Example: with keys "unit A" and "unit B" and selected value "B", row 1
            // is chosen.
            int initialPosition = 0;

            if (list != null) {
                for (int index = 0; index < list.size(); index++) {
                    // Matching is substring containment and the first match wins. A value such as
                    // "unit" would therefore select row 0 of the example above, even if a later
                    // key matched exactly.
                    if (selectedItemValue != null && list.get(index).getKey().contains(selectedItemValue)) {
                        initialPosition = index;
                        break;
                    }
                }
            }
            // On a row click the listener is told first, then the sheet dismisses; with no
            // listener the sheet simply closes.
            recyclerView.setAdapter(new SelectionListAdapter(context, list, initialPosition, languageEnum, new SelectionListAdapter.OnClickListener() {
                @Override
                public void onClick(int position, KeyValueModel item) {
                    if (itemSelectedListener != null) {
                        itemSelectedListener.onItemSelected(item);
                    }
                    dismiss();
                }
            }));

        }

        /**
         * Called with the tapped row's KeyValueModel; the area sheet casts its value to
         * AreaUnitInfo.
         */
        public interface BottomSheetOnUserAction {
            void onItemSelected(KeyValueModel item);
        }
    }

}
