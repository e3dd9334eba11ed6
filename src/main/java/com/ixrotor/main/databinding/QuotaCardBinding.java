/*
 * Declares the quota card's views and the variables a concrete binding fills: three float amounts,
 * three strings and an int button tag. The views are final fields set once by the constructor.
 * Each variable has an abstract setter, so every write goes through a subclass, which keeps the
 * value in the matching protected field.
 */
package com.ixrotor.main.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * The quota card of the profile (quota): quota and credits used and available, with a
 * buy button.
 */
public abstract class QuotaCardBinding extends ViewDataBinding {
    // variables
    protected int mButtonTag;
    protected String mButtonTitle;
    /**
     * The amounts are held as float, not int, so values passed to setQuotaAvailable, setQuotaTotal
     * and setQuotaUsed keep their fractions.
     */
    protected float mQuotaAvailable;
    protected String mQuotaStr;
    protected String mQuotaTitle;
    protected float mQuotaTotal;
    protected float mQuotaUsed;

    /**
     * Views are public and final, so callers reach them without a lookup and cannot swap them
     * after construction.
     */
    @NonNull
    public final View borderBottom2;
    @NonNull
    public final Button btnBuyCredit;
    @NonNull
    public final Button btnBuyQouta;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final ProgressBar progressFirst;
    @NonNull
    public final ProgressBar progressSecond;
    @NonNull
    public final AppCompatTextView textView17;
    @NonNull
    public final AppCompatTextView textView19;
    @NonNull
    public final AppCompatTextView textView5;
    @NonNull
    public final AppCompatTextView totalFirst;
    @NonNull
    public final AppCompatTextView totalHeadingTv;
    @NonNull
    public final AppCompatTextView totalSecond;
    @NonNull
    public final TextView txtTitle1;

    protected QuotaCardBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , View borderBottom2
        , Button btnBuyCredit
        , Button btnBuyQouta
        , Guideline guidelineLeft
        , Guideline guidelineRight
        , ProgressBar progressFirst
        , ProgressBar progressSecond
        , AppCompatTextView textView17
        , AppCompatTextView textView19
        , AppCompatTextView textView5
        , AppCompatTextView totalFirst
        , AppCompatTextView totalHeadingTv
        , AppCompatTextView totalSecond
        , TextView txtTitle1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borderBottom2 = borderBottom2;
        this.btnBuyCredit = btnBuyCredit;
        this.btnBuyQouta = btnBuyQouta;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.progressFirst = progressFirst;
        this.progressSecond = progressSecond;
        this.textView17 = textView17;
        this.textView19 = textView19;
        this.textView5 = textView5;
        this.totalFirst = totalFirst;
        this.totalHeadingTv = totalHeadingTv;
        this.totalSecond = totalSecond;
        this.txtTitle1 = txtTitle1;
    }

    /**
     * The int and float setters take primitives, so the subclass that implements them never
     * receives null for the tag or the amounts.
     */
    public abstract void setButtonTag(int ButtonTag);

    public abstract void setButtonTitle(@Nullable String ButtonTitle);

    public abstract void setQuotaAvailable(float QuotaAvailable);

    public abstract void setQuotaStr(@Nullable String QuotaStr);

    public abstract void setQuotaTitle(@Nullable String QuotaTitle);

    public abstract void setQuotaTotal(float QuotaTotal);

    public abstract void setQuotaUsed(float QuotaUsed);
}
