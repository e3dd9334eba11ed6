/*
 * Binds a profile screen's views to a user profile, a click callback, a language label, an app
 * version and a badge count. It also drives two included layouts: a package shimmer placeholder
 * and an add-property card. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later reads and clears those bits and touches only the views whose
 * inputs changed. The profile is observed, so property changes on it arrive through onFieldChange
 * and mark the same bits a setter would.
 */
package com.ixrotor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileBindingImpl extends ProfileBindingBase {

    /**
     * Says which root-view slots hold included layouts and where each include's binding goes in
     * the 48-entry bindings array filled by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers 29 to 47, for views that are reached only by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 48 slots are laid out as follows: 0 to 26 are tagged views, 27 and 28 are the two
        // included layouts, and 29 to 47 are the id-only views registered below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // Slot 6, the shimmer frame, hosts the package placeholder include, whose binding is
        // stored at slot 27 and later becomes mboundView61.
        sIncludes.setIncludes(6, 
            new String[] {"shimmer_layout_user_package"},
            new int[] {27},
            new int[] {com.lamudi.gamoraph.R.layout.shimmer_layout_user_package});
        // Slot 16, the add-property frame, hosts the card include, whose binding lands at slot 28
        // and becomes addPropertyLayout in the base class.
        sIncludes.setIncludes(16, 
            new String[] {"add_property_card_view"},
            new int[] {28},
            new int[] {com.lamudi.gamoraph.R.layout.add_property_card_view});
        // Views that have ids but no binding expressions still need slots, so the base class can
        // hold typed references to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.appbar, 29);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.collapsingToolbar, 30);
        sViewsWithIds.put(com.talrinia.networking.R.id.toolbar, 31);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.nested_scroll, 32);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.guidelineStart, 33);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.guidelineStarForShadow, 34);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.guidelineEnd, 35);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.guidelineEndForShadow, 36);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.iv_profile, 37);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.sepLanguage, 38);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.iv_language, 39);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_language, 40);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.sep_contact_us, 41);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.sep_feedback, 42);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.sep_invite_friend, 43);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.sep_terms_and_conditions, 44);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.btn_app_version, 45);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.iv_app_version, 46);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_app_version, 47);
    }
    // views
    @Nullable
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView6;
    /**
     * Child binding for the shimmer placeholder include; it is invalidated, given the lifecycle
     * owner and executed together with this binding.
     */
    @Nullable
    private final com.ixrotor.main.databinding.ShimmerLayoutUserPackageBinding mboundView61;
    // cached click listener wrapping the callback listener
    @Nullable
    private CallbackClickListener mCallbackListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Public entry point that maps the inflated hierarchy into the bindings array before the
     * private constructor casts each slot.
     */
    public ProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observable local fields. Field 0 is the add-property
     * card and field 1 is the user profile, matching the cases in onFieldChange.
     */
    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.ixrotor.main.databinding.AddPropertyCardBinding) bindings[28]
            , (com.google.android.material.appbar.AppBarLayout) bindings[29]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[18]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[39]
            , (android.view.View) bindings[37]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[44]
            , (androidx.appcompat.widget.Toolbar) bindings[31]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            );
        // Tags used to locate bound views during mapping are cleared, so later tag lookups on
        // these views do not see the binding markers.
        this.btnLanguage.setTag(null);
        this.drawerToggle.setTag(null);
        this.groupLoggedInViews.setTag(null);
        this.lytAddProperty.setTag(null);
        this.mainContent.setTag(null);
        // The shimmer frame lives only in this class because its visibility is bound here.
        this.mboundView6 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        // The included placeholder binding is taken from slot 27, as declared in sIncludes.
        this.mboundView61 = (com.ixrotor.main.databinding.ShimmerLayoutUserPackageBinding) bindings[27];
        // Registering it as contained ties the child to this binding's lifecycle and rebinding.
        setContainedBinding(this.mboundView61);
        this.sepLanguageTop.setTag(null);
        this.topSpace.setTag(null);
        this.tvAppVersionValue.setTag(null);
        this.tvContactUs.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvInviteFriend.setTag(null);
        this.tvLogin.setTag(null);
        this.tvLoginToYourAccount.setTag(null);
        this.tvLogout.setTag(null);
        this.tvMyDrafts.setTag(null);
        this.tvMyFavourites.setTag(null);
        this.tvMyProperties.setTag(null);
        this.tvProfileSettings.setTag(null);
        this.tvQuotaAndCredits.setTag(null);
        this.tvSavedSearches.setTag(null);
        this.tvSelectedLanguage.setTag(null);
        this.tvTermsAndConditions.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserPackage.setTag(null);
        this.tvUserRole.setTag(null);
        this.viewBadgeCount.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to it.
        setRootTag(root);
        // Forces a first full bind, since no setter has run yet.
        invalidateAll();
    }

    /**
     * Bit 0x100 is part of every mask that executeBindings tests, so a full invalidation
     * recomputes every view. The two child bindings are invalidated too, because their own flags
     * are separate.
     */
    @Override
    public void invalidateAll() {
        // The flags are replaced rather than OR-ed, because 0x100 already implies every other
        // input.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated before requestRebind, so the pass they join already sees them
        // dirty.
        mboundView61.invalidateAll();
        addPropertyLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has unapplied changes;
     * the children are checked outside the lock because they guard their own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (addPropertyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. The casts throw if a caller passes the wrong type for a known id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one its setter later passes to notifyPropertyChanged, so
        // observers of the binding see the change under the same id.
        if (25 == variableId) {
            setCallbackListener((com.talrinia.common.util.SingleClickListener) variable);
        }
        else if (225 == variableId) {
            setSelectedLanguageStr((java.lang.String) variable);
        }
        else if (194 == variableId) {
            // The Integer is unboxed into the int setter, so this id needs a non-null value.
            setPropertyStatusUpdateCount((java.lang.Integer) variable);
        }
        else if (33 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (9 == variableId) {
            setAppVersion((java.lang.String) variable);
        }
        else if (260 == variableId) {
            setUserProfile((com.talrinia.common.model.useraccounts.Profile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4, which executeBindings tests together with 0x100 in mask 0x104. That mask
     * decides whether click listeners are rebuilt and reassigned to every clickable view.
     */
    @Override
    public void setCallbackListener(@Nullable com.talrinia.common.util.SingleClickListener CallbackListener) {
        // The field is written before the bit is set, so the pass that clears the bit reads the
        // new value.
        this.mCallbackListener = CallbackListener;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings, which swaps it to zero under
            // the same lock.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        // requestRebind schedules executeBindings rather than running it, so several setters in a
        // row lead to one combined pass.
        super.requestRebind();
    }
    @Override
    public void setSelectedLanguageStr(@Nullable java.lang.String SelectedLanguageStr) {
        this.mSelectedLanguageStr = SelectedLanguageStr;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    @Override
    public void setPropertyStatusUpdateCount(int PropertyStatusUpdateCount) {
        this.mPropertyStatusUpdateCount = PropertyStatusUpdateCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setAppVersion(@Nullable java.lang.String AppVersion) {
        this.mAppVersion = AppVersion;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds most masks, so a new profile recomputes login visibility, name, package, role,
     * badge and shimmer.
     */
    @Override
    public void setUserProfile(@Nullable com.talrinia.common.model.useraccounts.Profile UserProfile) {
        // Registers as observable field 1, which drops the listener on any earlier profile and
        // attaches one to this profile. Later property changes on the profile then come through
        // onFieldChange.
        updateRegistration(1, UserProfile);
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is forwarded to both included bindings, so their own observers follow
     * the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        addPropertyLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches change events by the local field number given at registration: 0 is the card and
     * 1 is the profile. Any other number reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddPropertyLayout((com.ixrotor.main.databinding.AddPropertyCardBinding) object, fieldId);
            case 1 :
                return onChangeUserProfile((com.talrinia.common.model.useraccounts.Profile) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks bit 0x1; returning true lets the base class schedule a rebind, in which
     * executeBindingsOn at the end refreshes the card.
     */
    private boolean onChangeAddPropertyLayout(com.ixrotor.main.databinding.AddPropertyCardBinding AddPropertyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 is treated like replacing the profile (bit 0x2). Field id 146 sets only 0x80,
     * which is in masks 0x1b2 and 0x182, so only the user-name text is recomputed.
     */
    private boolean onChangeUserProfile(com.talrinia.common.model.useraccounts.Profile UserProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the flags once, computes values only for dirty masks, then applies them to
     * views in a fixed order. Bits from 0x200 upward never come from mDirtyFlags. They are set on
     * the local copy as branch markers that later steps test, for example 0x40000000 for signed in
     * while the badge mask is dirty.
     */
    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock. A setter that runs during this pass
        // therefore sets its bit again and triggers a further pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every expression in this pass sees one consistent
        // set of inputs.
        com.talrinia.common.util.SingleClickListener callbackListener = mCallbackListener;
        java.lang.String selectedLanguageStr = mSelectedLanguageStr;
        int propertyStatusUpdateCount = mPropertyStatusUpdateCount;
        android.content.Context context = mContext;
        java.lang.String appVersion = mAppVersion;
        float tvUserNameAndroidTextSizeTvUserName = 0f;
        com.talrinia.common.model.useraccounts.Profile userProfile = mUserProfile;
        java.lang.String userNameText = null;
        CallbackClickListener callbackListenerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x104 is callback or full invalidation. With a null callback the local stays null,
        // and the later assignments clear the click listeners.
        if ((dirtyFlags & 0x104L) != 0) {
                if(callbackListener != null) {
                    // One wrapper instance is created lazily and reused across passes. setValue
                    // returns the wrapper itself when the callback is non-null.
                    callbackListenerOnClickAndroidViewViewOnClickListener = (((mCallbackListenerOnClickAndroidViewViewOnClickListener == null) ? (mCallbackListenerOnClickAndroidViewViewOnClickListener = new CallbackClickListener()) : mCallbackListenerOnClickAndroidViewViewOnClickListener).setValue(callbackListener));
                }
        }
        android.graphics.drawable.Drawable tvUserPackageAndroidDrawableBgProfileUserPremiumTvUserPackageAndroidDrawableBgProfileUserPackageBasic = null;
        android.graphics.drawable.Drawable tvUserPackageAndroidDrawableIcProfilePackagePremiumTvUserPackageAndroidDrawableNull = null;
        int tvUserPackageAndroidColorWhiteTvUserPackageAndroidColorColorPrimary = 0;
        boolean userProfilePremium = false;
        boolean userProfileIsNull = false;
        boolean userProfileNotNull = false;
        int loggedInVisibility = 0;
        int loggedOutVisibility = 0;

        // Mask 0x1b2 covers every input that any profile-derived value depends on: profile (0x2),
        // profile field 146 (0x80), context (0x20), count (0x10) and full invalidation (0x100).
        if ((dirtyFlags & 0x1b2L) != 0) {
            // Values that depend only on whether the profile is present and premium are computed
            // when the profile itself changed or everything was invalidated. A null profile counts
            // as not premium.
            if ((dirtyFlags & 0x102L) != 0) {
                if (userProfile != null) {
                    userProfilePremium = userProfile.isPremium();
                }
                if (userProfilePremium) {
                    // These premium and non-premium markers only record which branch was taken.
                    // The view values are chosen directly from userProfilePremium below.
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x2000000L;
                }
                userProfileIsNull = userProfile == null;
                // The five markers for the null case are set in pairs with the non-null ones. Bit
                // 0x80000000 in the non-null set later allows reading the package number.
                if (userProfileIsNull) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags |= 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x2000000000L;
                }
                // premium accounts get a package icon, a premium background and white text
                tvUserPackageAndroidDrawableIcProfilePackagePremiumTvUserPackageAndroidDrawableNull = userProfilePremium ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvUserPackage.getContext(), com.lamudi.gamoraph.R.drawable.ic_profile_package_premium) : null;
                tvUserPackageAndroidDrawableBgProfileUserPremiumTvUserPackageAndroidDrawableBgProfileUserPackageBasic = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvUserPackage.getContext(), userProfilePremium ? com.lamudi.gamoraph.R.drawable.bg_profile_user_premium : com.lamudi.gamoraph.R.drawable.bg_profile_user_package_basic);
                tvUserPackageAndroidColorWhiteTvUserPackageAndroidColorColorPrimary = androidx.databinding.ViewDataBinding.getColorFromResource(tvUserPackage, userProfilePremium ? com.talrinia.locations.R.color.white : com.talrinia.networking.R.color.colorPrimary);
                // The two visibilities are exact opposites. A null profile shows the login views
                // and hides the signed-in group, and a non-null one does the reverse.
                loggedInVisibility = userProfileIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
                loggedOutVisibility = userProfileIsNull ? android.view.View.VISIBLE : android.view.View.GONE;
                // Resolves the name text size from a dimension resource. A signed-out user gets
                // the 14ssp label, and a signed-in user gets 16ssp.
                tvUserNameAndroidTextSizeTvUserName = tvUserName.getResources().getDimension(userProfileIsNull ? com.talrinia.locations.R.dimen._14ssp : com.talrinia.locations.R.dimen._16ssp);
            }
            // Computed under the outer mask even when 0x102 is clean, because the name, package,
            // role and badge steps below all need it.
            userProfileNotNull = userProfile != null;
            // Mask 0x122 covers package and role text, which also depend on context. Marker
            // 0x100000 lets the package string id be read, and 0x400 lets the role be read.
            if ((dirtyFlags & 0x122L) != 0) {
                if (userProfileNotNull) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80000L;
                }
            }
            // For mask 0x182, marker 0x10000000 means the name comes from the profile rather than
            // the login label.
            if ((dirtyFlags & 0x182L) != 0) {
                if (userProfileNotNull) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // Badge mask 0x112 pairs the profile with the count. Marker 0x40000000 means a
            // signed-in user, and the count is consulted only then.
            if ((dirtyFlags & 0x112L) != 0) {
                if (userProfileNotNull) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        }

        // The marker is set only for a non-null profile, so a count of 3 with a profile gives
        // true. Any count with no profile, or a count of 0, gives false.
        boolean hasPropertyStatusUpdates = (dirtyFlags & 0x40000000L) != 0 && propertyStatusUpdateCount > 0;
        // The name is read only when the name mask is dirty and a profile exists; otherwise it
        // stays null.
        java.lang.String profileName = ((dirtyFlags & 0x10000000L) != 0 && userProfile != null) ? userProfile.getName() : null;

        boolean userPackageAssigned = false;
        int userPackageVisibility = 0;
        // Both markers in 0x2080000000 are set only for a non-null profile under mask 0x102, so
        // the package is read only then.
        if ((dirtyFlags & 0x2080000000L) != 0) {
            int userPackage = 0;
            if (userProfile != null) {
                userPackage = userProfile.getPackage();
            }
            // A package number above -1 counts as assigned. For example, 0 is assigned and -1 is
            // not.
            userPackageAssigned = userPackage > -1;
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (userPackageAssigned) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            // An unassigned package keeps the package and role views INVISIBLE, so they hold their
            // space while the shimmer shows. An assigned one leaves the value at 0, which is
            // View.VISIBLE.
            if ((dirtyFlags & 0x80000000L) != 0 && !userPackageAssigned) {
                userPackageVisibility = android.view.View.INVISIBLE;
            }
        }

        // A string resource id from the profile, not text. It is resolved through the bound
        // context in the next step.
        int userPackageStr = 0;
        if ((dirtyFlags & 0x100000L) != 0 && userProfile != null) {
            userPackageStr = userProfile.getUserPackageStr();
        }
        // The text is produced only when the package marker is set and a context was bound.
        // Without a context it stays null.
        java.lang.String userPackageText = ((dirtyFlags & 0x100400L) != 0 && (dirtyFlags & 0x100000L) != 0 && context != null) ? context.getString(userPackageStr) : null;

        // The role text is built only for a signed-in user (marker 0x400) and needs a bound
        // context.
        java.lang.String userRoleText = null;
        if ((dirtyFlags & 0x400L) != 0) {
            com.talrinia.common.enums.UserRoleEnum userRoleEnum = null;
            if (userProfile != null) {
                userRoleEnum = userProfile.getUserRoleEnum();
            }
            // The enum supplies a string resource id for the role's display name. A missing enum
            // leaves the id at 0.
            int displayNameId = userRoleEnum != null ? userRoleEnum.getDisplayNameId() : 0;
            if (context != null) {
                userRoleText = context.getString(displayNameId);
            }
        }

        // When the package and role mask is dirty but there is no profile, both texts are forced
        // to null, so a signed-out screen clears them.
        if ((dirtyFlags & 0x122L) != 0) {
            if (!userProfileNotNull) {
                userRoleText = null;
                userPackageText = null;
            }
        }
        else {
            // With mask 0x122 clean these texts are not applied below, so resetting them has no
            // visible effect.
            userPackageText = null;
            userRoleText = null;
        }
        // A signed-in user sees the profile name, and a signed-out user sees the login label from
        // resources in the name field.
        if ((dirtyFlags & 0x182L) != 0) {
            userNameText = userProfileNotNull ? profileName : tvUserName.getResources().getString(com.lamudi.gamoraph.R.string.lbl_profile_login);
        }

        // the badge is shown only for a signed-in user with pending status updates
        int viewBadgeCountVisibility = 0;
        // Repeats the signed-in check, so a count left over from an earlier user cannot show the
        // badge once the profile is gone.
        if ((dirtyFlags & 0x112L) != 0) {
            if (!userProfileNotNull) {
                hasPropertyStatusUpdates = false;
            }
            if (hasPropertyStatusUpdates) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            viewBadgeCountVisibility = hasPropertyStatusUpdates ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // the package shimmer stays visible while a signed-in user's package is not known yet
        int mboundView6Visibility = 0;
        // A null profile hides the package and role completely (GONE), which overrides the
        // INVISIBLE set above.
        if ((dirtyFlags & 0x102L) != 0) {
            if (userProfileIsNull) {
                userPackageVisibility = android.view.View.GONE;
            }
            // Example: a profile whose package is -1 gives false, so the shimmer is VISIBLE. A
            // package of 2 or no profile at all gives true, so it is GONE.
            boolean hideShimmer = userProfileIsNull || userPackageAssigned;
            if (hideShimmer) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
            mboundView6Visibility = hideShimmer ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            // Not applied when 0x102 is clean, because the package and role visibilities are
            // written only under that mask.
            userPackageVisibility = 0;
        }

        // The same wrapper is set on the card root, the language button, the drawer toggle, every
        // menu item, the login views and the name. One callback therefore receives clicks from all
        // of them and must tell them apart by the view passed in.
        if ((dirtyFlags & 0x104L) != 0) {
            this.addPropertyLayout.getRoot().setOnClickListener(callbackListenerOnClickAndroidViewViewOnClickListener);
            this.btnLanguage.setOnClickListener(callbackListenerOnClickAndroidViewViewOnClickListener);
            this.drawerToggle.setOnClickListener(callbackListenerOnClickAndroidViewViewOnClickListener);
            this.tvContactUs.setOnClickListener(callbackListenerOnClickAndroidViewViewOnClickListener);
            this.tvFeedback.setOnClickListener(callbackListenerOnClickAndroidViewViewOnClickListener);
            this.tvInviteFriend.setOnClickListener(callbackListenerOnClickAndroidViewViewOnClickListener);
            this.tvLogin.setOnClickListener(callbackListenerOnClickAndroidViewViewOnClickListener);
            this.tvLoginToYourAccount.setOnClickListener(callbackListenerOnClickAndroidViewViewOnClickListener);
            this.tvLogout.setOnClickListener(callbackListenerOnClickAndroidViewViewOnClickListener);
            this.tvMyDrafts.setOnClickListener(callbackListenerOnClickAndroidViewViewOnClickListener);
            this.tvMyFavourites.setOnClickListener(callbackListenerOnClickAndroidViewViewOnClickListener);
            this.tvMyProperties.setOnClickListener(callbackListenerOnClickAndroidViewViewOnClickListener);
            this.tvProfileSettings.setOnClickListener(callbackListenerOnClickAndroidViewViewOnClickListener);
            this.tvQuotaAndCredits.setOnClickListener(callbackListenerOnClickAndroidViewViewOnClickListener);
            this.tvSavedSearches.setOnClickListener(callbackListenerOnClickAndroidViewViewOnClickListener);
            this.tvTermsAndConditions.setOnClickListener(callbackListenerOnClickAndroidViewViewOnClickListener);
            this.tvUserName.setOnClickListener(callbackListenerOnClickAndroidViewViewOnClickListener);
        }
        // Bit 0x100 alone means a full invalidation. The fixed card texts, illustration and menu
        // icons never change, so they are applied only then.
        if ((dirtyFlags & 0x100L) != 0) {
                this.addPropertyLayout.setBtnText(getRoot().getResources().getString(com.lamudi.gamoraph.R.string.lbl_post_an_add));
                this.addPropertyLayout.setIllustrationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.lamudi.gamoraph.R.drawable.ic_illustration));
                this.addPropertyLayout.setInfoText(getRoot().getResources().getString(com.lamudi.gamoraph.R.string.home_msg_add_property));
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(tvContactUs, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvContactUs.getContext(), com.lamudi.gamoraph.R.drawable.ic_profile_contact_us));
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(tvContactUs, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvContactUs.getContext(), com.lamudi.gamoraph.R.drawable.ic_profile_menu_arrow));
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(tvFeedback, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFeedback.getContext(), com.lamudi.gamoraph.R.drawable.ic_profile_feedback));
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(tvFeedback, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFeedback.getContext(), com.lamudi.gamoraph.R.drawable.ic_profile_menu_arrow));
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(tvInviteFriend, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvInviteFriend.getContext(), com.lamudi.gamoraph.R.drawable.ic_profile_invite));
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(tvInviteFriend, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvInviteFriend.getContext(), com.lamudi.gamoraph.R.drawable.ic_profile_menu_arrow));
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(tvLogout, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLogout.getContext(), com.lamudi.gamoraph.R.drawable.ic_profile_logout));
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(tvMyDrafts, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvMyDrafts.getContext(), com.lamudi.gamoraph.R.drawable.ic_profile_drafts));
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(tvMyFavourites, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvMyFavourites.getContext(), com.lamudi.gamoraph.R.drawable.ic_profile_favourites));
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(tvMyProperties, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvMyProperties.getContext(), com.lamudi.gamoraph.R.drawable.ic_profile_my_properties));
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(tvProfileSettings, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvProfileSettings.getContext(), com.lamudi.gamoraph.R.drawable.ic_profile_settings));
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(tvQuotaAndCredits, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvQuotaAndCredits.getContext(), com.lamudi.gamoraph.R.drawable.ic_profile_quota_and_credits));
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(tvSavedSearches, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSavedSearches.getContext(), com.lamudi.gamoraph.R.drawable.ic_profile_saved_searches));
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(tvTermsAndConditions, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTermsAndConditions.getContext(), com.lamudi.gamoraph.R.drawable.ic_profile_terms_conditions));
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(tvTermsAndConditions, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTermsAndConditions.getContext(), com.lamudi.gamoraph.R.drawable.ic_profile_menu_arrow));
        }
        // Everything here depends only on profile presence, premium status and package, so it is
        // tied to mask 0x102.
        if ((dirtyFlags & 0x102L) != 0) {
            this.groupLoggedInViews.setVisibility(loggedInVisibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.sepLanguageTop.setVisibility(loggedOutVisibility);
            this.topSpace.setVisibility(loggedOutVisibility);
            this.tvLogin.setVisibility(loggedOutVisibility);
            this.tvLoginToYourAccount.setVisibility(loggedOutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvUserName, tvUserNameAndroidTextSizeTvUserName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvUserPackage, tvUserPackageAndroidDrawableBgProfileUserPremiumTvUserPackageAndroidDrawableBgProfileUserPackageBasic);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvUserPackage, tvUserPackageAndroidDrawableIcProfilePackagePremiumTvUserPackageAndroidDrawableNull);
            this.tvUserPackage.setTextColor(tvUserPackageAndroidColorWhiteTvUserPackageAndroidColorColorPrimary);
            // Package and role share one visibility, so they appear, hold their space or disappear
            // together.
            this.tvUserPackage.setVisibility(userPackageVisibility);
            this.tvUserRole.setVisibility(userPackageVisibility);
        }
        // App version and selected language are plain text passthroughs, each rebound only on its
        // own bit or a full invalidation.
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppVersionValue, appVersion);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedLanguage, selectedLanguageStr);
        }
        // Covers a new profile and a change of profile field 146, the only field id that updates
        // the name alone.
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userNameText);
        }
        // Reapplied when the context changes as well, because both texts are resolved through it.
        if ((dirtyFlags & 0x122L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserPackage, userPackageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserRole, userRoleText);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            this.viewBadgeCount.setVisibility(viewBadgeCountVisibility);
        }
        // Included bindings run after this one's assignments, so the card's texts set above are
        // applied in this same pass.
        executeBindingsOn(mboundView61);
        executeBindingsOn(addPropertyLayout);
    }

    /**
     * Adapts the screen's click callback to View.OnClickListener, so one reusable object can be
     * assigned to many views.
     */
    public static class CallbackClickListener implements android.view.View.OnClickListener{
        private com.talrinia.common.util.SingleClickListener value;
        /**
         * Returning null for a null callback lets the caller clear listeners instead of setting a
         * wrapper with nothing to forward to.
         */
        public CallbackClickListener setValue(com.talrinia.common.util.SingleClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view unchanged, so the callback can tell which view was pressed.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
