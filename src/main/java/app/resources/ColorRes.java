/*
 * Named int ids for color resources, used in place of raw numbers.
 */
package app.resources;

public final class ColorRes
{
	/**
	 * The 32 values are distinct and fill one unbroken run, but their order differs from the order
	 * they are declared in. For example, light is declared third but holds a later value than
	 * green, so a value cannot be inferred from its position.
	 */
	public static final int 
	aqua = 2131034112, 
	black = 2131034113, 
	light = 2131034132, 
	blue = 2131034114, 
	border = 2131034115, 
	borderBlur = 2131034116, 
	borderBlurDark = 2131034117, 
	borderDark = 2131034118, 
	browser_actions_bg_grey = 2131034119, 
	browser_actions_divider_color = 2131034120, 
	browser_actions_text_color = 2131034121, 
	browser_actions_title_color = 2131034122, 
	cream = 2131034123, 
	creamDark = 2131034124, 
	gray = 2131034129, 
	grayDark = 2131034130, 
	green = 2131034131, 
	crystal = 2131034125, 
	crystalBlur = 2131034126, 
	crystalWhite = 2131034127, 
	dark = 2131034128, 
	notification_action_color_filter = 2131034133, 
	notification_icon_bg_color = 2131034134, 
	orange = 2131034135, 
	pink = 2131034136, 
	purple = 2131034137, 
	red = 2131034138, 
	ripple_material_light = 2131034139, 
	secondary_text_default_material_light = 2131034140, 
	text = 2131034141, 
	transparent = 2131034142, 
	white = 2131034143; 
}
