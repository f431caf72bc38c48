/*
 * Holds named int constants, one per drawable name, so other code can refer to them by name
 * instead of by raw number. Every value is a compile-time constant between 0x7f080006 and
 * 0x7f0806af. The values strictly increase down the file, in the same order as the names sort as
 * strings, so the list reads both alphabetically and numerically. There is no state or behaviour:
 * the only code is a private constructor that stops instances from being made.
 */
package com.lorsato.base;

/**
 * Marked final and given only a private constructor, so the class can be neither subclassed nor
 * instantiated. Every member is reached statically, for example R$drawable.emoji_1. The dollar
 * sign is a legal character in a Java identifier, so the class name is valid as written.
 */
public final class R$drawable {
  /**
   * Private and empty, so writing new R$drawable() anywhere outside this class fails to compile.
   * That keeps the class a pure holder of constants with no instance state to manage.
   */
  private R$drawable() {
  }

  /**
   * Each field is static final with a constant initializer, so Java treats it as a constant
   * variable and copies the literal into every class that reads it. If a value here changes,
   * classes compiled against the old value keep the old number until they are recompiled too. For
   * example, 0x7f080006 is 32520 × 65536 + 6 = 2131230726, the decimal form it takes when printed
   * with a plain int-to-string conversion.
   */
  public static final int __picker_bg_material_item = 0x7f080006;

  /**
   * Values in this leading group run from 0x7f080006 to 0x7f080013 with no gaps. Each name starts
   * with two underscores, and that prefix decides their place at the very top of the file, as the
   * next group shows.
   */
  public static final int __picker_camera = 0x7f080007;

  public static final int __picker_checkbox_bg = 0x7f080008;

  public static final int __picker_checkbox_marked = 0x7f080009;

  public static final int __picker_checkbox_n = 0x7f08000a;

  public static final int __picker_delete = 0x7f08000b;

  public static final int __picker_ic_broken_image_black_48dp = 0x7f08000c;

  public static final int __picker_ic_camera_n = 0x7f08000d;

  public static final int __picker_ic_camera_p = 0x7f08000e;

  public static final int __picker_ic_delete_black_24dp = 0x7f08000f;

  public static final int __picker_ic_delete_n = 0x7f080010;

  public static final int __picker_ic_delete_p = 0x7f080011;

  public static final int __picker_ic_photo_black_48dp = 0x7f080012;

  public static final int __picker_photo_bg = 0x7f080013;

  /**
   * Names beginning with '_' (0x5F) sort ahead of names beginning with a lowercase letter such as
   * 'a' (0x61). This is why abc_ab_share_pack_mtrl_alpha, at 0x7f080014, comes directly after
   * __picker_photo_bg at 0x7f080013.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080014;

  public static final int abc_action_bar_item_background_material = 0x7f080015;

  public static final int abc_btn_borderless_material = 0x7f080016;

  public static final int abc_btn_check_material = 0x7f080017;

  /**
   * A name that is a prefix of another sorts first. So abc_btn_check_material holds 0x7f080017,
   * and the longer abc_btn_check_material_anim holds the next value, 0x7f080018.
   */
  public static final int abc_btn_check_material_anim = 0x7f080018;

  /**
   * The trailing digits are compared as text, character by character. Because _000 and _015 are
   * zero-padded to the same width, text order and numeric order agree here: 0x7f080019 comes
   * before 0x7f08001a.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080019;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08001a;

  public static final int abc_btn_colored_material = 0x7f08001b;

  public static final int abc_btn_default_mtrl_shape = 0x7f08001c;

  public static final int abc_btn_radio_material = 0x7f08001d;

  public static final int abc_btn_radio_material_anim = 0x7f08001e;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08001f;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080020;

  /**
   * The same zero-padding holds for _00001 and _00012, which take 0x7f080021 and 0x7f080022. The
   * emoji names further down are not padded, and there the two orders disagree.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080021;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080022;

  public static final int abc_cab_background_internal_bg = 0x7f080023;

  public static final int abc_cab_background_top_material = 0x7f080024;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080025;

  public static final int abc_control_background_material = 0x7f080026;

  public static final int abc_dialog_material_background = 0x7f080027;

  public static final int abc_edit_text_material = 0x7f080028;

  public static final int abc_ic_ab_back_material = 0x7f080029;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08002a;

  public static final int abc_ic_clear_material = 0x7f08002b;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002c;

  public static final int abc_ic_go_search_api_material = 0x7f08002d;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002e;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08002f;

  public static final int abc_ic_menu_overflow_material = 0x7f080030;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080031;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080032;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080033;

  public static final int abc_ic_search_api_material = 0x7f080034;

  public static final int abc_ic_voice_search_api_material = 0x7f080035;

  /**
   * The _dark variant sorts before _light because 'd' precedes 'l'. The same holds for each
   * dark/light pair below, such as 0x7f08003c and 0x7f08003d.
   */
  public static final int abc_item_background_holo_dark = 0x7f080036;

