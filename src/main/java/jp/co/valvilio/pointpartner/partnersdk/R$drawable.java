/*
 * Maps drawable resource names to the integer IDs that Android resource APIs accept, such as a
 * call that loads a drawable by ID. The class holds nothing but static int fields, one ID per
 * name, so callers only read these values and pass them on. The fields are not final, so they are
 * not compile-time constants: a reader gets the value stored in the field at run time rather than
 * a copy fixed into its own code when it was compiled. Going down the list, the names sort
 * alphabetically and their IDs rise with them.
 */
package jp.co.valvilio.pointpartner.partnersdk;

/**
 * Declared final so it cannot be subclassed; every member is static, so callers reach the IDs
 * through the class name and need no instance.
 */
public final class R$drawable {
  /**
   * Each value follows the Android resource ID layout 0xPPTTEEEE. For 0x7f08002b the top byte 0x7f
   * is the package, the next byte 0x08 is the resource type, and the low 16 bits 0x002b are the
   * entry index. Every field here starts with 0x7f08, so IDs in this class differ only in the
   * entry index.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f08002b;

  /**
   * Within this first block the entries run one apart (0x2b, 0x2c, 0x2d), but the class does not
   * keep that spacing throughout, so no ID should be computed by adding an offset to another one;
   * always read the named field.
   */
  public static int abc_action_bar_item_background_material = 0x7f08002c;

  public static int abc_btn_borderless_material = 0x7f08002d;

  public static int abc_btn_check_material = 0x7f08002e;

  public static int abc_btn_check_material_anim = 0x7f08002f;

  public static int abc_btn_check_to_on_mtrl_000 = 0x7f080030;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f080031;

  public static int abc_btn_colored_material = 0x7f080032;

  public static int abc_btn_default_mtrl_shape = 0x7f080033;

  public static int abc_btn_radio_material = 0x7f080034;

  public static int abc_btn_radio_material_anim = 0x7f080035;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080036;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080037;

  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080038;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080039;

  public static int abc_cab_background_internal_bg = 0x7f08003a;

  public static int abc_cab_background_top_material = 0x7f08003b;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f08003c;

  public static int abc_control_background_material = 0x7f08003d;

  public static int abc_dialog_material_background = 0x7f08003e;

  public static int abc_edit_text_material = 0x7f08003f;

  public static int abc_ic_ab_back_material = 0x7f080040;

  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080041;

  public static int abc_ic_clear_material = 0x7f080042;

  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080043;

  public static int abc_ic_go_search_api_material = 0x7f080044;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080045;

  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080046;

  public static int abc_ic_menu_overflow_material = 0x7f080047;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080048;

  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080049;

  public static int abc_ic_menu_share_mtrl_alpha = 0x7f08004a;

  public static int abc_ic_search_api_material = 0x7f08004b;

  public static int abc_ic_voice_search_api_material = 0x7f08004c;

  public static int abc_item_background_holo_dark = 0x7f08004d;

  public static int abc_item_background_holo_light = 0x7f08004e;

  public static int abc_list_divider_material = 0x7f08004f;

  public static int abc_list_divider_mtrl_alpha = 0x7f080050;

  public static int abc_list_focused_holo = 0x7f080051;

  public static int abc_list_longpressed_holo = 0x7f080052;

  public static int abc_list_pressed_holo_dark = 0x7f080053;

  public static int abc_list_pressed_holo_light = 0x7f080054;

  public static int abc_list_selector_background_transition_holo_dark = 0x7f080055;

  public static int abc_list_selector_background_transition_holo_light = 0x7f080056;

  public static int abc_list_selector_disabled_holo_dark = 0x7f080057;

  public static int abc_list_selector_disabled_holo_light = 0x7f080058;

  public static int abc_list_selector_holo_dark = 0x7f080059;

  public static int abc_list_selector_holo_light = 0x7f08005a;

  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005b;

  public static int abc_popup_background_mtrl_mult = 0x7f08005c;

