/*
 * Named int ids for animation resources. Callers use these names instead of the raw numbers, which
 * follow no declaration order.
 */
package app.resources;

public final class AnimRes
{
	public static final int 
	alpha = 2130903040, 
	blink = 2130903041, 
	rotate_spinner = 2130903043, 
	cycle_7 = 2130903042, 
	shake = 2130903044, 
	slide_down_in = 2130903045, 
	slide_down_out = 2130903046, 
	slide_left_in = 2130903047, 
	slide_left_out = 2130903048, 
	slide_right_in = 2130903049, 
	slide_right_out = 2130903050, 
	slide_up_in = 2130903051, 
	slide_up_out = 2130903052, 
	zoom_enter = 2130903053, 
	zoom_exit = 2130903054; 
}
