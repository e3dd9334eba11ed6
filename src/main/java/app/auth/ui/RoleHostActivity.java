package app.auth.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.BR;
import com.talrinia.common.base.BaseActivity;

import app.viewmodel.RegisterViewModel2;

/**
 * A screen that hosts the role picker (UserRolesDialog): the role chosen there goes into the
 * RegisterModel of this screen's view model, which the layout's binding reads as its viewModel.
 */
public abstract class RoleHostActivity<VM extends RegisterViewModel2, B extends ViewDataBinding> extends BaseActivity<VM, B> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setVariable(BR.viewModel, viewModel);
    }
}
