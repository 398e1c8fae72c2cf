/*
 * Holds one named int constant per drawable name, grouped in a final class that is never
 * instantiated and has no methods. Callers read a field such as R$drawable.ad_close and pass the
 * number on wherever an identifier is expected. Every value starts with 0x7f08, and each value is
 * larger than the one above it, so no two names share a number. Each field is a compile-time
 * constant, so javac copies its number into every class that references it.
 */
package com.elrinor.gromore3310;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated from outside; it serves only as a namespace for static fields. This is a top-level
 * class and the dollar sign is an ordinary identifier character, so Java source must write the
 * full name R$drawable, for example R$drawable.ksad_logo_gray. Writing R.drawable would not
 * compile against this class. Reading a field does not initialize the class, because each field is
 * a constant variable.
 */
public final class R$drawable {
  /**
   * In decimal, 0x7f080007 is 2131230727: 0x7f080000 is 127 × 16777216 plus 8 × 65536, which is
   * 2130706432 + 524288 = 2131230720, and adding 7 gives the result. Logs and debuggers often
   * print such identifiers in decimal, so this conversion matches a logged number to a name. The
   * top byte 0x7f is below 0x80, so every value here is a positive int and stays under
   * Integer.MAX_VALUE, 0x7fffffff.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * From abc_ab_share_pack_mtrl_alpha at 0x07 to abc_vector_test at 0x5c, the abc_ names take
   * every value in between. 0x5c minus 0x07 is 0x55, or 85, so the run holds 86 constants, which
   * matches the 86 abc_ declarations. Refer to each field by name rather than adding an offset to
   * the first one. Nothing in the class links one value to another, so offset arithmetic would
   * silently pick a different name if any value changed.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  /**
   * These fields are constant expressions, so they can serve as case labels in a switch over an
   * int identifier, and the compiler rejects two labels with the same value. Because javac copies
   * the numbers into callers, editing a value here changes only classes that are recompiled
   * against the new file. A class compiled earlier keeps the old number, and its comparisons
   * against the new one fail without any error.
   */
  public static final int abc_btn_borderless_material = 0x7f080009;

  /**
   * abc_btn_check_material, abc_btn_check_material_anim and the two abc_btn_check_to_on_mtrl_
   * names take four consecutive values, 0x0a through 0x0d. The name suffixes 000 and 015 have no
   * arithmetic link to the values: _000 is 0x0c and _015 is 0x0d, one apart rather than fifteen.
   */
  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  /**
   * The radio names mirror the check names above at 0x10 to 0x13, in the same order of base,
   * _anim, _000 and _015. Code that picks between check and radio by adding a fixed distance would
   * depend on this layout; naming the field directly does not.
   */
  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * The suffixes 00001 and 00012 differ by 11, but the values 0x14 and 0x15 differ by 1. A value
   * cannot be derived from the digits in a name, so each of these fields has to be referenced
   * explicitly.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  /**
   * Six star constants follow. The full ones take 0x28 to 0x2a and the half ones 0x2b to 0x2d,
   * with 16dp, 36dp and 48dp in that order within each trio. The size text is part of the name
   * only, so choosing a size means choosing a different field, not transforming a value.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080028;

  public static final int abc_ic_star_black_36dp = 0x7f080029;

  public static final int abc_ic_star_black_48dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

  public static final int abc_ic_voice_search_api_material = 0x7f08002e;

  public static final int abc_item_background_holo_dark = 0x7f08002f;

  public static final int abc_item_background_holo_light = 0x7f080030;

  public static final int abc_list_divider_material = 0x7f080031;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

  public static final int abc_list_focused_holo = 0x7f080033;

  public static final int abc_list_longpressed_holo = 0x7f080034;

  public static final int abc_list_pressed_holo_dark = 0x7f080035;

  public static final int abc_list_pressed_holo_light = 0x7f080036;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

  public static final int abc_list_selector_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_holo_light = 0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

  public static final int abc_ratingbar_indicator_material = 0x7f08003f;

  public static final int abc_ratingbar_material = 0x7f080040;

  public static final int abc_ratingbar_small_material = 0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

  public static final int abc_seekbar_thumb_material = 0x7f080047;

  public static final int abc_seekbar_tick_mark_material = 0x7f080048;

  public static final int abc_seekbar_track_material = 0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_spinner_textfield_background_material = 0x7f08004b;

  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_material = 0x7f08005b;

  public static final int abc_vector_test = 0x7f08005c;

  /**
   * ad_close and ad_logo hold 0x5d and 0x5e, and the next field, avd_hide_password, jumps to 0x61,
   * so 0x5f and 0x60 have no name in this class. A reverse lookup from number to name built over
   * these fields must handle misses. It should not treat the range from the lowest to the highest
   * value as fully populated.
   */
  public static final int ad_close = 0x7f08005d;

  public static final int ad_logo = 0x7f08005e;

  public static final int avd_hide_password = 0x7f080061;

  public static final int avd_show_password = 0x7f080062;

  /**
   * The two bd_ names take 0x63 and 0x64, and the btn_ names resume at 0xca. The 101 values from
   * 0x65 to 0xc9 (201 − 101 + 1 in decimal) have no name here. This is the widest unnamed stretch
   * in the listing.
   */
  public static final int bd_bg_square_round_corner_blue = 0x7f080063;

  public static final int bd_progress_bar_horizontal_blue = 0x7f080064;

  /**
   * The eight btn_ names take 0xca to 0xd1 without a break. Each plain name, such as
   * btn_radio_off_mtrl at 0xce, has a companion ending in _animation with its own distinct value,
   * here btn_radio_off_to_on_mtrl_animation at 0xcf.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800ca;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800cb;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800cc;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800cd;

  public static final int btn_radio_off_mtrl = 0x7f0800ce;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800cf;

  public static final int btn_radio_on_mtrl = 0x7f0800d0;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800d1;

  /**
   * The six design_ names take 0xd7 to 0xdc, directly after the five unnamed values 0xd2 to 0xd6.
   * The two download_confirm_ names continue at 0xdd and 0xde.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0800d7;

  public static final int design_fab_background = 0x7f0800d8;

  public static final int design_ic_visibility = 0x7f0800d9;

  public static final int design_ic_visibility_off = 0x7f0800da;

  public static final int design_password_eye = 0x7f0800db;

  public static final int design_snackbar_background = 0x7f0800dc;

  public static final int download_confirm_background_confirm = 0x7f0800dd;

  public static final int download_confirm_background_portrait = 0x7f0800de;

  /**
   * The gdt_ names form one unbroken run from 0xe3 to 0xfe. 0xfe minus 0xe3 is 0x1b, or 27, so the
   * run holds 28 constants, matching the 28 declarations through gdt_ic_volume_on.
   */
  public static final int gdt_ic_back = 0x7f0800e3;

