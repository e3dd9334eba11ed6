/*
 * Declares the binding for the profile tab: public final references to its views, the binding of
 * the included add-property card, and six bindable inputs that a subclass applies when it binds.
 * The constructor only stores each view handed to it and registers the card binding as contained,
 * so the card's rebind requests go through this binding. The abstract setters are the write path
 * for the inputs, each matching one protected field by name and type; which views an input changes
 * is left to the subclass.
 */
package com.ixrotor.main.databinding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.util.SingleClickListener;

/**
 * The profile tab (fragment_profile_revision_one): the signed-in user's name, package and role,
 * the menu of the tab, the language and app version, and the add-property card it includes.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {
    // variables
    protected String mAppVersion;
    /**
     * Typed as SingleClickListener rather than View.OnClickListener; like the other object inputs
     * it is null until its setter is called.
     */
    protected SingleClickListener mCallbackListener;
    /**
     * Supplied through setContext, so it is null until the caller sets it, even though each view
     * carries a context of its own.
     */
    protected Context mContext;
    /**
     * A primitive int: it starts at 0, and its setter has no null form, unlike the other inputs.
     */
    protected int mPropertyStatusUpdateCount;
    protected String mSelectedLanguageStr;
    /**
     * The setter accepts null, so the binding must cope with having no profile.
     */
    protected Profile mUserProfile;

    /**
     * An included layout's binding rather than a View; the card's own views are reached through
     * it.
     */
    @NonNull
    public final AddPropertyCardBinding addPropertyLayout;
    @NonNull
    public final AppBarLayout appbar;
    /**
     * Typed as plain View, so only View methods are available without a cast; the same holds for
     * btnLanguage, ivProfile, topSpace, the separators and viewBadgeCount.
     */
    @NonNull
    public final View btnAppVersion;
    @NonNull
    public final View btnLanguage;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView drawerToggle;
    /**
     * A ConstraintLayout Group: visibility or elevation set on it applies to every view it
     * references.
     */
    @NonNull
    public final Group groupLoggedInViews;
    /**
     * The four guidelines only position other views inside a ConstraintLayout and draw nothing.
     */
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineEndForShadow;
    @NonNull
    public final Guideline guidelineStarForShadow;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final ImageView ivAppVersion;
    @NonNull
    public final ImageView ivLanguage;
    @NonNull
    public final View ivProfile;
    /**
     * The FrameLayout in this layout; addPropertyLayout is the included card's binding, a separate
     * object.
     */
    @NonNull
    public final FrameLayout lytAddProperty;
    /**
     * A CoordinatorLayout, which coordinates behaviours among its direct children.
     */
    @NonNull
    public final CoordinatorLayout mainContent;
    /**
     * A NestedScrollView, so its scrolling can be passed to a parent that takes part in nested
     * scrolling.
     */
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final View sepContactUs;
    @NonNull
    public final View sepFeedback;
    @NonNull
    public final View sepInviteFriend;
    @NonNull
    public final View sepLanguage;
    @NonNull
    public final View sepLanguageTop;
    @NonNull
    public final View sepTermsAndConditions;
    /**
     * The androidx Toolbar, not the platform android.widget.Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View topSpace;
    /**
     * From here to tvUserRole there are twenty TextViews of one type, listed by name.
     */
    @NonNull
    public final TextView tvAppVersion;
    @NonNull
    public final TextView tvAppVersionValue;
    @NonNull
    public final TextView tvContactUs;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvInviteFriend;
    @NonNull
    public final TextView tvLanguage;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvLoginToYourAccount;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvMyDrafts;
    @NonNull
    public final TextView tvMyFavourites;
    @NonNull
    public final TextView tvMyProperties;
    @NonNull
    public final TextView tvProfileSettings;
    @NonNull
    public final TextView tvQuotaAndCredits;
    @NonNull
    public final TextView tvSavedSearches;
    @NonNull
    public final TextView tvSelectedLanguage;
    @NonNull
    public final TextView tvTermsAndConditions;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserPackage;
    @NonNull
    public final TextView tvUserRole;
    @NonNull
    public final View viewBadgeCount;

    /**
     * Parameters come in the same name-sorted order as the fields; with twenty TextViews and many
     * plain Views side by side, a swapped argument still compiles and wires the wrong view.
     */
    protected ProfileBindingBase(Object _bindingComponent, View _root
        , int _localFieldCount
        , AddPropertyCardBinding addPropertyLayout
        , AppBarLayout appbar
        , View btnAppVersion
        , View btnLanguage
        , CollapsingToolbarLayout collapsingToolbar
        , ImageView drawerToggle
        , Group groupLoggedInViews
        , Guideline guidelineEnd
        , Guideline guidelineEndForShadow
        , Guideline guidelineStarForShadow
        , Guideline guidelineStart
        , ImageView ivAppVersion
        , ImageView ivLanguage
        , View ivProfile
        , FrameLayout lytAddProperty
        , CoordinatorLayout mainContent
        , NestedScrollView nestedScroll
        , View sepContactUs
        , View sepFeedback
        , View sepInviteFriend
        , View sepLanguage
        , View sepLanguageTop
        , View sepTermsAndConditions
        , Toolbar toolbar
        , View topSpace
        , TextView tvAppVersion
        , TextView tvAppVersionValue
        , TextView tvContactUs
        , TextView tvFeedback
        , TextView tvInviteFriend
        , TextView tvLanguage
        , TextView tvLogin
        , TextView tvLoginToYourAccount
        , TextView tvLogout
        , TextView tvMyDrafts
        , TextView tvMyFavourites
        , TextView tvMyProperties
        , TextView tvProfileSettings
        , TextView tvQuotaAndCredits
        , TextView tvSavedSearches
        , TextView tvSelectedLanguage
        , TextView tvTermsAndConditions
        , TextView tvUserName
        , TextView tvUserPackage
        , TextView tvUserRole
        , View viewBadgeCount
        ) {
        // _localFieldCount is passed on for the superclass's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.addPropertyLayout = addPropertyLayout;
        // Marks the card binding as contained in this one, so its rebind requests are routed here
        // instead of being scheduled alone.
        setContainedBinding(this.addPropertyLayout);
        this.appbar = appbar;
        this.btnAppVersion = btnAppVersion;
        this.btnLanguage = btnLanguage;
        this.collapsingToolbar = collapsingToolbar;
        this.drawerToggle = drawerToggle;
        this.groupLoggedInViews = groupLoggedInViews;
        this.guidelineEnd = guidelineEnd;
        this.guidelineEndForShadow = guidelineEndForShadow;
        this.guidelineStarForShadow = guidelineStarForShadow;
        this.guidelineStart = guidelineStart;
        this.ivAppVersion = ivAppVersion;
        this.ivLanguage = ivLanguage;
        this.ivProfile = ivProfile;
        this.lytAddProperty = lytAddProperty;
        this.mainContent = mainContent;
        this.nestedScroll = nestedScroll;
        this.sepContactUs = sepContactUs;
        this.sepFeedback = sepFeedback;
        this.sepInviteFriend = sepInviteFriend;
        this.sepLanguage = sepLanguage;
        this.sepLanguageTop = sepLanguageTop;
        this.sepTermsAndConditions = sepTermsAndConditions;
        this.toolbar = toolbar;
        this.topSpace = topSpace;
        this.tvAppVersion = tvAppVersion;
        this.tvAppVersionValue = tvAppVersionValue;
        this.tvContactUs = tvContactUs;
        this.tvFeedback = tvFeedback;
        this.tvInviteFriend = tvInviteFriend;
        this.tvLanguage = tvLanguage;
        this.tvLogin = tvLogin;
        this.tvLoginToYourAccount = tvLoginToYourAccount;
        this.tvLogout = tvLogout;
        this.tvMyDrafts = tvMyDrafts;
        this.tvMyFavourites = tvMyFavourites;
        this.tvMyProperties = tvMyProperties;
        this.tvProfileSettings = tvProfileSettings;
        this.tvQuotaAndCredits = tvQuotaAndCredits;
        this.tvSavedSearches = tvSavedSearches;
        this.tvSelectedLanguage = tvSelectedLanguage;
        this.tvTermsAndConditions = tvTermsAndConditions;
        this.tvUserName = tvUserName;
        this.tvUserPackage = tvUserPackage;
        this.tvUserRole = tvUserRole;
        this.viewBadgeCount = viewBadgeCount;
    }

    /**
     * Each setter matches one protected field above by name and type; the implementations live in
     * subclasses.
     */
    public abstract void setAppVersion(@Nullable String AppVersion);

    public abstract void setCallbackListener(@Nullable SingleClickListener CallbackListener);

    public abstract void setContext(@Nullable Context Context);

    /**
     * Takes a primitive int, so 0, not null, is the only reset value.
     */
    public abstract void setPropertyStatusUpdateCount(int PropertyStatusUpdateCount);

    public abstract void setSelectedLanguageStr(@Nullable String SelectedLanguageStr);

    /**
     * Nullable by annotation, so implementations must handle calls with no profile.
     */
    public abstract void setUserProfile(@Nullable Profile UserProfile);
}