  public static final int abc_item_background_holo_light = 0x7f080037;

  public static final int abc_list_divider_material = 0x7f080038;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080039;

  public static final int abc_list_focused_holo = 0x7f08003a;

  public static final int abc_list_longpressed_holo = 0x7f08003b;

  public static final int abc_list_pressed_holo_dark = 0x7f08003c;

  public static final int abc_list_pressed_holo_light = 0x7f08003d;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003e;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08003f;

  /**
   * abc_list_selector_disabled_holo_dark, at 0x7f080040, comes before abc_list_selector_holo_dark,
   * at 0x7f080042, because 'd' sorts ahead of 'h'. Order is set by the whole name, not by grouping
   * related variants.
   */
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080040;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080041;

  public static final int abc_list_selector_holo_dark = 0x7f080042;

  public static final int abc_list_selector_holo_light = 0x7f080043;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080044;

  public static final int abc_popup_background_mtrl_mult = 0x7f080045;

  public static final int abc_ratingbar_indicator_material = 0x7f080046;

  public static final int abc_ratingbar_material = 0x7f080047;

  public static final int abc_ratingbar_small_material = 0x7f080048;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080049;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08004a;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004b;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004c;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_seekbar_thumb_material = 0x7f08004e;

  public static final int abc_seekbar_tick_mark_material = 0x7f08004f;

  public static final int abc_seekbar_track_material = 0x7f080050;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080051;

  public static final int abc_spinner_textfield_background_material = 0x7f080052;

  public static final int abc_star_black_48dp = 0x7f080053;

  public static final int abc_star_half_black_48dp = 0x7f080054;

  public static final int abc_switch_thumb_material = 0x7f080055;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080056;

  public static final int abc_tab_indicator_material = 0x7f080057;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080058;

  public static final int abc_text_cursor_material = 0x7f080059;

  /**
   * The left, middle and right handles take 0x7f08005a, 0x7f08005b and 0x7f08005c, in alphabetical
   * order of those three words.
   */
  public static final int abc_text_select_handle_left_mtrl = 0x7f08005a;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08005b;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08005c;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005d;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005e;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005f;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080060;

  public static final int abc_textfield_search_material = 0x7f080061;

  public static final int abc_vector_test = 0x7f080062;

  /**
   * The value jumps by 9, from abc_vector_test at 0x7f080062 to avd_hide_password at 0x7f08006b.
   * Names that are neighbours in the file therefore need not hold neighbouring values, so no code
   * should derive one constant by adding an offset to another.
   */
  public static final int avd_hide_password = 0x7f08006b;

  public static final int avd_show_password = 0x7f08006c;

  /**
   * Another jump, from 0x7f08006c to 0x7f08006f, shows that gaps occur throughout the file. Only
   * the named fields are usable values, and the numbers between them have no name here.
   */
  public static final int base_common_ic_loading = 0x7f08006f;

  public static final int base_common_popup_dialog_shape = 0x7f080070;

  /**
   * black_background, at 0x7f0801f9, sits 393 above base_common_popup_dialog_shape at 0x7f080070
   * (0x1f9 − 0x70 = 505 − 112). Even so, the ascending order of the whole file is kept.
   */
  public static final int black_background = 0x7f0801f9;

  public static final int btn_checkbox_checked_mtrl = 0x7f0801fb;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801fc;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0801fd;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801fe;

  public static final int btn_radio_off_mtrl = 0x7f0801ff;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080200;

  public static final int btn_radio_on_mtrl = 0x7f080201;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080202;

  /**
   * common_edit_clear, at 0x7f080215, follows btn_radio_on_to_off_mtrl_animation at 0x7f080202.
   * The btn_ names all come before it because "b" sorts before "c".
   */
  public static final int common_edit_clear = 0x7f080215;