  public static final int gdt_ic_browse = 0x7f0800e4;

  public static final int gdt_ic_download = 0x7f0800e5;

  public static final int gdt_ic_enter_fullscreen = 0x7f0800e6;

  public static final int gdt_ic_exit_fullscreen = 0x7f0800e7;

  public static final int gdt_ic_express_back_to_port = 0x7f0800e8;

  public static final int gdt_ic_express_close = 0x7f0800e9;

  public static final int gdt_ic_express_enter_fullscreen = 0x7f0800ea;

  public static final int gdt_ic_express_pause = 0x7f0800eb;

  public static final int gdt_ic_express_play = 0x7f0800ec;

  public static final int gdt_ic_express_volume_off = 0x7f0800ed;

  public static final int gdt_ic_express_volume_on = 0x7f0800ee;

  public static final int gdt_ic_gesture_arrow_down = 0x7f0800ef;

  public static final int gdt_ic_gesture_arrow_right = 0x7f0800f0;

  public static final int gdt_ic_gesture_hand = 0x7f0800f1;

  /**
   * The gdt_ic_native_ and gdt_ic_express_ names are separate fields from the plain gdt_ic_ ones,
   * with different values. For example, gdt_ic_volume_on is 0x7f0800fe while
   * gdt_ic_native_volume_on is 0x7f0800f5. Switching a view between variants therefore means
   * passing a different constant, not adjusting a shared one.
   */
  public static final int gdt_ic_native_back = 0x7f0800f2;

  public static final int gdt_ic_native_download = 0x7f0800f3;

  public static final int gdt_ic_native_volume_off = 0x7f0800f4;

  public static final int gdt_ic_native_volume_on = 0x7f0800f5;

  public static final int gdt_ic_pause = 0x7f0800f6;

  public static final int gdt_ic_play = 0x7f0800f7;

  public static final int gdt_ic_progress_thumb_normal = 0x7f0800f8;

  public static final int gdt_ic_replay = 0x7f0800f9;

  public static final int gdt_ic_seekbar_background = 0x7f0800fa;

  public static final int gdt_ic_seekbar_progress = 0x7f0800fb;

  public static final int gdt_ic_video_detail_close = 0x7f0800fc;

  public static final int gdt_ic_volume_off = 0x7f0800fd;

  public static final int gdt_ic_volume_on = 0x7f0800fe;

  /**
   * Between ic_calendar_black_24dp at 0x108 and ic_tkm at 0x155 lie 78 values (0x155 − 0x108 =
   * 0x4d = 77, plus one). Only 14 of them carry an ic_ name here. The others, such as 0x109 to
   * 0x10b, have no field, so iterating across that range would hit many numbers with no name.
   */
  public static final int ic_calendar_black_24dp = 0x7f080108;

  public static final int ic_clear_black_24dp = 0x7f08010c;

  public static final int ic_download_confirm_close = 0x7f080117;

  public static final int ic_edit_black_24dp = 0x7f08011b;

  /**
   * The left and right keyboard arrows are adjacent at 0x128 and 0x129. Likewise the menu arrow
   * down and up names sit at 0x12f and 0x130, with down first because the names are in
   * alphabetical order.
   */
  public static final int ic_keyboard_arrow_left_black_24dp = 0x7f080128;

  public static final int ic_keyboard_arrow_right_black_24dp = 0x7f080129;

  public static final int ic_menu_arrow_down_black_24dp = 0x7f08012f;

  public static final int ic_menu_arrow_up_black_24dp = 0x7f080130;

  /**
   * The four ic_mtrl_ names take 0x132 to 0x135 consecutively. 0x131 between them and
   * ic_menu_arrow_up_black_24dp has no name in this class.
   */
  public static final int ic_mtrl_checked_circle = 0x7f080132;

  public static final int ic_mtrl_chip_checked_black = 0x7f080133;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080134;

  public static final int ic_mtrl_chip_close_circle = 0x7f080135;

  public static final int ic_stat_bd_notif_download = 0x7f08014f;

  public static final int ic_tkm = 0x7f080155;

