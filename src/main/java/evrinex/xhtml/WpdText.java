/*
 * Text node whose content grows through addText, which the WpdNode fold uses to join adjacent
 * text.
 */
package evrinex.xhtml;

public class WpdText extends WpdNode {
	String text;
	
	public WpdText(int id, int coffset, int clength) {
		super(id, coffset, clength);
		// Starts empty rather than null so that concat in addText works.
		text = "";
	}
	
	public WpdText() {
		super();
		text = "";
	}

	public WpdText(String input) {
		super(input);
		text = "";
	}
	
	void addText(String input) {
		text = text.concat(input);
	}

	public String getText() {
		return text;
	}
}
