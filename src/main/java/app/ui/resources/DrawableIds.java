/*
 * Holds a flat table of named int values, one public static field per name, with no methods and no
 * logic linking the fields. Every value is distinct, so a number maps back to at most one name.
 * Each value is also larger than the one declared above it, so declaration order and numeric order
 * agree. Where the sequence jumps, the skipped numbers have no name in this class. Callers read a
 * field by name and use the number as it is, since nothing here checks, converts or groups it.
 */
package app.ui.resources;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so the compiler
 * supplies a public no-argument one, but an instance would carry no state because every member is
 * static.
 */
public final class DrawableIds {

          /**
           * No field here is final, so none is a compile-time constant: none can serve as a case
           * label in a switch or as an annotation value, and a read returns whatever was last
           * stored, not a value fixed at compile time. This first run is dense. From 2131230767
           * here down to 2131230845 the values rise by exactly one per field, so 79 fields cover
           * 79 consecutive numbers (2131230845 - 2131230767 = 78, plus one for the first).
           */
          public static int abc_ab_share_pack_mtrl_alpha = 2131230767;

          public static int abc_action_bar_item_background_material = 2131230768;

          public static int abc_btn_borderless_material = 2131230769;

          public static int abc_btn_check_material = 2131230770;

          public static int abc_btn_check_material_anim = 2131230771;

          public static int abc_btn_check_to_on_mtrl_000 = 2131230772;

          public static int abc_btn_check_to_on_mtrl_015 = 2131230773;

          public static int abc_btn_colored_material = 2131230774;

          public static int abc_btn_default_mtrl_shape = 2131230775;

          public static int abc_btn_radio_material = 2131230776;

          public static int abc_btn_radio_material_anim = 2131230777;

          public static int abc_btn_radio_to_on_mtrl_000 = 2131230778;

          public static int abc_btn_radio_to_on_mtrl_015 = 2131230779;

          public static int abc_btn_switch_to_on_mtrl_00001 = 2131230780;

          public static int abc_btn_switch_to_on_mtrl_00012 = 2131230781;

          public static int abc_cab_background_internal_bg = 2131230782;

          public static int abc_cab_background_top_material = 2131230783;

          public static int abc_cab_background_top_mtrl_alpha = 2131230784;

          public static int abc_control_background_material = 2131230785;

          public static int abc_dialog_material_background = 2131230786;

          public static int abc_edit_text_material = 2131230787;

          public static int abc_ic_ab_back_material = 2131230788;

          public static int abc_ic_arrow_drop_right_black_24dp = 2131230789;

          public static int abc_ic_clear_material = 2131230790;

          public static int abc_ic_commit_search_api_mtrl_alpha = 2131230791;

          public static int abc_ic_go_search_api_material = 2131230792;

          public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230793;

          public static int abc_ic_menu_cut_mtrl_alpha = 2131230794;

          public static int abc_ic_menu_overflow_material = 2131230795;

          public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230796;

          public static int abc_ic_menu_selectall_mtrl_alpha = 2131230797;

          public static int abc_ic_menu_share_mtrl_alpha = 2131230798;

          public static int abc_ic_search_api_material = 2131230799;

          public static int abc_ic_voice_search_api_material = 2131230800;

          public static int abc_item_background_holo_dark = 2131230801;

          public static int abc_item_background_holo_light = 2131230802;

          public static int abc_list_divider_material = 2131230803;

          public static int abc_list_divider_mtrl_alpha = 2131230804;

          public static int abc_list_focused_holo = 2131230805;

          public static int abc_list_longpressed_holo = 2131230806;

          public static int abc_list_pressed_holo_dark = 2131230807;

          public static int abc_list_pressed_holo_light = 2131230808;

          public static int abc_list_selector_background_transition_holo_dark = 2131230809;

          public static int abc_list_selector_background_transition_holo_light = 2131230810;

          public static int abc_list_selector_disabled_holo_dark = 2131230811;

          public static int abc_list_selector_disabled_holo_light = 2131230812;

          public static int abc_list_selector_holo_dark = 2131230813;

          public static int abc_list_selector_holo_light = 2131230814;

          public static int abc_menu_hardkey_panel_mtrl_mult = 2131230815;

          public static int abc_popup_background_mtrl_mult = 2131230816;

          public static int abc_ratingbar_indicator_material = 2131230817;

          public static int abc_ratingbar_material = 2131230818;

          public static int abc_ratingbar_small_material = 2131230819;

          public static int abc_scrubber_control_off_mtrl_alpha = 2131230820;

          public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230821;

          public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230822;

          public static int abc_scrubber_primary_mtrl_alpha = 2131230823;

          public static int abc_scrubber_track_mtrl_alpha = 2131230824;

          public static int abc_seekbar_thumb_material = 2131230825;