  /**
   * The ksad_ names form the largest unbroken run in the class, from 0x16f here to
   * ksad_web_tip_bar_close_button at 0x2c4. 0x2c4 minus 0x16f is 0x155, or 341, so the run holds
   * 342 constants, one for each ksad_ declaration through that field.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f08016f;

  public static final int ksad_ad_dislike_gray = 0x7f080170;

  public static final int ksad_ad_dislike_white = 0x7f080171;

  public static final int ksad_ad_hand = 0x7f080172;

  public static final int ksad_app_score_gray = 0x7f080173;

  public static final int ksad_app_score_half = 0x7f080174;

  public static final int ksad_app_score_yellow = 0x7f080175;

  public static final int ksad_arrow_left = 0x7f080176;

  public static final int ksad_author_icon_bg = 0x7f080177;

  public static final int ksad_click_wave_bg = 0x7f080178;

  public static final int ksad_compliance_view_bg = 0x7f080179;

  public static final int ksad_compliance_white_bg = 0x7f08017a;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f08017b;

  public static final int ksad_coupon_dialog_bg = 0x7f08017c;

  public static final int ksad_default_app_icon = 0x7f08017d;

  public static final int ksad_download_progress_mask_bg = 0x7f08017e;

  public static final int ksad_draw_bottom_bg = 0x7f08017f;

  public static final int ksad_draw_card_close = 0x7f080180;

  public static final int ksad_draw_card_white_bg = 0x7f080181;

  public static final int ksad_draw_concert_light_bg = 0x7f080182;

  public static final int ksad_draw_convert_light_press = 0x7f080183;

  public static final int ksad_draw_convert_light_unpress = 0x7f080184;

  public static final int ksad_draw_convert_normal_bg = 0x7f080185;

  public static final int ksad_draw_download_progress = 0x7f080186;

  public static final int ksad_feed_app_download_before_bg = 0x7f080187;

  public static final int ksad_feed_download_progress = 0x7f080188;

  public static final int ksad_feed_immerse_image_bg = 0x7f080189;

  public static final int ksad_ic_arrow_right = 0x7f08018a;

  public static final int ksad_ic_fire = 0x7f08018b;

  public static final int ksad_ic_reflux_recommend = 0x7f08018c;

  public static final int ksad_ic_rotate_line = 0x7f08018d;

  public static final int ksad_ic_rotate_phone = 0x7f08018e;

  public static final int ksad_ic_shake_hand = 0x7f08018f;

  public static final int ksad_ic_shake_phone = 0x7f080190;

  public static final int ksad_icon_auto_close = 0x7f080191;

  public static final int ksad_install_tips_bg = 0x7f080192;

  public static final int ksad_install_tips_btn_install_bg = 0x7f080193;

  public static final int ksad_install_tips_ic_close = 0x7f080194;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f080195;

  public static final int ksad_interstitial_btn_bg = 0x7f080196;

  public static final int ksad_interstitial_btn_voice = 0x7f080197;

  public static final int ksad_interstitial_close = 0x7f080198;

  public static final int ksad_interstitial_mute = 0x7f080199;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f08019a;

  public static final int ksad_interstitial_toast_bg = 0x7f08019b;

  public static final int ksad_interstitial_toast_logo = 0x7f08019c;

  public static final int ksad_interstitial_unmute = 0x7f08019d;

  public static final int ksad_interstitial_video_play = 0x7f08019e;

  public static final int ksad_jinniu_light_sweep = 0x7f08019f;

  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f0801a0;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f0801a1;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f0801a2;

  public static final int ksad_kwai_loading_view_gradient = 0x7f0801a3;

  public static final int ksad_kwai_loading_view_gray = 0x7f0801a4;

  public static final int ksad_kwai_loading_view_live = 0x7f0801a5;

  public static final int ksad_kwai_loading_view_white = 0x7f0801a6;

  public static final int ksad_live_top_back = 0x7f0801a7;

  public static final int ksad_loading_entry = 0x7f0801a8;

  public static final int ksad_logo_gray = 0x7f0801a9;

  public static final int ksad_logo_white = 0x7f0801aa;

  public static final int ksad_message_toast_2_bg = 0x7f0801ab;

  public static final int ksad_message_toast_bg = 0x7f0801ac;

  public static final int ksad_native_video_duration_bg = 0x7f0801ad;

  public static final int ksad_navi_back_selector = 0x7f0801ae;

  public static final int ksad_navi_close_selector = 0x7f0801af;

  public static final int ksad_navigation_back = 0x7f0801b0;

  public static final int ksad_navigation_back_pressed = 0x7f0801b1;

  public static final int ksad_navigation_close = 0x7f0801b2;

  public static final int ksad_navigation_close_pressed = 0x7f0801b3;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f0801b4;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f0801b5;

  public static final int ksad_notification_default_icon = 0x7f0801b6;

  public static final int ksad_notification_install_bg = 0x7f0801b7;

  public static final int ksad_notification_progress = 0x7f0801b8;

  public static final int ksad_notification_small_icon = 0x7f0801b9;

  public static final int ksad_page_close = 0x7f0801ba;

  public static final int ksad_photo_default_author_icon = 0x7f0801bb;

  public static final int ksad_photo_video_play_icon_2 = 0x7f0801bc;

  public static final int ksad_play_again_dialog_img = 0x7f0801bd;

  public static final int ksad_play_again_dialog_img_bg = 0x7f0801be;

  public static final int ksad_playable_pre_tips_bg = 0x7f0801bf;

  public static final int ksad_reflux_actionbar_bg = 0x7f0801c0;

  public static final int ksad_reflux_card_cover = 0x7f0801c1;

  public static final int ksad_reflux_card_divider = 0x7f0801c2;

  public static final int ksad_reflux_left_app_download_before_bg = 0x7f0801c3;

  public static final int ksad_reflux_left_download_progress = 0x7f0801c4;

  public static final int ksad_reflux_title_bg = 0x7f0801c5;

  public static final int ksad_reflux_top_app_download_before_bg = 0x7f0801c6;

  public static final int ksad_reflux_top_download_progress = 0x7f0801c7;

  /**
   * The four refresh series that start here, gradient, grey, live and white, each hold 40 fields
   * numbered 000 to 039 with consecutive values. Here, frame n equals ksad_refresh_gradient_000
   * plus n. For example, 0x7f0801c8 + 12 = 0x7f0801d4, which is ksad_refresh_gradient_012. That
   * relation holds only in this listing; code should still list the fields by name, for example in
   * an array, rather than add n to the first.
   */
  public static final int ksad_refresh_gradient_000 = 0x7f0801c8;

  public static final int ksad_refresh_gradient_001 = 0x7f0801c9;

  public static final int ksad_refresh_gradient_002 = 0x7f0801ca;

  public static final int ksad_refresh_gradient_003 = 0x7f0801cb;

  public static final int ksad_refresh_gradient_004 = 0x7f0801cc;

  public static final int ksad_refresh_gradient_005 = 0x7f0801cd;

  public static final int ksad_refresh_gradient_006 = 0x7f0801ce;

  public static final int ksad_refresh_gradient_007 = 0x7f0801cf;

  public static final int ksad_refresh_gradient_008 = 0x7f0801d0;

  public static final int ksad_refresh_gradient_009 = 0x7f0801d1;

  public static final int ksad_refresh_gradient_010 = 0x7f0801d2;

  public static final int ksad_refresh_gradient_011 = 0x7f0801d3;

  public static final int ksad_refresh_gradient_012 = 0x7f0801d4;

  public static final int ksad_refresh_gradient_013 = 0x7f0801d5;

  public static final int ksad_refresh_gradient_014 = 0x7f0801d6;

