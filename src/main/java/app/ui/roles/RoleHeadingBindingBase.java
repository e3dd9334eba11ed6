/*
 * Holds the four toolbar views as public final fields, so code holding the binding reaches them
 * directly. The views are not looked up here: a concrete subclass finds them and passes them to
 * the constructor, which hands the binding component, root and observed-field count on to
 * ViewDataBinding.
 */
package app.ui.roles;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the toolbar that RoleHeadingBinding binds: the toolbar, its drawer toggle, its
 * title and the search-by-id icon.
 */
public abstract class RoleHeadingBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView drawerToggle;
    @NonNull
    public final ImageView searchPropertyIcon;
    @NonNull
    public final AppCompatTextView tbTitle;
    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks; it goes unchanged to
     * ViewDataBinding.
     */
    protected RoleHeadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView drawerToggle
        , ImageView searchPropertyIcon
        , AppCompatTextView tbTitle
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerToggle = drawerToggle;
        this.searchPropertyIcon = searchPropertyIcon;
        this.tbTitle = tbTitle;
        this.toolbar = toolbar;
    }
}
