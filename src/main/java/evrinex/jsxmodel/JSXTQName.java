/*
 * Non-terminal node named "QName" covering tokens tF to tL.
 */
package evrinex.jsxmodel;

import evrinex.parser.js.Token;

public class JSXTQName extends JSXTMetaNode {

	public String node_name = "QName";

	public JSXTQName(int d, Token tF, Token tL) {
		super(d, tF, tL);
		setNodeName(node_name);
	}
}