  public static final int ksad_refresh_gradient_015 = 0x7f0801d7;

  public static final int ksad_refresh_gradient_016 = 0x7f0801d8;

  public static final int ksad_refresh_gradient_017 = 0x7f0801d9;

  public static final int ksad_refresh_gradient_018 = 0x7f0801da;

  public static final int ksad_refresh_gradient_019 = 0x7f0801db;

  public static final int ksad_refresh_gradient_020 = 0x7f0801dc;

  public static final int ksad_refresh_gradient_021 = 0x7f0801dd;

  public static final int ksad_refresh_gradient_022 = 0x7f0801de;

  public static final int ksad_refresh_gradient_023 = 0x7f0801df;

  public static final int ksad_refresh_gradient_024 = 0x7f0801e0;

  public static final int ksad_refresh_gradient_025 = 0x7f0801e1;

  public static final int ksad_refresh_gradient_026 = 0x7f0801e2;

  public static final int ksad_refresh_gradient_027 = 0x7f0801e3;

  public static final int ksad_refresh_gradient_028 = 0x7f0801e4;

  public static final int ksad_refresh_gradient_029 = 0x7f0801e5;

  public static final int ksad_refresh_gradient_030 = 0x7f0801e6;

  public static final int ksad_refresh_gradient_031 = 0x7f0801e7;

  public static final int ksad_refresh_gradient_032 = 0x7f0801e8;

  public static final int ksad_refresh_gradient_033 = 0x7f0801e9;

  public static final int ksad_refresh_gradient_034 = 0x7f0801ea;

  public static final int ksad_refresh_gradient_035 = 0x7f0801eb;

  public static final int ksad_refresh_gradient_036 = 0x7f0801ec;

  public static final int ksad_refresh_gradient_037 = 0x7f0801ed;

  public static final int ksad_refresh_gradient_038 = 0x7f0801ee;

  public static final int ksad_refresh_gradient_039 = 0x7f0801ef;

  /**
   * The grey series starts at 0x1f0, one past gradient_039 at 0x1ef, so the two series abut with
   * no unnamed value between them. Tracing one entry: 0x1f0 + 25 = 0x1f0 + 0x19 = 0x209, which is
   * the value of ksad_refresh_grey_025.
   */
  public static final int ksad_refresh_grey_000 = 0x7f0801f0;

  public static final int ksad_refresh_grey_001 = 0x7f0801f1;

  public static final int ksad_refresh_grey_002 = 0x7f0801f2;

  public static final int ksad_refresh_grey_003 = 0x7f0801f3;

  public static final int ksad_refresh_grey_004 = 0x7f0801f4;

  public static final int ksad_refresh_grey_005 = 0x7f0801f5;

  public static final int ksad_refresh_grey_006 = 0x7f0801f6;

  public static final int ksad_refresh_grey_007 = 0x7f0801f7;

  public static final int ksad_refresh_grey_008 = 0x7f0801f8;

  public static final int ksad_refresh_grey_009 = 0x7f0801f9;

  public static final int ksad_refresh_grey_010 = 0x7f0801fa;

  public static final int ksad_refresh_grey_011 = 0x7f0801fb;

  public static final int ksad_refresh_grey_012 = 0x7f0801fc;

  public static final int ksad_refresh_grey_013 = 0x7f0801fd;

  public static final int ksad_refresh_grey_014 = 0x7f0801fe;

  public static final int ksad_refresh_grey_015 = 0x7f0801ff;

  public static final int ksad_refresh_grey_016 = 0x7f080200;

  public static final int ksad_refresh_grey_017 = 0x7f080201;

  public static final int ksad_refresh_grey_018 = 0x7f080202;

  public static final int ksad_refresh_grey_019 = 0x7f080203;

  public static final int ksad_refresh_grey_020 = 0x7f080204;

  public static final int ksad_refresh_grey_021 = 0x7f080205;

  public static final int ksad_refresh_grey_022 = 0x7f080206;

  public static final int ksad_refresh_grey_023 = 0x7f080207;

  public static final int ksad_refresh_grey_024 = 0x7f080208;

  public static final int ksad_refresh_grey_025 = 0x7f080209;

  public static final int ksad_refresh_grey_026 = 0x7f08020a;

  public static final int ksad_refresh_grey_027 = 0x7f08020b;

  public static final int ksad_refresh_grey_028 = 0x7f08020c;

  public static final int ksad_refresh_grey_029 = 0x7f08020d;

  public static final int ksad_refresh_grey_030 = 0x7f08020e;

  public static final int ksad_refresh_grey_031 = 0x7f08020f;

  public static final int ksad_refresh_grey_032 = 0x7f080210;

  public static final int ksad_refresh_grey_033 = 0x7f080211;

  public static final int ksad_refresh_grey_034 = 0x7f080212;

  public static final int ksad_refresh_grey_035 = 0x7f080213;

  public static final int ksad_refresh_grey_036 = 0x7f080214;

  public static final int ksad_refresh_grey_037 = 0x7f080215;

  public static final int ksad_refresh_grey_038 = 0x7f080216;

  public static final int ksad_refresh_grey_039 = 0x7f080217;

  /**
   * The live series covers 0x218 to 0x23f. The last frame checks out as 0x218 + 39 = 0x218 + 0x27
   * = 0x23f, the value of ksad_refresh_live_039, so no frame number in this series is skipped or
   * repeated.
   */
  public static final int ksad_refresh_live_000 = 0x7f080218;

  public static final int ksad_refresh_live_001 = 0x7f080219;

  public static final int ksad_refresh_live_002 = 0x7f08021a;

  public static final int ksad_refresh_live_003 = 0x7f08021b;

  public static final int ksad_refresh_live_004 = 0x7f08021c;

  public static final int ksad_refresh_live_005 = 0x7f08021d;

  public static final int ksad_refresh_live_006 = 0x7f08021e;

  public static final int ksad_refresh_live_007 = 0x7f08021f;

  public static final int ksad_refresh_live_008 = 0x7f080220;

  public static final int ksad_refresh_live_009 = 0x7f080221;

  public static final int ksad_refresh_live_010 = 0x7f080222;

  public static final int ksad_refresh_live_011 = 0x7f080223;

