/*
 * Holds a single array resource id named openFileWith.
 */
package app.resources;

public final class ArrayRes {
	public static final int openFileWith = 2130837504;

}
