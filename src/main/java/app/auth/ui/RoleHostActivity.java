package app.auth.ui;

import androidx.databinding.ViewDataBinding;

import com.talrinia.common.base.BaseActivity;

import app.viewmodel.RegisterViewModel2;

/**
 * A screen that hosts the role picker (UserRolesDialog): the role chosen there goes into the
 * RegisterModel of this screen's view model.
 */
public abstract class RoleHostActivity<VM extends RegisterViewModel2, B extends ViewDataBinding> extends BaseActivity<VM, B> {
}
