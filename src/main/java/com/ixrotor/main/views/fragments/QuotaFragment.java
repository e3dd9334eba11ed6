package com.ixrotor.main.views.fragments;

import androidx.fragment.app.Fragment;

import com.lamudi.gamoraph.R;

/**
 * The user's listing quota page (layout fragment_quota), which the home hosts.
 */
public class QuotaFragment extends Fragment {

    public QuotaFragment() {
        super(R.layout.fragment_quota);
    }
}
