/*
 * Exposes the row_highlights_view_all layout as a binding holding an ImageView and a TextView. The
 * constructor stores the views passed by the concrete subclass. The static inflate and bind
 * overloads supply DataBindingUtil's default component and delegate to ViewDataBinding, which
 * creates the concrete binding for this layout id. Adapters can inflate with a parent for layout
 * parameters, or bind a row view that already exists.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraph.R;

public abstract class RowHighlightsViewAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivViewAll;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Both views are assigned by position from the subclass call, and each field is final and marked
   * NonNull.
   */
  protected RowHighlightsViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivViewAll, TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivViewAll = ivViewAll;
    this.tvViewAll = tvViewAll;
  }

  @NonNull
  public static RowHighlightsViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHighlightsViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the RecyclerView or other parent with attachToRoot false gives correct row layout
    // parameters without adding the view.
    return ViewDataBinding.<RowHighlightsViewAllBinding>inflateInternal(inflater, R.layout.row_highlights_view_all, root, attachToRoot, component);
  }

  @NonNull
  public static RowHighlightsViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHighlightsViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHighlightsViewAllBinding>inflateInternal(inflater, R.layout.row_highlights_view_all, null, false, component);
  }

  public static RowHighlightsViewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHighlightsViewAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view reuses it rather than inflating, and the result is cast to this
    // binding type.
    return (RowHighlightsViewAllBinding)bind(component, view, R.layout.row_highlights_view_all);
  }
}
