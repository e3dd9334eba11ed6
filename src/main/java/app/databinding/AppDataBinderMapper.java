/*
 * Turns an inflated view and its layout resource id into the matching generated binding class, and
 * answers the reverse lookups a data binding mapper is asked for. getDataBinder first maps the
 * resource id to a local index from 1 to 20 through layoutIdsByResource, then checks that the
 * view's tag names the same layout before it constructs the binding. getLayoutId goes from a tag
 * string back to a resource id through LayoutIds, and convertBrIdToString turns a binding variable
 * id into its name through BrIds. All three tables are static, filled once by class initializers
 * and only read afterwards. collectDependencies lists further mappers alongside this one.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.layouts.AddPropertyActivityBinding;
import app.databinding.layouts.PriceCheckDialogBinding;
import app.databinding.layouts.RowCellHeaderMyPropertiesBinding;
import app.databinding.layouts.AddPropertyFeatureCheckedChildBinding;
import app.databinding.layouts.RowGridFeaturesBinding;
import app.databinding.layouts.AddPropertyFeatureGroupBinding;
import app.databinding.layouts.RowMyPropertiesBinding;
import app.databinding.layouts.AddPropertyFeatureSelectChildBinding;
import app.databinding.layouts.SimpleSpinnerItemAddPropertyBinding;
import app.databinding.layouts.AddPropertyFeatureTextChildBinding;
import app.databinding.layouts.TabItemMyPropertiesBinding;
import app.databinding.layouts.AddPropertyFeaturesActivityBinding;
import app.databinding.layouts.ViewProgressbarWithMessageBinding;
import app.databinding.layouts.DialogAddImageBinding;
import app.databinding.layouts.DialogBottomPropertyUpgradeBinding;
import app.databinding.layouts.FragmentAdManagementBinding;
import app.databinding.layouts.ItemLayoutZonefactorBinding;
import app.databinding.layouts.ItemRecyclerZonefactorBinding;
import app.databinding.layouts.LayoutErrorAdManagementBinding;
import app.databinding.layouts.LayoutItemCreditsCalculationBinding;

import app.common.core.ModuleBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.lamudi.gamoraph.R;

/**
 * Each layout this mapper knows must appear in three places that agree: in layoutIdsByResource
 * with an index, in the switch of getDataBinder under that index, and in LayoutIds under the same
 * tag string. A layout added to only some of them leaves getDataBinder returning null for it, or
 * leaves getLayoutId returning 0.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  // Maps layout resource ids to the local index used in getDataBinder.
  private static final SparseIntArray layoutIdsByResource = new SparseIntArray(20);

  static {
    // Indices start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 is kept free
    // to mean an unknown layout; the greater-than-zero checks in both getDataBinder methods rely
    // on this.
    layoutIdsByResource.put(R.layout.activity_add_property, 1);
    layoutIdsByResource.put(R.layout.add_property_feature_checked_child, 2);
    layoutIdsByResource.put(R.layout.add_property_feature_group, 3);
    layoutIdsByResource.put(R.layout.add_property_feature_select_child, 4);
    layoutIdsByResource.put(R.layout.add_property_feature_text_child, 5);
    layoutIdsByResource.put(R.layout.add_property_features_activity, 6);
    layoutIdsByResource.put(R.layout.dialog_add_image, 7);
    layoutIdsByResource.put(R.layout.dialog_bottom_property_upgrade, 8);
    layoutIdsByResource.put(R.layout.fragment_ad_management, 9);
    layoutIdsByResource.put(R.layout.item_layout_zonefactor, 10);
    layoutIdsByResource.put(R.layout.item_recycler_zonefactor, 11);
    layoutIdsByResource.put(R.layout.layout_error_ad_management, 12);
    layoutIdsByResource.put(R.layout.layout_item_credits_calculation, 13);
    layoutIdsByResource.put(R.layout.price_check_dialog, 14);
    layoutIdsByResource.put(R.layout.row_cell_header_myproperties, 15);
    layoutIdsByResource.put(R.layout.row_grid_features, 16);
    layoutIdsByResource.put(R.layout.row_my_properties, 17);
    layoutIdsByResource.put(R.layout.simple_spinner_item_add_property, 18);
    layoutIdsByResource.put(R.layout.tab_item_my_properties, 19);
    // The last index, 20, matches both the capacity given to the array and the highest case in
    // getDataBinder, so a new layout takes 21 in all three places.
    layoutIdsByResource.put(R.layout.view_progressbar_with_message, 20);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call, with its capacity set for the four entries added below; the
    // first entry is the library's base adapters mapper and the second is ModuleBinderMapper from
    // app.common.core.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ModuleBinderMapper());
    // The locations and networking modules have no mapper in this tree: the search module's
    // mapper, which depends on them too, stands for each of them, and addMapper keeps one
    // instance per class.
    result.add(new com.talrinia.browselisting.DataBinderMapperImpl());
    result.add(new com.talrinia.browselisting.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the binding in two steps: the resource id picks a case, then the view's tag must
   * equal the string expected for that layout. For example, a view from R.layout.dialog_add_image
   * maps to index 7, and only the tag "layout/dialog_add_image_0" yields a DialogAddImageBinding;
   * any other non-null tag throws IllegalArgumentException quoting the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local index; an id that is not in the table comes back
    // as 0.
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    // Unknown layouts skip the tag check entirely and reach the final return of null, so a view
    // whose layout this mapper does not cover never throws here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not an unknown layout, because the tag
      // is the only check that the view matches the layout id it was passed with.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string constant, so a tag that is not a String simply fails
      // to match. Every case either returns a binding or throws, so for indices 1 to 20 control
      // never leaves the switch.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_add_property_0".equals(tag)) {
            return new AddPropertyActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_property is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/add_property_feature_checked_child_0".equals(tag)) {
            return new AddPropertyFeatureCheckedChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_property_feature_checked_child is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/add_property_feature_group_0".equals(tag)) {
            return new AddPropertyFeatureGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_property_feature_group is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/add_property_feature_select_child_0".equals(tag)) {
            return new AddPropertyFeatureSelectChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_property_feature_select_child is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/add_property_feature_text_child_0".equals(tag)) {
            return new AddPropertyFeatureTextChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_property_feature_text_child is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/add_property_features_activity_0".equals(tag)) {
            return new AddPropertyFeaturesActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_property_features_activity is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/dialog_add_image_0".equals(tag)) {
            return new DialogAddImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_image is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/dialog_bottom_property_upgrade_0".equals(tag)) {
            return new DialogBottomPropertyUpgradeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_property_upgrade is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/fragment_ad_management_0".equals(tag)) {
            return new FragmentAdManagementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ad_management is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/item_layout_zonefactor_0".equals(tag)) {
            return new ItemLayoutZonefactorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_zonefactor is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/item_recycler_zonefactor_0".equals(tag)) {
            return new ItemRecyclerZonefactorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_zonefactor is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/layout_error_ad_management_0".equals(tag)) {
            return new LayoutErrorAdManagementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_ad_management is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/layout_item_credits_calculation_0".equals(tag)) {
            return new LayoutItemCreditsCalculationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_credits_calculation is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/price_check_dialog_0".equals(tag)) {
            return new PriceCheckDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for price_check_dialog is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/row_cell_header_myproperties_0".equals(tag)) {
            return new RowCellHeaderMyPropertiesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cell_header_myproperties is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/row_grid_features_0".equals(tag)) {
            return new RowGridFeaturesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_grid_features is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/row_my_properties_0".equals(tag)) {
            return new RowMyPropertiesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_my_properties is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/simple_spinner_item_add_property_0".equals(tag)) {
            return new SimpleSpinnerItemAddPropertyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_spinner_item_add_property is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/tab_item_my_properties_0".equals(tag)) {
            return new TabItemMyPropertiesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_item_my_properties is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/view_progressbar_with_message_0".equals(tag)) {
            return new ViewProgressbarWithMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progressbar_with_message is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from layoutIdsByResource.
    return null;
  }

  /**
   * Variant for views passed as an array of roots. A null or empty array returns null before any
   * lookup, so views[0] is read only when it exists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    // For a known layout the first root must still carry a tag, or this throws just as the
    // single-view method does; no binding is constructed from a view array in this mapper, and
    // every path that does not throw ends at the return of null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: a tag such as "layout/price_check_dialog_0" maps to
   * R.layout.price_check_dialog. A null tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.idsByLayoutName.get(tag);
    // The null test on tmpVal is needed because unboxing the null that HashMap.get returns for a
    // missing key would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id: 55 gives "priceCheckModel", while an id outside 0
   * to 81 gives null, which is what SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIds.namesById.get(localId);
  }

  /**
   * The map lives in a nested class, so it is built when getLayoutId first touches it rather than
   * when the mapper class is loaded. Its keys must stay identical to the tag strings compared in
   * getDataBinder, and its values to the resource ids keyed in layoutIdsByResource.
   */
  private static class LayoutIds {
    /**
     * Sized for its 20 entries; it is written only in the static initializer below and only read
     * after that.
     */
    static final HashMap<String, Integer> idsByLayoutName = new HashMap<String, Integer>(20);

    static {
      idsByLayoutName.put("layout/activity_add_property_0", R.layout.activity_add_property);
      idsByLayoutName.put("layout/add_property_feature_checked_child_0", R.layout.add_property_feature_checked_child);
      idsByLayoutName.put("layout/add_property_feature_group_0", R.layout.add_property_feature_group);
      idsByLayoutName.put("layout/add_property_feature_select_child_0", R.layout.add_property_feature_select_child);
      idsByLayoutName.put("layout/add_property_feature_text_child_0", R.layout.add_property_feature_text_child);
      idsByLayoutName.put("layout/add_property_features_activity_0", R.layout.add_property_features_activity);
      idsByLayoutName.put("layout/dialog_add_image_0", R.layout.dialog_add_image);
      idsByLayoutName.put("layout/dialog_bottom_property_upgrade_0", R.layout.dialog_bottom_property_upgrade);
      idsByLayoutName.put("layout/fragment_ad_management_0", R.layout.fragment_ad_management);
      idsByLayoutName.put("layout/item_layout_zonefactor_0", R.layout.item_layout_zonefactor);
      idsByLayoutName.put("layout/item_recycler_zonefactor_0", R.layout.item_recycler_zonefactor);
      idsByLayoutName.put("layout/layout_error_ad_management_0", R.layout.layout_error_ad_management);
      idsByLayoutName.put("layout/layout_item_credits_calculation_0", R.layout.layout_item_credits_calculation);
      idsByLayoutName.put("layout/price_check_dialog_0", R.layout.price_check_dialog);
      idsByLayoutName.put("layout/row_cell_header_myproperties_0", R.layout.row_cell_header_myproperties);
      idsByLayoutName.put("layout/row_grid_features_0", R.layout.row_grid_features);
      idsByLayoutName.put("layout/row_my_properties_0", R.layout.row_my_properties);
      idsByLayoutName.put("layout/simple_spinner_item_add_property_0", R.layout.simple_spinner_item_add_property);
      idsByLayoutName.put("layout/tab_item_my_properties_0", R.layout.tab_item_my_properties);
      idsByLayoutName.put("layout/view_progressbar_with_message_0", R.layout.view_progressbar_with_message);
    }
  }

  // Binding variable names by their BR id.
  private static class BrIds {
    /**
     * The capacity of 82 covers ids 0 through 81, one entry each. Like LayoutIds, the table is
     * filled only when convertBrIdToString first reads it.
     */
    static final SparseArray<String> namesById = new SparseArray<String>(82);

    static {
      namesById.put(0, "_all");
      namesById.put(1, "apiStatus");
      namesById.put(2, "area");
      namesById.put(3, "areaMax");
      namesById.put(4, "areaMin");
      namesById.put(5, "baths");
      namesById.put(6, "bottomSheetModel");
      namesById.put(7, "checked");
      namesById.put(8, "confirmPassword");
      namesById.put(9, "confirmPasswordErrorString");
      namesById.put(10, "creditsAvailable");
      namesById.put(11, "creditsConsume");
      namesById.put(12, "deposit");
      namesById.put(13, "detailAvailable");
      namesById.put(14, "drawableInt");
      namesById.put(15, "drawableStart");
      namesById.put(16, "email");
      namesById.put(17, "emailErrorString");
      namesById.put(18, "errorResponse");
      namesById.put(19, "errorViewVisibility");
      namesById.put(20, "favourite");
      namesById.put(21, "featureValue");
      namesById.put(22, "featuresCount");
      namesById.put(23, "featuresList");
      namesById.put(24, "floorPlans");
      namesById.put(25, "imagesCount");
      namesById.put(26, "inDraft");
      namesById.put(27, "isAllowed");
      namesById.put(28, "isError");
      namesById.put(29, "isFavourite");
      namesById.put(30, "isShowNegativeButton");
      namesById.put(31, "latitude");
      namesById.put(32, "location");
      namesById.put(33, "locationInfo");
      namesById.put(34, "locationList");
      namesById.put(35, "locationTextLang1");
      namesById.put(36, "locationTextLang2");
      namesById.put(37, "locationTitle");
      namesById.put(38, "longitude");
      namesById.put(39, "message");
      namesById.put(40, "mobile");
      namesById.put(41, "mobileErrorString");
      namesById.put(42, "name");
      namesById.put(43, "nameErrorString");
      namesById.put(44, "neighbourhoodList");
      namesById.put(45, "parentId");
      namesById.put(46, "password");
      namesById.put(47, "passwordErrorString");
      namesById.put(48, "permitNumber");
      namesById.put(49, "phone");
      namesById.put(50, "phoneErrorString");
      namesById.put(51, "phoneNumber");
      namesById.put(52, "phoneNumberErrorString");
      namesById.put(53, "positiveButtonTitle");
      namesById.put(54, "price");
      namesById.put(55, "priceCheckModel");
      namesById.put(56, "priceMax");
      namesById.put(57, "priceMin");
      namesById.put(58, "product");
      namesById.put(59, "propertyPackage");
      namesById.put(60, "propertyTitle");
      namesById.put(61, "propertyTypeInfo");
      namesById.put(62, "propertyVisibility");
      namesById.put(63, "purpose");
      namesById.put(64, "purposeId");
      namesById.put(65, "quotaValue");
      namesById.put(66, "retryListener");
      namesById.put(67, "role");
      namesById.put(68, "roleErrorString");
      namesById.put(69, "searchName");
      namesById.put(70, "selectedCity");
      namesById.put(71, "shouldShowSearchByIdOnCurrentFragment");
      namesById.put(72, "showNewTag");
      namesById.put(73, "test");
      namesById.put(74, "title");
      namesById.put(75, "trucheckEnabled");
      namesById.put(76, "typeId");
      namesById.put(77, "typeParentId");
      namesById.put(78, "value");
      namesById.put(79, "videoUrl");
      namesById.put(80, "vm");
      namesById.put(81, "wantedFor");
    }
  }
}
