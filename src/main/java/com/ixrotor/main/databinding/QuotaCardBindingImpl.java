/*
 * Drives a quota card from seven layout variables: a button mode tag, a title, a label, a button
 * caption and three float amounts (used, total and available). Each setter stores its value, sets
 * one bit in mDirtyFlags under the object lock, sends a property-change notification and asks for
 * a rebind. executeBindings later takes and clears all bits in one locked step and updates only
 * the views tied to the bits it saw. invalidateAll sets bit 0x80, which every view block's mask
 * includes, so the first pass after construction writes all views. Values derived early in a pass
 * are shared by the later view blocks.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraph.R;

public class QuotaCardBindingImpl extends QuotaCardBinding  {

    /**
     * Null because there are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 11 to 14. The lower
        // slots are found through the binding tags on the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView17, 11);
        sViewsWithIds.put(R.id.textView19, 12);
        sViewsWithIds.put(R.id.guideline_left, 13);
        sViewsWithIds.put(R.id.guideline_right, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public QuotaCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots (0 to 14) and fills them by walking the root's view tree. The filled
        // array is then handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private QuotaCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the binding markers left by inflation. btnBuyCredit and
        // btnBuyQouta get buttonTag written into their tags later, in executeBindings.
        this.borderBottom2.setTag(null);
        this.btnBuyCredit.setTag(null);
        this.btnBuyQouta.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressFirst.setTag(null);
        this.progressSecond.setTag(null);
        this.textView5.setTag(null);
        this.totalFirst.setTag(null);
        this.totalHeadingTv.setTag(null);
        this.totalSecond.setTag(null);
        this.txtTitle1.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing into them. 0x80 is part of every update
                // mask, so the next pass refreshes all views whatever has changed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set by a setter or by invalidateAll, until executeBindings
            // takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id. An id not listed returns false, meaning this layout has no
     * such variable. A null passed for buttonTag or for one of the float variables throws
     * NullPointerException when the cast unboxes it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setButtonTag((int) variable);
        }
        else if (206 == variableId) {
            setQuotaTitle((java.lang.String) variable);
        }
        else if (208 == variableId) {
            setQuotaUsed((float) variable);
        }
        else if (205 == variableId) {
            setQuotaStr((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setButtonTitle((java.lang.String) variable);
        }
        else if (207 == variableId) {
            setQuotaTotal((float) variable);
        }
        else if (203 == variableId) {
            setQuotaAvailable((float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: write the field, set its bit under the lock, notify the
     * property id, then request a rebind. The rebind is what later calls executeBindings.
     */
    @Override
    public void setButtonTag(int ButtonTag) {
        this.mButtonTag = ButtonTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setQuotaTitle(@Nullable String QuotaTitle) {
        this.mQuotaTitle = QuotaTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Override
    public void setQuotaUsed(float QuotaUsed) {
        this.mQuotaUsed = QuotaUsed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setQuotaStr(@Nullable String QuotaStr) {
        this.mQuotaStr = QuotaStr;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    @Override
    public void setButtonTitle(@Nullable String ButtonTitle) {
        this.mButtonTitle = ButtonTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setQuotaTotal(float QuotaTotal) {
        this.mQuotaTotal = QuotaTotal;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setQuotaAvailable(float QuotaAvailable) {
        this.mQuotaAvailable = QuotaAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int buttonTag = mButtonTag;
        java.lang.String quotaTitle = mQuotaTitle;
        float quotaUsed = mQuotaUsed;
        java.lang.String quotaStr = mQuotaStr;
        java.lang.String buttonTitle = mButtonTitle;
        float quotaTotal = mQuotaTotal;
        float quotaAvailable = mQuotaAvailable;
        // Derived values start at null or 0 and are computed only when a dirty bit requires them.
        java.lang.String quotaTotalStr = null;
        java.lang.String quotaAvailableStr = null;
        int quotaAvailableNumeric = 0;
        int visibilityQuotaCard = 0;
        int visibilityCreditCard = 0;
        java.lang.String quotaUsedStr = null;
        int quotaTotalInt = 0;
        int quotaUsedInt = 0;

        // Mask 0x81 means buttonTag changed or a full invalidation happened. A buttonTag of 1
        // makes the quota parts VISIBLE and the credit parts GONE, and 2 does the reverse. Any
        // other value, such as the default 0, makes both GONE.
        if ((dirtyFlags & 0x81L) != 0) {
                    // read buttonTag == 1
                    boolean buttonTagEqualsOne = (buttonTag) == (1);
                    // read buttonTag == 2
                    boolean buttonTagEqualsTwo = (buttonTag) == (2);
                if((dirtyFlags & 0x81L) != 0) {
                    if(buttonTagEqualsOne) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(buttonTagEqualsTwo) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read buttonTag == 1 ? View.VISIBLE : View.GONE
                    visibilityQuotaCard = ((buttonTagEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read buttonTag == 2 ? View.VISIBLE : View.GONE
                    visibilityCreditCard = ((buttonTagEqualsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The int cast truncates toward zero, so a quotaUsed of 7.9 becomes 7 and is shown as "7".
        // The same int feeds progressFirst.
        if ((dirtyFlags & 0x84L) != 0) {

                    // read ((int) quotaUsed)
                    quotaUsedInt = ((int) quotaUsed);


                    // read String.valueOf(((int) quotaUsed))
                    quotaUsedStr = java.lang.String.valueOf(quotaUsedInt);
        }
        // The int total is formatted into the quota_total_str string taken from totalHeadingTv's
        // resources, so that string's specifier must accept an int. A total of 12.6 is passed as
        // 12.
        if ((dirtyFlags & 0xa0L) != 0) {

                    // read ((int) quotaTotal)
                    quotaTotalInt = ((int) quotaTotal);


                    // read String.format(totalHeadingTv.getResources().getString(R.string.quota_total_str), (int) quotaTotal)
                    quotaTotalStr = java.lang.String.format(totalHeadingTv.getResources().getString(R.string.quota_total_str), quotaTotalInt);
        }
        // quotaAvailable is truncated the same way. For example, 3.99 is shown as "3" and handed
        // to progressSecond as 3.
        if ((dirtyFlags & 0xc0L) != 0) {

                    // read ((int) quotaAvailable)
                    quotaAvailableNumeric = ((int) quotaAvailable);


                    // read String.valueOf(((int) quotaAvailable))
                    quotaAvailableStr = java.lang.String.valueOf(quotaAvailableNumeric);
        }
        // borderBottom2 and btnBuyCredit share the credit visibility, and btnBuyQouta uses the
        // quota visibility. Both buttons also receive buttonTag as their view tag, so the mode can
        // be read back from the clicked button.
        if ((dirtyFlags & 0x81L) != 0) {

            this.borderBottom2.setVisibility(visibilityCreditCard);
            this.btnBuyCredit.setTag(buttonTag);
            this.btnBuyCredit.setVisibility(visibilityCreditCard);
            this.btnBuyQouta.setTag(buttonTag);
            this.btnBuyQouta.setVisibility(visibilityQuotaCard);
        }
        // Both buttons get the same caption, whichever of them is currently visible.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBuyCredit, buttonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBuyQouta, buttonTitle);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The maximum is set before the 0x84 and 0xc0 blocks below. When the total and a value
            // change in the same pass, the new value is applied against the new maximum.
            this.progressFirst.setMax(quotaTotalInt);
            this.progressSecond.setMax(quotaTotalInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalHeadingTv, quotaTotalStr);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The truncated used amount goes to animateProgressBar instead of a direct setProgress
            // call.
            com.talrinia.common.util.AnimationUtils.animateProgressBar(this.progressFirst, quotaUsedInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalFirst, quotaUsedStr);
        }
        // progressSecond follows the available amount, not total minus used, so the two bars need
        // not add up to the maximum.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.talrinia.common.util.AnimationUtils.animateProgressBar(this.progressSecond, quotaAvailableNumeric);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalSecond, quotaAvailableStr);
        }
        // Runs only when quotaTitle changed or all views are invalidated.
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, quotaTitle);
        }
        // Runs only when quotaStr changed or all views are invalidated.
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle1, quotaStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonTag
        flag 1 (0x2L): quotaTitle
        flag 2 (0x4L): quotaUsed
        flag 3 (0x8L): quotaStr
        flag 4 (0x10L): buttonTitle
        flag 5 (0x20L): quotaTotal
        flag 6 (0x40L): quotaAvailable
        flag 7 (0x80L): null
        flag 8 (0x100L): buttonTag == 2 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): buttonTag == 2 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): buttonTag == 1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): buttonTag == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
