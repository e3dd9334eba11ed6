/*
 * Holds int constants, one per named boolean configuration value, as the class comment states. The
 * values are written as literals instead of being read from the generated R class. They are
 * therefore correct only while the resource build keeps assigning these same ids, and a shift in
 * those ids causes no compile error here. Because each field is a static final int with a constant
 * initializer, Java copies the value into every class that uses it, so a changed value reaches a
 * caller only when that caller is recompiled.
 */
package app.binding;

/**
 * Resource ids of the boolean configuration values.
 */
public final class FeatureFlags {
    /**
     * All 33 values are distinct, and their declaration order does not follow their numeric order.
     * Neither the names nor the order carry any meaning in the code shown here.
     */
    public static final int has_city_implementation = 2131034132;
    public static final int mtrl_btn_textappearance_all_caps = 2131034253;
    public static final int is_select_role_required = 2131034200;
    public static final int is_password_field_required = 2131034178;
    public static final int is_show_phone_number_field = 2131034231;
    public static final int fetch_location_from_algolia = 2131034128;
    public static final int use_primary_locale_for_number_formatting = 2131034269;
    public static final int is_show_db_area_unit = 2131034213;
    public static final int is_show_number_to_words_conversion = 2131034227;
    public static final int is_legacy_property_managemnet_flow_enabled = 2131034162;
    public static final int is_price_range_change_for_property_type = 2131034181;
    public static final int enable_system_alarm_service_default = 2131034125;
    public static final int enable_system_foreground_service_default = 2131034126;
    public static final int enable_system_job_service_default = 2131034127;
    public static final int workmanager_test_configuration = 2131034272;
    public static final int show_first_run_wizard = 2131034256;
    public static final int enable_search_property_by_id = 2131034123;
    public static final int is_show_gallery = 2131034218;
    public static final int is_show_image_title_photo_slider = 2131034222;
    public static final int show_view_all_in_interviews = 2131034263;
    public static final int abc_action_bar_embed_tabs = 2131034114;
    public static final int abc_config_actionMenuItemAllCaps = 2131034115;
    public static final int is_right_to_left = 2131034197;
    public static final int is_statusbar_custom_color_enabled = 2131034244;
    public static final int IS_MENU_DARK_ENABLED = 2131034112;
    public static final int is_use_default_snackbar_color = 2131034249;
    public static final int is_back_button_enabled_on_quota_screen = 2131034143;
    public static final int show_full_size_image = 2131034257;
   public static final int is_show_favourites_without_login=2131034217;
    public static final int is_angi_api_enabled=2131034142;
    public static final int is_deprecated_firebase_analytics_set_screen_name_method_enabled = 2131034151;
    public static final int create_last_search_from_filters = 2131034117;
    public static final int is_consistent_loader_enabled = 2131034149;
}