  public static final int design_fab_background = 0x7f08024d;

  public static final int design_ic_visibility = 0x7f08024e;

  public static final int design_ic_visibility_off = 0x7f08024f;

  public static final int design_password_eye = 0x7f080250;

  public static final int design_snackbar_background = 0x7f080251;

  /**
   * No two fields share a value, since each is strictly larger than the one above. Any set of
   * these constant variables can therefore appear together as case labels in a single switch
   * statement without a duplicate-label compile error.
   */
  public static final int doodle_image_bg_bottom = 0x7f080253;

  public static final int doodle_image_bg_cursor = 0x7f080254;

  public static final int doodle_image_bg_top = 0x7f080255;

  public static final int doodle_image_btn_cancel = 0x7f080256;

  public static final int doodle_image_btn_clip = 0x7f080257;

  public static final int doodle_image_btn_doodle = 0x7f080258;

  public static final int doodle_image_btn_mosaic = 0x7f080259;

  public static final int doodle_image_btn_ok = 0x7f08025a;

  public static final int doodle_image_btn_rotate = 0x7f08025b;

  public static final int doodle_image_btn_text = 0x7f08025c;

  public static final int doodle_image_btn_undo = 0x7f08025d;

  public static final int doodle_image_finish_bnt_bg = 0x7f08025e;

  public static final int doodle_image_text_bg_color_selector = 0x7f08025f;

  /**
   * Names here compare as strings, not as numbers. emoji_1 is 0x7f080260, emoji_10 is 0x7f080261
   * and emoji_100 is 0x7f080262, while emoji_11 comes only after emoji_109, at 0x7f08026c. Code
   * that wants emoji_n for a number n therefore cannot compute it as emoji_1 plus some offset.
   */
  public static final int emoji_1 = 0x7f080260;

  public static final int emoji_10 = 0x7f080261;

  public static final int emoji_100 = 0x7f080262;

  public static final int emoji_101 = 0x7f080263;

  public static final int emoji_102 = 0x7f080264;

  public static final int emoji_103 = 0x7f080265;

  public static final int emoji_104 = 0x7f080266;

  public static final int emoji_105 = 0x7f080267;

  public static final int emoji_106 = 0x7f080268;

  public static final int emoji_107 = 0x7f080269;

  public static final int emoji_108 = 0x7f08026a;

  public static final int emoji_109 = 0x7f08026b;

  /**
   * emoji_11 lands at 0x7f08026c because "emoji_11" sorts after every "emoji_10x" name. In the
   * same way, emoji_110 to emoji_118 follow it at 0x7f08026d onward.
   */
  public static final int emoji_11 = 0x7f08026c;

  public static final int emoji_110 = 0x7f08026d;

  public static final int emoji_111 = 0x7f08026e;

  public static final int emoji_112 = 0x7f08026f;

  public static final int emoji_113 = 0x7f080270;

  public static final int emoji_114 = 0x7f080271;

  public static final int emoji_115 = 0x7f080272;

  public static final int emoji_116 = 0x7f080273;

  public static final int emoji_117 = 0x7f080274;

  public static final int emoji_118 = 0x7f080275;

  public static final int emoji_12 = 0x7f080276;

  public static final int emoji_13 = 0x7f080277;

  public static final int emoji_14 = 0x7f080278;

  public static final int emoji_15 = 0x7f080279;

  public static final int emoji_16 = 0x7f08027a;

  /**
   * emoji_18, at 0x7f08027b, directly follows emoji_16 at 0x7f08027a: the class has no emoji_17.
   * It likewise has no emoji_25, 28, 31, 36, 44, 48 or 54. A lookup from a number to one of these
   * fields must handle numbers that have no entry.
   */
  public static final int emoji_18 = 0x7f08027b;

  public static final int emoji_19 = 0x7f08027c;

  /**
   * emoji_2, at 0x7f08027d, comes after emoji_19 because '2' sorts after '1' at the first
   * differing character. Every single-digit emoji name likewise opens its own run of two-digit
   * names.
   */
  public static final int emoji_2 = 0x7f08027d;

  public static final int emoji_20 = 0x7f08027e;

  public static final int emoji_21 = 0x7f08027f;

  public static final int emoji_22 = 0x7f080280;

  public static final int emoji_23 = 0x7f080281;

  public static final int emoji_24 = 0x7f080282;

  public static final int emoji_26 = 0x7f080283;