  public static int abc_ratingbar_indicator_material = 0x7f08005d;

  public static int abc_ratingbar_material = 0x7f08005e;

  public static int abc_ratingbar_small_material = 0x7f08005f;

  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080060;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080061;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080062;

  public static int abc_scrubber_primary_mtrl_alpha = 0x7f080063;

  public static int abc_scrubber_track_mtrl_alpha = 0x7f080064;

  public static int abc_seekbar_thumb_material = 0x7f080065;

  public static int abc_seekbar_tick_mark_material = 0x7f080066;

  public static int abc_seekbar_track_material = 0x7f080067;

  public static int abc_spinner_mtrl_am_alpha = 0x7f080068;

  public static int abc_spinner_textfield_background_material = 0x7f080069;

  public static int abc_star_black_48dp = 0x7f08006a;

  public static int abc_star_half_black_48dp = 0x7f08006b;

  public static int abc_switch_thumb_material = 0x7f08006c;

  public static int abc_switch_track_mtrl_alpha = 0x7f08006d;

  public static int abc_tab_indicator_material = 0x7f08006e;

  public static int abc_tab_indicator_mtrl_alpha = 0x7f08006f;

  public static int abc_text_cursor_material = 0x7f080070;

  public static int abc_text_select_handle_left_mtrl = 0x7f080071;

  public static int abc_text_select_handle_middle_mtrl = 0x7f080072;

  public static int abc_text_select_handle_right_mtrl = 0x7f080073;

  public static int abc_textfield_activated_mtrl_alpha = 0x7f080074;

  public static int abc_textfield_default_mtrl_alpha = 0x7f080075;

  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080076;

  public static int abc_textfield_search_default_mtrl_alpha = 0x7f080077;

  public static int abc_textfield_search_material = 0x7f080078;

  public static int abc_vector_test = 0x7f080079;

  /**
   * From abc_vector_test (entry 0x79) to this field (entry 0xa5) the index jumps by 165 − 121 =
   * 44, so none of those 43 indexes in between belongs to any field of this class.
   */
  public static int avd_hide_password = 0x7f0800a5;

  public static int avd_show_password = 0x7f0800a6;

  /**
   * The eight btn_ fields take the unbroken run of entries 0xd8 to 0xdf.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f0800d8;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d9;

  public static int btn_checkbox_unchecked_mtrl = 0x7f0800da;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800db;

  public static int btn_radio_off_mtrl = 0x7f0800dc;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800dd;

  public static int btn_radio_on_mtrl = 0x7f0800de;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800df;

  /**
   * After btn_radio_on_to_off_mtrl_animation at entry 0xdf the index jumps to 0x116, a step of 278
   * − 223 = 55.
   */
  public static int design_fab_background = 0x7f080116;

  public static int design_ic_visibility = 0x7f080117;

  public static int design_ic_visibility_off = 0x7f080118;

  public static int design_password_eye = 0x7f080119;

  public static int design_snackbar_background = 0x7f08011a;

  /**
   * Another jump, from 0x11a to 0x138 (30). Inside this ic_ group ic_help is 0x13f and the next
   * field is 0x141, so entry 0x140 belongs to no field here.
   */
  public static int ic_clock_black_24dp = 0x7f080138;

  public static int ic_help = 0x7f08013f;

  public static int ic_keyboard_black_24dp = 0x7f080141;

  public static int ic_m3_chip_check = 0x7f080142;

  public static int ic_m3_chip_checked_circle = 0x7f080143;

  public static int ic_m3_chip_close = 0x7f080144;

  public static int ic_mtrl_checked_circle = 0x7f080145;

  public static int ic_mtrl_chip_checked_black = 0x7f080146;

  public static int ic_mtrl_chip_checked_circle = 0x7f080147;

  public static int ic_mtrl_chip_close_circle = 0x7f080148;

