/*
 * Maps dimension resource names to int ids. Each field is a public static int that is not final,
 * so the compiler does not fold its value into callers, any code can reassign it, and it cannot
 * serve as a switch case label. Values rise strictly down the list, from 2131165265 to 2131166112.
 */
package app.resources;

public final class DimenResources {
  /**
   * activity_horizontal_margin and activity_vertical_margin differ by exactly one (2131165265,
   * 2131165266), but neighbouring values are not always one apart, so no id can be derived from
   * its neighbour.
   */
  public static int activity_horizontal_margin = 2131165265;

  public static int activity_vertical_margin = 2131165266;

  public static int article_card_publication_max_width = 2131165268;

  public static int authentication_decoration_margin = 2131165269;

  public static int authentication_input_field_text_size = 2131165270;

  public static int authentication_padding = 2131165271;

  public static int authentication_text_size = 2131165272;

  public static int authentication_title_margin_top = 2131165273;

  public static int base_fragment_dialog_with = 2131165274;

  public static int bottom_sheet_width = 2131165277;

  public static int button_xlarge_width = 2131165281;

  public static int category_thumb_height = 2131165286;

  public static int change_password_cancel_margin_right = 2131165287;

  public static int conversion_button_radius = 2131165296;

  public static int divider_height = 2131165349;

  public static int empty_state_text_margin = 2131165350;

  public static int filter_box_margin = 2131165389;

  public static int filter_recycler_decoration_margin = 2131165390;

  public static int forgot_password_padding = 2131165391;

  public static int horizontal_card_issue_height = 2131165400;

  /**
   * A field ending in ratio still stores an id, 2131165401 here, not a ratio; the number only has
   * meaning as a lookup key.
   */
  public static int horizontal_card_issue_image_ratio = 2131165401;

  public static int horizontal_card_issue_width = 2131165402;

  public static int horizontal_item_space = 2131165403;

  public static int horizontal_title_space = 2131165404;

  public static int issue_button_height = 2131165406;

  public static int issue_button_margin = 2131165407;

  public static int issue_buttons_view_margin = 2131165408;

  public static int issue_card_dimension_ratio = 2131165409;

  public static int issue_cover_height_small = 2131165411;

  public static int issue_cover_margin = 2131165412;

  public static int issue_cover_width_small = 2131165415;

  public static int issue_detail_button_margin = 2131165416;

  public static int issue_detail_info_margin_top = 2131165417;

  public static int issue_detail_info_padding = 2131165418;

  public static int issue_detail_list_bottom_margin = 2131165419;

  public static int issue_detail_more_button_padding = 2131165420;

  public static int issue_detail_price_margin = 2131165421;

  public static int issue_disclaimer_text_lateral_margin = 2131165422;

  public static int issue_disclaimer_text_margin_top = 2131165423;

  public static int issue_secondary_button_margin_bottom = 2131165424;

  public static int issue_text_margin_reduced = 2131165425;

  public static int issue_text_margin_top = 2131165426;

  public static int issue_text_padding = 2131165427;

  /**
   * lateral_margin (2131165431) and the next field, onboarding_button_size (2131166071), are 640
   * apart, the widest gap in this class; field order follows the values, not a fixed step.
   */
  public static int lateral_margin = 2131165431;

  public static int onboarding_button_size = 2131166071;

  public static int onboarding_button_text_size = 2131166072;

  public static int onboarding_dots_margin_bottom = 2131166073;

  public static int onboarding_image_margin_size = 2131166074;

  public static int onboarding_image_padding = 2131166075;

  public static int onboarding_margin_top = 2131166076;

  public static int onboarding_subtitle_margin_top = 2131166077;

  public static int onboarding_subtitle_text_size = 2131166078;

  public static int onboarding_text_padding = 2131166079;

  public static int onboarding_title_text_size = 2131166080;

  public static int padding_recent_searches = 2131166081;

  public static int payment_information_card_padding = 2131166082;

  public static int payment_profile_selector_width = 2131166083;

  public static int purchase_info_title_separator_margin_bottom = 2131166084;

  public static int purchase_info_title_separator_margin_top = 2131166085;

  public static int recent_icon_padding = 2131166088;

  public static int search_grid_item_margin = 2131166090;

  /**
   * secondary_text is a dimension id; ColorResources.secondaryColor is a different field with a
   * different value, so the two cannot stand in for each other.
   */
  public static int secondary_text = 2131166091;

  public static int splash_text = 2131166092;

  public static int storefront_pager_item_height = 2131166093;

  public static int story_card_height = 2131166094;

  public static int story_card_width = 2131166095;

  public static int story_image_height = 2131166096;

  public static int story_image_new_design_height = 2131166097;

  public static int story_image_new_design_width = 2131166098;

  public static int story_section_font_size = 2131166099;

  public static int vertical_title_space = 2131166111;

  /**
   * width_authentication_button, 2131166112, is the largest value in this class and is still below
   * every DrawableResources value, which start at 2131230846.
   */
  public static int width_authentication_button = 2131166112;
}
