/*
 * Declares the binding for layout_home_tabs, which has no view fields but two variables, a tab
 * icon and tab text. Subclasses implement the abstract setters and write the protected fields that
 * the getters read back. The static inflate and bind overloads supply DataBindingUtil's default
 * component and let ViewDataBinding create the concrete binding for the layout.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraph.R;

public abstract class LayoutHomeTabsBinding extends ViewDataBinding {
  /**
   * Defaults to 0, and mTabText to null, until a setter runs, so the getters return those values
   * before the first set.
   */
  protected int mTabIcon;

  protected String mTabText;

  protected LayoutHomeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTabIcon(int tabIcon);

  public int getTabIcon() {
    return mTabIcon;
  }

  public abstract void setTabText(String tabText);

  public String getTabText() {
    return mTabText;
  }

  @NonNull
  public static LayoutHomeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeTabsBinding>inflateInternal(inflater, R.layout.layout_home_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates with no parent, so no container layout parameters apply and
    // the caller must attach the root.
    return ViewDataBinding.<LayoutHomeTabsBinding>inflateInternal(inflater, R.layout.layout_home_tabs, null, false, component);
  }

  public static LayoutHomeTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeTabsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeTabsBinding)bind(component, view, R.layout.layout_home_tabs);
  }
}
