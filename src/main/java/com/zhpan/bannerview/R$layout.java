/*
 * Holds integer identifiers for layout resources as static final fields, so that code can name a
 * layout by its field rather than by a raw number. All but one field are compile-time constants.
 * The class has no instance state, no methods and no required call order; callers only read its
 * fields.
 */
package com.zhpan.bannerview;

/**
 * Declared final with only a private constructor, so it is never subclassed or instantiated and is
 * used only through its static fields.
 */
public final class R$layout {
    /**
     * The values are distinct and rise in declaration order but have gaps, for example from
     * 2131427368 to 2131427424. Code must not derive one identifier from another by offset.
     */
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
    /**
     * This is a blank final with no initializer, so it is not a constant expression. Other classes
     * read it at run time instead of having the number copied into them, and the first read runs
     * the static block below.
     */
    public static final int bvp_layout;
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

    /**
     * An empty private constructor stops instances being made from outside; nothing in this class
     * calls it.
     */
    private R$layout() {
    }

    static {
        // This is the only assignment to bvp_layout. Java requires a blank static final to be
        // assigned exactly once in a static initializer, so removing or duplicating this line
        // stops the class from compiling.
        bvp_layout = 2131427424;
    }
}
