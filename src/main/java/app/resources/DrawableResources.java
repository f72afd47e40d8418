/*
 * Maps drawable resource names to int ids, one mutable static field per image, with values rising
 * in field order from 2131230846 to 2131231282. Because the fields are not final, callers read
 * them at run time instead of getting a compiled-in copy, and none of them can be a switch case
 * label. Several groups share a prefix and differ only by suffix, such as filled and outlined
 * pairs or mobile and tablet pairs, and each member of such a group is a separate id.
 */
package app.resources;

public final class DrawableResources {
  public static int appconsent_logo = 2131230846;

  /**
   * ar and the other one- and two-letter fields are plain int fields like the rest; their values,
   * such as 2131230847 here, fit into the same ascending sequence.
   */
  public static int ar = 2131230847;

  public static int au = 2131230848;

  public static int aycr_start_reading_top = 2131230851;

  public static int be = 2131230852;

  /**
   * The bottom_navigation_bar fields run from 2131230853 through 2131230862, ten consecutive
   * values, and bottom_navigation_item_selector follows at 2131230863.
   */
  public static int bottom_navigation_bar_account = 2131230853;

  public static int bottom_navigation_bar_archive = 2131230854;

  public static int bottom_navigation_bar_explore = 2131230855;

  public static int bottom_navigation_bar_feed = 2131230856;

  public static int bottom_navigation_bar_library = 2131230857;

  public static int bottom_navigation_bar_more = 2131230858;

  public static int bottom_navigation_bar_search = 2131230859;

  public static int bottom_navigation_bar_store = 2131230860;

  public static int bottom_navigation_bar_video = 2131230861;

  public static int bottom_navigation_bar_videopodcast = 2131230862;

  public static int bottom_navigation_item_selector = 2131230863;

  public static int br = 2131230864;

  /**
   * button_solid_accent_background and its shape variants are separate ids, 2131230873 to
   * 2131230876; code that needs the pressed or disabled look must name that exact field, as
   * nothing here derives one from another.
   */
  public static int button_solid_accent_background = 2131230873;

  public static int button_solid_accent_background_shape = 2131230874;

  public static int button_solid_accent_disabled_background_shape = 2131230875;

  public static int button_solid_accent_pressed_background_shape = 2131230876;

  public static int button_solid_disabled_background_shape = 2131230877;

  public static int button_solid_primary_background = 2131230878;

  public static int button_solid_primary_background_shape = 2131230879;

  public static int button_solid_secondary_background = 2131230880;

  public static int button_solid_secondary_background_shape = 2131230881;

  public static int button_white_background = 2131230882;

  public static int ca = 2131230883;

  public static int ch = 2131230884;

  public static int cn = 2131230885;

  /**
   * cursor (2131230905) follows cn (2131230885) after a gap of 20, so a caller can rely on no
   * meaning in the gaps inside this class.
   */
  public static int cursor = 2131230905;

  public static int de = 2131230906;

  public static int dk = 2131230912;

  public static int download_error = 2131230913;

  /**
   * The empty_state fields hold 2131230914 to 2131230926, thirteen consecutive ids; each screen
   * picks its image by naming the field, not by computing an offset from the first.
   */
  public static int empty_state_bax_search = 2131230914;

  public static int empty_state_downloading = 2131230915;

  public static int empty_state_favorites = 2131230916;

  public static int empty_state_generic_error = 2131230917;

  public static int empty_state_library_archived = 2131230918;

  public static int empty_state_library_bookmarks = 2131230919;

  public static int empty_state_library_downloads = 2131230920;

  public static int empty_state_library_magazines = 2131230921;

  public static int empty_state_library_saved_articles = 2131230922;

  public static int empty_state_no_articles = 2131230923;

  public static int empty_state_no_connection = 2131230924;

  public static int empty_state_no_filter_result = 2131230925;

  public static int empty_state_search_no_results = 2131230926;

  public static int es = 2131230927;

  public static int es_ca = 2131230928;

  /**
   * fi jumps to 2131231011 from es_ca at 2131230928, a gap of 83 and the widest in this class.
   */
  public static int fi = 2131231011;

  public static int fr = 2131231012;

  public static int gb = 2131231013;

  public static int hk = 2131231016;

  /**
   * The ic_account trio differs only by suffix: plain is 2131231018, filled 2131231019 and
   * outlined 2131231020.
   */
  public static int ic_account = 2131231018;

  public static int ic_account_filled = 2131231019;

  public static int ic_account_outlined = 2131231020;

  public static int ic_action_archive = 2131231021;

  public static int ic_action_categories = 2131231022;

  public static int ic_action_delete = 2131231023;

  public static int ic_action_download = 2131231024;

  public static int ic_action_edit = 2131231025;

  public static int ic_action_edit_enabled = 2131231026;

  public static int ic_action_remove = 2131231027;

  public static int ic_action_unarchive = 2131231029;

  public static int ic_archivepopsci_filled = 2131231031;

  public static int ic_archivepopsci_outlined = 2131231032;

  public static int ic_card_article_placeholder = 2131231047;

  public static int ic_categories = 2131231048;

  public static int ic_category = 2131231049;

  /**
   * The ic_category_ fields from art_architecture (2131231050) to womens_lifestyle (2131231075)
   * are each one apart, but ic_category_circle_background sits inside that run at 2131231055, so
   * the run does not hold only per-category images.
   */
  public static int ic_category_art_architecture = 2131231050;

  public static int ic_category_boating_aviation = 2131231051;

  public static int ic_category_business_finance = 2131231052;

  public static int ic_category_cars_motocycles = 2131231053;

  public static int ic_category_celebrity_gossip = 2131231054;