  public static final int ksad_refresh_live_012 = 0x7f080224;

  public static final int ksad_refresh_live_013 = 0x7f080225;

  public static final int ksad_refresh_live_014 = 0x7f080226;

  public static final int ksad_refresh_live_015 = 0x7f080227;

  public static final int ksad_refresh_live_016 = 0x7f080228;

  public static final int ksad_refresh_live_017 = 0x7f080229;

  public static final int ksad_refresh_live_018 = 0x7f08022a;

  public static final int ksad_refresh_live_019 = 0x7f08022b;

  public static final int ksad_refresh_live_020 = 0x7f08022c;

  public static final int ksad_refresh_live_021 = 0x7f08022d;

  public static final int ksad_refresh_live_022 = 0x7f08022e;

  public static final int ksad_refresh_live_023 = 0x7f08022f;

  public static final int ksad_refresh_live_024 = 0x7f080230;

  public static final int ksad_refresh_live_025 = 0x7f080231;

  public static final int ksad_refresh_live_026 = 0x7f080232;

  public static final int ksad_refresh_live_027 = 0x7f080233;

  public static final int ksad_refresh_live_028 = 0x7f080234;

  public static final int ksad_refresh_live_029 = 0x7f080235;

  public static final int ksad_refresh_live_030 = 0x7f080236;

  public static final int ksad_refresh_live_031 = 0x7f080237;

  public static final int ksad_refresh_live_032 = 0x7f080238;

  public static final int ksad_refresh_live_033 = 0x7f080239;

  public static final int ksad_refresh_live_034 = 0x7f08023a;

  public static final int ksad_refresh_live_035 = 0x7f08023b;

  public static final int ksad_refresh_live_036 = 0x7f08023c;

  public static final int ksad_refresh_live_037 = 0x7f08023d;

  public static final int ksad_refresh_live_038 = 0x7f08023e;

  public static final int ksad_refresh_live_039 = 0x7f08023f;

  /**
   * The white series covers 0x240 to 0x267. For example, 0x240 + 10 = 0x24a is
   * ksad_refresh_white_010. Together the four series span 0x1c8 to 0x267, which is 0x9f + 1 = 160
   * values for 4 × 40 = 160 names.
   */
  public static final int ksad_refresh_white_000 = 0x7f080240;

  public static final int ksad_refresh_white_001 = 0x7f080241;

  public static final int ksad_refresh_white_002 = 0x7f080242;

  public static final int ksad_refresh_white_003 = 0x7f080243;

  public static final int ksad_refresh_white_004 = 0x7f080244;

  public static final int ksad_refresh_white_005 = 0x7f080245;

  public static final int ksad_refresh_white_006 = 0x7f080246;

  public static final int ksad_refresh_white_007 = 0x7f080247;

  public static final int ksad_refresh_white_008 = 0x7f080248;

  public static final int ksad_refresh_white_009 = 0x7f080249;

  public static final int ksad_refresh_white_010 = 0x7f08024a;

  public static final int ksad_refresh_white_011 = 0x7f08024b;

  public static final int ksad_refresh_white_012 = 0x7f08024c;

  public static final int ksad_refresh_white_013 = 0x7f08024d;

  public static final int ksad_refresh_white_014 = 0x7f08024e;

  public static final int ksad_refresh_white_015 = 0x7f08024f;

  public static final int ksad_refresh_white_016 = 0x7f080250;

  public static final int ksad_refresh_white_017 = 0x7f080251;

  public static final int ksad_refresh_white_018 = 0x7f080252;

  public static final int ksad_refresh_white_019 = 0x7f080253;

  public static final int ksad_refresh_white_020 = 0x7f080254;

  public static final int ksad_refresh_white_021 = 0x7f080255;

  public static final int ksad_refresh_white_022 = 0x7f080256;

  public static final int ksad_refresh_white_023 = 0x7f080257;

  public static final int ksad_refresh_white_024 = 0x7f080258;

  public static final int ksad_refresh_white_025 = 0x7f080259;

  public static final int ksad_refresh_white_026 = 0x7f08025a;

  public static final int ksad_refresh_white_027 = 0x7f08025b;

  public static final int ksad_refresh_white_028 = 0x7f08025c;

  public static final int ksad_refresh_white_029 = 0x7f08025d;

  public static final int ksad_refresh_white_030 = 0x7f08025e;

  public static final int ksad_refresh_white_031 = 0x7f08025f;

  public static final int ksad_refresh_white_032 = 0x7f080260;

  public static final int ksad_refresh_white_033 = 0x7f080261;

  public static final int ksad_refresh_white_034 = 0x7f080262;

  public static final int ksad_refresh_white_035 = 0x7f080263;

  public static final int ksad_refresh_white_036 = 0x7f080264;

  public static final int ksad_refresh_white_037 = 0x7f080265;

  public static final int ksad_refresh_white_038 = 0x7f080266;

  public static final int ksad_refresh_white_039 = 0x7f080267;

  /**
   * The ksad_reward_ names resume at 0x268, immediately after ksad_refresh_white_039. The
   * alphabetical order of the names and the ascending order of the values agree here as everywhere
   * else in the class.
   */
  public static final int ksad_reward_apk_rating_bar = 0x7f080268;

  public static final int ksad_reward_apk_stars_divider = 0x7f080269;

  public static final int ksad_reward_apk_tags_divider = 0x7f08026a;

  public static final int ksad_reward_btn_for_live_bg = 0x7f08026b;

  public static final int ksad_reward_call_bg = 0x7f08026c;

  public static final int ksad_reward_card_bg = 0x7f08026d;

  public static final int ksad_reward_card_close = 0x7f08026e;

  public static final int ksad_reward_card_tag_bg = 0x7f08026f;

  public static final int ksad_reward_card_tag_white_bg = 0x7f080270;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f080271;

  public static final int ksad_reward_deep_task_view_bg = 0x7f080272;

  public static final int ksad_reward_end_replay = 0x7f080273;

  public static final int ksad_reward_follow_add = 0x7f080274;

  public static final int ksad_reward_follow_arrow_down = 0x7f080275;

  public static final int ksad_reward_follow_arrow_down_orange = 0x7f080276;

