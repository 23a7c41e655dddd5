/*
 * Root node of the parsed tree, named "Program", with no attributes of its own.
 */
package evrinex.jsxmodel;

import evrinex.parser.js.Token;

public class JSXTProgram extends JSXTMetaNode {

	public int node_type = PROGRAM;
	public String node_name = "Program";

	public JSXTProgram(int d, Token tF, Token tL) {
		super(d, tF, tL);
		setNodeName(node_name);
	}

}