  public static int ic_category_circle_background = 2131231055;

  public static int ic_category_comics_manga = 2131231056;

  public static int ic_category_crafts = 2131231057;

  public static int ic_category_culture_literature = 2131231058;

  public static int ic_category_family_parenting = 2131231059;

  public static int ic_category_fashion = 2131231060;

  public static int ic_category_food_wine = 2131231061;

  public static int ic_category_health_fitness = 2131231062;

  public static int ic_category_home_garden = 2131231063;

  public static int ic_category_hunting_fishing = 2131231064;

  public static int ic_category_kids_teens = 2131231065;

  public static int ic_category_luxury = 2131231066;

  public static int ic_category_mens_lifestyle = 2131231067;

  public static int ic_category_movies_music_tv = 2131231068;

  public static int ic_category_news_politics = 2131231069;

  public static int ic_category_photography = 2131231070;

  public static int ic_category_science = 2131231071;

  public static int ic_category_sports = 2131231072;

  public static int ic_category_tech_gaming = 2131231073;

  public static int ic_category_travel_outdoor = 2131231074;

  public static int ic_category_womens_lifestyle = 2131231075;

  public static int ic_check = 2131231076;

  public static int ic_delete = 2131231080;

  public static int ic_downloaded = 2131231081;

  public static int ic_drop_down_arrow = 2131231082;

  public static int ic_dropdown_archive = 2131231083;

  public static int ic_dropdown_bookmarks = 2131231084;

  public static int ic_dropdown_download = 2131231085;

  public static int ic_dropdown_read = 2131231086;

  /**
   * Tab icons come in filled and outlined pairs one apart, filled first, such as ic_explore_filled
   * 2131231088 and ic_explore_outlined 2131231089; showing a selected or unselected state means
   * choosing the matching field.
   */
  public static int ic_explore_filled = 2131231088;

  public static int ic_explore_outlined = 2131231089;

  public static int ic_favorite = 2131231090;

  public static int ic_feed_filled = 2131231091;

  public static int ic_feed_outlined = 2131231092;

  public static int ic_help = 2131231099;

  public static int ic_home_filled = 2131231101;

  public static int ic_home_outlined = 2131231102;

  public static int ic_icon_edit_dark = 2131231110;

  public static int ic_info = 2131231112;

  public static int ic_issue = 2131231114;

  public static int ic_language = 2131231116;

  public static int ic_library_filled = 2131231117;

  public static int ic_library_outlined = 2131231118;

  public static int ic_link = 2131231119;

  public static int ic_logout = 2131231121;

  public static int ic_merch = 2131231125;

  public static int ic_multiselect_check = 2131231130;

  public static int ic_other_filled = 2131231131;

  public static int ic_other_outlined = 2131231132;

  public static int ic_outlined_link = 2131231133;

  public static int ic_restore_purchases = 2131231143;

  public static int ic_search_filled = 2131231145;

  public static int ic_search_outlined = 2131231146;

  public static int ic_settings = 2131231147;

  public static int ic_splash_logo = 2131231149;

  public static int ic_stat_sync = 2131231150;

  public static int ic_store_filled = 2131231151;

  public static int ic_store_outlined = 2131231152;

  public static int ic_toc = 2131231155;

  public static int ic_toc_story_placeholder = 2131231156;

  public static int ic_toolbar_logo = 2131231157;

  public static int ic_video_filled = 2131231158;

  public static int ic_video_outlined = 2131231159;

  public static int ic_videopodcast_filled = 2131231160;

  public static int ic_videopodcast_outlined = 2131231161;

  public static int ic_visibility_outlined = 2131231162;

  public static int ic_webview_1 = 2131231165;

  public static int ic_webview_2 = 2131231166;

  /**
   * in, it and no are ordinary field names here, since Java reserves none of them as keywords.
   */
  public static int in = 2131231168;

  public static int it = 2131231170;

  public static int jp = 2131231171;

  public static int kr = 2131231172;

  public static int mx = 2131231231;

  public static int nl = 2131231233;

  public static int no = 2131231234;

  public static int nz = 2131231248;

  /**
   * Onboarding illustrations come in mobile and tablet variants one apart, mobile first: step1 is
   * 2131231249 and 2131231250, up to step4 at 2131231255 and 2131231256.
   */
  public static int onboarding_step1_ilust_mobile = 2131231249;

  public static int onboarding_step1_ilust_tablet = 2131231250;

  public static int onboarding_step2_ilust_mobile = 2131231251;

  public static int onboarding_step2_ilust_tablet = 2131231252;

  public static int onboarding_step3_ilust_mobile = 2131231253;

  public static int onboarding_step3_ilust_tablet = 2131231254;

  public static int onboarding_step4_ilust_mobile = 2131231255;

  public static int onboarding_step4_ilust_tablet = 2131231256;

  public static int overflow_menu = 2131231257;

  public static int ph = 2131231258;

  public static int pt = 2131231260;

  public static int radio_button_selector = 2131231261;

  public static int read_last_issue = 2131231262;

  public static int rounded_rectangle_bg = 2131231263;

  public static int rounded_rectangle_selected_bg = 2131231264;

  public static int ru = 2131231265;

  public static int se = 2131231266;

  public static int sg = 2131231267;

  public static int splash = 2131231268;

  public static int tab_selector = 2131231271;

  public static int tr = 2131231275;

  public static int tw = 2131231276;

  public static int us = 2131231277;

  public static int verified_24 = 2131231278;

  /**
   * za holds 2131231282, the largest value in this class, and every value here lies above the last
   * DimenResources value and below the first IdResources value.
   */
  public static int za = 2131231282;
}
