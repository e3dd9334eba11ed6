package com.talrinia.browselisting.leadsButtonModule;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * The lead buttons of a listing card: the layout given, inflated into this view.
 */
public class LeadsButtonViewMain extends FrameLayout {

    public LeadsButtonViewMain(Context context, int layoutResId) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResId, this, true);
    }
}
