/*
 * Binds a contact bar whose six variables drive its text views, button tags, a visibility and two
 * click handlers. Each setter stores its value in the superclass field, sets one dirty bit under
 * the object lock, notifies observers with the variable id and requests a rebind. setVariable
 * routes a generic id to the matching setter. executeBindings snapshots and clears the flags, then
 * updates only the views whose bits are set, and bit 0x40 makes every block run. The nested
 * listener forwards clicks to the bound CallButtonClickListener.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraph.R;

public class ContactBarBindingImpl extends ContactUsCallCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id, in slots 8 and 9; the constructor casts slots 0 to
        // 7 from the same ten-slot array.
        sViewsWithIds.put(R.id.textView24, 8);
        sViewsWithIds.put(R.id.textView27, 9);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mExceptTextView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mSmartCallButton;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    /**
     * Created on first need in executeBindings and reused afterwards, so both buttons always share
     * one instance.
     */
    private ContactBarClickListener mClickListener;

    // One bit per variable (0x1 to 0x20); 0x40 forces a full rebind.
    private long mDirtyFlags = -1L;

    public ContactBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContactBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.button2.setTag(null);
        // These three views are held here rather than in the superclass. Their tags are cleared
        // after mapping; button2 and mSmartCallButton later receive phone numbers as tags in
        // executeBindings.
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.mExceptTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mExceptTextView.setTag(null);
        this.mSmartCallButton = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mSmartCallButton.setTag(null);
        this.textView20.setTag(null);
        this.textView23.setTag(null);
        this.textView26.setTag(null);
        this.textView31.setTag(null);

        setRootTag(root);
        // Sets only 0x40, so the first executeBindings runs every block and pushes the initial
        // null or zero values to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            // A matching id with an object of another type throws ClassCastException, while null
            // passes every cast. Unknown ids return false and change nothing.
            setExceptTextVisibility((Integer) variable);
        }
        else if (42 == variableId) {
            setDays((String) variable);
        }
        else if (24 == variableId) {
            setCallButtonClickListener((com.ixrotor.main.amenities.CallButtonClickListener) variable);
        }
        else if (171 == variableId) {
            setPhoneNoSmart((String) variable);
        }
        else if (248 == variableId) {
            setTime((String) variable);
        }
        else if (170 == variableId) {
            setPhoneNoGlobal((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExceptTextVisibility(@Nullable Integer ExceptTextVisibility) {
        this.mExceptTextVisibility = ExceptTextVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setDays(@Nullable String Days) {
        this.mDays = Days;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setCallButtonClickListener(@Nullable com.ixrotor.main.amenities.CallButtonClickListener CallButtonClickListener) {
        this.mCallButtonClickListener = CallButtonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPhoneNoSmart(@Nullable String PhoneNoSmart) {
        this.mPhoneNoSmart = PhoneNoSmart;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }
    @Override
    public void setPhoneNoGlobal(@Nullable String PhoneNoGlobal) {
        this.mPhoneNoGlobal = PhoneNoGlobal;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // sets a fresh bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer exceptTextVisibility = mExceptTextVisibility;
        java.lang.String days = mDays;
        com.ixrotor.main.amenities.CallButtonClickListener callButtonClickListener = mCallButtonClickListener;
        java.lang.String phoneNoSmart = mPhoneNoSmart;
        java.lang.String time = mTime;
        java.lang.String phoneNoGlobal = mPhoneNoGlobal;
        int exceptTextViewVisibility = 0;
        com.ixrotor.main.databinding.ContactBarBindingImpl.ContactBarClickListener callButtonClickListenerAndroidViewViewOnClickListener = null;

        // Each mask pairs a variable's bit with 0x40. For example, after setTime alone the flags
        // are 0x10, so only the 0x50 block runs and only textView23 is updated.
        if ((dirtyFlags & 0x41L) != 0) {
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so an unset value
            // leaves mExceptTextView shown.
            exceptTextViewVisibility = ViewDataBinding.safeUnbox(exceptTextVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // When the listener is null the wrapper stays null, so both buttons get their click
            // listeners removed. The cached wrapper keeps its old value but is not attached.
            if (callButtonClickListener != null) {
                callButtonClickListenerAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new ContactBarClickListener()) : mClickListener).setValue(callButtonClickListener));
            }
        }

        if ((dirtyFlags & 0x44L) != 0) {
            this.button2.setOnClickListener(callButtonClickListenerAndroidViewViewOnClickListener);
            this.mSmartCallButton.setOnClickListener(callButtonClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The global number goes both into button2's tag and into textView26's text, so the
            // clicked view carries the number.
            this.button2.setTag(phoneNoGlobal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, phoneNoGlobal);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.mExceptTextView.setVisibility(exceptTextViewVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Same pattern for the smart number: it becomes mSmartCallButton's tag and
            // textView31's text.
            this.mSmartCallButton.setTag(phoneNoSmart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, phoneNoSmart);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, days);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, time);
        }
    }
    /**
     * Adapts CallButtonClickListener to View.OnClickListener. setValue returns null for a null
     * value, so no wrapper is attached that would forward to nothing.
     */
    public static class ContactBarClickListener implements android.view.View.OnClickListener{
        private com.ixrotor.main.amenities.CallButtonClickListener value;
        public ContactBarClickListener setValue(com.ixrotor.main.amenities.CallButtonClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings only attaches the wrapper after
            // calling setValue with a non-null listener.
            this.value.onCallButtonClicked(arg0); 
        }
    }
}
