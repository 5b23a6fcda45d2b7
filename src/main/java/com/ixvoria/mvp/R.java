package com.ixvoria.mvp;

public final class R {
    public static final class layout {
        public static final int abc_action_bar_title_item = 2131427341;
        public static final int abc_action_bar_up_container = 2131427342;
        public static final int abc_action_menu_item_layout = 2131427343;
        public static final int abc_action_menu_layout = 2131427344;
        public static final int abc_action_mode_bar = 2131427345;
        public static final int abc_action_mode_close_item_material = 2131427346;
        public static final int abc_activity_chooser_view = 2131427347;
        public static final int abc_activity_chooser_view_list_item = 2131427348;
        public static final int abc_alert_dialog_button_bar_material = 2131427349;
        public static final int abc_alert_dialog_material = 2131427350;
        public static final int abc_alert_dialog_title_material = 2131427351;
        public static final int abc_cascading_menu_item_layout = 2131427352;
        public static final int abc_dialog_title_material = 2131427353;
        public static final int abc_expanded_menu_layout = 2131427354;
        public static final int abc_list_menu_item_checkbox = 2131427355;
        public static final int abc_list_menu_item_icon = 2131427356;
        public static final int abc_list_menu_item_layout = 2131427357;
        public static final int abc_list_menu_item_radio = 2131427358;
        public static final int abc_popup_menu_header_item_layout = 2131427359;
        public static final int abc_popup_menu_item_layout = 2131427360;
        public static final int abc_screen_content_include = 2131427361;
        public static final int abc_screen_simple = 2131427362;
        public static final int abc_screen_simple_overlay_action_mode = 2131427363;
        public static final int abc_screen_toolbar = 2131427364;
        public static final int abc_search_dropdown_item_icons_2line = 2131427365;
        public static final int abc_search_view = 2131427366;
        public static final int abc_select_dialog_material = 2131427367;
        public static final int abc_tooltip = 2131427368;
        public static final int custom_dialog = 2131427430;
        public static final int notification_action = 2131427510;
        public static final int notification_action_tombstone = 2131427511;
        public static final int notification_template_custom_big = 2131427518;
        public static final int notification_template_icon_group = 2131427519;
        public static final int notification_template_part_chronometer = 2131427523;
        public static final int notification_template_part_time = 2131427524;
        public static final int select_dialog_item_material = 2131427529;
        public static final int select_dialog_multichoice_material = 2131427530;
        public static final int select_dialog_singlechoice_material = 2131427531;
        public static final int support_simple_spinner_dropdown_item = 2131427534;

        private layout() {
        }
    }

    public static final class string {
        public static final int abc_action_bar_home_description = 2131623936;
        public static final int abc_action_bar_up_description = 2131623937;
        public static final int abc_action_menu_overflow_description = 2131623938;
        public static final int abc_action_mode_done = 2131623939;
        public static final int abc_activity_chooser_view_see_all = 2131623940;
        public static final int abc_activitychooserview_choose_application = 2131623941;
        public static final int abc_capital_off = 2131623942;
        public static final int abc_capital_on = 2131623943;
        public static final int abc_menu_alt_shortcut_label = 2131623944;
        public static final int abc_menu_ctrl_shortcut_label = 2131623945;
        public static final int abc_menu_delete_shortcut_label = 2131623946;
        public static final int abc_menu_enter_shortcut_label = 2131623947;
        public static final int abc_menu_function_shortcut_label = 2131623948;
        public static final int abc_menu_meta_shortcut_label = 2131623949;
        public static final int abc_menu_shift_shortcut_label = 2131623950;
        public static final int abc_menu_space_shortcut_label = 2131623951;
        public static final int abc_menu_sym_shortcut_label = 2131623952;
        public static final int abc_prepend_shortcut_label = 2131623953;
        public static final int abc_search_hint = 2131623954;
        public static final int abc_searchview_description_clear = 2131623955;
        public static final int abc_searchview_description_query = 2131623956;
        public static final int abc_searchview_description_search = 2131623957;
        public static final int abc_searchview_description_submit = 2131623958;
        public static final int abc_searchview_description_voice = 2131623959;
        public static final int abc_shareactionprovider_share_with = 2131623960;
        public static final int abc_shareactionprovider_share_with_application = 2131623961;
        public static final int abc_toolbar_collapse_description = 2131623962;
        public static final int app_name = 2131623980;
        public static final int search_menu_title = 2131624202;
        public static final int status_bar_notification_info_overflow = 2131624220;

        private string() {
        }
    }
}
