/*
 * Maps layout resource ids and view tags to the binding classes of eighteen layouts, and gives the
 * caller three further mappers for layouts and variable ids it does not cover. getDataBinder turns
 * a resource id into a local case number through sLayoutIds, checks the root view's tag against
 * the expected "layout/<name>_0" string, and builds the matching binding. getLayoutId runs the
 * reverse lookup from tag to resource id, and convertBrIdToString turns a binding-variable id into
 * its name. All three tables are static, filled once in static initializers and only read
 * afterwards.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.DataBinderMapperImpl;

import app.common.core.ModuleBinderMapper;
import app.user.auth.databinding.EnableNotificationsDialogBinding;
import app.user.auth.databinding.ForgotPasswordBinding;
import app.user.auth.databinding.ForgotPasswordRevisionOneBinding;
import app.user.auth.databinding.LoginBinding;
import app.user.auth.databinding.LoginRevisionOneBinding;
import app.user.auth.databinding.ProfileSettingsBinding;
import app.user.auth.databinding.ProfileSettingsRevisionOneBinding;
import app.user.auth.databinding.ProgressbarTransparentBgBinding;
import app.user.auth.databinding.RegisterBinding;
import app.user.auth.databinding.RegisterRevisionOneBinding;
import app.user.auth.databinding.RoleHeadingLayoutBinding;
import app.user.auth.databinding.RoleItemLayoutBinding;
import app.user.auth.databinding.SocialLoginBinding;
import app.user.auth.databinding.ToolbarWithBackBtnBinding;
import app.user.auth.databinding.ToolbarWithCrossBtnBinding;
import app.user.auth.databinding.ToolbarWithTitleAndBackBtnLowerCaseBinding;
import app.user.auth.databinding.ToolbarWithTitleBinding;
import app.user.auth.databinding.UserRolesDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.lamudi.gamoraph.R;

/**
 * Every override answers null or 0 for an id or tag it does not own, rather than throwing, so a
 * caller holding several mappers can move on to the next one.
 */
public class AppDataBinderMapper extends androidx.databinding.DataBinderMapper {

  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "not one of these layouts". No constant may be 0, and each must stay
   * distinct, or two layouts would share one switch branch.
   */
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORDREVISIONONE = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYLOGINREVISIONONE = 4;

  private static final int LAYOUT_ACTIVITYPROFILESETTINGS = 5;

  private static final int LAYOUT_ACTIVITYPROFILESETTINGSREVISIONONE = 6;

  private static final int LAYOUT_ACTIVITYREGISTER = 7;

  private static final int LAYOUT_ACTIVITYREGISTERREVISIONONE = 8;

  private static final int LAYOUT_ACTIVITYSOCIALLOGIN = 9;

  private static final int LAYOUT_ENABLENOTIFICATIONSDIALOG = 10;

  private static final int LAYOUT_PROGRESSBARTRANSPARENTBG = 11;

  private static final int LAYOUT_ROLEHEADING = 12;

  private static final int LAYOUT_ROLEITEM = 13;

  private static final int LAYOUT_TOOLBARWITHBACKBTN = 14;

  private static final int LAYOUT_TOOLBARWITHCROSSBTN = 15;

  private static final int LAYOUT_TOOLBARWITHTITLE = 16;

  private static final int LAYOUT_TOOLBARWITHTITLEANDBACKBTNLOWERCASE = 17;

  private static final int LAYOUT_USERROLESDIALOG = 18;

  /**
   * Keyed by R.layout id, valued by the case numbers above. The capacity matches the 18 entries
   * put below. A layout added here also needs a constant, a case in getDataBinder and a tag entry
   * in LayoutIdLookup, or the lookups stop agreeing with each other.
   */
  private static final SparseIntArray sLayoutIds = new SparseIntArray(18);

