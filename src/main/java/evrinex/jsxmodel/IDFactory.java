/*
 * Hands out increasing int IDs from zero: 0, then 1, 2.
 */
package evrinex.jsxmodel;

public class IDFactory {
	private final int INIT_ID = 0;
	protected int ID = INIT_ID;

	public int createID(){
		return (ID++);
	}
}
