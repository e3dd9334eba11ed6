/*
 * Exposes the row_shimmer_browse_properties layout as a binding whose single field is a
 * LinearLayout. The constructor stores the view passed by the concrete subclass. The static
 * inflate and bind overloads supply DataBindingUtil's default component and delegate to
 * ViewDataBinding with this layout id. The two-argument inflate uses no parent, so the caller
 * attaches the returned root.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraph.R;

public abstract class RowShimmerBrowsePropertiesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardHighlight;

  /**
   * The LinearLayout is assigned once here; the superclass receives the root and the local field
   * count.
   */
  protected RowShimmerBrowsePropertiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardHighlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHighlight = cardHighlight;
  }

  @NonNull
  public static RowShimmerBrowsePropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowShimmerBrowsePropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root immediately; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<RowShimmerBrowsePropertiesBinding>inflateInternal(inflater, R.layout.row_shimmer_browse_properties, root, attachToRoot, component);
  }

  @NonNull
  public static RowShimmerBrowsePropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowShimmerBrowsePropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowShimmerBrowsePropertiesBinding>inflateInternal(inflater, R.layout.row_shimmer_browse_properties, null, false, component);
  }

  public static RowShimmerBrowsePropertiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowShimmerBrowsePropertiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding for an already inflated view, and the
    // result is cast to this class.
    return (RowShimmerBrowsePropertiesBinding)bind(component, view, R.layout.row_shimmer_browse_properties);
  }
}
