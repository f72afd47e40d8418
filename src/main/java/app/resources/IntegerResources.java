/*
 * Maps integer resource names to int ids; each value, such as 2131492937 for max_address_length,
 * is a key to resolve, not the limit or column count itself.
 */
package app.resources;

public final class IntegerResources {
  public static int articles_column_count = 2131492868;

  public static int bookmarks_columns = 2131492869;

  public static int categories_columns = 2131492872;

  public static int first_card_layout_weight = 2131492878;

  public static int issues_columns = 2131492881;

  public static int layout_weight_sum = 2131492882;

  public static int match_parent_value = 2131492929;

  /**
   * The max_ length fields run from 2131492937 to 2131492943 without gaps, seven consecutive ids.
   */
  public static int max_address_length = 2131492937;

  public static int max_card_cvv_length = 2131492938;

  public static int max_card_length = 2131492939;

  public static int max_first_name_length = 2131492940;

  public static int max_last_name_length = 2131492941;

  public static int max_lines_description = 2131492942;

  public static int max_postal_length = 2131492943;

  public static int onboarding_image_weight = 2131492970;

  public static int onboarding_text_weight = 2131492971;

  public static int second_card_layout_weight = 2131492972;

  public static int stories_columns = 2131492978;
}