  public static final int emoji_27 = 0x7f080284;

  public static final int emoji_29 = 0x7f080285;

  public static final int emoji_3 = 0x7f080286;

  public static final int emoji_30 = 0x7f080287;

  public static final int emoji_32 = 0x7f080288;

  public static final int emoji_33 = 0x7f080289;

  public static final int emoji_34 = 0x7f08028a;

  public static final int emoji_35 = 0x7f08028b;

  public static final int emoji_37 = 0x7f08028c;

  public static final int emoji_38 = 0x7f08028d;

  public static final int emoji_39 = 0x7f08028e;

  public static final int emoji_4 = 0x7f08028f;

  public static final int emoji_40 = 0x7f080290;

  public static final int emoji_41 = 0x7f080291;

  public static final int emoji_42 = 0x7f080292;

  public static final int emoji_43 = 0x7f080293;

  public static final int emoji_45 = 0x7f080294;

  public static final int emoji_46 = 0x7f080295;

  public static final int emoji_47 = 0x7f080296;

  public static final int emoji_49 = 0x7f080297;

  public static final int emoji_5 = 0x7f080298;

  public static final int emoji_50 = 0x7f080299;

  public static final int emoji_51 = 0x7f08029a;

  public static final int emoji_52 = 0x7f08029b;

  public static final int emoji_53 = 0x7f08029c;

  public static final int emoji_55 = 0x7f08029d;

  public static final int emoji_56 = 0x7f08029e;

  public static final int emoji_57 = 0x7f08029f;

  public static final int emoji_58 = 0x7f0802a0;

  public static final int emoji_59 = 0x7f0802a1;

  public static final int emoji_6 = 0x7f0802a2;

  public static final int emoji_60 = 0x7f0802a3;

  public static final int emoji_61 = 0x7f0802a4;

  public static final int emoji_62 = 0x7f0802a5;

  public static final int emoji_63 = 0x7f0802a6;

  public static final int emoji_64 = 0x7f0802a7;

  public static final int emoji_65 = 0x7f0802a8;

  public static final int emoji_66 = 0x7f0802a9;

  public static final int emoji_67 = 0x7f0802aa;

  public static final int emoji_68 = 0x7f0802ab;

  public static final int emoji_69 = 0x7f0802ac;

  public static final int emoji_7 = 0x7f0802ad;

  public static final int emoji_70 = 0x7f0802ae;

  public static final int emoji_71 = 0x7f0802af;

  public static final int emoji_72 = 0x7f0802b0;

  public static final int emoji_73 = 0x7f0802b1;

  public static final int emoji_74 = 0x7f0802b2;

  public static final int emoji_75 = 0x7f0802b3;

  public static final int emoji_76 = 0x7f0802b4;

  public static final int emoji_77 = 0x7f0802b5;

  public static final int emoji_78 = 0x7f0802b6;

  public static final int emoji_79 = 0x7f0802b7;

  public static final int emoji_8 = 0x7f0802b8;

  public static final int emoji_80 = 0x7f0802b9;

  public static final int emoji_81 = 0x7f0802ba;

  public static final int emoji_82 = 0x7f0802bb;

  public static final int emoji_83 = 0x7f0802bc;

  public static final int emoji_84 = 0x7f0802bd;

  public static final int emoji_85 = 0x7f0802be;

  public static final int emoji_86 = 0x7f0802bf;

  public static final int emoji_87 = 0x7f0802c0;

  public static final int emoji_88 = 0x7f0802c1;

  public static final int emoji_89 = 0x7f0802c2;

  public static final int emoji_9 = 0x7f0802c3;

  public static final int emoji_90 = 0x7f0802c4;

  public static final int emoji_91 = 0x7f0802c5;

  public static final int emoji_92 = 0x7f0802c6;

  public static final int emoji_93 = 0x7f0802c7;

  public static final int emoji_94 = 0x7f0802c8;

  public static final int emoji_95 = 0x7f0802c9;

  public static final int emoji_96 = 0x7f0802ca;

  public static final int emoji_97 = 0x7f0802cb;

  public static final int emoji_98 = 0x7f0802cc;

  public static final int emoji_99 = 0x7f0802cd;

  /**
   * emoji_delete, at 0x7f0802ce, follows emoji_99 at 0x7f0802cd because 'd' sorts after every
   * digit. emoji_input_emoji then takes 0x7f0802d0, so 0x7f0802cf has no name here.
   */
  public static final int emoji_delete = 0x7f0802ce;

