/*
 * Non-terminal node named "VarDec" for one variable declaration, whose children hold its parts.
 */
package evrinex.jsxmodel;

import evrinex.parser.js.Token;

/**
 * 
 * <code>JSXTVariableDeclaration</code> class for VariableDeclaration of
 * JavaScriptX.
 * 
 */
public class JSXTVariableDeclaration extends JSXTMetaNode {

	public int node_type = VARDEC;
	public String node_name = "VarDec";

	public JSXTVariableDeclaration(int d, Token tF, Token tL) {
		super(d, tF, tL);
		setNodeName(node_name);
	}
}
