/*
 * Holds a flat table of named int values as public static fields of an abstract class that
 * declares no constructors, methods or instance fields, so callers only reach the values through
 * the class name. The fields fall into two blocks separated by blank lines. In each block the
 * names are in alphabetical order and the values rise as the names do. No value appears twice
 * across the class. None of the fields is final, so javac does not fold their values into code
 * that reads them; each read fetches the field at run time, and an assignment to a field is seen
 * by every later reader that loads this class.
 */
package com.google.android.material;

/**
 * Declared abstract although it has no abstract members, so the class itself cannot be created
 * with new; since every member is static, nothing here needs an instance. A subclass would share
 * these same static fields rather than receive its own copies.
 */
public abstract class f_2 {
    /**
     * The first block starts here. avd_hide_password and avd_show_password are neighbours in name
     * order and differ by exactly one, 2131230885 and 2131230886. The next name,
     * btn_checkbox_checked_mtrl, jumps to 2131230936, so values are strictly rising but not always
     * consecutive.
     */
    public static int avd_hide_password = 2131230885;
    public static int avd_show_password = 2131230886;
    /**
     * The eight btn_checkbox and btn_radio fields take eight consecutive values, 2131230936
     * through 2131230943, one per line in name order.
     */
    public static int btn_checkbox_checked_mtrl = 2131230936;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230937;
    public static int btn_checkbox_unchecked_mtrl = 2131230938;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230939;
    public static int btn_radio_off_mtrl = 2131230940;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230941;
    public static int btn_radio_on_mtrl = 2131230942;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230943;
    /**
     * The five design_ fields run without a step larger than one, 2131230998 to 2131231002.
     */
    public static int design_fab_background = 2131230998;
    public static int design_ic_visibility = 2131230999;
    public static int design_ic_visibility_off = 2131231000;
    public static int design_password_eye = 2131231001;
    public static int design_snackbar_background = 2131231002;
    /**
     * Unlike the neighbouring runs, these ic_ values step unevenly, for example 2131231014 to
     * 2131231031 and then 2131231032, 2131231041, 2131231057. The second block's ic_call fields
     * take values inside the first of these steps.
     */
    public static int ic_arrow_back_black_24 = 2131231014;
    public static int ic_clear_black_24 = 2131231031;
    public static int ic_clock_black_24dp = 2131231032;
    public static int ic_keyboard_black_24dp = 2131231041;
    public static int ic_m3_chip_check = 2131231042;
    public static int ic_m3_chip_checked_circle = 2131231043;
    public static int ic_m3_chip_close = 2131231044;
    public static int ic_mtrl_checked_circle = 2131231045;
    public static int ic_mtrl_chip_checked_black = 2131231046;
    public static int ic_mtrl_chip_checked_circle = 2131231047;
    public static int ic_mtrl_chip_close_circle = 2131231048;
    public static int ic_search_black_24 = 2131231057;
    public static int indeterminate_static = 2131231065;
    /**
     * From m3_avd_hide_password down to material_ic_menu_arrow_up_black_24dp the values are
     * consecutive, 2131231069 through 2131231089, which is twenty-one fields.
     */
    public static int m3_avd_hide_password = 2131231069;
    public static int m3_avd_show_password = 2131231070;
    public static int m3_bottom_sheet_drag_handle = 2131231071;
    public static int m3_password_eye = 2131231072;
    public static int m3_popupmenu_background_overlay = 2131231073;
    public static int m3_radiobutton_ripple = 2131231074;
    public static int m3_selection_control_ripple = 2131231075;
    public static int m3_tabs_background = 2131231076;
    public static int m3_tabs_line_indicator = 2131231077;
    public static int m3_tabs_rounded_line_indicator = 2131231078;
    public static int m3_tabs_transparent_background = 2131231079;
    public static int material_cursor_drawable = 2131231080;
    public static int material_ic_calendar_black_24dp = 2131231081;
    public static int material_ic_clear_black_24dp = 2131231082;
    public static int material_ic_edit_black_24dp = 2131231083;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231084;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231085;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231086;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231087;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231088;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231089;
    /**
     * The value steps by two here, from 2131231089 on the line above to 2131231091. From this line
     * down to navigation_empty_icon the values are again consecutive, ending at 2131231128.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231091;
    public static int mtrl_checkbox_button = 2131231092;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231093;
    public static int mtrl_checkbox_button_icon = 2131231094;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231095;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231096;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231097;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231098;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231099;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231100;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231101;
    public static int mtrl_dialog_background = 2131231102;
    public static int mtrl_dropdown_arrow = 2131231103;
    public static int mtrl_ic_arrow_drop_down = 2131231104;
    public static int mtrl_ic_arrow_drop_up = 2131231105;
    public static int mtrl_ic_cancel = 2131231106;
    public static int mtrl_ic_check_mark = 2131231107;
    public static int mtrl_ic_checkbox_checked = 2131231108;
    public static int mtrl_ic_checkbox_unchecked = 2131231109;
    public static int mtrl_ic_error = 2131231110;
    public static int mtrl_ic_indeterminate = 2131231111;
    public static int mtrl_navigation_bar_item_background = 2131231112;
    public static int mtrl_popupmenu_background = 2131231113;
    public static int mtrl_popupmenu_background_overlay = 2131231114;
    /**
     * The ten mtrl_switch_thumb fields are 2131231115 to 2131231124. The two mtrl_switch_track
     * fields continue the run directly at 2131231125 and 2131231126.
     */
    public static int mtrl_switch_thumb = 2131231115;
    public static int mtrl_switch_thumb_checked = 2131231116;
    public static int mtrl_switch_thumb_checked_pressed = 2131231117;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231118;
    public static int mtrl_switch_thumb_pressed = 2131231119;
    public static int mtrl_switch_thumb_pressed_checked = 2131231120;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231121;
    public static int mtrl_switch_thumb_unchecked = 2131231122;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231123;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231124;
    public static int mtrl_switch_track = 2131231125;
    public static int mtrl_switch_track_decoration = 2131231126;
    public static int mtrl_tabs_default_indicator = 2131231127;
    public static int navigation_empty_icon = 2131231128;
    /**
     * tooltip_frame_dark and tooltip_frame_light, 2131231251 and 2131231252, are the two largest
     * values in the class.
     */
    public static int tooltip_frame_dark = 2131231251;
    public static int tooltip_frame_light = 2131231252;