  public static final int ksad_reward_icon_detail = 0x7f080277;

  public static final int ksad_reward_install_btn_bg = 0x7f080278;

  public static final int ksad_reward_jinniu_close = 0x7f080279;

  public static final int ksad_reward_live_app_download_bg = 0x7f08027a;

  public static final int ksad_reward_live_download_progress = 0x7f08027b;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f08027c;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f08027d;

  public static final int ksad_reward_reflux_recommand = 0x7f08027e;

  public static final int ksad_reward_reflux_title_close = 0x7f08027f;

  public static final int ksad_reward_step_big_icon_forground = 0x7f080280;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f080281;

  public static final int ksad_reward_step_icon_checked = 0x7f080282;

  public static final int ksad_reward_task_dialog_bg = 0x7f080283;

  public static final int ksad_rotate_layout_bg = 0x7f080284;

  public static final int ksad_sdk_logo = 0x7f080285;

  public static final int ksad_seekbar_btn_slider = 0x7f080286;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f080287;

  public static final int ksad_shake_bg = 0x7f080288;

  public static final int ksad_shake_layout_bg = 0x7f080289;

  public static final int ksad_skip_view_bg = 0x7f08028a;

  public static final int ksad_splash_actionbar_bg = 0x7f08028b;

  public static final int ksad_splash_bg_slide = 0x7f08028c;

  public static final int ksad_splash_float_white_bg = 0x7f08028d;

  public static final int ksad_splash_hand = 0x7f08028e;

  public static final int ksad_splash_hand_lb = 0x7f08028f;

  public static final int ksad_splash_hand_lt = 0x7f080290;

  public static final int ksad_splash_hand_rb = 0x7f080291;

  public static final int ksad_splash_hand_rt = 0x7f080292;

  public static final int ksad_splash_logo = 0x7f080293;

  public static final int ksad_splash_logo_bg = 0x7f080294;

  public static final int ksad_splash_mute = 0x7f080295;

  public static final int ksad_splash_mute_pressed = 0x7f080296;

  public static final int ksad_splash_preload = 0x7f080297;

  public static final int ksad_splash_side_bg = 0x7f080298;

  public static final int ksad_splash_sound_selector = 0x7f080299;

  public static final int ksad_splash_unmute = 0x7f08029a;

  public static final int ksad_splash_unmute_pressed = 0x7f08029b;

  public static final int ksad_splash_vplus_close = 0x7f08029c;

  public static final int ksad_star_checked = 0x7f08029d;

  public static final int ksad_star_unchecked = 0x7f08029e;

  public static final int ksad_toast_corner_bg = 0x7f08029f;

  public static final int ksad_toast_text = 0x7f0802a0;

  public static final int ksad_trend_panel_item_cover_bg = 0x7f0802a1;

  public static final int ksad_tube_cover_bg = 0x7f0802a2;

  public static final int ksad_tube_episode_cover_bg = 0x7f0802a3;

  public static final int ksad_video_actionbar_app_progress = 0x7f0802a4;

  public static final int ksad_video_actionbar_app_progress_new = 0x7f0802a5;

  public static final int ksad_video_actionbar_cover_bg = 0x7f0802a6;

  public static final int ksad_video_actionbar_cover_normal = 0x7f0802a7;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f0802a8;

  public static final int ksad_video_actionbar_h5_bg = 0x7f0802a9;

  /**
   * The three ksad_video_app_ background names take 0x2aa, 0x2ab and 0x2ac. The 12, 16 and 20 in
   * the names step by four while the values step by one, so a field cannot be reached by computing
   * from the number in its name.
   */
  public static final int ksad_video_app_12_bg = 0x7f0802aa;

  public static final int ksad_video_app_16_bg = 0x7f0802ab;

  public static final int ksad_video_app_20_bg = 0x7f0802ac;

  public static final int ksad_video_btn_bg = 0x7f0802ad;

  public static final int ksad_video_closedialog_bg = 0x7f0802ae;

  public static final int ksad_video_install_bg = 0x7f0802af;

  public static final int ksad_video_play = 0x7f0802b0;

  public static final int ksad_video_player_back_btn = 0x7f0802b1;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0802b2;

  public static final int ksad_video_player_fullscreen_btn = 0x7f0802b3;

  public static final int ksad_video_player_pause_btn = 0x7f0802b4;

  public static final int ksad_video_player_pause_center = 0x7f0802b5;

  public static final int ksad_video_player_play_btn = 0x7f0802b6;

  public static final int ksad_video_player_play_center = 0x7f0802b7;

  public static final int ksad_video_progress = 0x7f0802b8;

  public static final int ksad_video_progress_normal = 0x7f0802b9;

  public static final int ksad_video_reward_deep_task_icon = 0x7f0802ba;

  public static final int ksad_video_reward_icon = 0x7f0802bb;

  public static final int ksad_video_skip_icon = 0x7f0802bc;

  public static final int ksad_video_sound_close = 0x7f0802bd;

  public static final int ksad_video_sound_open = 0x7f0802be;

  public static final int ksad_video_sound_selector = 0x7f0802bf;

  public static final int ksad_wallpaper_icon = 0x7f0802c0;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0802c1;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0802c2;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0802c3;

  /**
   * This is the last ksad_ name, at 0x2c4. mbridge_banner_close follows at 0x2c8, so 0x2c5 to
   * 0x2c7 have no name in this class.
   */
  public static final int ksad_web_tip_bar_close_button = 0x7f0802c4;

  /**
   * The mbridge_ names run without a break from 0x2c8 to mbridge_video_common_half_star at 0x335.
   * 0x335 minus 0x2c8 is 0x6d, or 109, so the run holds 110 constants, one per mbridge_
   * declaration.
   */
  public static final int mbridge_banner_close = 0x7f0802c8;

  public static final int mbridge_cm_alertview_bg = 0x7f0802c9;

  public static final int mbridge_cm_alertview_cancel_bg = 0x7f0802ca;

  public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f0802cb;

  public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f0802cc;

  public static final int mbridge_cm_alertview_confirm_bg = 0x7f0802cd;

  public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f0802ce;

  public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f0802cf;

