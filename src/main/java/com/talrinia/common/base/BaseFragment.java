package com.talrinia.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.snackbar.Snackbar;
import com.talrinia.common.R;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.interfaces.OnDrawerAction;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.ErrorViewHelper;

/**
 * The base of the modules' fragments: inflates the layout (getLayoutRes) with its binding, gets
 * the view model (getViewModel) through viewModelFactory and passes its events to onObserve.
 */
public abstract class BaseFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment {

    public ViewModelProvider.Factory viewModelFactory;
    public VM viewModel;
    public B binding;
    protected ErrorViewHelper errorViewHelper = new ErrorViewHelper(null);

    /**
     * The host activity's drawer, when the host has one.
     */
    protected OnDrawerAction onDrawerAction;

    public abstract int getLayoutRes();

    public abstract Class<VM> getViewModel();

    /**
     * Whose view model the fragment gets: its own, unless it shares its activity's.
     */
    public ViewModelStoreOwner getViewModelOwner() {
        return this;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnDrawerAction) {
            onDrawerAction = (OnDrawerAction) context;
        }
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelFactories.of(requireActivity().getApplication(), this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(getViewModelOwner(), viewModelFactory).get(getViewModel());
        viewModel.getViewModelEvents().observe(this, event -> onObserve(event.getEvent(), event.getRequestCode(), event.getData()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return binding != null ? binding.getRoot() : inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        errorViewHelper = new ErrorViewHelper(view.findViewById(R.id.constraint_error));
    }

    /**
     * An event of the view model, with the request code it was sent under. By default it goes on
     * to onObserve(event, data).
     */
    public void onObserve(ViewModelEventsEnum event, int requestCode, Object data) {
        onObserve(event, data);
    }

    public void onObserve(ViewModelEventsEnum event, Object data) {
    }

    /**
     * Tells the user the device is offline, in a snack bar on the view given.
     */
    public void showInternetErrorSnackbar(boolean isShow, View view, int gravity, int anchorId) {
        if (isShow && getContext() != null) {
            AppAlerts.showSnackBarWithoutAction(view, getContext(), getString(R.string.NO_INTERNET_CONNECTIVITY),
                    Snackbar.LENGTH_LONG, gravity, anchorId);
        }
    }

    /**
     * Titles the toolbar and paints it (a colour resource); its search-by-id button is shown or
     * hidden, and tells the listener of taps.
     */
    public void setUpToolbar(Toolbar toolbar, String title, int backgroundColorRes, boolean isShowSearchById, View.OnClickListener listener) {
        if (toolbar == null) {
            return;
        }
        toolbar.setTitle(title);
        toolbar.setBackgroundColor(ContextCompat.getColor(toolbar.getContext(), backgroundColorRes));
        View searchById = toolbar.findViewById(R.id.iv_search_by_id);
        if (searchById != null) {
            searchById.setVisibility(isShowSearchById ? View.VISIBLE : View.GONE);
            searchById.setOnClickListener(listener);
        }
    }

    public void showProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?, ?>) getActivity()).showProgress();
        }
    }

    public void hideProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?, ?>) getActivity()).hideProgress();
        }
    }
}