          public static int abc_seekbar_tick_mark_material = 2131230826;

          public static int abc_seekbar_track_material = 2131230827;

          public static int abc_spinner_mtrl_am_alpha = 2131230828;

          public static int abc_spinner_textfield_background_material = 2131230829;

          public static int abc_star_black_48dp = 2131230830;

          public static int abc_star_half_black_48dp = 2131230831;

          public static int abc_switch_thumb_material = 2131230832;

          public static int abc_switch_track_mtrl_alpha = 2131230833;

          public static int abc_tab_indicator_material = 2131230834;

          public static int abc_tab_indicator_mtrl_alpha = 2131230835;

          public static int abc_text_cursor_material = 2131230836;

          public static int abc_text_select_handle_left_mtrl = 2131230837;

          public static int abc_text_select_handle_middle_mtrl = 2131230838;

          public static int abc_text_select_handle_right_mtrl = 2131230839;

          public static int abc_textfield_activated_mtrl_alpha = 2131230840;

          public static int abc_textfield_default_mtrl_alpha = 2131230841;

          public static int abc_textfield_search_activated_mtrl_alpha = 2131230842;

          public static int abc_textfield_search_default_mtrl_alpha = 2131230843;

          public static int abc_textfield_search_material = 2131230844;

          /**
           * Last field of the first consecutive run. The next field jumps from 2131230845 to
           * 2131230849, so the three values between them have no name here.
           */
          public static int abc_vector_test = 2131230845;

          /**
           * These two fields are consecutive (2131230849, 2131230850). The field after them jumps
           * by 15 to 2131230865.
           */
          public static int avd_hide_password = 2131230849;

          public static int avd_show_password = 2131230850;

          /**
           * Eight consecutive values, 2131230865 through 2131230872, one per field down to the
           * last btn_ entry.
           */
          public static int btn_checkbox_checked_mtrl = 2131230865;

          public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230866;

          public static int btn_checkbox_unchecked_mtrl = 2131230867;

          public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230868;

          public static int btn_radio_off_mtrl = 2131230869;

          public static int btn_radio_off_to_on_mtrl_animation = 2131230870;

          public static int btn_radio_on_mtrl = 2131230871;

          public static int btn_radio_on_to_off_mtrl_animation = 2131230872;

          /**
           * After a gap of 35 from 2131230872, five consecutive values run from 2131230907 to
           * 2131230911.
           */
          public static int design_fab_background = 2131230907;

          public static int design_ic_visibility = 2131230908;

          public static int design_ic_visibility_off = 2131230909;

          public static int design_password_eye = 2131230910;

          public static int design_snackbar_background = 2131230911;

          /**
           * The sequence jumps by 130, from 2131230911 to 2131231041. This group of six then runs
           * consecutively to 2131231046, with each base name followed directly by its _low
           * counterpart.
           */
          public static int ic_call_answer = 2131231041;

          public static int ic_call_answer_low = 2131231042;

          public static int ic_call_answer_video = 2131231043;

          public static int ic_call_answer_video_low = 2131231044;

          public static int ic_call_decline = 2131231045;

          public static int ic_call_decline_low = 2131231046;

          /**
           * This value stands alone: 2131231078 is 32 above the previous field's 2131231046, and
           * the next field is 37 further on.
           */
          public static int ic_clock_black_24dp = 2131231078;

          /**
           * 2131231115 is also isolated, with 11 unnamed steps before the next field at
           * 2131231126.
           */
          public static int ic_keyboard_black_24dp = 2131231115;

          /**
           * Four consecutive values, 2131231126 to 2131231129, before a gap of 55.
           */
          public static int ic_mtrl_checked_circle = 2131231126;

          public static int ic_mtrl_chip_checked_black = 2131231127;

          public static int ic_mtrl_chip_checked_circle = 2131231128;

          public static int ic_mtrl_chip_close_circle = 2131231129;

          /**
           * Ten consecutive values, 2131231184 to 2131231193. Names sharing the material_ prefix
           * occupy one unbroken block.
           */
          public static int material_cursor_drawable = 2131231184;

          public static int material_ic_calendar_black_24dp = 2131231185;

          public static int material_ic_clear_black_24dp = 2131231186;

          public static int material_ic_edit_black_24dp = 2131231187;

          public static int material_ic_keyboard_arrow_left_black_24dp = 2131231188;

          public static int material_ic_keyboard_arrow_next_black_24dp = 2131231189;

          public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231190;

          public static int material_ic_keyboard_arrow_right_black_24dp = 2131231191;

          public static int material_ic_menu_arrow_down_black_24dp = 2131231192;

          public static int material_ic_menu_arrow_up_black_24dp = 2131231193;

          /**
           * Five consecutive values, 2131231205 to 2131231209. After them the run breaks.
           */
          public static int mtrl_dialog_background = 2131231205;