  public static final int emoji_input_emoji = 0x7f0802d0;

  public static final int emoji_input_keyboard = 0x7f0802d1;

  /**
   * emoji_selector_finish_bg (0x7f0802d2) sorts ahead of emoji_shape_finish (0x7f0802d3) because
   * 'e' precedes 'h' in the second letter after "emoji_s".
   */
  public static final int emoji_selector_finish_bg = 0x7f0802d2;

  public static final int emoji_shape_finish = 0x7f0802d3;

  public static final int emoji_shape_unfinish = 0x7f0802d4;

  /**
   * gray_radius jumps to 0x7f0803df, far above emoji_shape_unfinish at 0x7f0802d4. Only the
   * relative order of the values is meaningful; the size of a gap says nothing about any single
   * field.
   */
  public static final int gray_radius = 0x7f0803df;

  public static final int ic_clock_black_24dp = 0x7f08041a;

  public static final int ic_keyboard_black_24dp = 0x7f08041f;

  /**
   * ic_launcher, at 0x7f080420, sits between ic_keyboard_black_24dp and ic_mtrl_checked_circle,
   * following the letters k, l and m.
   */
  public static final int ic_launcher = 0x7f080420;

  public static final int ic_mtrl_checked_circle = 0x7f080424;

  public static final int ic_mtrl_chip_checked_black = 0x7f080425;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080426;

  public static final int ic_mtrl_chip_close_circle = 0x7f080427;

  /**
   * The jl_ names sort before jlb_, jlip_ and jlp_ because '_' is lower than any lowercase letter.
   * So jl_shape_indicator_bg, at 0x7f08043e, precedes jlb_shape_dialog_base_bg at 0x7f080445.
   */
  public static final int jl_icon_doodle = 0x7f080435;

  public static final int jl_icon_download_edit = 0x7f080436;

  public static final int jl_icon_download_new = 0x7f080437;

  public static final int jl_icon_download_save = 0x7f080438;

  public static final int jl_icon_download_share = 0x7f080439;

  public static final int jl_icon_loading = 0x7f08043a;

  public static final int jl_load_failed = 0x7f08043b;

  public static final int jl_progressbar_main_style = 0x7f08043c;

  public static final int jl_shape_image_label_bg = 0x7f08043d;

  public static final int jl_shape_indicator_bg = 0x7f08043e;

  public static final int jlb_shape_dialog_base_bg = 0x7f080445;

  public static final int jlip_ic_back_white = 0x7f080446;

  public static final int jlip_ic_gif = 0x7f080447;

  public static final int jlip_ic_image_default = 0x7f080448;

  public static final int jlip_ic_video = 0x7f080449;

  public static final int jlip_ic_video_play = 0x7f08044a;

  public static final int jlip_icon_album_index = 0x7f08044b;

  public static final int jlip_icon_image_folder = 0x7f08044c;

  public static final int jlip_icon_image_folder_checked = 0x7f08044d;

  public static final int jlip_image_border = 0x7f08044e;

  public static final int jlip_selector_bt_commit = 0x7f08044f;

  public static final int jlip_shape_circle_select = 0x7f080450;

  public static final int jlip_shape_circle_unselect = 0x7f080451;

  public static final int jlip_shape_gray_btn = 0x7f080452;

  public static final int jlip_shape_green_btn = 0x7f080453;

  public static final int jlip_shape_green_circle_bg = 0x7f080454;

  public static final int jlp_bg_permission_des = 0x7f080455;

  public static final int jlp_dialog_close = 0x7f080456;

  public static final int jlp_shape_bg_white = 0x7f080457;

  public static final int jlp_shape_btn_blue = 0x7f080458;

  public static final int jlp_shape_btn_border_white = 0x7f080459;

  public static final int jlp_shape_btn_green_light = 0x7f08045a;

  public static final int jlp_shape_btn_next = 0x7f08045b;

  public static final int jlp_shape_dialog_bg_agree = 0x7f08045c;

  public static final int jlp_shape_dialog_bg_not_prompted = 0x7f08045d;

  public static final int jlp_shape_dialog_bg_white = 0x7f08045e;

  public static final int jlp_spacer_30 = 0x7f08045f;

