/*
 * Maps each drawable name to a fixed int value through public static final fields of one final
 * class. Some fields carry their value inline. The rest are declared blank and filled in by the
 * static block at the end, which the JVM runs once when the class is first initialized. Both kinds
 * read the same at run time. Only the inline ones are constant expressions, so only they can serve
 * as switch case labels or be copied into callers when those callers compile.
 */
package app.resources;

/**
 * Final, so no subclass can exist; every member is static and is read through the class name.
 */
public final class DrawableIds
{
	/**
	 * Inline constant: other classes take 2131165191 into their own code when they compile, so a
	 * new value here reaches them only after they are rebuilt, and reading it does not run the
	 * static block.
	 */
	public static final int bg_ad_attribution = 2131165191;
	public static final int bg_ad_button = 2131165192;
	public static final int bg_ad_button_enabled = 2131165193;
	public static final int bg_ad_button_pressed = 2131165194;
	/**
	 * bg_button_circle through bg_button_circle_pressed hold the run 2131165197 to 2131165202 in
	 * declaration order, but nothing enforces that adjacency, so callers should name each field
	 * instead of adding offsets.
	 */
	public static final int bg_button_circle = 2131165197;
	public static final int bg_button_circle_dark = 2131165198;
	public static final int bg_button_circle_dark_enabled = 2131165199;
	public static final int bg_button_circle_dark_pressed = 2131165200;
	public static final int bg_button_circle_enabled = 2131165201;
	public static final int bg_button_circle_pressed = 2131165202;
	/**
	 * Blank final, assigned once in the static block, so it is not a constant expression: case
	 * bg_button fails to compile in a switch, while case bg_ad_button (2131165192) compiles. Every
	 * field declared here without an initializer behaves the same way.
	 */
	public static final int bg_button;
	public static final int bg_button_dark;
	public static final int bg_button_dark_enabled = 2131165204;
	public static final int bg_button_dark_pressed = 2131165205;
	public static final int bg_button_enabled = 2131165206;
	public static final int bg_button_play = 2131165207;
	public static final int bg_button_play_small = 2131165209;
	public static final int bg_button_pressed = 2131165210;
	public static final int bg_edittext;
	public static final int bg_edittext_dark;
	public static final int bg_edittext_dark_disabled = 2131165213;
	public static final int bg_edittext_dark_enabled = 2131165214;
	public static final int bg_edittext_disabled = 2131165215;
	public static final int bg_edittext_enabled = 2131165216;
	public static final int bg_footer;
	public static final int bg_footer_dark;
	public static final int bg_header;
	public static final int bg_header_dark;
	public static final int bg_menu_main = 2131165222;
	public static final int bg_menu_main_dark = 2131165223;
	public static final int bg_popup;
	public static final int bg_popup_dark;
	public static final int bg_text_on_photo = 2131165228;
	public static final int bg_text_on_photo_light = 2131165229;
	public static final int bg_toast = 2131165236;
	public static final int bg_video_info = 2131165237;
	public static final int bg_video_info_dark = 2131165238;
	public static final int ic_advertising = 2131165243;
	public static final int ic_back;
	public static final int ic_cancel;
	public static final int ic_checkbox_checked;
	public static final int ic_checkbox_uncheck;
	public static final int ic_color = 2131165249;
	public static final int ic_done;
	public static final int ic_email = 2131165254;
	public static final int ic_expand = 2131165255;
	public static final int ic_folder;
	public static final int ic_home = 2131165259;
	public static final int ic_info = 2131165261;
	public static final int ic_l_pause;
	public static final int ic_l_play;
	public static final int ic_l_redo = 2131165265;
	public static final int ic_l_undo = 2131165266;
	public static final int ic_menu = 2131165268;
	public static final int ic_moon = 2131165269;
	public static final int ic_more;
	public static final int ic_next = 2131165272;
	public static final int ic_null;
	public static final int ic_play = 2131165276;
	public static final int ic_plus = 2131165277;
	public static final int ic_refresh = 2131165278;
	public static final int ic_right_arrow = 2131165279;
	public static final int ic_share = 2131165280;
	public static final int ic_show = 2131165281;
	public static final int ic_sort;
	public static final int ic_spinner = 2131165284;
	public static final int ic_star = 2131165285;
	public static final int ic_trash = 2131165287;
	public static final int ic_xl_empty;
	public static final int ic_xl_spinner;
	public static final int ic_xxl_clock_gray_padding_20;
	public static final int ic_xxl_link_broken_gray_padding_20;
	public static final int ic_zoom_in = 2131165298;
	public static final int icon_audio;
	public static final int icon_file;
	public static final int icon_folder;
	public static final int icon_folder_no_file;
	public static final int icon_image;
	public static final int icon_video;
	/**
	 * The list_selector group spans 2131165305 to 2131165310, yet four of its fields come from the
	 * static block and two are inline, so only list_selector_dark_selected and
	 * list_selector_selected may appear as case labels.
	 */
	public static final int list_selector;
	public static final int list_selector_dark;
	public static final int list_selector_dark_normal;
	public static final int list_selector_dark_selected = 2131165308;
	public static final int list_selector_normal;
	public static final int list_selector_selected = 2131165310;
	public static final int no_thumbnail_audio;
	public static final int no_thumbnail_video;
	/**
	 * The twelve notification entries run from 2131165313 to 2131165324 with no gaps, each an
	 * inline constant.
	 */
	public static final int notification_action_background = 2131165313;
	public static final int notification_bg = 2131165314;
	public static final int notification_bg_low = 2131165315;
	public static final int notification_bg_low_normal = 2131165316;
	public static final int notification_bg_low_pressed = 2131165317;
	public static final int notification_bg_normal = 2131165318;
	public static final int notification_bg_normal_pressed = 2131165319;
	public static final int notification_icon_background = 2131165320;
	public static final int notification_template_icon_bg = 2131165321;
	public static final int notification_template_icon_low_bg = 2131165322;
	public static final int notification_tile_bg = 2131165323;
	public static final int notify_panel_notification_icon_bg = 2131165324;
	public static final int one_pixel;
	public static final int shadow_bottom = 2131165326;
	public static final int shadow_top = 2131165327;
	public static final int shadow_top_left = 2131165328;
	public static final int shadow_top_right = 2131165329;

