package com.talrinia.browselisting.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.R
import com.talrinia.common.model.PropertySearchQueryModel

/**
 * One on/off filter of a search: verified listings only, or listings with videos only. The switch
 * shows the query's flag; turning it writes the flag to the query model, republishes it and tells
 * the listener.
 */
class ClassificationFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val switch = SwitchCompat(context)
    private var queryModel: MutableLiveData<PropertySearchQueryModel>? = null
    private var isVerifiedFilter = true
    private var listener: OnSwitchState? = null

    private val onCheckedChange = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        queryModel?.value?.let {
            if (isVerifiedFilter) it.setVerifiedEnabled(isChecked) else it.setVideoAdsEnabled(isChecked)
            queryModel?.value = it
        }
        listener?.onChangeState(isChecked)
    }

    init {
        addView(switch, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setVerifiedView(queryModel: MutableLiveData<PropertySearchQueryModel>, requestCode: Int, listener: OnSwitchState) {
        bind(queryModel, true, R.string.lbl_verified_filter, listener)
    }

    fun setVideoFilterView(queryModel: MutableLiveData<PropertySearchQueryModel>, requestCode: Int, listener: OnSwitchState) {
        bind(queryModel, false, R.string.lbl_video_filter, listener)
    }

    private fun bind(queryModel: MutableLiveData<PropertySearchQueryModel>, isVerifiedFilter: Boolean, titleRes: Int, listener: OnSwitchState) {
        this.queryModel = queryModel
        this.isVerifiedFilter = isVerifiedFilter
        this.listener = listener
        switch.setText(titleRes)
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = queryModel.value?.let { if (isVerifiedFilter) it.isVerifiedEnabled else it.isVideoAdsEnabled } ?: false
        switch.setOnCheckedChangeListener(onCheckedChange)
    }

    /**
     * Turns the switch off without telling anyone: the screen's reset has cleared the query.
     */
    fun resetValue() {
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = false
        switch.setOnCheckedChangeListener(onCheckedChange)
    }

    interface OnSwitchState {
        fun onChangeState(isChecked: Boolean)
    }
}