  /**
   * jlu_bg_custom_toast, at 0x7f080460, comes before jlup_btn_bg at 0x7f080461. Comparing "jlu_"
   * with "jlup" puts '_' ahead of 'p'.
   */
  public static final int jlu_bg_custom_toast = 0x7f080460;

  public static final int jlup_btn_bg = 0x7f080461;

  public static final int jlup_dialog_bg_round = 0x7f080462;

  /**
   * The jlwv_ names run unbroken from 0x7f080463 to 0x7f080469. The next field,
   * material_cursor_drawable, jumps to 0x7f0804c1.
   */
  public static final int jlwv_back = 0x7f080463;

  public static final int jlwv_bad_network = 0x7f080464;

  public static final int jlwv_bg_progress = 0x7f080465;

  public static final int jlwv_border_line = 0x7f080466;

  public static final int jlwv_ic_share = 0x7f080467;

  public static final int jlwv_page_error = 0x7f080468;

  public static final int jlwv_white = 0x7f080469;

  public static final int material_cursor_drawable = 0x7f0804c1;

  public static final int material_ic_calendar_black_24dp = 0x7f0804c2;

  public static final int material_ic_clear_black_24dp = 0x7f0804c3;

  public static final int material_ic_edit_black_24dp = 0x7f0804c4;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0804c5;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0804c6;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0804c7;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0804c8;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0804c9;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0804ca;

  /**
   * The mtrl_ names start at 0x7f0804cd, after material_ic_menu_arrow_up_black_24dp at 0x7f0804ca.
   * In "material" versus "mtrl", 'a' sorts before 't'.
   */
  public static final int mtrl_dialog_background = 0x7f0804cd;

  public static final int mtrl_dropdown_arrow = 0x7f0804ce;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0804cf;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0804d0;

  public static final int mtrl_ic_cancel = 0x7f0804d1;

  public static final int mtrl_ic_error = 0x7f0804d2;

  public static final int mtrl_navigation_bar_item_background = 0x7f0804d3;

  public static final int mtrl_popupmenu_background = 0x7f0804d4;

  /**
   * mtrl_tabs_default_indicator holds 0x7f0804d6, so 0x7f0804d5 after mtrl_popupmenu_background
   * has no field here.
   */
  public static final int mtrl_tabs_default_indicator = 0x7f0804d6;

  public static final int navigation_empty_icon = 0x7f0804d7;

  public static final int no_banner = 0x7f0804d8;

  public static final int notification_action_background = 0x7f0804d9;

  public static final int notification_bg = 0x7f0804da;

  public static final int notification_bg_low = 0x7f0804db;

  public static final int notification_bg_low_normal = 0x7f0804dc;

  public static final int notification_bg_low_pressed = 0x7f0804dd;

  public static final int notification_bg_normal = 0x7f0804de;

  public static final int notification_bg_normal_pressed = 0x7f0804df;

  public static final int notification_icon_background = 0x7f0804e0;

  public static final int notification_template_icon_bg = 0x7f0804e1;

  public static final int notification_template_icon_low_bg = 0x7f0804e2;

  public static final int notification_tile_bg = 0x7f0804e3;

  public static final int notify_panel_notification_icon_bg = 0x7f0804e4;

  public static final int paging_loading_black = 0x7f080508;

  public static final int paging_progressbar_refresh = 0x7f080509;

  /**
   * permission_card1 precedes the permission_ic_ names because 'c' sorts before 'i'. Its value,
   * 0x7f08050a, is therefore the lowest of the permission_ group.
   */
  public static final int permission_card1 = 0x7f08050a;

  public static final int permission_ic_calendar = 0x7f08050b;

  public static final int permission_ic_camera = 0x7f08050c;

  public static final int permission_ic_contacts = 0x7f08050d;

  public static final int permission_ic_location = 0x7f08050e;

  public static final int permission_ic_micro_phone = 0x7f08050f;

  public static final int permission_ic_phone = 0x7f080510;

  public static final int permission_ic_sensors = 0x7f080511;

  public static final int permission_ic_sms = 0x7f080512;

  public static final int permission_ic_storage = 0x7f080513;

  /**
   * The ps_picture_ names fill 0x7f080566 to 0x7f0805b6 without a gap. The ps_ucrop_ names follow
   * from 0x7f0805b7, since 'p' sorts before 'u'.
   */
  public static final int ps_picture_album_bg = 0x7f080566;

  public static final int ps_picture_anim_progress = 0x7f080567;

  public static final int ps_picture_audio_placeholder = 0x7f080568;

