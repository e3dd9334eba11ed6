package com.talrinia.common.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrinia.common.R;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.util.ErrorViewHelper;

/**
 * The base of the modules' activities: shows the layout (getLayoutRes) with its binding, gets the
 * view model (getViewModel) through viewModelFactory, passes the view model's events to onObserve,
 * and names the screen to analytics (getFirebaseScreenName).
 */
public abstract class BaseActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity {

    private static final String HMS_CORE_PACKAGE = "com.huawei.hwid";

    public ViewModelProvider.Factory viewModelFactory;
    public VM viewModel;
    public B binding;
    protected ErrorViewHelper errorViewHelper;

    private View progressView;
    private boolean userInteracted;

    public abstract int getLayoutRes();

    public abstract Class<VM> getViewModel();

    /**
     * The screen's name for analytics; null names none.
     */
    public String getFirebaseScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelFactories.of(getApplication(), this);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutRes());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModel());
        errorViewHelper = new ErrorViewHelper(findViewById(R.id.constraint_error));
        viewModel.getViewModelEvents().observe(this, event -> onObserve(event.getEvent(), event.getRequestCode(), event.getData()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        String screenName = getFirebaseScreenName();
        if (screenName != null) {
            FirebaseAnalytics.getInstance(this).setCurrentScreen(this, screenName, null);
        }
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
     * Whether Google Play services can be used on this device (Google sign-in needs them).
     */
    public boolean isGooglePlayServicesAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * Whether Huawei Mobile Services are installed (a Huawei device without Google services).
     */
    public boolean isHMSAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(HMS_CORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        userInteracted = true;
    }

    /**
     * Whether the user has touched the screen (of the view given) since it showed: a tap the user
     * did not make opens nothing.
     */
    public boolean isAlreadyInteracted(View view) {
        return userInteracted && view != null && view.isAttachedToWindow();
    }

    /**
     * Shows a spinner over the screen until hideProgress.
     */
    public void showProgress() {
        if (progressView == null) {
            ProgressBar progressBar = new ProgressBar(this);
            progressBar.setId(R.id.base_progress);
            progressBar.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            ((ViewGroup) findViewById(android.R.id.content)).addView(progressBar);
            progressView = progressBar;
        }
        progressView.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }
}
