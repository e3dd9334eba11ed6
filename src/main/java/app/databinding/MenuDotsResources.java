/*
 * Holds resource ids for menu dots resources: two constants are set in their declarations and so
 * are compile-time constants, while the other four are blank finals assigned in the static block.
 */
package app.databinding;

@SuppressWarnings("unused")
public final class MenuDotsResources {
  public static final int menu_dots_active;

  public static final int menu_dots_default;

  public static final int menu_dots_draft = 2131623939;

  public static final int menu_dots_edited = 2131623940;

  public static final int menu_dots_inactive;

  public static final int menu_dots_rejected;

  static {
    menu_dots_active = 2131623937;
    menu_dots_default = 2131623938;
    menu_dots_inactive = 2131623941;
    menu_dots_rejected = 2131623942;
  }
}