  public static final int ps_picture_btn_bottom_selector = 0x7f080569;

  public static final int ps_picture_btn_left_bottom_selector = 0x7f08056a;

  public static final int ps_picture_btn_left_false = 0x7f08056b;

  public static final int ps_picture_btn_left_true = 0x7f08056c;

  public static final int ps_picture_btn_music_shape = 0x7f08056d;

  public static final int ps_picture_btn_right_bottom_selector = 0x7f08056e;

  public static final int ps_picture_btn_right_false = 0x7f08056f;

  public static final int ps_picture_btn_right_true = 0x7f080570;

  public static final int ps_picture_check_green = 0x7f080571;

  public static final int ps_picture_checkbox_num_selector = 0x7f080572;

  public static final int ps_picture_checkbox_selector = 0x7f080573;

  public static final int ps_picture_dialog_custom_bg = 0x7f080574;

  public static final int ps_picture_dialog_shadow = 0x7f080575;

  public static final int ps_picture_gif_tag = 0x7f080576;

  public static final int ps_picture_ic_camera = 0x7f080577;

  public static final int ps_picture_ic_flash_auto = 0x7f080578;

  public static final int ps_picture_ic_flash_off = 0x7f080579;

  public static final int ps_picture_ic_flash_on = 0x7f08057a;

  public static final int ps_picture_icon_arrow_down = 0x7f08057b;

  public static final int ps_picture_icon_arrow_up = 0x7f08057c;

  public static final int ps_picture_icon_audio = 0x7f08057d;

  public static final int ps_picture_icon_audio_bg = 0x7f08057e;

  public static final int ps_picture_icon_back = 0x7f08057f;

  public static final int ps_picture_icon_back_arrow = 0x7f080580;

  public static final int ps_picture_icon_black_delete = 0x7f080581;

  public static final int ps_picture_icon_blue_org_normal = 0x7f080582;

  public static final int ps_picture_icon_camera = 0x7f080583;

  public static final int ps_picture_icon_check = 0x7f080584;

  public static final int ps_picture_icon_checked = 0x7f080585;

  public static final int ps_picture_icon_close = 0x7f080586;

  public static final int ps_picture_icon_data_error = 0x7f080587;

  public static final int ps_picture_icon_def = 0x7f080588;

  public static final int ps_picture_icon_def_qq = 0x7f080589;

  /**
   * ps_picture_icon_delete (0x7f08058a) precedes ps_picture_icon_delete_photo (0x7f08058b), by the
   * rule that a name sorts before any longer name it is a prefix of.
   */
  public static final int ps_picture_icon_delete = 0x7f08058a;

  public static final int ps_picture_icon_delete_photo = 0x7f08058b;

  public static final int ps_picture_icon_editor = 0x7f08058c;

  public static final int ps_picture_icon_grey_org_normal = 0x7f08058d;

  public static final int ps_picture_icon_more = 0x7f08058e;

  public static final int ps_picture_icon_no_data = 0x7f08058f;

  public static final int ps_picture_icon_orange_arrow_down = 0x7f080590;

  public static final int ps_picture_icon_orange_arrow_up = 0x7f080591;

  public static final int ps_picture_icon_org_normal = 0x7f080592;

  public static final int ps_picture_icon_org_selected = 0x7f080593;

  public static final int ps_picture_icon_placeholder = 0x7f080594;

  public static final int ps_picture_icon_progress = 0x7f080595;

  public static final int ps_picture_icon_sel = 0x7f080596;

  public static final int ps_picture_icon_sel_qq = 0x7f080597;

  public static final int ps_picture_icon_shadow_bg = 0x7f080598;

  public static final int ps_picture_icon_video = 0x7f080599;

  public static final int ps_picture_icon_video_play = 0x7f08059a;

  public static final int ps_picture_icon_warning = 0x7f08059b;

  public static final int ps_picture_icon_wechat_check = 0x7f08059c;

  public static final int ps_picture_icon_wechat_down = 0x7f08059d;

  public static final int ps_picture_icon_wechat_up = 0x7f08059e;

  public static final int ps_picture_image_placeholder = 0x7f08059f;

  public static final int ps_picture_item_select_bg = 0x7f0805a0;

  public static final int ps_picture_layer_progress = 0x7f0805a1;

