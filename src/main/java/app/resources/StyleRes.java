/*
 * Holds 40 named int compile-time constants, with the names in case-sensitive character order: all
 * the uppercase-initial names come first, then the lowercase ones. The values form an unbroken run
 * rising by one, with nothing else in the class.
 */
package app.resources;

public final class StyleRes {
	/**
	 * This lowest value and viewLineDark's 2131558439 are 39 apart. Across 40 fields that makes
	 * every step exactly one, so an index can be worked out as the value minus 2131558400.
	 */
	public static final int AppTheme = 2131558400;
	public static final int TextAppearance_Compat_Notification = 2131558401;
	public static final int TextAppearance_Compat_Notification_Info = 2131558402;
	public static final int TextAppearance_Compat_Notification_Line2 = 2131558403;
	public static final int TextAppearance_Compat_Notification_Time = 2131558404;
	public static final int TextAppearance_Compat_Notification_Title = 2131558405;
	public static final int Theme_IAPTheme = 2131558406;
	public static final int Widget_Compat_NotificationActionContainer = 2131558407;
	public static final int Widget_Compat_NotificationActionText = 2131558408;
	public static final int Widget_Support_CoordinatorLayout = 2131558409;
	/**
	 * buttonNormal is the first lowercase-initial name; it follows
	 * Widget_Support_CoordinatorLayout because uppercase letters have lower character codes.
	 */
	public static final int buttonNormal = 2131558410;
	public static final int dialogAnimFadeInOut = 2131558411;
	public static final int dialogAnimSlideDownUp = 2131558412;
	public static final int dialogAnimSlideLeftRight = 2131558413;
	public static final int dialogAnimSlideRightLeft = 2131558414;
	public static final int dialogAnimSlideUpDown = 2131558415;
	public static final int dialogAnimZoomInOut = 2131558416;
	public static final int editTextFull = 2131558417;
	public static final int editTextNormal = 2131558418;
	public static final int layoutMatch = 2131558419;
	public static final int layoutMatchWrap = 2131558420;
	public static final int layoutMenuLeft = 2131558421;
	public static final int layoutMenuRight = 2131558422;
	public static final int layoutWrap = 2131558423;
	public static final int layoutWrapMatch = 2131558424;
	public static final int listViewLeftRight = 2131558425;
	public static final int listViewMatch = 2131558426;
	public static final int listViewMatchWrap = 2131558427;
	public static final int spinnerItemStyle = 2131558428;
	public static final int textViewLarge = 2131558429;
	public static final int textViewNormal = 2131558430;
	public static final int textViewNormalWhite = 2131558431;
	public static final int textViewOnPhoto = 2131558432;
	public static final int textViewSmall = 2131558433;
	public static final int textViewSmallGray = 2131558434;
	public static final int textViewSmallWhite = 2131558435;
	public static final int textViewSmallX = 2131558436;
	public static final int textViewTitleHeader = 2131558437;
	public static final int viewLine = 2131558438;
	/**
	 * This field is last in both name and value, 2131558439.
	 */
	public static final int viewLineDark = 2131558439;
}
