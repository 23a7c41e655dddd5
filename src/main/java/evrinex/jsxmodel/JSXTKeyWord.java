/*
 * Terminal tree node for a JavaScript keyword: it keeps the first token's image as its name, which
 * toString returns and setName can replace.
 */
package evrinex.jsxmodel;

import evrinex.parser.js.Token;

public class JSXTKeyWord extends JSXTMetaNode {

	public int node_type = KW;
	public String node_name = "kw";

	private String keywordName = null;

	public JSXTKeyWord(int d, Token tF, Token tL) {
		super(d, tF, tL);
		// Must follow super because subclass field initializers run only after it returns; this
		// copies "kw" into the base node_name.
		setNodeName(node_name);
		isTerminalNode = true;

		this.keywordName = tF.image;
	}

	public void setName(String s) {
		this.keywordName = s.intern();
	}

	public String toString() {
		return this.keywordName;
	}

}