  /**
   * After ic_mtrl_chip_close_circle at 0x148 the index jumps by 25 to 0x161 where the m3_ names
   * begin.
   */
  public static int m3_popupmenu_background_overlay = 0x7f080161;

  public static int m3_radiobutton_ripple = 0x7f080162;

  public static int m3_selection_control_ripple = 0x7f080163;

  public static int m3_tabs_background = 0x7f080164;

  public static int m3_tabs_line_indicator = 0x7f080165;

  public static int m3_tabs_rounded_line_indicator = 0x7f080166;

  public static int m3_tabs_transparent_background = 0x7f080167;

  /**
   * No gap from m3_tabs_transparent_background (0x167) to this field (0x168): a new name prefix
   * does not start a new index range, so prefixes cannot be used to predict ranges of IDs.
   */
  public static int material_cursor_drawable = 0x7f080168;

  public static int material_ic_calendar_black_24dp = 0x7f080169;

  public static int material_ic_clear_black_24dp = 0x7f08016a;

  public static int material_ic_edit_black_24dp = 0x7f08016b;

  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f08016c;

  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f08016d;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08016e;

  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f08016f;

  public static int material_ic_menu_arrow_down_black_24dp = 0x7f080170;

  public static int material_ic_menu_arrow_up_black_24dp = 0x7f080171;

  /**
   * The index jumps by 13 here, from 0x171 to 0x17e.
   */
  public static int mtrl_dialog_background = 0x7f08017e;

  public static int mtrl_dropdown_arrow = 0x7f08017f;

  public static int mtrl_ic_arrow_drop_down = 0x7f080180;

  public static int mtrl_ic_arrow_drop_up = 0x7f080181;

  public static int mtrl_ic_cancel = 0x7f080182;

  /**
   * mtrl_ic_cancel is 0x182 and this field is 0x186, so three indexes between them belong to no
   * field here.
   */
  public static int mtrl_ic_error = 0x7f080186;

  public static int mtrl_navigation_bar_item_background = 0x7f080188;

  public static int mtrl_popupmenu_background = 0x7f080189;

  public static int mtrl_popupmenu_background_overlay = 0x7f08018a;

  /**
   * A second jump of 13 entries, from 0x18a to 0x197.
   */
  public static int mtrl_tabs_default_indicator = 0x7f080197;

  public static int navigation_empty_icon = 0x7f080198;

  /**
   * After navigation_empty_icon at 0x198 the index jumps by 25 to 0x1b1.
   */
  public static int notification_action_background = 0x7f0801b1;

  public static int notification_bg = 0x7f0801b2;

  public static int notification_bg_low = 0x7f0801b3;

  public static int notification_bg_low_normal = 0x7f0801b4;

  public static int notification_bg_low_pressed = 0x7f0801b5;

  public static int notification_bg_normal = 0x7f0801b6;

  public static int notification_bg_normal_pressed = 0x7f0801b7;

  public static int notification_icon_background = 0x7f0801b8;

  /**
   * notification_icon_background is 0x1b8 and this field is 0x1ba, so entry 0x1b9 belongs to no
   * field in this class.
   */
  public static int notification_template_icon_bg = 0x7f0801ba;

  public static int notification_template_icon_low_bg = 0x7f0801bb;

  public static int notification_tile_bg = 0x7f0801bc;

  public static int notify_panel_notification_icon_bg = 0x7f0801bd;

  /**
   * The rpcsdk_ names start after a jump of 488 − 445 = 43 from notify_panel_notification_icon_bg
   * at 0x1bd, and then run without gaps through rpcsdk_window_background at 0x20f.
   */
  public static int rpcsdk_background_black_device = 0x7f0801e8;

  public static int rpcsdk_background_fraud = 0x7f0801e9;

  /**
   * Each of the three rpcsdk_btn_user_guide_ names (login, next, register) is followed by _normal
   * and _pressed fields holding the next two IDs, for example 0x1ea, 0x1eb and 0x1ec for login.
   */
  public static int rpcsdk_btn_user_guide_login = 0x7f0801ea;

