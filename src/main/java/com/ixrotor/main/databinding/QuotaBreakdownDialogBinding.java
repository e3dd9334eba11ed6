/*
 * Holds the views of quota_breakdown_dialog: a RecyclerView, a close ImageView, a Guideline and
 * three heading TextViews. The constructor stores each view that the concrete subclass passes into
 * a final field. The static inflate and bind overloads supply DataBindingUtil's default component
 * before asking ViewDataBinding to inflate or bind the layout. Callers reach the views through the
 * public fields of the returned binding.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lamudi.gamoraph.R;

public abstract class QuotaBreakdownDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView breakdownRecycler;

  @NonNull
  public final ImageView btnClose;

  /**
   * A ConstraintLayout Guideline draws nothing, so moving it only shifts the views constrained to
   * it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView txHeadingUsedQuota;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtHeadingZone;

  /**
   * Views are assigned purely by parameter position. Because three parameters are TextViews,
   * passing them in the wrong order would still compile but bind the wrong headings.
   */
  protected QuotaBreakdownDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView breakdownRecycler, ImageView btnClose, Guideline guideline,
      TextView txHeadingUsedQuota, TextView txtHeading, TextView txtHeadingZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakdownRecycler = breakdownRecycler;
    this.btnClose = btnClose;
    this.guideline = guideline;
    this.txHeadingUsedQuota = txHeadingUsedQuota;
    this.txtHeading = txtHeading;
    this.txtHeadingZone = txtHeadingZone;
  }

  @NonNull
  public static QuotaBreakdownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotaBreakdownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated dialog view is added to root; with false, root only
    // provides layout parameters.
    return ViewDataBinding.<QuotaBreakdownDialogBinding>inflateInternal(inflater, R.layout.quota_breakdown_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static QuotaBreakdownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotaBreakdownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which suits dialog content that the caller will set as the dialog's
    // view.
    return ViewDataBinding.<QuotaBreakdownDialogBinding>inflateInternal(inflater, R.layout.quota_breakdown_dialog, null, false, component);
  }

  public static QuotaBreakdownDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuotaBreakdownDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // bind checks the existing view against quota_breakdown_dialog by id and casts the binding it
    // returns.
    return (QuotaBreakdownDialogBinding)bind(component, view, R.layout.quota_breakdown_dialog);
  }
}
