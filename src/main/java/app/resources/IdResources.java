/*
 * Maps view id names to int ids, one mutable static field per id, with values rising in field
 * order from 2131427399 to 2131428350. The fields are not final, so they are read at run time
 * rather than compiled into callers and cannot be switch case labels; any code may also reassign
 * them, changing what every later reader sees. Names mix underscores and camel case, and a few
 * names are near duplicates that still hold distinct values.
 */
package app.resources;

public final class IdResources {
  /**
   * activity_issue_detail_scroll holds 2131427399, the smallest value here, which is above every
   * DrawableResources value; every value in this class is also below every IntegerResources value,
   * so ids from the two classes never coincide.
   */
  public static int activity_issue_detail_scroll = 2131427399;

  public static int activity_payment_summary_root = 2131427400;

  /**
   * This field has the same name as a LayoutResources field but a different value, 2131427401 here
   * against 2131623973 there; taking it from the wrong class passes a different kind of id.
   */
  public static int activity_profile_multicontent = 2131427401;

  public static int app_bar = 2131427437;

  public static int app_bar_layout_toolbar = 2131427438;

  public static int app_toolbar = 2131427439;

  public static int article_card = 2131427447;

  public static int authentication_container = 2131427455;

  public static int autorenewal_disclaimer = 2131427460;

  public static int bottom_bar = 2131427471;

  public static int bottom_guideline = 2131427473;

  /**
   * The btn_ fields are not one apart: btn_positive is 2131427491 after btn_cancel at 2131427489,
   * so code must name each button directly.
   */
  public static int btn_back_home = 2131427488;

  public static int btn_cancel = 2131427489;

  public static int btn_positive = 2131427491;

  public static int btn_read_issue = 2131427492;

  public static int btn_restore_purchases = 2131427493;

  public static int btn_start = 2131427495;

  public static int buttons_container = 2131427497;

  public static int buttons_container_shimmer = 2131427498;

  public static int buttons_guideline = 2131427499;

  public static int buttons_view = 2131427500;

  public static int checkable_layer = 2131427515;

  public static int container = 2131427539;

  public static int content = 2131427540;

  public static int content_group = 2131427543;

  public static int coordinator_layout = 2131427551;

  public static int cover_guideline = 2131427554;

  public static int cover_imageview = 2131427555;

  public static int description_barrier = 2131427573;

  public static int disclaimer_text = 2131427586;

  public static int disclaimer_text_barrier = 2131427587;

  /**
   * The four empty_state_view fields run from 2131427610 to 2131427613, and empty_view_layout
   * follows at 2131427614, giving five consecutive values.
   */
  public static int empty_state_view_cta_b = 2131427610;

  public static int empty_state_view_image_iv = 2131427611;

  public static int empty_state_view_message_tv = 2131427612;

  public static int empty_state_view_title_tv = 2131427613;

  public static int empty_view_layout = 2131427614;

  public static int fragment_container = 2131427700;

  public static int free_trial_label = 2131427708;

  /**
   * info_text1 to info_text3 are three consecutive ids, 2131427756 to 2131427758, and the digit
   * suffix follows the order of the values.
   */
  public static int info_text1 = 2131427756;

  public static int info_text2 = 2131427757;

  public static int info_text3 = 2131427758;

  public static int information_separator_barrier = 2131427759;

  public static int information_separator_view = 2131427760;

  public static int information_separator_view_barrier = 2131427761;

  public static int issue_card = 2131427770;

  public static int issue_category = 2131427771;

  public static int issue_category_container = 2131427772;

  public static int issue_category_icon = 2131427773;

  public static int issue_checkbox = 2131427774;

  public static int issue_description = 2131427775;

  public static int issue_frequency = 2131427776;

  public static int issue_image = 2131427777;

  public static int issue_name = 2131427778;

  public static int issue_price_container = 2131427779;

  public static int issue_publication_name = 2131427780;

  public static int issues_list_shimmer_view = 2131427781;

  public static int iv_cover = 2131427798;

  public static int iv_onboarding = 2131427800;

  public static int left_guide = 2131427816;

  public static int magazine_info_shimmer = 2131427835;

  public static int magazine_profile_toolbar = 2131427836;

  /**
   * The menu_ fields hold 2131427865 to 2131427878 with a gap between menu_feed at 2131427868 and
   * menu_mediacontent at 2131427872, so the menu ids cannot be walked by adding one to the first.
   */
  public static int menu_account = 2131427865;

  public static int menu_archive = 2131427866;

  public static int menu_explore = 2131427867;

  public static int menu_feed = 2131427868;

  public static int menu_mediacontent = 2131427872;

  public static int menu_more = 2131427873;

