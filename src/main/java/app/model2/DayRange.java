/*
 * Holds two public mutable int bounds; the constructor's values replace the 0 initializers, which
 * run before its body.
 */
package app.model2;

public class DayRange {

	public DayRange(int from, int to) {
		super();
		this.from = from;
		this.to = to;
	}

	public int from = 0;
	public int to = 0;

}