    /**
     * The second block starts here, and its values restart below the first block. 2131230763 is
     * the smallest value in the class, lower than the first block's opening 2131230885. As a
     * result, only each block is sorted by value, not the class as a whole. All abc_ fields from
     * here through abc_vector_test form one unbroken run, 2131230763 to 2131230841, seventy-nine
     * values.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230763;
    public static int abc_action_bar_item_background_material = 2131230764;
    public static int abc_btn_borderless_material = 2131230765;
    public static int abc_btn_check_material = 2131230766;
    public static int abc_btn_check_material_anim = 2131230767;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230768;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230769;

    /**
     * The blank line above does not interrupt the sequence, because abc_btn_check_to_on_mtrl_015
     * is 2131230769 and this field continues at 2131230770.
     */
    public static int abc_btn_colored_material = 2131230770;
    public static int abc_btn_default_mtrl_shape = 2131230771;
    public static int abc_btn_radio_material = 2131230772;
    public static int abc_btn_radio_material_anim = 2131230773;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230774;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230775;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230776;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230777;
    public static int abc_cab_background_internal_bg = 2131230778;
    public static int abc_cab_background_top_material = 2131230779;
    public static int abc_cab_background_top_mtrl_alpha = 2131230780;
    public static int abc_control_background_material = 2131230781;
    public static int abc_dialog_material_background = 2131230782;
    public static int abc_edit_text_material = 2131230783;
    public static int abc_ic_ab_back_material = 2131230784;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230785;
    public static int abc_ic_clear_material = 2131230786;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230787;
    public static int abc_ic_go_search_api_material = 2131230788;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230789;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230790;
    public static int abc_ic_menu_overflow_material = 2131230791;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230792;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230793;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230794;
    public static int abc_ic_search_api_material = 2131230795;
    public static int abc_ic_voice_search_api_material = 2131230796;
    public static int abc_item_background_holo_dark = 2131230797;
    public static int abc_item_background_holo_light = 2131230798;
    public static int abc_list_divider_material = 2131230799;
    public static int abc_list_divider_mtrl_alpha = 2131230800;
    public static int abc_list_focused_holo = 2131230801;
    public static int abc_list_longpressed_holo = 2131230802;
    public static int abc_list_pressed_holo_dark = 2131230803;
    public static int abc_list_pressed_holo_light = 2131230804;
    public static int abc_list_selector_background_transition_holo_dark = 2131230805;
    public static int abc_list_selector_background_transition_holo_light = 2131230806;
    public static int abc_list_selector_disabled_holo_dark = 2131230807;
    public static int abc_list_selector_disabled_holo_light = 2131230808;
    public static int abc_list_selector_holo_dark = 2131230809;
    public static int abc_list_selector_holo_light = 2131230810;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230811;
    public static int abc_popup_background_mtrl_mult = 2131230812;
    public static int abc_ratingbar_indicator_material = 2131230813;
    public static int abc_ratingbar_material = 2131230814;
    public static int abc_ratingbar_small_material = 2131230815;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230816;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230817;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230818;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230819;
    public static int abc_scrubber_track_mtrl_alpha = 2131230820;
    public static int abc_seekbar_thumb_material = 2131230821;
    public static int abc_seekbar_tick_mark_material = 2131230822;
    public static int abc_seekbar_track_material = 2131230823;
    public static int abc_spinner_mtrl_am_alpha = 2131230824;
    public static int abc_spinner_textfield_background_material = 2131230825;
    public static int abc_star_black_48dp = 2131230826;
    public static int abc_star_half_black_48dp = 2131230827;
    public static int abc_switch_thumb_material = 2131230828;
    public static int abc_switch_track_mtrl_alpha = 2131230829;
    public static int abc_tab_indicator_material = 2131230830;
    public static int abc_tab_indicator_mtrl_alpha = 2131230831;
    public static int abc_text_cursor_material = 2131230832;
    public static int abc_text_select_handle_left_mtrl = 2131230833;
    public static int abc_text_select_handle_middle_mtrl = 2131230834;
    public static int abc_text_select_handle_right_mtrl = 2131230835;
    public static int abc_textfield_activated_mtrl_alpha = 2131230836;
    public static int abc_textfield_default_mtrl_alpha = 2131230837;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230838;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230839;
    public static int abc_textfield_search_material = 2131230840;
    /**
     * abc_vector_test, 2131230841, ends the abc_ run. It is still below every value in the first
     * block, so the whole abc_ range sits before the first block in numeric order.
     */
    public static int abc_vector_test = 2131230841;
    /**
     * The six ic_call fields take consecutive values 2131231020 to 2131231025. That range lies
     * between the first block's ic_arrow_back_black_24 at 2131231014 and ic_clear_black_24 at
     * 2131231031, so the two blocks interleave in value without sharing any.
     */
    public static int ic_call_answer = 2131231020;
    public static int ic_call_answer_low = 2131231021;
    public static int ic_call_answer_video = 2131231022;
    public static int ic_call_answer_video_low = 2131231023;
    public static int ic_call_decline = 2131231024;
    public static int ic_call_decline_low = 2131231025;
    /**
     * The thirteen notification fields run consecutively from 2131231153 to 2131231165. That range
     * sits in a span the first block does not use, between navigation_empty_icon at 2131231128 and
     * tooltip_frame_dark at 2131231251.
     */
    public static int notification_action_background = 2131231153;
    public static int notification_bg = 2131231154;
    public static int notification_bg_low = 2131231155;
    public static int notification_bg_low_normal = 2131231156;
    public static int notification_bg_low_pressed = 2131231157;
    public static int notification_bg_normal = 2131231158;
    public static int notification_bg_normal_pressed = 2131231159;
    public static int notification_icon_background = 2131231160;
    public static int notification_oversize_large_icon_bg = 2131231161;
    public static int notification_template_icon_bg = 2131231162;
    public static int notification_template_icon_low_bg = 2131231163;
    public static int notification_tile_bg = 2131231164;
    public static int notify_panel_notification_icon_bg = 2131231165;
}
