/*
 * Terminal node named "sp"; the XML writer emits its first token's image as element text.
 */
package evrinex.jsxmodel;

import evrinex.parser.js.Token;

/**
 * JavaScript tree class for space ' '.
 */
public class JSXTSpace extends JSXTMetaNode {

	public int node_type = SP;
	public String node_name = "sp";

	public JSXTSpace(int d, Token tF, Token tL) {
		super(d, tF, tL);
		setNodeName(node_name);

		isTerminalNode = true;
	}
}