  /**
   * The three oval fields chain by that same prefix rule. ps_picture_num_oval is 0x7f0805a2,
   * ps_picture_num_oval_blue is 0x7f0805a3 and ps_picture_num_oval_blue_def is 0x7f0805a4.
   */
  public static final int ps_picture_num_oval = 0x7f0805a2;

  public static final int ps_picture_num_oval_blue = 0x7f0805a3;

  public static final int ps_picture_num_oval_blue_def = 0x7f0805a4;

  public static final int ps_picture_orange_oval = 0x7f0805a5;

  public static final int ps_picture_original_blue_checkbox = 0x7f0805a6;

  public static final int ps_picture_original_checkbox = 0x7f0805a7;

  public static final int ps_picture_original_wechat_checkbox = 0x7f0805a8;

  public static final int ps_picture_original_wechat_normal = 0x7f0805a9;

  public static final int ps_picture_original_wechat_selected = 0x7f0805aa;

  public static final int ps_picture_preview_gallery_border_bg = 0x7f0805ab;

  public static final int ps_picture_sb_thumb = 0x7f0805ac;

  public static final int ps_picture_seek_bar_thumb_normal = 0x7f0805ad;

  public static final int ps_picture_seek_bar_thumb_pressed = 0x7f0805ae;

  public static final int ps_picture_send_button_bg = 0x7f0805af;

  public static final int ps_picture_send_button_default_bg = 0x7f0805b0;

  public static final int ps_picture_view_normal = 0x7f0805b1;

  public static final int ps_picture_view_press = 0x7f0805b2;

  public static final int ps_picture_wechat_num_oval_normal = 0x7f0805b3;

  public static final int ps_picture_wechat_num_oval_selected = 0x7f0805b4;

  public static final int ps_picture_wechat_num_selector = 0x7f0805b5;

  public static final int ps_picture_wechat_select_cb = 0x7f0805b6;

  /**
   * ps_ucrop_ fields continue straight on from 0x7f0805b7 to 0x7f0805cc. Within them, each
   * _selected-style icon precedes its _unselected form by the prefix rule, for example 0x7f0805ba
   * then 0x7f0805bb.
   */
  public static final int ps_ucrop_crop = 0x7f0805b7;

  public static final int ps_ucrop_gif_bg = 0x7f0805b8;

  public static final int ps_ucrop_ic_angle = 0x7f0805b9;

  public static final int ps_ucrop_ic_crop = 0x7f0805ba;

  public static final int ps_ucrop_ic_crop_unselected = 0x7f0805bb;

  public static final int ps_ucrop_ic_cross = 0x7f0805bc;

  public static final int ps_ucrop_ic_default_video = 0x7f0805bd;

  public static final int ps_ucrop_ic_done = 0x7f0805be;

  public static final int ps_ucrop_ic_next = 0x7f0805bf;

  public static final int ps_ucrop_ic_reset = 0x7f0805c0;

  public static final int ps_ucrop_ic_rotate = 0x7f0805c1;

  public static final int ps_ucrop_ic_rotate_unselected = 0x7f0805c2;

  public static final int ps_ucrop_ic_scale = 0x7f0805c3;

  public static final int ps_ucrop_ic_scale_unselected = 0x7f0805c4;

  public static final int ps_ucrop_oval_true = 0x7f0805c5;

  public static final int ps_ucrop_rotate = 0x7f0805c6;

  public static final int ps_ucrop_scale = 0x7f0805c7;

  public static final int ps_ucrop_shadow_upside = 0x7f0805c8;

  public static final int ps_ucrop_vector_ic_crop = 0x7f0805c9;

  public static final int ps_ucrop_vector_loader = 0x7f0805ca;

  public static final int ps_ucrop_vector_loader_animated = 0x7f0805cb;

  public static final int ps_ucrop_wrapper_controls_shape = 0x7f0805cc;

  /**
   * test_custom_background jumps to 0x7f080632, and tooltip_frame_dark follows at 0x7f080634. This
   * is one more case where neighbouring names do not hold neighbouring values.
   */
  public static final int test_custom_background = 0x7f080632;

  public static final int tooltip_frame_dark = 0x7f080634;

  public static final int tooltip_frame_light = 0x7f080635;

  /**
   * white_radius, at 0x7f0806af, is the largest value in the class. All values stay below
   * 0x80000000, so each is a positive int, and comparing two of them with < or > agrees with their
   * order in this file.
   */
  public static final int white_radius = 0x7f0806af;
}
