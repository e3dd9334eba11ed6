/*
 * Exposes the horizontal_load_more_progress layout as a binding that holds its single ProgressBar.
 * The non-deprecated inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated ones. Those ask ViewDataBinding to inflate or bind the layout and return the concrete
 * binding. Inflating without a parent uses a null root with attachToRoot false, so the caller must
 * add the returned view itself.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraph.R;

public abstract class HorizontalLoadMoreProgressBinding extends ViewDataBinding {
  /**
   * Marked NonNull and assigned once in the constructor, so callers can use it right after inflate
   * or bind.
   */
  @NonNull
  public final ProgressBar progressSmall;

  protected HorizontalLoadMoreProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressSmall = progressSmall;
  }

  @NonNull
  public static HorizontalLoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalLoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<HorizontalLoadMoreProgressBinding>inflateInternal(inflater, R.layout.horizontal_load_more_progress, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalLoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalLoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HorizontalLoadMoreProgressBinding>inflateInternal(inflater, R.layout.horizontal_load_more_progress, null, false, component);
  }

  public static HorizontalLoadMoreProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalLoadMoreProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is then
    // cast to this type.
    return (HorizontalLoadMoreProgressBinding)bind(component, view, R.layout.horizontal_load_more_progress);
  }
}
