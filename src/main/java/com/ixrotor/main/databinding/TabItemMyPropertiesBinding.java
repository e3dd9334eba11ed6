/*
 * Exposes the tab_item_my_properties layout as a binding with a single tab title TextView. The
 * constructor stores the view passed by the concrete subclass. The static inflate and bind
 * overloads fill in DataBindingUtil's default component and delegate to ViewDataBinding for this
 * layout id. Inflating without a parent leaves attaching the view, such as to a tab, to the
 * caller.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraph.R;

public abstract class TabItemMyPropertiesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabTitle;

  /**
   * The title view is assigned once and marked NonNull, so callers may set its text directly.
   */
  protected TabItemMyPropertiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static TabItemMyPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabItemMyPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false root only provides layout parameters; with true the view is also
    // added to it.
    return ViewDataBinding.<TabItemMyPropertiesBinding>inflateInternal(inflater, R.layout.tab_item_my_properties, root, attachToRoot, component);
  }

  @NonNull
  public static TabItemMyPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabItemMyPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabItemMyPropertiesBinding>inflateInternal(inflater, R.layout.tab_item_my_properties, null, false, component);
  }

  public static TabItemMyPropertiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItemMyPropertiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for the view after looking it up by this
    // layout id.
    return (TabItemMyPropertiesBinding)bind(component, view, R.layout.tab_item_my_properties);
  }
}
