/*
 * Maps layout resource names to int ids, with values rising in field order from 2131623965 to
 * 2131624100; the fields are not final, so they are read at run time and cannot be switch case
 * labels.
 */
package app.resources;

public final class LayoutResources {
  /**
   * The activity_ layouts are eleven consecutive ids, 2131623965 through 2131623975.
   */
  public static int activity_authentication = 2131623965;

  public static int activity_deeplink = 2131623966;

  public static int activity_giap_migration_info = 2131623967;

  public static int activity_home = 2131623968;

  public static int activity_issue_cover = 2131623969;

  public static int activity_magazine_profile = 2131623970;

  public static int activity_navigation_list = 2131623971;

  public static int activity_onboarding = 2131623972;

  /**
   * This field shares its name with an IdResources field whose value is different (2131427401), so
   * layout lookups and view lookups each need the field from their own class.
   */
  public static int activity_profile_multicontent = 2131623973;

  public static int activity_restore_purchases = 2131623974;

  public static int activity_toc_list = 2131623975;

  public static int dialog_add_issue = 2131623997;

  public static int dialog_fragment_multisubscription = 2131623998;

  public static int dialog_fragment_read_latest_subscription = 2131623999;

  public static int empty_view = 2131624002;

  public static int fragment_onboarding_step = 2131624014;

  public static int issue_buttons_view = 2131624017;

  public static int issue_checkable_layer = 2131624018;

  public static int issue_recycler_item_horizontal = 2131624019;

  public static int loading_recycler_item = 2131624020;

  public static int story_recycler_item_horizontal = 2131624093;

  public static int story_recycler_item_square = 2131624094;

  public static int titled_recycler_view = 2131624097;

  public static int toc_story_recycler_item = 2131624099;

  public static int view_progress_button = 2131624100;
}