  public static int rpcsdk_btn_user_guide_login_normal = 0x7f0801eb;

  public static int rpcsdk_btn_user_guide_login_pressed = 0x7f0801ec;

  public static int rpcsdk_btn_user_guide_next = 0x7f0801ed;

  public static int rpcsdk_btn_user_guide_next_normal = 0x7f0801ee;

  public static int rpcsdk_btn_user_guide_next_pressed = 0x7f0801ef;

  public static int rpcsdk_btn_user_guide_register = 0x7f0801f0;

  public static int rpcsdk_btn_user_guide_register_normal = 0x7f0801f1;

  public static int rpcsdk_btn_user_guide_register_pressed = 0x7f0801f2;

  public static int rpcsdk_btn_webview_refresh = 0x7f0801f3;

  public static int rpcsdk_button_style = 0x7f0801f4;

  public static int rpcsdk_circle_indicator_white_radius = 0x7f0801f5;

  public static int rpcsdk_frame_audit_locked = 0x7f0801f6;

  public static int rpcsdk_ic_check_black_24dp = 0x7f0801f7;

  public static int rpcsdk_ic_close_black_24dp = 0x7f0801f8;

  public static int rpcsdk_ic_point_hide_black = 0x7f0801f9;

  public static int rpcsdk_ic_refresh = 0x7f0801fa;

  public static int rpcsdk_ic_refresh_large = 0x7f0801fb;

  public static int rpcsdk_ic_warning_orange = 0x7f0801fc;

  public static int rpcsdk_point_info_background = 0x7f0801fd;

  public static int rpcsdk_point_info_header_background = 0x7f0801fe;

  public static int rpcsdk_point_info_limited_background = 0x7f0801ff;

  public static int rpcsdk_rpoint_logo = 0x7f080200;

  public static int rpcsdk_sms_auth_bg_edittext_with_borders = 0x7f080201;

  public static int rpcsdk_sms_auth_button_red = 0x7f080202;

  public static int rpcsdk_sms_auth_ic_clear = 0x7f080203;

  public static int rpcsdk_sms_auth_ic_close = 0x7f080204;

  public static int rpcsdk_sms_auth_ic_phone = 0x7f080205;

  public static int rpcsdk_sms_auth_tab_active = 0x7f080206;

  public static int rpcsdk_sms_auth_tab_active_end = 0x7f080207;

  public static int rpcsdk_sms_auth_tab_active_prev = 0x7f080208;

  public static int rpcsdk_sms_auth_tab_not_active = 0x7f080209;

  public static int rpcsdk_sms_auth_tab_not_active_end = 0x7f08020a;

  /**
   * The digits in rpcsdk_user_guide_1 and rpcsdk_user_guide_2 are part of the names only; their
   * IDs, 0x20b and 0x20c, are not derived from those digits.
   */
  public static int rpcsdk_user_guide_1 = 0x7f08020b;

  public static int rpcsdk_user_guide_2 = 0x7f08020c;

  public static int rpcsdk_user_guide_indicator_selected = 0x7f08020d;

  public static int rpcsdk_user_guide_indicator_unselected = 0x7f08020e;

  public static int rpcsdk_window_background = 0x7f08020f;

  /**
   * These sms_auth_ names carry no rpcsdk_ prefix, yet they sort after the rpcsdk_ names, so their
   * IDs continue the same run at 0x210 and 0x211.
   */
  public static int sms_auth_user_audit_locked_info = 0x7f080210;

  public static int sms_auth_user_audit_locked_link_image = 0x7f080211;

  /**
   * The two tooltip_ fields close the list at 0x213 and 0x214, the highest ID in this class; entry
   * 0x212 between them and the previous field belongs to no field here.
   */
  public static int tooltip_frame_dark = 0x7f080213;

  public static int tooltip_frame_light = 0x7f080214;
}
