/*
 * Shows the logged-in user's listing quota on a card inflated into the layout's container. It asks
 * the login repository for the user's detail, passing a local MutableLiveData that the observer
 * watches, and fills the card only once a detail with a quota arrives. The card's button then
 * opens a dialog that lists the quota used per zone in a RecyclerView. The login user's auth key
 * is read as soon as the view is created, so a user must be logged in by then.
 */
package com.ixrotor.main.views.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.databinding.QuotaBreakdownDialogBinding;
import com.ixrotor.main.databinding.QuotaCardBinding;
import com.lamudi.gamoraph.R;
import com.talrinia.common.model.api6.QuotaInfo;
import com.talrinia.common.model.api6.UserDetail;

import java.util.List;

/**
 * The logged-in user's listing quota: used, available and total, and, on its button, the breakdown
 * of the quota used by zone.
 */
public class QuotaFragment extends HomePageFragment<AppBaseViewModel, ViewDataBinding> {

    /**
     * Tag given to the card's button.
     */
    private static final int QUOTA_CARD = 1;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_quota;
    }

    @Override
    public Class<AppBaseViewModel> getViewModel() {
        return AppBaseViewModel.class;
    }

    @Override
    public int getScreenResId() {
        return R.string.quota;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // attachToParent is true, so the card is added to the container here and needs no addView.
        QuotaCardBinding card = DataBindingUtil.inflate(getLayoutInflater(), R.layout.quota, view.findViewById(R.id.quota_card_container), true);
        // A new LiveData for each view creation; fetchUserDetail receives it together with the
        // view model, and the observer below fills the card from it.
        MutableLiveData<UserDetail> userDetail = new MutableLiveData<>();
        AppApplication.getInstance().getGraph().getLoginRepository().fetchUserDetail(viewModel, userDetail,
                viewModel.getAppUserManager().getLoginUser().getProfile().getAuthKey(), "1", 0);
        // Observed with the view's lifecycle, so a detail that arrives after the view is destroyed
        // no longer reaches the card.
        userDetail.observe(getViewLifecycleOwner(), detail -> {
            QuotaInfo quota = detail.getQuota();
            // A detail without a quota leaves the card unfilled.
            if (quota != null) {
                showQuota(card, quota);
            }
        });
    }

    private void showQuota(QuotaCardBinding card, QuotaInfo quota) {
        card.setButtonTag(QUOTA_CARD);
        card.setQuotaTitle(getString(R.string.quota_lbl_listing_quota));
        // The casts to int drop the fraction, so a used quota of 12.7 with a total of 50.0 is
        // written as 12 and 50.
        card.setQuotaStr(getString(R.string.quota_lbl_used_of_total, (int) quota.getUsedQuota(), (int) quota.getTotalQuota()));
        // The unrounded values go to the binding separately from the text above.
        card.setQuotaTotal(quota.getTotalQuota());
        card.setQuotaUsed(quota.getUsedQuota());
        card.setQuotaAvailable(quota.getAvailableQuota());
        card.setButtonTitle(getString(R.string.quota_btn_breakdown));
        card.executePendingBindings();
        // The listener is set by id inside the card's root, and the click shows the breakdown list
        // taken from this quota.
        card.getRoot().findViewById(R.id.btn_buy_qouta).setOnClickListener(v -> showBreakdown(quota.getBreakdown()));
    }

    /**
     * The quota used in each zone, in a dialog.
     */
    private void showBreakdown(List<QuotaInfo.ZoneQuota> zones) {
        QuotaBreakdownDialogBinding breakdown = QuotaBreakdownDialogBinding.inflate(getLayoutInflater());
        breakdown.txtHeading.setText(R.string.quota_lbl_breakdown);
        breakdown.txtHeadingZone.setText(R.string.quota_lbl_zone);
        breakdown.txHeadingUsedQuota.setText(R.string.quota_lbl_used);
        breakdown.breakdownRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        breakdown.breakdownRecycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                // A null breakdown gives an empty list rather than a failure.
                return zones != null ? zones.size() : 0;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass wraps each inflated row.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_zonefactor_item, parent, false)) {
                };
            }

            // Each row shows the zone's name and its used quota, cut to a whole number the same
            // way as the card, so 3.9 is shown as 3.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.tv_zone)).setText(zones.get(position).getZone());
                ((TextView) holder.itemView.findViewById(R.id.tv_used_quota))
                        .setText(String.valueOf((int) zones.get(position).getUsedQuota()));
            }
        });
        // The dialog shows the inflated breakdown, and its close button dismisses it.
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(breakdown.getRoot());
        breakdown.btnClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
