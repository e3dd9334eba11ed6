package app.auth.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for role_heading, the heading row above a group of roles. Its one variable is the
 * heading text.
 */
public abstract class RoleHeadingBinding extends ViewDataBinding {
    // variables
    protected String mHeading;

    protected RoleHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHeading(@Nullable String Heading);
}
