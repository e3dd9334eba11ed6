/*
 * Supplies dialog subclasses with their view model and binding across the fragment callbacks in
 * order. onAttach ensures a factory exists, onCreate builds the view model scoped to this dialog
 * and routes its events to onObserve, and onCreateView inflates the layout.
 */
package com.talrinia.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.talrinia.common.enums.ViewModelEventsEnum;

/**
 * The base of the modules' dialogs, as BaseFragment: the layout with its binding, the view model
 * (ready in onCreate) and its events.
 */
public abstract class BaseDialogFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends DialogFragment {

    public ViewModelProvider.Factory viewModelFactory;
    public VM viewModel;
    public B binding;

    public abstract int getLayoutRes();

    public abstract Class<VM> getViewModel();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A factory assigned before attach is kept; the default factory is created only when none
        // is set.
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelFactories.of(requireActivity().getApplication(), this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This relies on the factory from onAttach. The view model is scoped to this dialog, so it
        // survives configuration changes but not the dialog's removal.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModel());
        // The observer uses the dialog's own lifecycle, so events arrive only while the dialog is
        // at least started.
        viewModel.getViewModelEvents().observe(this, event -> onObserve(event.getEvent(), event.getRequestCode(), event.getData()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        // When the layout has no data binding, inflate returns null. The plain view is then
        // inflated instead, and binding stays null.
        return binding != null ? binding.getRoot() : inflater.inflate(getLayoutRes(), container, false);
    }

    /**
     * Subclasses override whichever form they need; by default this form drops the request code.
     */
    public void onObserve(ViewModelEventsEnum event, int requestCode, Object data) {
        onObserve(event, data);
    }

    public void onObserve(ViewModelEventsEnum event, Object data) {
    }
}
