/*
 * Defines one int identifier for each named layout as public static final fields of a class that
 * holds no state and has no behaviour, so other code can name a layout symbolically instead of
 * writing a raw number. Each field is a compile-time constant, so under Java's rules its value is
 * copied into every class that reads it, and a changed value here reaches a caller only once that
 * caller is compiled again. The names are listed in alphabetical order, and from the second field
 * onward each value is exactly one higher than the one before, so a field's position and its value
 * move together.
 */
package com.lorsato.platform.jlbbx;

/**
 * Declared final and given only a private constructor, so it cannot be subclassed or instantiated
 * from outside and serves only as a namespace for the constants below. The dollar sign is a legal
 * identifier character in Java, so code that refers to this class directly must spell the name
 * exactly as R$layout.
 */
public final class R$layout {
    /**
     * This is the lowest value in the class and the only field with a gap after it: the next field
     * is 10 higher at 2131558463, so no field here uses 2131558454 through 2131558462. Code that
     * assumes every value is contiguous starting from this field would misread those nine numbers.
     */
    public static final int activity_material = 2131558453;
    /**
     * Starts an unbroken run that ends with bbx_view_net_error_content at 2131558708. 2131558708 −
     * 2131558463 = 245, giving 246 fields whose values increase by one with no gaps or repeats.
     * Every value must stay distinct, because two names that share a number could not be told
     * apart by anything that receives only the int.
     */
    public static final int base_dialog_loading = 2131558463;
    /**
     * From this field to the end of the class, every name begins with bbx_, which covers the 245
     * values from 2131558464 to 2131558708. Because the order is alphabetical, this prefix also
     * determines where these fields sit relative to the two unprefixed names above.
     */
    public static final int bbx_activity_flutter_dialog = 2131558464;
    public static final int bbx_activity_material_bottom_pop = 2131558465;
    public static final int bbx_bottom_space = 2131558466;
    public static final int bbx_brand_introduce_image = 2131558467;
    public static final int bbx_brand_introduce_text = 2131558468;
    public static final int bbx_brand_introduce_video = 2131558469;
    /**
     * The name contains the word dialog, but it sorts among the bbx_common entries rather than the
     * bbx_dialog entries, because ordering here follows the full name and not its meaning.
     */
    public static final int bbx_common_dialog_common = 2131558470;
    public static final int bbx_common_dialog_copy_task_confirm = 2131558471;
    public static final int bbx_custom_emoji_view = 2131558472;
    /**
     * Begins the bbx_dialog_ names, which run up to bbx_dialog_who_can_see_it at 2131558508. That
     * gives 2131558508 − 2131558473 + 1 = 36 consecutive fields.
     */
    public static final int bbx_dialog_add_fans_progress = 2131558473;
    public static final int bbx_dialog_add_follow_up = 2131558474;
    public static final int bbx_dialog_add_tag = 2131558475;
    public static final int bbx_dialog_associate_goods = 2131558476;
    public static final int bbx_dialog_auto_save_user_choose = 2131558477;
    public static final int bbx_dialog_auto_share_confirm = 2131558478;
    public static final int bbx_dialog_auto_share_permission = 2131558479;
    public static final int bbx_dialog_bee_bind = 2131558480;
    public static final int bbx_dialog_choose_scan = 2131558481;
    public static final int bbx_dialog_clear_draft = 2131558482;
    public static final int bbx_dialog_copy_homework_guide = 2131558483;
    public static final int bbx_dialog_custom_emoji_delete = 2131558484;
    public static final int bbx_dialog_date_picker = 2131558485;
    public static final int bbx_dialog_delete_group_material = 2131558486;
    public static final int bbx_dialog_edit_text = 2131558487;
    public static final int bbx_dialog_follow_material_link_guide = 2131558488;
    public static final int bbx_dialog_follow_material_link_switch = 2131558489;
    public static final int bbx_dialog_group_material_draft_date_choose = 2131558490;
    public static final int bbx_dialog_group_material_draft_rule = 2131558491;
    public static final int bbx_dialog_group_material_edit_save = 2131558492;
    public static final int bbx_dialog_group_material_floor = 2131558493;
    public static final int bbx_dialog_image = 2131558494;
    public static final int bbx_dialog_material_home_follow = 2131558495;
    public static final int bbx_dialog_material_operation = 2131558496;
    public static final int bbx_dialog_material_share_resource_choose = 2131558497;
    public static final int bbx_dialog_material_share_v2 = 2131558498;
    public static final int bbx_dialog_mine_video_guide = 2131558499;
    public static final int bbx_dialog_poster_share = 2131558500;
    public static final int bbx_dialog_progress = 2131558501;
    public static final int bbx_dialog_recommend_person = 2131558502;
    public static final int bbx_dialog_select_robot = 2131558503;
    public static final int bbx_dialog_sync_product_detail = 2131558504;
    public static final int bbx_dialog_thank_follow = 2131558505;
    public static final int bbx_dialog_tip = 2131558506;
    public static final int bbx_dialog_urge = 2131558507;
    public static final int bbx_dialog_who_can_see_it = 2131558508;
    /**
     * This field falls between the dialog and emoji names only because "ed" sorts after "di" and
     * before "em". Neighbouring values here reflect spelling order, not any relationship between
     * the layouts.
     */
    public static final int bbx_edit_group_material_more_operation = 2131558509;
    public static final int bbx_emoji_view = 2131558510;
    public static final int bbx_empty_bottom_20 = 2131558511;
    /**
     * Begins the bbx_fragment_ names, which end with bbx_fragment_who_can_see_item_permission at
     * 2131558572. That gives 2131558572 − 2131558512 + 1 = 61 consecutive fields, the largest
     * prefix group in the class.
     */
    public static final int bbx_fragment_add_fans_rule = 2131558512;
    public static final int bbx_fragment_associated = 2131558513;
    public static final int bbx_fragment_associated_bottom_item = 2131558514;
    public static final int bbx_fragment_associated_search = 2131558515;
    public static final int bbx_fragment_associated_search_history = 2131558516;
    public static final int bbx_fragment_associated_search_item_exhibition = 2131558517;
    public static final int bbx_fragment_associated_search_item_exhibition_label = 2131558518;
    public static final int bbx_fragment_associated_search_item_goods = 2131558519;
    public static final int bbx_fragment_associated_search_item_history = 2131558520;
    public static final int bbx_fragment_associated_search_item_similar = 2131558521;
    public static final int bbx_fragment_associated_search_result = 2131558522;
    public static final int bbx_fragment_associated_search_result_for_exhibition = 2131558523;
    public static final int bbx_fragment_associated_search_result_for_goods = 2131558524;
    public static final int bbx_fragment_brand_introduce = 2131558525;
    public static final int bbx_fragment_brand_material_circle_material = 2131558526;
    public static final int bbx_fragment_brand_material_detail = 2131558527;
    public static final int bbx_fragment_custom_emoji_manage = 2131558528;
    public static final int bbx_fragment_fans_group_edit = 2131558529;
    public static final int bbx_fragment_fans_group_edit_item_add = 2131558530;
    public static final int bbx_fragment_fans_group_edit_item_fans = 2131558531;
    public static final int bbx_fragment_fans_group_edit_item_remove = 2131558532;
    public static final int bbx_fragment_follow_up_list = 2131558533;
    public static final int bbx_fragment_goods_detail_material_list = 2131558534;
    public static final int bbx_fragment_goods_material_list = 2131558535;
    public static final int bbx_fragment_group_goods_material = 2131558536;
    public static final int bbx_fragment_group_material_auto_save_list = 2131558537;
    public static final int bbx_fragment_group_material_card_list = 2131558538;
    public static final int bbx_fragment_group_material_copy_homework = 2131558539;
    public static final int bbx_fragment_group_material_detail = 2131558540;
    public static final int bbx_fragment_group_material_draft = 2131558541;
    public static final int bbx_fragment_group_material_edit = 2131558542;
    public static final int bbx_fragment_group_material_goods_more_material = 2131558543;
    public static final int bbx_fragment_group_material_list = 2131558544;
    public static final int bbx_fragment_group_material_list_look = 2131558545;
    public static final int bbx_fragment_group_material_search = 2131558546;
    public static final int bbx_fragment_group_material_search_list = 2131558547;
    public static final int bbx_fragment_material_circle_v2 = 2131558548;
    public static final int bbx_fragment_material_follow_list = 2131558549;
    public static final int bbx_fragment_material_home = 2131558550;
    public static final int bbx_fragment_material_list = 2131558551;
    public static final int bbx_fragment_material_list_v2 = 2131558552;
    public static final int bbx_fragment_material_search_v2 = 2131558553;
    public static final int bbx_fragment_material_setting = 2131558554;
    public static final int bbx_fragment_mine_video = 2131558555;
    public static final int bbx_fragment_new_material = 2131558556;
    public static final int bbx_fragment_new_material_item_add = 2131558557;
    public static final int bbx_fragment_new_material_item_image = 2131558558;
    public static final int bbx_fragment_new_material_item_video = 2131558559;
    public static final int bbx_fragment_scan = 2131558560;
    public static final int bbx_fragment_select_group = 2131558561;
    public static final int bbx_fragment_select_members = 2131558562;
    /**
     * Placed one below bbx_fragment_select_members_item (2131558563 versus 2131558564) because 'b'
     * sorts before 'i'. The name is used exactly as spelled, since callers have to match it
     * character for character.
     */
    public static final int bbx_fragment_select_members_buttom_item = 2131558563;
    public static final int bbx_fragment_select_members_item = 2131558564;
    public static final int bbx_fragment_select_poster = 2131558565;
    public static final int bbx_fragment_select_poster_item_poster = 2131558566;
    public static final int bbx_fragment_tag_manage = 2131558567;
    public static final int bbx_fragment_urge_list = 2131558568;
    public static final int bbx_fragment_who_can_see = 2131558569;
    public static final int bbx_fragment_who_can_see_item_group = 2131558570;
    public static final int bbx_fragment_who_can_see_item_new_group = 2131558571;
    public static final int bbx_fragment_who_can_see_item_permission = 2131558572;
    /**
     * Begins the bbx_group_material_ names, which end with bbx_group_material_search_item at
     * 2131558608. That gives 2131558608 − 2131558573 + 1 = 36 consecutive fields.
     */
    public static final int bbx_group_material_auto_save_item_user = 2131558573;
    public static final int bbx_group_material_bottom_self_operation = 2131558574;
    public static final int bbx_group_material_chat_item_divider_line = 2131558575;
    public static final int bbx_group_material_chat_item_left_image = 2131558576;
    public static final int bbx_group_material_chat_item_left_mini_program = 2131558577;
    public static final int bbx_group_material_chat_item_left_text = 2131558578;
    public static final int bbx_group_material_chat_item_left_video = 2131558579;
    public static final int bbx_group_material_chat_item_load_status = 2131558580;
    public static final int bbx_group_material_chat_item_time = 2131558581;
    public static final int bbx_group_material_draft_empty = 2131558582;
    public static final int bbx_group_material_floor_empty = 2131558583;
    public static final int bbx_group_material_floor_item_activity = 2131558584;
    public static final int bbx_group_material_floor_item_exhibition = 2131558585;
    public static final int bbx_group_material_floor_item_goods = 2131558586;
    public static final int bbx_group_material_floor_item_time = 2131558587;
    public static final int bbx_group_material_item_add_content = 2131558588;
    public static final int bbx_group_material_item_auto_save = 2131558589;
    public static final int bbx_group_material_item_auto_save_avatar = 2131558590;
    public static final int bbx_group_material_item_clear_draft = 2131558591;
    public static final int bbx_group_material_item_divider_line = 2131558592;
    public static final int bbx_group_material_item_goods_material = 2131558593;
    public static final int bbx_group_material_item_goods_material_check = 2131558594;
    public static final int bbx_group_material_item_goods_material_image = 2131558595;
    public static final int bbx_group_material_item_goods_material_title = 2131558596;
    public static final int bbx_group_material_item_robot_add = 2131558597;
    public static final int bbx_group_material_item_robot_forward_add = 2131558598;
    public static final int bbx_group_material_item_robot_forward_item = 2131558599;
    public static final int bbx_group_material_item_robot_item = 2131558600;
    public static final int bbx_group_material_item_select_group = 2131558601;
    public static final int bbx_group_material_item_select_group_bottom = 2131558602;
    public static final int bbx_group_material_item_select_group_empty = 2131558603;
    public static final int bbx_group_material_operation_pop_item = 2131558604;
    public static final int bbx_group_material_pop_input = 2131558605;
    public static final int bbx_group_material_pop_view_operation = 2131558606;
    public static final int bbx_group_material_preview_bottom_view = 2131558607;
    public static final int bbx_group_material_search_item = 2131558608;
    public static final int bbx_image_preview_bottom = 2131558609;
    /**
     * Begins the bbx_item_ names, which end with bbx_item_urge at 2131558656. That gives
     * 2131558656 − 2131558610 + 1 = 47 consecutive fields.
     */
    public static final int bbx_item_add_follow = 2131558610;
    public static final int bbx_item_add_follow_small = 2131558611;
    public static final int bbx_item_associate_exhibition = 2131558612;
    public static final int bbx_item_associate_goods = 2131558613;
    public static final int bbx_item_associate_pic = 2131558614;
    public static final int bbx_item_associate_title = 2131558615;
    public static final int bbx_item_brand_material_exhibition_filter = 2131558616;
    public static final int bbx_item_brand_material_goods_material_filter = 2131558617;
    public static final int bbx_item_copy_home_img = 2131558618;
    public static final int bbx_item_custom_emoji = 2131558619;
    public static final int bbx_item_custom_emoji_add = 2131558620;
    public static final int bbx_item_custom_emoji_add_manage = 2131558621;
    public static final int bbx_item_custom_emoji_manage = 2131558622;
    public static final int bbx_item_custom_emoji_title = 2131558623;
    public static final int bbx_item_dialog_poster_share = 2131558624;
    public static final int bbx_item_fans_empty = 2131558625;
    public static final int bbx_item_follow_empty = 2131558626;
    public static final int bbx_item_follow_up = 2131558627;
    public static final int bbx_item_follow_up_empty = 2131558628;
    public static final int bbx_item_goods_material_more_material = 2131558629;
    public static final int bbx_item_goods_material_more_material_title = 2131558630;
    public static final int bbx_item_group_material_card = 2131558631;
    public static final int bbx_item_material_comment = 2131558632;
    public static final int bbx_item_material_follow = 2131558633;
    public static final int bbx_item_material_home_empty = 2131558634;
    public static final int bbx_item_material_live_shooting = 2131558635;
    public static final int bbx_item_material_operation = 2131558636;
    public static final int bbx_item_material_resource_empty = 2131558637;
    public static final int bbx_item_material_resource_image = 2131558638;
    public static final int bbx_item_material_resource_poster = 2131558639;
    public static final int bbx_item_material_resource_video = 2131558640;
    public static final int bbx_item_material_share_image_choose = 2131558641;
    public static final int bbx_item_material_share_poster_choose = 2131558642;
    public static final int bbx_item_material_share_video_choose = 2131558643;
    public static final int bbx_item_material_tag = 2131558644;
    public static final int bbx_item_material_tag_check = 2131558645;
    public static final int bbx_item_material_thumbnail_resource = 2131558646;
    public static final int bbx_item_material_thumbnail_text = 2131558647;
    public static final int bbx_item_material_year = 2131558648;
    public static final int bbx_item_mine_video = 2131558649;
    /**
     * Comes immediately before bbx_item_no_more_data (2131558650 then 2131558651), because a name
     * that is a prefix of another sorts first. The two are separate identifiers with different
     * values.
     */
    public static final int bbx_item_no_more = 2131558650;
    public static final int bbx_item_no_more_data = 2131558651;
    public static final int bbx_item_search_history = 2131558652;
    public static final int bbx_item_share = 2131558653;
    public static final int bbx_item_space = 2131558654;
    public static final int bbx_item_tag_manage = 2131558655;
    public static final int bbx_item_urge = 2131558656;
    public static final int bbx_layout_group_sending_floating = 2131558657;
    public static final int bbx_list_load_more_state = 2131558658;
    public static final int bbx_load_head_view = 2131558659;
    public static final int bbx_material_circle_item_filter_brand = 2131558660;
    public static final int bbx_material_circle_small_tab = 2131558661;
    public static final int bbx_material_circle_tab = 2131558662;
    public static final int bbx_material_empty = 2131558663;
    /**
     * Begins the bbx_material_item_ names, which end with bbx_material_item_video_v2 at
     * 2131558675. That gives 2131558675 − 2131558664 + 1 = 12 fields, where each v2 name sits next
     * to its sibling in alphabetical order, not in a block of its own.
     */
    public static final int bbx_material_item_image_nine_v2 = 2131558664;
    public static final int bbx_material_item_image_one_v2 = 2131558665;
    public static final int bbx_material_item_nine_empty = 2131558666;
    public static final int bbx_material_item_nine_image = 2131558667;
    public static final int bbx_material_item_nine_pic = 2131558668;
    public static final int bbx_material_item_nine_poster = 2131558669;
    public static final int bbx_material_item_nine_video = 2131558670;
    public static final int bbx_material_item_one_pic = 2131558671;
    public static final int bbx_material_item_text = 2131558672;
    public static final int bbx_material_item_text_v2 = 2131558673;
    public static final int bbx_material_item_video = 2131558674;
    public static final int bbx_material_item_video_v2 = 2131558675;
    public static final int bbx_material_search = 2131558676;
    public static final int bbx_material_share_item_image = 2131558677;
    public static final int bbx_material_share_item_poster = 2131558678;
    public static final int bbx_material_share_item_text = 2131558679;
    public static final int bbx_material_share_item_video = 2131558680;
    public static final int bbx_material_share_list_fragment = 2131558681;
    /**
     * Begins the bbx_mine_ names, which end with bbx_mine_video_empty at 2131558699. That gives
     * 2131558699 − 2131558682 + 1 = 18 consecutive fields.
     */
    public static final int bbx_mine_fragment_fans_detail = 2131558682;
    public static final int bbx_mine_fragment_fans_group_choose = 2131558683;
    public static final int bbx_mine_fragment_fans_group_list = 2131558684;
    public static final int bbx_mine_fragment_fans_group_list_choose = 2131558685;
    public static final int bbx_mine_fragment_fans_list = 2131558686;
    public static final int bbx_mine_fragment_follow_list = 2131558687;
    public static final int bbx_mine_fragment_home_page = 2131558688;
    public static final int bbx_mine_fragment_new_fans_list = 2131558689;
    public static final int bbx_mine_item_empty = 2131558690;
    public static final int bbx_mine_item_fans = 2131558691;
    public static final int bbx_mine_item_fans_group = 2131558692;
    public static final int bbx_mine_item_fans_group_choose = 2131558693;
    public static final int bbx_mine_item_fans_group_footer = 2131558694;
    public static final int bbx_mine_item_fans_header = 2131558695;
    public static final int bbx_mine_item_follow = 2131558696;
    public static final int bbx_mine_item_header_follow = 2131558697;
    public static final int bbx_mine_item_new_fans = 2131558698;
    public static final int bbx_mine_video_empty = 2131558699;
    public static final int bbx_pop_comment_copy = 2131558700;
    public static final int bbx_pop_home_operation = 2131558701;
    public static final int bbx_pop_text_long_click = 2131558702;
    public static final int bbx_timed_publish_time_picker = 2131558703;
    /**
     * The name is used exactly as spelled. Its value is 2131558704 − 2131558463 = 241 above
     * base_dialog_loading, which matches its place as the 242nd field of the contiguous run.
     */
    public static final int bbx_video_srceen = 2131558704;
    public static final int bbx_view_copy_homework = 2131558705;
    public static final int bbx_view_empty_content = 2131558706;
    public static final int bbx_view_net_error = 2131558707;
    /**
     * This is the highest value in the class. Any int above 2131558708 or below 2131558453, or any
     * int in the nine-number gap after activity_material, matches no field declared here.
     */
    public static final int bbx_view_net_error_content = 2131558708;

    /**
     * This is the only constructor, it is private, and nothing inside the class calls it, so no
     * instance is ever created. Every field is static and is read through the class name alone.
     */
    private R$layout() {
    }
}