          public static int mtrl_dropdown_arrow = 2131231206;

          public static int mtrl_ic_arrow_drop_down = 2131231207;

          public static int mtrl_ic_arrow_drop_up = 2131231208;

          public static int mtrl_ic_cancel = 2131231209;

          /**
           * 2131231213 follows 2131231209, so three values are skipped. The next field skips one
           * more, 2131231214, before 2131231215.
           */
          public static int mtrl_ic_error = 2131231213;

          /**
           * 2131231215 and 2131231216 are adjacent. They are followed by a gap of 14 up to
           * 2131231230.
           */
          public static int mtrl_navigation_bar_item_background = 2131231215;

          public static int mtrl_popupmenu_background = 2131231216;

          /**
           * A single value, 2131231230, with one unnamed value (2131231231) before the next field.
           */
          public static int mtrl_tabs_default_indicator = 2131231230;

          /**
           * 2131231232 leaves two unnamed values, 2131231233 and 2131231234, before the next group
           * starts.
           */
          public static int navigation_empty_icon = 2131231232;

          /**
           * Thirteen consecutive values, 2131231235 through 2131231247 (2131231247 - 2131231235 =
           * 12, plus one for the first). They cover every notification_ name and the single
           * notify_ name, which sorts just after them.
           */
          public static int notification_action_background = 2131231235;

          public static int notification_bg = 2131231236;

          public static int notification_bg_low = 2131231237;

          public static int notification_bg_low_normal = 2131231238;

          public static int notification_bg_low_pressed = 2131231239;

          public static int notification_bg_normal = 2131231240;

          public static int notification_bg_normal_pressed = 2131231241;

          public static int notification_icon_background = 2131231242;

          public static int notification_oversize_large_icon_bg = 2131231243;

          public static int notification_template_icon_bg = 2131231244;

          public static int notification_template_icon_low_bg = 2131231245;

          public static int notification_tile_bg = 2131231246;

          public static int notify_panel_notification_icon_bg = 2131231247;

          /**
           * Three consecutive values from 2131231272 to 2131231274, reached after a gap of 25 from
           * 2131231247.
           */
          public static int test_level_drawable = 2131231272;

          public static int tooltip_frame_dark = 2131231273;

          public static int tooltip_frame_light = 2131231274;

          /**
           * This is the largest gap in the class: 2131231274 to 2131231373, a difference of 99.
           * From here to the end every field is consecutive, so 34 fields cover 2131231373 to
           * 2131231406.
           */
          public static int zui_avatar_bot_default = 2131231373;

          public static int zui_avd_typing_indicator = 2131231374;

          public static int zui_background_agent_cell = 2131231375;

          public static int zui_background_attachments_indicator_counter = 2131231376;

          public static int zui_background_cell_errored = 2131231377;

          public static int zui_background_cell_file = 2131231378;

          public static int zui_background_cell_options_content = 2131231379;

          public static int zui_background_cell_options_footer = 2131231380;

          public static int zui_background_composer_disabled = 2131231381;

          public static int zui_background_composer_inactive = 2131231382;

          public static int zui_background_composer_pressed = 2131231383;

          public static int zui_background_composer_selected = 2131231384;

          public static int zui_background_end_user_cell = 2131231385;

          public static int zui_background_progressbar = 2131231386;

          public static int zui_background_response_option = 2131231387;

          public static int zui_background_response_option_selected = 2131231388;

          public static int zui_background_supplementary_label = 2131231389;

          public static int zui_background_typing_indicator_dot = 2131231390;

          public static int zui_cell_option_background = 2131231391;

          public static int zui_composer = 2131231392;

          public static int zui_ic_article = 2131231393;

          public static int zui_ic_attach_file = 2131231394;

          public static int zui_ic_back = 2131231395;

          public static int zui_ic_default_avatar_16 = 2131231396;

          public static int zui_ic_insert_drive_file = 2131231397;

          public static int zui_ic_send = 2131231398;

          public static int zui_ic_status_fail = 2131231399;

          public static int zui_ic_status_pending = 2131231400;

          public static int zui_ic_status_sent = 2131231401;

          public static int zui_shadow_toolbar = 2131231402;

          public static int zui_view_stacked_response_options_divider = 2131231403;

          /**
           * The zuia prefix sorts after zui_ because an underscore comes before a lowercase letter
           * in character order. The numbers keep rising by one across that boundary, from
           * 2131231403 to 2131231404.
           */
          public static int zuia_ic_camera = 2131231404;

          public static int zuia_ic_document = 2131231405;

          /**
           * This is the highest value in the class, 2131231406. A field appended below it with a
           * larger number would keep the ascending order that every entry above follows.
           */
          public static int zuia_ic_gallery = 2131231406;

        }
