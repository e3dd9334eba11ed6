/*
 * Holds integer resource ids for boolean resources as public constants, so other code can refer to
 * each resource by name. The constants fall into two groups: most get their value in the
 * declaration itself, while a set of blank finals is assigned in the static initializer at the
 * end. Each value is set once during class initialization and is never written again.
 */
package app.databinding;

/**
 * The annotation silences unused-member warnings only; the class is final and declares nothing but
 * static constants.
 */
@SuppressWarnings("unused")
public final class BoolResources {
  /**
   * A field that is initialized with a literal like this is a compile-time constant. The compiler
   * copies its value into every class that reads it, so a change here only reaches those classes
   * once they are recompiled, and reading it never triggers initialization of this class.
   */
  public static final int IS_MENU_DARK_ENABLED = 2131034112;

  public static final int IS_PURPOSE_BUY_DEFAULT = 2131034113;

  public static final int abc_action_bar_embed_tabs = 2131034114;

  public static final int abc_config_actionMenuItemAllCaps = 2131034115;

  public static final int create_last_search_from_filters = 2131034117;

  public static final int enable_search_property_by_id = 2131034123;

  public static final int enable_system_alarm_service_default = 2131034125;

  public static final int enable_system_foreground_service_default = 2131034126;

  public static final int enable_system_job_service_default = 2131034127;

  public static final int fetch_location_from_algolia = 2131034128;

  /**
   * This is a blank final with no initializer. It is assigned in the static block below, so it is
   * not a compile-time constant: its value is read from this class at run time, and it cannot
   * serve as a switch case label or an annotation value.
   */
  public static final int has_city_implementation;

  public static final int is_activate_draft_enabled;

  public static final int is_angi_api_enabled = 2131034142;

  public static final int is_back_button_enabled_on_quota_screen = 2131034143;

  public static final int is_condition_ui_enabled;

  public static final int is_consistent_loader_enabled = 2131034149;

  public static final int is_deprecated_firebase_analytics_set_screen_name_method_enabled = 2131034151;

  public static final int is_exclude_locations_enabled = 2131034152;

  public static final int is_favorite_property_enabled = 2131034154;

  public static final int is_frequency_required;

  public static final int is_hot_should_show;

  public static final int is_left_to_right_animation_enabled = 2131034161;

  public static final int is_legacy_property_managemnet_flow_enabled;

  public static final int is_mark_draft_button_visible;

  public static final int is_neighbour_hood_enabled;

  public static final int is_neighbourhood_locations_compulsory;

  public static final int is_password_field_required = 2131034178;

  public static final int is_price_check_enable;

  public static final int is_price_range_change_for_property_type = 2131034181;

  public static final int is_property_package_flame_icon;

  public static final int is_property_package_should_show;

  public static final int is_property_upload_retrying_enabled;

  public static final int is_required_soft_sign_up_email_alerts = 2131034193;

  /**
   * Belongs to the blank-final group, like has_city_implementation, so any reader of this field
   * first causes the static block to run.
   */
  public static final int is_right_to_left;

  public static final int is_secondary_language_compulsory;

  public static final int is_select_role_required = 2131034200;

  public static final int is_show_contact_detail_enabled;

  public static final int is_show_db_area_unit = 2131034213;

  public static final int is_show_dots_menu;

  public static final int is_show_favorites_toolbar = 2131034216;

  public static final int is_show_favourites_without_login = 2131034217;

  public static final int is_show_gallery = 2131034218;

  public static final int is_show_header_icon = 2131034219;

  public static final int is_show_hide_property_button_should_visible;

  public static final int is_show_image_title_photo_slider = 2131034222;

  public static final int is_show_locations_with_level = 2131034224;

  public static final int is_show_number_to_words_conversion = 2131034227;

  public static final int is_show_phone_number_field;

  public static final int is_show_property_count;

  public static final int is_show_shimmer = 2131034236;

  public static final int is_signature_should_show;

  public static final int is_statusbar_custom_color_enabled = 2131034244;

  public static final int is_super_hot_should_show;

  public static final int is_use_default_snackbar_color = 2131034249;

  public static final int is_zone_factor_enable = 2131034250;

  public static final int mtrl_btn_textappearance_all_caps = 2131034253;

  public static final int show_first_run_wizard = 2131034256;

  public static final int show_full_size_image = 2131034257;

  public static final int show_society_level_locations;

  public static final int show_tap_targets_enabled;

  public static final int show_view_all_in_interviews = 2131034263;

  public static final int use_close_for_add_locations = 2131034266;

  public static final int use_primary_locale_for_number_formatting = 2131034269;

  public static final int whatsapp_lead_confirmation = 2131034271;

  /**
   * This is the last field declared with a literal; code that reads only fields like this one
   * never causes the static block below to run.
   */
  public static final int workmanager_test_configuration = 2131034272;

  static {
    // Every blank final declared above must be assigned exactly once in this block; the compiler
    // rejects a missing assignment or a second one, so a new field without an initializer needs a
    // line here.
    has_city_implementation = 2131034132;
    is_activate_draft_enabled = 2131034134;
    is_condition_ui_enabled = 2131034147;
    is_frequency_required = 2131034155;
    is_hot_should_show = 2131034159;
    is_legacy_property_managemnet_flow_enabled = 2131034162;
    is_mark_draft_button_visible = 2131034172;
    is_neighbour_hood_enabled = 2131034175;
    is_neighbourhood_locations_compulsory = 2131034176;
    is_price_check_enable = 2131034180;
    is_property_package_flame_icon = 2131034182;
    is_property_package_should_show = 2131034183;
    is_property_upload_retrying_enabled = 2131034185;
    is_right_to_left = 2131034197;
    is_secondary_language_compulsory = 2131034199;
    is_show_contact_detail_enabled = 2131034212;
    is_show_dots_menu = 2131034215;
    is_show_hide_property_button_should_visible = 2131034220;
    is_show_phone_number_field = 2131034231;
    is_show_property_count = 2131034233;
    is_signature_should_show = 2131034241;
    is_super_hot_should_show = 2131034245;
    show_society_level_locations = 2131034260;
    // After this final assignment the class finishes initializing, and all 24 blank finals hold
    // their values from then on.
    show_tap_targets_enabled = 2131034261;
  }
}
