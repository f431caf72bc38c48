/*
 * Maps drawable names to the int identifiers that Android drawable lookups take, with one public
 * static final int per drawable. Callers pass a constant such as abc_ic_clear_material to a
 * Resources or Context lookup instead of writing the raw number. The class holds no mutable state
 * and needs no call order, because every member is a compile-time constant and nothing can create
 * an instance.
 */
package com.google.android.material;

/**
 * The class is final and its only constructor is private, so it serves purely as a namespace for
 * constants. Names run in alphabetical order from abc_ab_share_pack_mtrl_alpha to
 * tooltip_frame_light and the values rise strictly with them, so no two constants share a value.
 */
public final class R$drawable {
  /**
   * Because each field is static final and set from an int literal, Java treats it as a
   * compile-time constant and copies the number into every class that reads it. Changing a value
   * here therefore has no effect on callers until they are recompiled against the new class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230740;
  
  public static final int abc_action_bar_item_background_material = 2131230741;
  
  public static final int abc_btn_borderless_material = 2131230742;
  
  public static final int abc_btn_check_material = 2131230743;
  
  public static final int abc_btn_check_material_anim = 2131230744;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230745;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230746;
  
  public static final int abc_btn_colored_material = 2131230747;
  
  public static final int abc_btn_default_mtrl_shape = 2131230748;
  
  public static final int abc_btn_radio_material = 2131230749;
  
  public static final int abc_btn_radio_material_anim = 2131230750;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230751;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230752;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230753;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230754;
  
  public static final int abc_cab_background_internal_bg = 2131230755;
  
  public static final int abc_cab_background_top_material = 2131230756;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230757;
  
  public static final int abc_control_background_material = 2131230758;
  
  public static final int abc_dialog_material_background = 2131230759;
  
  public static final int abc_edit_text_material = 2131230760;
  
  public static final int abc_ic_ab_back_material = 2131230761;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230762;
  
  public static final int abc_ic_clear_material = 2131230763;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230764;
  
  public static final int abc_ic_go_search_api_material = 2131230765;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230766;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230767;
  
  public static final int abc_ic_menu_overflow_material = 2131230768;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230769;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230770;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230771;
  
  public static final int abc_ic_search_api_material = 2131230772;
  
  public static final int abc_ic_voice_search_api_material = 2131230773;
  
  public static final int abc_item_background_holo_dark = 2131230774;
  
  public static final int abc_item_background_holo_light = 2131230775;
  
  public static final int abc_list_divider_material = 2131230776;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230777;
  
  public static final int abc_list_focused_holo = 2131230778;
  
  public static final int abc_list_longpressed_holo = 2131230779;
  
  public static final int abc_list_pressed_holo_dark = 2131230780;
  
  public static final int abc_list_pressed_holo_light = 2131230781;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230782;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230783;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230784;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230785;
  
  public static final int abc_list_selector_holo_dark = 2131230786;
  
  public static final int abc_list_selector_holo_light = 2131230787;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230788;
  
  public static final int abc_popup_background_mtrl_mult = 2131230789;
  
  public static final int abc_ratingbar_indicator_material = 2131230790;
  
  public static final int abc_ratingbar_material = 2131230791;
  
  public static final int abc_ratingbar_small_material = 2131230792;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230793;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230794;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230795;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230796;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230797;
  
  public static final int abc_seekbar_thumb_material = 2131230798;
  
  public static final int abc_seekbar_tick_mark_material = 2131230799;
  
  public static final int abc_seekbar_track_material = 2131230800;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230801;
  
  public static final int abc_spinner_textfield_background_material = 2131230802;
  
  /**
   * Ids are not consecutive: the constant before this one is 2131230802 and this one is
   * 2131230805. Code must look up each drawable by its own name and never derive one id from
   * another by adding an offset.
   */
  public static final int abc_switch_thumb_material = 2131230805;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230806;
  
  public static final int abc_tab_indicator_material = 2131230807;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230808;
  
  public static final int abc_text_cursor_material = 2131230809;
  
  /**
   * Another gap in the sequence: abc_text_cursor_material is 2131230809 and this constant is
   * 2131230813, so the abc_textfield group does not start one past the previous entry.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230813;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230814;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230815;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230816;
  
  public static final int abc_textfield_search_material = 2131230817;
  
  public static final int abc_vector_test = 2131230818;
  
  /**
   * avd_hide_password and avd_show_password sit next to each other at 2131230827 and 2131230828,
   * nine above abc_vector_test at 2131230818, so this prefix group also starts after a gap.
   */
  public static final int avd_hide_password = 2131230827;
  
  public static final int avd_show_password = 2131230828;
  
