/*
 * Maps each layout name to a fixed int through public static final fields of a single final class.
 * Fields with inline values are compile-time constants. The rest are blank finals given their
 * values by the static block, which the JVM runs once on first initialization. Reading one of
 * those blank finals from another class triggers that block, while reading an inline constant does
 * not.
 */
package app.resources;

public final class LayoutIds {

    /**
     * Blank final assigned in the static block; the eleven action_sheet_ fields take the
     * consecutive values 2131361792 to 2131361802 in declaration order.
     */
    public static final int action_sheet_child_button;
    public static final int action_sheet_child_color_picker;
    public static final int action_sheet_child_grid;
    public static final int action_sheet_child_input;
    public static final int action_sheet_child_seekbar;
    public static final int action_sheet_child_title;
    public static final int action_sheet_parent_bottom;
    public static final int action_sheet_parent_grid;
    public static final int action_sheet_parent_top;
    public static final int action_sheet_popup;
    public static final int action_sheet_popup_full;
    /**
     * Inline constant: readers in other classes keep 2131361804 from their own compile, so a new
     * value here reaches them only after they are rebuilt.
     */
    public static final int browser_actions_context_menu_page = 2131361804;
    public static final int browser_actions_context_menu_row = 2131361805;
    public static final int custom_dialog = 2131361806;
    public static final int dialog_confirm_exit = 2131361811;
    public static final int dialog_confirm_save_file = 2131361812;
    public static final int dialog_gridview = 2131361813;
    public static final int dialog_library_slide = 2131361814;
    /**
     * dialog_listview and dialog_listview_3_action get 2131361815 and 2131361816 from the static
     * block, while dialog_listview_padding_big is the inline constant 2131361817.
     */
    public static final int dialog_listview;
    public static final int dialog_listview_3_action;
    public static final int dialog_listview_padding_big = 2131361817;
    public static final int dialog_media_browser;
    public static final int dialog_media_player;
    public static final int dialog_photo_browser;
    public static final int dialog_request_permissions;
    public static final int dialog_set_password;
    public static final int dialog_video_picker = 2131361824;
    public static final int dialog_web_browser = 2131361825;
    public static final int item_folder_picker;
    public static final int item_library = 2131361832;
    public static final int item_library_slide;
    public static final int item_menu;
    public static final int item_music;
    public static final int item_text_photo = 2131361837;
    public static final int item_video = 2131361838;
    public static final int notification_action = 2131361839;
    public static final int notification_action_tombstone = 2131361840;
    public static final int notification_template_custom_big = 2131361841;
    public static final int notification_template_icon_group = 2131361842;
    public static final int notification_template_part_chronometer = 2131361843;
    public static final int notification_template_part_time = 2131361844;
    /**
     * The six photo_picker_ fields run 2131361845 to 2131361850, and each depends on the static
     * block for its value.
     */
    public static final int photo_picker_dialog;
    public static final int photo_picker_dialog_slide;
    public static final int photo_picker_fragment_folder;
    public static final int photo_picker_fragment_photo;
    public static final int photo_picker_item_folder;
    public static final int photo_picker_item_photo;
    public static final int ui_empty = 2131361851;
    public static final int ui_error = 2131361852;
    public static final int ui_header = 2131361853;
    public static final int ui_header_3_action = 2131361854;
    public static final int ui_native_ad = 2131361856;
    public static final int ui_toast;

    static {
        // Each blank final above must be assigned here exactly once; omitting or repeating an
        // assignment stops compilation, while a repeated number compiles without complaint.
        action_sheet_child_button = 2131361792;
        action_sheet_child_color_picker = 2131361793;
        action_sheet_child_grid = 2131361794;
        action_sheet_child_input = 2131361795;
        action_sheet_child_seekbar = 2131361796;
        action_sheet_child_title = 2131361797;
        action_sheet_parent_bottom = 2131361798;
        action_sheet_parent_grid = 2131361799;
        action_sheet_parent_top = 2131361800;
        action_sheet_popup = 2131361801;
        action_sheet_popup_full = 2131361802;
        dialog_listview = 2131361815;
        dialog_listview_3_action = 2131361816;
        dialog_media_browser = 2131361818;
        dialog_media_player = 2131361819;
        dialog_photo_browser = 2131361821;
        dialog_request_permissions = 2131361822;
        dialog_set_password = 2131361823;
        item_folder_picker = 2131361831;
        item_library_slide = 2131361833;
        item_menu = 2131361835;
        item_music = 2131361836;
        photo_picker_dialog = 2131361845;
        photo_picker_dialog_slide = 2131361846;
        photo_picker_fragment_folder = 2131361847;
        photo_picker_fragment_photo = 2131361848;
        photo_picker_item_folder = 2131361849;
        photo_picker_item_photo = 2131361850;
        // ui_toast takes 2131361857, one above ui_native_ad (2131361856), which is an inline
        // constant and so, unlike ui_toast, usable as a case label.
        ui_toast = 2131361857;
    }
}