  public static int menu_podcast = 2131427874;

  public static int menu_read = 2131427875;

  public static int menu_search = 2131427876;

  public static int menu_shop = 2131427877;

  public static int menu_video = 2131427878;

  public static int more_button = 2131427892;

  public static int parental_gate_dialog = 2131427971;

  public static int pb_free_purchase_loading = 2131427975;

  public static int price_per_issue = 2131427986;

  public static int progress_bar = 2131427988;

  public static int progressbar_progress_button = 2131427991;

  public static int promo_box_container = 2131427992;

  public static int promo_text = 2131427993;

  public static int read_aycr_button = 2131427996;

  public static int reading_time_iv = 2131428001;

  public static int recent_issues_recyclerview = 2131428002;

  public static int recommendations_list_shimmer_barrier = 2131428003;

  public static int recommendations_shimmer_view = 2131428004;

  public static int recommendations_shimmer_view_barrier = 2131428005;

  public static int recommended_issues_recyclerview = 2131428006;

  public static int recycler_view = 2131428008;

  public static int right_guide = 2131428085;

  public static int rl_dots = 2131428091;

  public static int rv_subscription_options = 2131428097;

  /**
   * scrollView is in camel case, unlike most fields here; because Java names are case sensitive,
   * every reference must match this spelling exactly.
   */
  public static int scrollView = 2131428106;

  public static int separator_row = 2131428123;

  public static int shimmer_view = 2131428128;

  public static int single_issue_button = 2131428134;

  public static int single_issue_price = 2131428135;

  public static int single_issue_vat = 2131428136;

  public static int special_issues_recyclerview = 2131428150;

  public static int special_title = 2131428151;

  /**
   * story_cover through story_top_content take 2131428171 to 2131428185, fifteen consecutive
   * values, one per field.
   */
  public static int story_cover = 2131428171;

  public static int story_cover_placeholder = 2131428172;

  public static int story_cover_wrapper = 2131428173;

  public static int story_excerpt = 2131428174;

  public static int story_heading_separation = 2131428175;

  public static int story_image = 2131428176;

  public static int story_image_placeholder = 2131428177;

  public static int story_image_wrapper = 2131428178;

  public static int story_issue_name = 2131428179;

  public static int story_publication_name = 2131428180;

  public static int story_reading_time = 2131428181;

  public static int story_saved_text = 2131428182;

  public static int story_section = 2131428183;

  public static int story_title = 2131428184;

  public static int story_top_content = 2131428185;

  /**
   * subcription_title_text keeps this exact spelling, and subscription_title is a separate field
   * with its own value, 2131428203, so the two cannot be swapped.
   */
  public static int subcription_title_text = 2131428187;

  /**
   * subscribe_button through subscription_title cover 2131428190 to 2131428203 with no gaps,
   * fourteen ids in a row.
   */
  public static int subscribe_button = 2131428190;

  public static int subscribe_description = 2131428191;

  public static int subscribe_free_trial_price_container = 2131428192;

  public static int subscribe_old_price = 2131428193;

  public static int subscribe_price = 2131428194;

  public static int subscribe_price_container = 2131428195;

  public static int subscribe_price_with_offer = 2131428196;

  public static int subscribe_vat = 2131428197;

  public static int subscription_barrier = 2131428198;

  public static int subscription_barrier_stub = 2131428199;

  public static int subscription_cover = 2131428200;

  public static int subscription_info = 2131428201;

  public static int subscription_info_text = 2131428202;

  public static int subscription_title = 2131428203;

  public static int swipe_refresh_layout = 2131428209;

  /**
   * tabDots is camel case like scrollView, and its value 2131428210 directly follows
   * swipe_refresh_layout at 2131428209.
   */
  public static int tabDots = 2131428210;

  public static int text_progress_button = 2131428236;

  public static int toc_empty_view = 2131428262;

  public static int toc_list = 2131428264;

  public static int toc_list_shimmer_barrier = 2131428265;

  public static int toc_list_shimmer_view = 2131428266;

  public static int toolbar_cover = 2131428276;

  public static int toolbar_issue_list = 2131428278;

  public static int tv_issue_name = 2131428304;

  public static int tv_message = 2131428306;

  public static int tv_publication_name = 2131428312;

  public static int tv_subtitle = 2131428316;

  public static int tv_title = 2131428319;

  public static int tv_view_all = 2131428322;

  public static int vat_box_container = 2131428331;

  public static int vat_info = 2131428332;

  /**
   * view_pager (2131428343) and viewpager (2131428350) are different ids despite the similar
   * names; a lookup must use the field that matches the id the view was given.
   */
  public static int view_pager = 2131428343;

  public static int viewpager = 2131428350;
}
