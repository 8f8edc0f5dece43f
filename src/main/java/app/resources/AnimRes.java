package app.resources;

public final class AnimRes
{
	/**
	 * Values are not in declaration order, so a new entry can't just take the last value plus one.
	 */
	public static final int 
	alpha = 2130771968, 
	blink = 2130771969, 
	rotate_spinner = 2130771971, 
	cycle_7 = 2130771970, 
	shake = 2130771972, 
	slide_down_in = 2130771973, 
	slide_down_out = 2130771974, 
	slide_left_in = 2130771975, 
	slide_left_out = 2130771976, 
	slide_right_in = 2130771977, 
	slide_right_out = 2130771978, 
	slide_up_in = 2130771979, 
	slide_up_out = 2130771980, 
	zoom_enter = 2130771981, 
	zoom_exit = 2130771982; 
}