  public static final int mbridge_cm_backward = 0x7f0802d0;

  public static final int mbridge_cm_backward_disabled = 0x7f0802d1;

  public static final int mbridge_cm_backward_nor = 0x7f0802d2;

  public static final int mbridge_cm_backward_selected = 0x7f0802d3;

  public static final int mbridge_cm_circle_50black = 0x7f0802d4;

  public static final int mbridge_cm_end_animation = 0x7f0802d5;

  public static final int mbridge_cm_exits = 0x7f0802d6;

  public static final int mbridge_cm_exits_nor = 0x7f0802d7;

  public static final int mbridge_cm_exits_selected = 0x7f0802d8;

  public static final int mbridge_cm_feedback_btn_bg = 0x7f0802d9;

  public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f0802da;

  public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f0802db;

  public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f0802dc;

  public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f0802dd;

  public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f0802de;

  public static final int mbridge_cm_forward = 0x7f0802df;

  public static final int mbridge_cm_forward_disabled = 0x7f0802e0;

  public static final int mbridge_cm_forward_nor = 0x7f0802e1;

  public static final int mbridge_cm_forward_selected = 0x7f0802e2;

  public static final int mbridge_cm_head = 0x7f0802e3;

  public static final int mbridge_cm_highlight = 0x7f0802e4;

  public static final int mbridge_cm_progress = 0x7f0802e5;

  public static final int mbridge_cm_progress_drawable = 0x7f0802e6;

  public static final int mbridge_cm_progress_icon = 0x7f0802e7;

  public static final int mbridge_cm_refresh = 0x7f0802e8;

  public static final int mbridge_cm_refresh_nor = 0x7f0802e9;

  public static final int mbridge_cm_refresh_selected = 0x7f0802ea;

  public static final int mbridge_cm_tail = 0x7f0802eb;

  public static final int mbridge_cpb_background = 0x7f0802ec;

  public static final int mbridge_demo_star_nor = 0x7f0802ed;

  public static final int mbridge_demo_star_sel = 0x7f0802ee;

  public static final int mbridge_download_message_dialog_button_shape = 0x7f0802ef;

  public static final int mbridge_download_message_dialog_close = 0x7f0802f0;

  public static final int mbridge_download_message_dialog_expand = 0x7f0802f1;

  public static final int mbridge_download_message_dialog_hide = 0x7f0802f2;

  public static final int mbridge_download_message_dialog_line_shape = 0x7f0802f3;

  public static final int mbridge_download_message_dialog_star_sel = 0x7f0802f4;

  public static final int mbridge_download_message_dilaog_star_nor = 0x7f0802f5;

  public static final int mbridge_download_notice_content_icon_download = 0x7f0802f6;

  public static final int mbridge_download_progress_drawable = 0x7f0802f7;

  public static final int mbridge_downlod_diaolog_background = 0x7f0802f8;

  public static final int mbridge_ic_action_accept = 0x7f0802f9;

  public static final int mbridge_ic_action_cancel = 0x7f0802fa;

  public static final int mbridge_interstitial_close = 0x7f0802fb;

  public static final int mbridge_interstitial_over = 0x7f0802fc;

  public static final int mbridge_native_advanced_close_icon = 0x7f0802fd;

  public static final int mbridge_native_bg_loading_camera = 0x7f0802fe;

  public static final int mbridge_nativex_close = 0x7f0802ff;

  public static final int mbridge_nativex_cta_land_nor = 0x7f080300;

  public static final int mbridge_nativex_cta_land_pre = 0x7f080301;

  public static final int mbridge_nativex_cta_por_nor = 0x7f080302;

  public static final int mbridge_nativex_cta_por_pre = 0x7f080303;

  public static final int mbridge_nativex_full_land_close = 0x7f080304;

  public static final int mbridge_nativex_full_protial_close = 0x7f080305;

  public static final int mbridge_nativex_fullview_background = 0x7f080306;

  public static final int mbridge_nativex_pause = 0x7f080307;

  public static final int mbridge_nativex_play = 0x7f080308;

  public static final int mbridge_nativex_play_bg = 0x7f080309;

  public static final int mbridge_nativex_play_progress = 0x7f08030a;

  /**
   * The eight numbered sound fields are consecutive, so sound n equals 0x7f08030a plus n for n
   * from 1 to 8. Check: 0x30a + 8 = 0x312, the value of mbridge_nativex_sound8. Numbering starts
   * at 1 here, unlike the ksad_refresh_ series, which starts at 000.
   */
  public static final int mbridge_nativex_sound1 = 0x7f08030b;

  public static final int mbridge_nativex_sound2 = 0x7f08030c;

  public static final int mbridge_nativex_sound3 = 0x7f08030d;

  public static final int mbridge_nativex_sound4 = 0x7f08030e;

  public static final int mbridge_nativex_sound5 = 0x7f08030f;

  public static final int mbridge_nativex_sound6 = 0x7f080310;

  public static final int mbridge_nativex_sound7 = 0x7f080311;

  public static final int mbridge_nativex_sound8 = 0x7f080312;

  public static final int mbridge_nativex_sound_animation = 0x7f080313;

  public static final int mbridge_nativex_sound_bg = 0x7f080314;

  public static final int mbridge_nativex_sound_close = 0x7f080315;

  public static final int mbridge_nativex_sound_open = 0x7f080316;

  public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f080317;

  public static final int mbridge_reward_close = 0x7f080318;

  public static final int mbridge_reward_close_ec = 0x7f080319;

  public static final int mbridge_reward_end_close_shape_oval = 0x7f08031a;

  public static final int mbridge_reward_end_land_shape = 0x7f08031b;

  public static final int mbridge_reward_end_pager_logo = 0x7f08031c;

  public static final int mbridge_reward_end_shape_oval = 0x7f08031d;

  public static final int mbridge_reward_flag_cn = 0x7f08031e;

  public static final int mbridge_reward_flag_en = 0x7f08031f;

  public static final int mbridge_reward_notice = 0x7f080320;

  public static final int mbridge_reward_shape_end_pager = 0x7f080321;

  public static final int mbridge_reward_shape_progress = 0x7f080322;

  public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f080323;

  public static final int mbridge_reward_sound_close = 0x7f080324;

