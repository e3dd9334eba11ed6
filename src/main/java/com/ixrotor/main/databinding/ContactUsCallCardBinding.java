/*
 * Gives typed access to the seven text views of a contact call card and to six layout variables: a
 * click listener, day and time strings, two phone-number strings and a boxed visibility value. The
 * setters are abstract, so how a value reaches the views is left to a subclass. The getters here
 * only read back the matching protected fields. Instances come from the static inflate or bind
 * factories, which hand the card's layout id to the ViewDataBinding base.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.amenities.CallButtonClickListener;

public abstract class ContactUsCallCardBinding extends ViewDataBinding {
    // variables
    protected CallButtonClickListener mCallButtonClickListener;
    /**
     * Each protected field below backs one getter. As Java reference fields, they all start out
     * null until something stores a value.
     */
    protected String mDays;
    /**
     * A boxed Integer rather than an int, so it can be null. getExceptTextVisibility returns it
     * unchanged, null included.
     */
    protected Integer mExceptTextVisibility;
    protected String mPhoneNoGlobal;
    protected String mPhoneNoSmart;
    protected String mTime;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView button2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView20;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView23;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView24;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView26;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView27;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView31;

    /**
     * Receives the seven text views from the subclass that mapped them. The base constructor must
     * run before the fields are assigned.
     */
    protected ContactUsCallCardBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView button2
        , androidx.appcompat.widget.AppCompatTextView textView20
        , androidx.appcompat.widget.AppCompatTextView textView23
        , androidx.appcompat.widget.AppCompatTextView textView24
        , androidx.appcompat.widget.AppCompatTextView textView26
        , androidx.appcompat.widget.AppCompatTextView textView27
        , androidx.appcompat.widget.AppCompatTextView textView31
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.textView20 = textView20;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView31 = textView31;
    }

    // bindable setters and getters
    public abstract void setCallButtonClickListener(@Nullable CallButtonClickListener CallButtonClickListener);

    /**
     * Returns the stored listener as is, or null when none has been stored.
     */
    @Nullable
    public CallButtonClickListener getCallButtonClickListener() {
        return mCallButtonClickListener;
    }


    /**
     * Abstract. The subclass decides how the day string is stored and pushed to the card.
     */
    public abstract void setDays(@Nullable String Days);

    @Nullable
    public String getDays() {
        return mDays;
    }


    /**
     * Takes a boxed Integer. Nothing in this class checks the value against the View visibility
     * constants.
     */
    public abstract void setExceptTextVisibility(@Nullable Integer ExceptTextVisibility);

    @Nullable
    public Integer getExceptTextVisibility() {
        return mExceptTextVisibility;
    }


    /**
     * The two phone numbers have separate setters and fields, so each can be set or cleared on its
     * own.
     */
    public abstract void setPhoneNoGlobal(@Nullable String PhoneNoGlobal);

    @Nullable
    public String getPhoneNoGlobal() {
        return mPhoneNoGlobal;
    }


    public abstract void setPhoneNoSmart(@Nullable String PhoneNoSmart);

    @Nullable
    public String getPhoneNoSmart() {
        return mPhoneNoSmart;
    }


    public abstract void setTime(@Nullable String Time);

    @Nullable
    public String getTime() {
        return mTime;
    }


    /**
     * Uses the default binding component, which is null unless one was installed through
     * DataBindingUtil.
     */
    @NonNull
    public static ContactUsCallCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactUsCallCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the card is added to root. Otherwise root only provides layout
        // parameters.
        return ViewDataBinding.<ContactUsCallCardBinding>inflateInternal(inflater, com.lamudi.gamoraph.R.layout.contact_us_call_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactUsCallCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactUsCallCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null root and without attaching, so the card's root layout parameters
        // are not resolved against a parent.
        return ViewDataBinding.<ContactUsCallCardBinding>inflateInternal(inflater, com.lamudi.gamoraph.R.layout.contact_us_call_card, null, false, bindingComponent);
    }
    @NonNull
    public static ContactUsCallCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactUsCallCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated. The layout id selects which binding the base
        // creates, and the result is cast to this type.
        return (ContactUsCallCardBinding)bind(bindingComponent, view, com.lamudi.gamoraph.R.layout.contact_us_call_card);
    }
}
