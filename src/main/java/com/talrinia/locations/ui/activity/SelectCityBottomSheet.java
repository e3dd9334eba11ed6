package com.talrinia.locations.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talrinia.common.base.ViewModelFactories;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.locations.R;
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback;
import com.talrinia.locations.viewmodel.AddSelectCityViewModel;

/**
 * The city picker as a bottom sheet over the caller's screen, tagged "SelectCityBottomSheet": the
 * same content as SelectCityActivity; the picked city goes to the caller's callback as the screen
 * would return it, and the callback hears when the sheet closes. The app's sheet names the view
 * model.
 */
public abstract class SelectCityBottomSheet extends BottomSheetDialogFragment implements CityListController.Host {
    public static final String TAG = "SelectCityBottomSheet";
    private static final String ARG_REQUEST_CODE = "select_city_request_code";

    /** The total of the cities the last search by title found (the repository sets it). */
    public static long mTotalCitiesCountByTitle;

    public AddSelectCityViewModel viewModel;
    private OnSelectCityBottomSheetCallback callback;
    private int requestCode;

    public abstract Class<? extends AddSelectCityViewModel> getViewModel();

    /**
     * Shows the sheet given over the caller; its picks reach the callback under the request code.
     */
    public static void show(FragmentManager fragmentManager, SelectCityBottomSheet sheet, int requestCode,
                            OnSelectCityBottomSheetCallback callback) {
        sheet.requestCode = requestCode;
        sheet.callback = callback;
        Bundle args = sheet.getArguments() != null ? sheet.getArguments() : new Bundle();
        args.putInt(ARG_REQUEST_CODE, requestCode);
        sheet.setArguments(args);
        sheet.show(fragmentManager, TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            requestCode = getArguments().getInt(ARG_REQUEST_CODE, requestCode);
        }
        if (callback == null) {
            if (getParentFragment() instanceof OnSelectCityBottomSheetCallback) {
                callback = (OnSelectCityBottomSheetCallback) getParentFragment();
            } else if (getActivity() instanceof OnSelectCityBottomSheetCallback) {
                callback = (OnSelectCityBottomSheetCallback) getActivity();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_select_city, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, ViewModelFactories.of(requireActivity().getApplication(), this)).get(getViewModel());
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> dismiss());
        mTotalCitiesCountByTitle = 0;
        new CityListController(view, viewModel, getViewLifecycleOwner(), true, this).start();
    }

    @Override
    public long getTotalCitiesCountByTitle() {
        return mTotalCitiesCountByTitle;
    }

    @Override
    public void onCityPicked(LocationInfo city) {
        if (callback != null) {
            callback.onCitySelected(SelectCityActivity.resultOf(city, requestCode));
        }
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismissDialog();
        }
    }
}