  public static final int mbridge_reward_sound_open = 0x7f080325;

  public static final int mbridge_reward_user = 0x7f080326;

  public static final int mbridge_reward_vast_end_close = 0x7f080327;

  public static final int mbridge_reward_vast_end_ok = 0x7f080328;

  public static final int mbridge_reward_video_progressbar_bg = 0x7f080329;

  public static final int mbridge_reward_video_time_count_num_bg = 0x7f08032a;

  public static final int mbridge_shape_btn = 0x7f08032b;

  public static final int mbridge_shape_corners_bg = 0x7f08032c;

  public static final int mbridge_shape_line = 0x7f08032d;

  public static final int mbridge_splash_ad = 0x7f08032e;

  public static final int mbridge_splash_ad_en = 0x7f08032f;

  public static final int mbridge_splash_close_bg = 0x7f080330;

  public static final int mbridge_splash_popview_close = 0x7f080331;

  public static final int mbridge_splash_popview_default = 0x7f080332;

  public static final int mbridge_video_common_full_star = 0x7f080333;

  public static final int mbridge_video_common_full_while_star = 0x7f080334;

  public static final int mbridge_video_common_half_star = 0x7f080335;

  /**
   * The nine mtrl_ names take 0x336 to 0x33e, directly after the last mbridge_ value.
   * navigation_empty_icon then takes 0x33f.
   */
  public static final int mtrl_dialog_background = 0x7f080336;

  public static final int mtrl_dropdown_arrow = 0x7f080337;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080338;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080339;

  public static final int mtrl_ic_cancel = 0x7f08033a;

  public static final int mtrl_ic_error = 0x7f08033b;

  public static final int mtrl_popupmenu_background = 0x7f08033c;

  public static final int mtrl_popupmenu_background_dark = 0x7f08033d;

  public static final int mtrl_tabs_default_indicator = 0x7f08033e;

  public static final int navigation_empty_icon = 0x7f08033f;

  /**
   * After navigation_empty_icon at 0x33f, 0x340 has no name. The eleven notification_ names and
   * notify_panel_notification_icon_bg then fill 0x341 to 0x34c, twelve consecutive values.
   */
  public static final int notification_action_background = 0x7f080341;

  public static final int notification_bg = 0x7f080342;

  public static final int notification_bg_low = 0x7f080343;

  public static final int notification_bg_low_normal = 0x7f080344;

  public static final int notification_bg_low_pressed = 0x7f080345;

  public static final int notification_bg_normal = 0x7f080346;

  public static final int notification_bg_normal_pressed = 0x7f080347;

  public static final int notification_icon_background = 0x7f080348;

  public static final int notification_template_icon_bg = 0x7f080349;

  public static final int notification_template_icon_low_bg = 0x7f08034a;

  public static final int notification_tile_bg = 0x7f08034b;

  public static final int notify_panel_notification_icon_bg = 0x7f08034c;

  /**
   * The seventeen sig_ names fill 0x36f to 0x37f (0x10 + 1 = 17 values). They follow 34 unnamed
   * values, 0x34d through 0x36e, after the last notification name.
   */
  public static final int sig_cta_bg = 0x7f08036f;

  public static final int sig_dislike_layout_background = 0x7f080370;

  public static final int sig_dislike_suggest_ev = 0x7f080371;

  public static final int sig_image_shake = 0x7f080372;

  public static final int sig_image_video_back_left = 0x7f080373;

  public static final int sig_image_video_back_left_black = 0x7f080374;

  public static final int sig_image_video_back_right = 0x7f080375;

  public static final int sig_image_video_background_block = 0x7f080376;

  public static final int sig_image_video_background_white = 0x7f080377;

  public static final int sig_image_video_fullscreen = 0x7f080378;

  public static final int sig_image_video_mute = 0x7f080379;

  public static final int sig_image_video_play = 0x7f08037a;

  public static final int sig_image_video_replay = 0x7f08037b;

  public static final int sig_image_video_small = 0x7f08037c;

  public static final int sig_image_video_unmute = 0x7f08037d;

  public static final int sig_shake_layout_background = 0x7f08037e;

  public static final int sig_video_bottom_progress = 0x7f08037f;

  /**
   * test_custom_background sits alone at 0x38e. The fourteen values 0x380 to 0x38d before it and
   * the two after it, 0x38f and 0x390, have no name here. The two tooltip_frame_ names then take
   * 0x391 and 0x392.
   */
  public static final int test_custom_background = 0x7f08038e;

  public static final int tooltip_frame_dark = 0x7f080391;

  public static final int tooltip_frame_light = 0x7f080392;

  /**
   * The eight tt_ names take 0x393 to 0x39a and the eleven ttdownloader_ names continue at 0x39b.
   * Because the two prefixes abut, a prefix test such as startsWith("tt") on field names would
   * match both groups.
   */
  public static final int tt_ad_cover_btn_begin_bg = 0x7f080393;

  public static final int tt_appdownloader_action_bg = 0x7f080394;

  public static final int tt_appdownloader_action_new_bg = 0x7f080395;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080396;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f080397;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f080398;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080399;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f08039a;

  public static final int ttdownloader_bg_appinfo_btn = 0x7f08039b;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f08039c;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f08039d;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f08039e;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f08039f;

  public static final int ttdownloader_bg_transparent = 0x7f0803a0;

  public static final int ttdownloader_bg_white_corner = 0x7f0803a1;

  public static final int ttdownloader_dash_line = 0x7f0803a2;

  public static final int ttdownloader_icon_back_arrow = 0x7f0803a3;

  public static final int ttdownloader_icon_download = 0x7f0803a4;

  /**
   * This is the largest value in the class: 0x7f0803a5, or 2131230720 + 933 = 2131231653 in
   * decimal. The class declares 663 constants across the 927 values from 0x007 to 0x3a5, so about
   * 264 of those values have no name here.
   */
  public static final int ttdownloader_icon_yes = 0x7f0803a5;

  /**
   * Declaring this empty private constructor suppresses the public no-argument constructor Java
   * would otherwise add. As a result, no code outside the class can write new R$drawable(), and
   * nothing inside the class creates one.
   */
  private R$drawable() {}
}
