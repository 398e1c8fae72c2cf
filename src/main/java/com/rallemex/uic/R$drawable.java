/*
 * Holds integer IDs for drawable resources as public static final int fields, one per name, in a
 * class that cannot be instantiated or subclassed. Callers read a field, such as
 * R$drawable.abc_vector_test, and pass the int wherever a drawable resource ID is expected. Every
 * value shown starts with 0x7f08, and within the list the values rise from top to bottom. Most
 * fields are compile-time constants; four are assigned in the static block at the end, which
 * changes how callers see them.
 */
package com.rallemex.uic;

/**
 * Marking the class final together with the private constructor leaves only static access, so the
 * class is a namespace for constants and never carries state.
 */
public final class R$drawable {
  /**
   * Each field initialised with a literal like this is a constant variable under Java rules, so
   * code that reads it gets the number copied into its own class file. Changing a value here
   * therefore needs every caller recompiled, or old callers keep the old number.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  public static final int abc_btn_borderless_material = 0x7f080009;
  public static final int abc_btn_check_material = 0x7f08000a;
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  /**
   * IDs run one apart where entries are adjacent, for example 0x7f08000c here and 0x7f08000d on
   * the next field, so inserting a new name between them would mean renumbering everything after
   * it.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  public static final int abc_btn_colored_material = 0x7f08000e;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  public static final int abc_btn_radio_material = 0x7f080010;
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  /**
   * Both fields share the same name stem and differ only in the trailing digits, yet they hold
   * distinct IDs, 0x7f080014 and 0x7f080015; code must not derive one from the other by arithmetic
   * on the name.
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
  /**
   * The sequence is not contiguous: after 0x7f08005c the next value is 0x7f080061, so 0x7f08005d
   * to 0x7f080060 are absent from this class. Nothing should assume that adding one to an ID
   * yields another field's value.
   */
  public static final int abc_vector_test = 0x7f08005c;
  public static final int avd_hide_password = 0x7f080061;
  public static final int avd_show_password = 0x7f080062;
  /**
   * A larger jump appears here, from 0x7f080062 to 0x7f0800ca, which is 104 apart; position in
   * this list says nothing about distance between values.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800ca;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800cb;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800cc;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800cd;
  public static final int btn_radio_off_mtrl = 0x7f0800ce;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800cf;
  public static final int btn_radio_on_mtrl = 0x7f0800d0;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800d1;
  public static final int design_bottom_navigation_item_background = 0x7f0800d7;
  public static final int design_fab_background = 0x7f0800d8;
  public static final int design_ic_visibility = 0x7f0800d9;
  public static final int design_ic_visibility_off = 0x7f0800da;
  public static final int design_password_eye = 0x7f0800db;
  public static final int design_snackbar_background = 0x7f0800dc;
  /**
   * Values keep ascending in step with the alphabetical order of names, which makes a misplaced or
   * duplicated number easy to spot by scanning neighbours.
   */
  public static final int fragmentation_help = 0x7f0800df;
  public static final int fragmentation_ic_expandable = 0x7f0800e0;
  public static final int fragmentation_ic_right = 0x7f0800e1;
  public static final int fragmentation_ic_stack = 0x7f0800e2;
  /**
   * Although consecutive in the list, these jump from 0x7f0800e2 to 0x7f080108, and within this
   * group the values are sparse, such as 0x7f080108 to 0x7f08010c.
   */
  public static final int ic_calendar_black_24dp = 0x7f080108;
  public static final int ic_clear_black_24dp = 0x7f08010c;
  public static final int ic_edit_black_24dp = 0x7f08011b;
  public static final int ic_keyboard_arrow_left_black_24dp = 0x7f080128;
  public static final int ic_keyboard_arrow_right_black_24dp = 0x7f080129;
  public static final int ic_menu_arrow_down_black_24dp = 0x7f08012f;
  public static final int ic_menu_arrow_up_black_24dp = 0x7f080130;
  public static final int ic_mtrl_checked_circle = 0x7f080132;
  public static final int ic_mtrl_chip_checked_black = 0x7f080133;
  public static final int ic_mtrl_chip_checked_circle = 0x7f080134;
  public static final int ic_mtrl_chip_close_circle = 0x7f080135;
  /**
   * The widest gap in the class sits just above this field: 0x7f080135 to 0x7f080336 is 0x201, or
   * 513 values apart.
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
  /**
   * Fields from here through the notification entries are again mostly one apart, except
   * 0x7f08033f to 0x7f080341, which skips one value.
   */
  public static final int navigation_empty_icon = 0x7f08033f;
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
   * After 0x7f08034c the values resume at 0x7f080358, and the three fields from here to
   * shadow_right are consecutive.
   */
  public static final int selector_button_kitkat = 0x7f080358;
  public static final int selector_button_lollipop = 0x7f080359;
  public static final int selector_button_standard = 0x7f08035a;
  public static final int shadow_bottom = 0x7f08035b;
  public static final int shadow_left = 0x7f08035c;
  public static final int shadow_right = 0x7f08035d;
  /**
   * This field and the next three have no initialiser, so they are not constant variables; callers
   * cannot inline them or use them as switch case labels, and reading them triggers initialisation
   * of this class. Each must be assigned exactly once in the static block, or the class will not
   * compile.
   */
  public static final int spiner_view_bottom_corner_selector;
  public static final int spiner_view_selector;
  public static final int spiner_view_top_coner_selector;
  public static final int spinner_form_bottom_content_corner;
  /**
   * This value, 0x7f08038e, sits above the static block's highest value, 0x7f080386, so ascending
   * order still holds across both kinds of field.
   */
  public static final int test_custom_background = 0x7f08038e;
  public static final int tooltip_frame_dark = 0x7f080391;
  public static final int tooltip_frame_light = 0x7f080392;

  static {
    // Static initialisers run in textual order when the class is first initialised, and the four
    // blank finals receive 0x7f080383 through 0x7f080386 here, one apart, fitting between
    // shadow_right at 0x7f08035d and test_custom_background at 0x7f08038e.
    spiner_view_bottom_corner_selector = 0x7f080383;
    spiner_view_selector = 0x7f080384;
    spiner_view_top_coner_selector = 0x7f080385;
    // The final assignment completes the four blank finals; dropping any one of these statements
    // leaves a final field unassigned and is a compile error, while assigning one twice is also
    // rejected.
    spinner_form_bottom_content_corner = 0x7f080386;
  }

  /**
   * The empty private constructor stops any instance being created from outside this class,
   * matching its role as a holder of static values only.
   */
  private R$drawable() {}
}
