/*
 * Tag subtype that adds nothing to WpdTag; its constructors only pass their arguments through.
 */
package evrinex.xhtml;

public class WpdStartTag extends WpdTag {
	public WpdStartTag(int id, int coffset, int clength) {
		super(id, coffset, clength);
	}
	
	public WpdStartTag(String input) {
		super(input);
	}
	
	public WpdStartTag() {
	}
}
