/*
 * Terminal tree node for an operator, named "op", which records the first token's image as its
 * operator code.
 */
package evrinex.jsxmodel;

import evrinex.parser.js.Token;

public class JSXTOperator extends JSXTMetaNode {

	public int node_type = OP;
	public String node_name = "op";

	protected String operatorCode = null; // operator code

	public JSXTOperator(int d, Token tF, Token tL) {
		super(d, tF, tL);
		setNodeName(node_name);

		isTerminalNode = true;

		this.operatorCode = tF.image;
	}
}