	/**
	 * Runs once, when the class is first initialized, for example on the first read of a blank
	 * final such as ic_back. Each blank final declared above must be assigned here exactly once,
	 * or the definite-assignment rules reject the class. Nothing checks that two fields hold
	 * different values, so a duplicate number compiles silently.
	 */
	static
	{
		// bg_button gets 2131165196, below bg_button_circle (2131165197) though declared after it,
		// so numeric order does not follow field order.
		bg_button = 2131165196;
		bg_button_dark = 2131165203;
		bg_edittext = 2131165211;
		bg_edittext_dark = 2131165212;
		bg_footer = 2131165218;
		bg_footer_dark = 2131165219;
		bg_header = 2131165220;
		bg_header_dark = 2131165221;
		bg_popup = 2131165224;
		bg_popup_dark = 2131165225;
		ic_back = 2131165244;
		ic_cancel = 2131165246;
		ic_checkbox_checked = 2131165247;
		ic_checkbox_uncheck = 2131165248;
		ic_done = 2131165251;
		ic_folder = 2131165256;
		ic_l_pause = 2131165262;
		ic_l_play = 2131165263;
		ic_more = 2131165270;
		ic_null = 2131165273;
		ic_sort = 2131165282;
		ic_xl_empty = 2131165291;
		ic_xl_spinner = 2131165295;
		ic_xxl_clock_gray_padding_20 = 2131165296;
		ic_xxl_link_broken_gray_padding_20 = 2131165297;
		icon_audio = 2131165299;
		icon_file = 2131165300;
		icon_folder = 2131165301;
		icon_folder_no_file = 2131165302;
		icon_image = 2131165303;
		icon_video = 2131165304;
		list_selector = 2131165305;
		list_selector_dark = 2131165306;
		list_selector_dark_normal = 2131165307;
		list_selector_normal = 2131165309;
		no_thumbnail_audio = 2131165311;
		no_thumbnail_video = 2131165312;
		one_pixel = 2131165325;
	}
}