  /**
   * The sequence jumps here from 2131230828 to 2131231227, a difference of 399, and the btn_ group
   * then runs without gaps through 2131231234. Code that checks whether an id is in range by
   * comparing against neighbouring constants would fail across such jumps.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231227;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231228;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131231229;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231230;
  
  public static final int btn_radio_off_mtrl = 2131231231;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231232;
  
  public static final int btn_radio_on_mtrl = 2131231233;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231234;
  
  public static final int design_fab_background = 2131231309;
  
  public static final int design_ic_visibility = 2131231310;
  
  public static final int design_ic_visibility_off = 2131231311;
  
  public static final int design_password_eye = 2131231312;
  
  public static final int design_snackbar_background = 2131231313;
  
  /**
   * ic_clock_black_24dp is 2131231770 while the next constant, ic_keyboard_black_24dp, is
   * 2131231775; the ic_m3_chip and ic_mtrl_chip constants that follow are consecutive from
   * 2131231777 to 2131231783.
   */
  public static final int ic_clock_black_24dp = 2131231770;
  
  public static final int ic_keyboard_black_24dp = 2131231775;
  
  public static final int ic_m3_chip_check = 2131231777;
  
  public static final int ic_m3_chip_checked_circle = 2131231778;
  
  public static final int ic_m3_chip_close = 2131231779;
  
  public static final int ic_mtrl_checked_circle = 2131231780;
  
  public static final int ic_mtrl_chip_checked_black = 2131231781;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231782;
  
  public static final int ic_mtrl_chip_close_circle = 2131231783;
  
  /**
   * The m3_ group occupies the consecutive values 2131231915 to 2131231922, then the sequence
   * resumes at 2131231937 for material_cursor_drawable.
   */
  public static final int m3_appbar_background = 2131231915;
  
  public static final int m3_popupmenu_background_overlay = 2131231916;
  
  public static final int m3_radiobutton_ripple = 2131231917;
  
  public static final int m3_selection_control_ripple = 2131231918;
  
  public static final int m3_tabs_background = 2131231919;
  
  public static final int m3_tabs_line_indicator = 2131231920;
  
  public static final int m3_tabs_rounded_line_indicator = 2131231921;
  
  public static final int m3_tabs_transparent_background = 2131231922;
  
  /**
   * The material_ group runs from 2131231937 through 2131231946 without gaps and is followed
   * directly by the mtrl_ group at 2131231949.
   */
  public static final int material_cursor_drawable = 2131231937;
  
  public static final int material_ic_calendar_black_24dp = 2131231938;
  
  public static final int material_ic_clear_black_24dp = 2131231939;
  
  public static final int material_ic_edit_black_24dp = 2131231940;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231941;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231942;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231943;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231944;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231945;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231946;
  
  public static final int mtrl_dialog_background = 2131231949;
  
  public static final int mtrl_dropdown_arrow = 2131231950;
  
  public static final int mtrl_ic_arrow_drop_down = 2131231951;
  
  public static final int mtrl_ic_arrow_drop_up = 2131231952;
  
  public static final int mtrl_ic_cancel = 2131231953;
  
  public static final int mtrl_ic_error = 2131231954;
  
  public static final int mtrl_navigation_bar_item_background = 2131231955;
  
  public static final int mtrl_popupmenu_background = 2131231956;
  
  public static final int mtrl_popupmenu_background_overlay = 2131231957;
  
  public static final int mtrl_tabs_default_indicator = 2131231958;
  
  public static final int navigation_empty_icon = 2131231959;
  
  /**
   * navigation_empty_icon is 2131231959 and this constant is 2131231961, so the notification_
   * group begins two above it rather than one.
   */
  public static final int notification_action_background = 2131231961;
  
  public static final int notification_bg = 2131231962;
  
  public static final int notification_bg_low = 2131231963;
  
  public static final int notification_bg_low_normal = 2131231964;
  
  public static final int notification_bg_low_pressed = 2131231965;
  
  public static final int notification_bg_normal = 2131231966;
  
  public static final int notification_bg_normal_pressed = 2131231967;
  
  public static final int notification_icon_background = 2131231968;
  
  public static final int notification_template_icon_bg = 2131231969;
  
  public static final int notification_template_icon_low_bg = 2131231970;
  
  public static final int notification_tile_bg = 2131231971;
  
  public static final int notify_panel_notification_icon_bg = 2131231972;
  
  /**
   * test_custom_background is 2131232306, far above notify_panel_notification_icon_bg at
   * 2131231972. Its name is kept exactly as written, since callers refer to the constant by this
   * identifier.
   */
  public static final int test_custom_background = 2131232306;
  
  /**
   * tooltip_frame_dark is 2131232308 and tooltip_frame_light is 2131232309; they are the two
   * highest values in the class and, like every other entry, are read directly as constants rather
   * than through any method.
   */
  public static final int tooltip_frame_dark = 2131232308;
  
  public static final int tooltip_frame_light = 2131232309;
  
  /**
   * Private and empty, so the class cannot be instantiated from outside, and nothing inside calls
   * it. Every member is static, so an instance would serve no purpose.
   */
  private R$drawable() {}
}