  static {
    sLayoutIds.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    sLayoutIds.put(R.layout.activity_forgot_password_revision_one, LAYOUT_ACTIVITYFORGOTPASSWORDREVISIONONE);
    sLayoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    sLayoutIds.put(R.layout.activity_login_revision_one, LAYOUT_ACTIVITYLOGINREVISIONONE);
    sLayoutIds.put(R.layout.activity_profile_settings, LAYOUT_ACTIVITYPROFILESETTINGS);
    sLayoutIds.put(R.layout.activity_profile_settings_revision_one, LAYOUT_ACTIVITYPROFILESETTINGSREVISIONONE);
    sLayoutIds.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    sLayoutIds.put(R.layout.activity_register_revision_one, LAYOUT_ACTIVITYREGISTERREVISIONONE);
    sLayoutIds.put(R.layout.activity_social_login, LAYOUT_ACTIVITYSOCIALLOGIN);
    sLayoutIds.put(R.layout.enable_notifications_dialog, LAYOUT_ENABLENOTIFICATIONSDIALOG);
    sLayoutIds.put(R.layout.progressbar_transparent_bg, LAYOUT_PROGRESSBARTRANSPARENTBG);
    sLayoutIds.put(R.layout.role_heading, LAYOUT_ROLEHEADING);
    sLayoutIds.put(R.layout.role_item, LAYOUT_ROLEITEM);
    sLayoutIds.put(R.layout.toolbar_with_back_btn, LAYOUT_TOOLBARWITHBACKBTN);
    sLayoutIds.put(R.layout.toolbar_with_cross_btn, LAYOUT_TOOLBARWITHCROSSBTN);
    sLayoutIds.put(R.layout.toolbar_with_title, LAYOUT_TOOLBARWITHTITLE);
    sLayoutIds.put(R.layout.toolbar_with_title_and_back_btn_lower_case, LAYOUT_TOOLBARWITHTITLEANDBACKBTNLOWERCASE);
    sLayoutIds.put(R.layout.user_roles_dialog, LAYOUT_USERROLESDIALOG);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added below. Each call builds fresh instances, so the
    // list holds no state shared with earlier calls.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ModuleBinderMapper());
    // The networking module has no mapper in this tree: the search module's mapper, which depends
    // on it too, stands for it.
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout listed in sLayoutIds. Any other layout id gives
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // Worked case: R.layout.role_item yields 13, which selects LAYOUT_ROLEITEM. An id missing from
    // sLayoutIds yields 0 and goes straight to the null return without reading the view's tag.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names which layout file the root came from. Each layout here accepts only its "_0"
      // tag, so a view carrying a different tag under the same resource id fails loudly instead of
      // being bound with the wrong class.
      final Object tag = view.getTag();
      // A missing tag throws for every known layout id, before any branch is chosen. Unknown ids
      // never reach this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal and returns a new binding on a match.
      // Otherwise it throws IllegalArgumentException quoting the received tag, and no case falls
      // through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if("layout/activity_forgot_password_0".equals(tag)) {
            return new ForgotPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORDREVISIONONE: {
          if("layout/activity_forgot_password_revision_one_0".equals(tag)) {
            return new ForgotPasswordRevisionOneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password_revision_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINREVISIONONE: {
          if("layout/activity_login_revision_one_0".equals(tag)) {
            return new LoginRevisionOneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_revision_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILESETTINGS: {
          if("layout/activity_profile_settings_0".equals(tag)) {
            return new ProfileSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILESETTINGSREVISIONONE: {
          if("layout/activity_profile_settings_revision_one_0".equals(tag)) {
            return new ProfileSettingsRevisionOneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_settings_revision_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new RegisterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERREVISIONONE: {
          if("layout/activity_register_revision_one_0".equals(tag)) {
            return new RegisterRevisionOneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_revision_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALLOGIN: {
          if("layout/activity_social_login_0".equals(tag)) {
            return new SocialLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ENABLENOTIFICATIONSDIALOG: {
          if("layout/enable_notifications_dialog_0".equals(tag)) {
            return new EnableNotificationsDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for enable_notifications_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBARTRANSPARENTBG: {
          if("layout/progressbar_transparent_bg_0".equals(tag)) {
            return new ProgressbarTransparentBgBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for progressbar_transparent_bg is invalid. Received: " + tag);
        }
        // Class names do not always follow the layout name: role_heading builds
        // RoleHeadingLayoutBinding, role_item builds RoleItemLayoutBinding, and user_roles_dialog
        // below builds UserRolesDialogBindingImpl.
        case  LAYOUT_ROLEHEADING: {
          if("layout/role_heading_0".equals(tag)) {
            return new RoleHeadingLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for role_heading is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEITEM: {
          if("layout/role_item_0".equals(tag)) {
            return new RoleItemLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for role_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHBACKBTN: {
          if("layout/toolbar_with_back_btn_0".equals(tag)) {
            return new ToolbarWithBackBtnBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_back_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHCROSSBTN: {
          if("layout/toolbar_with_cross_btn_0".equals(tag)) {
            return new ToolbarWithCrossBtnBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_cross_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHTITLE: {
          if("layout/toolbar_with_title_0".equals(tag)) {
            return new ToolbarWithTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_title is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHTITLEANDBACKBTNLOWERCASE: {
          if("layout/toolbar_with_title_and_back_btn_lower_case_0".equals(tag)) {
            return new ToolbarWithTitleAndBackBtnLowerCaseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_title_and_back_btn_lower_case is invalid. Received: " + tag);
        }
        case  LAYOUT_USERROLESDIALOG: {
          if("layout/user_roles_dialog_0".equals(tag)) {
            return new UserRolesDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_roles_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside sLayoutIds, because all eighteen case numbers have a branch
    // that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gives, so the caller cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // The first access here loads LayoutIdLookup and runs its static initializer, so the tag map
    // is built only once a tag lookup is needed. For example, "layout/role_item_0" gives
    // R.layout.role_item, while "layout/role_item_1" is absent and gives 0. The ternary keeps a
    // null map result from being unboxed.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant of getDataBinder. A null or empty array returns null before sLayoutIds is
   * read.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // For a known layout this only insists that the first view carries a tag. No branch builds a
    // binding from several views, so the result is null whenever nothing is thrown.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads BrIdLookup. Ids from 0 to 86 give their variable name, for example 85
    // gives "vm", and SparseArray.get returns null for any other id.
    return BrIdLookup.brIds.get(localId);
  }

  /**
   * Holder class whose map is built when getLayoutId first reads it, not when AppDataBinderMapper
   * loads. Keys are the tags checked in getDataBinder and values are the resource ids in
   * sLayoutIds, so each tag literal must match in both places.
   */
  private static class LayoutIdLookup {

    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(18);

    static {
      layoutIds.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      layoutIds.put("layout/activity_forgot_password_revision_one_0", R.layout.activity_forgot_password_revision_one);
      layoutIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutIds.put("layout/activity_login_revision_one_0", R.layout.activity_login_revision_one);
      layoutIds.put("layout/activity_profile_settings_0", R.layout.activity_profile_settings);
      layoutIds.put("layout/activity_profile_settings_revision_one_0", R.layout.activity_profile_settings_revision_one);
      layoutIds.put("layout/activity_register_0", R.layout.activity_register);
      layoutIds.put("layout/activity_register_revision_one_0", R.layout.activity_register_revision_one);
      layoutIds.put("layout/activity_social_login_0", R.layout.activity_social_login);
      layoutIds.put("layout/enable_notifications_dialog_0", R.layout.enable_notifications_dialog);
      layoutIds.put("layout/progressbar_transparent_bg_0", R.layout.progressbar_transparent_bg);
      layoutIds.put("layout/role_heading_0", R.layout.role_heading);
      layoutIds.put("layout/role_item_0", R.layout.role_item);
      layoutIds.put("layout/toolbar_with_back_btn_0", R.layout.toolbar_with_back_btn);
      layoutIds.put("layout/toolbar_with_cross_btn_0", R.layout.toolbar_with_cross_btn);
      layoutIds.put("layout/toolbar_with_title_0", R.layout.toolbar_with_title);
      layoutIds.put("layout/toolbar_with_title_and_back_btn_lower_case_0", R.layout.toolbar_with_title_and_back_btn_lower_case);
      layoutIds.put("layout/user_roles_dialog_0", R.layout.user_roles_dialog);
    }
  }

  /**
   * Holder class first initialized by convertBrIdToString. Its ids are dense from 0 to 86, and the
   * capacity of 87 equals the number of entries put.
   */
  private static class BrIdLookup {

    static final SparseArray<String> brIds = new SparseArray<>(87);

    static {
      brIds.put(0, "_all");
      brIds.put(1, "apiStatus");
      brIds.put(2, "area");
      brIds.put(3, "areaMax");
      brIds.put(4, "areaMin");
      brIds.put(5, "baths");
      brIds.put(6, "checked");
      brIds.put(7, "confirmPassword");
      brIds.put(8, "confirmPasswordErrorString");
      brIds.put(9, "deposit");
      brIds.put(10, "detailAvailable");
      brIds.put(11, "email");
      brIds.put(12, "emailErrorString");
      brIds.put(13, "errorResponse");
      brIds.put(14, "errorViewVisibility");
      brIds.put(15, "favourite");
      brIds.put(16, "featureValue");
      brIds.put(17, "featuresCount");
      brIds.put(18, "featuresList");
      brIds.put(19, "floorPlans");
      brIds.put(20, "heading");
      brIds.put(21, "icon");
      brIds.put(22, "imagesCount");
      brIds.put(23, "inDraft");
      brIds.put(24, "isError");
      brIds.put(25, "isFavourite");
      brIds.put(26, "isLoggedIn");
      brIds.put(27, "isRecommenderEnabled");
      brIds.put(28, "isShowNegativeButton");
      brIds.put(29, "language");
      brIds.put(30, "languageEnum");
      brIds.put(31, "latitude");
      brIds.put(32, "location");
      brIds.put(33, "locationList");
      brIds.put(34, "locationTextLang1");
      brIds.put(35, "locationTextLang2");
      brIds.put(36, "longitude");
      brIds.put(37, "message");
      brIds.put(38, "mobile");
      brIds.put(39, "mobileErrorString");
      brIds.put(40, "model");
      brIds.put(41, "name");
      brIds.put(42, "nameErrorString");
      brIds.put(43, "needAnAccountString");
      brIds.put(44, "neighbourhoodList");
      brIds.put(45, "parentId");
      brIds.put(46, "password");
      brIds.put(47, "passwordErrorString");
      brIds.put(48, "permitNumber");
      brIds.put(49, "phone");
      brIds.put(50, "phoneErrorString");
      brIds.put(51, "phoneNumber");
      brIds.put(52, "phoneNumberErrorString");
      brIds.put(53, "positiveButtonTitle");
      brIds.put(54, "price");
      brIds.put(55, "priceMax");
      brIds.put(56, "priceMin");
      brIds.put(57, "product");
      brIds.put(58, "propertyTypeInfo");
      brIds.put(59, "propertyVisibility");
      brIds.put(60, "purpose");
      brIds.put(61, "purposeId");
      brIds.put(62, "retryListener");
      brIds.put(63, "role");
      brIds.put(64, "roleErrorString");
      brIds.put(65, "roleId");
      brIds.put(66, "roleTitle");
      brIds.put(67, "searchName");
      brIds.put(68, "selectedCity");
      brIds.put(69, "selectedLanguage");
      brIds.put(70, "selectedRoleId");
      brIds.put(71, "shouldShowSearchByIdOnCurrentFragment");
      brIds.put(72, "spinAdapterArea");
      brIds.put(73, "spinAdapterCurrency");
      brIds.put(74, "spinAdapterLanguage");
      brIds.put(75, "title");
      brIds.put(76, "titleText");
      brIds.put(77, "trucheckEnabled");
      brIds.put(78, "typeId");
      brIds.put(79, "typeParentId");
      brIds.put(80, "userDataInfo");
      brIds.put(81, "userRoleAdapter");
      brIds.put(82, "value");
      brIds.put(83, "videoUrl");
      brIds.put(84, "viewModel");
      brIds.put(85, "vm");
      brIds.put(86, "wantedFor");
    }
  }
}
