package evrinex.jsxmodel;

import evrinex.parser.js.Token;

public class JSXTFormalParameter extends JSXTMetaNode {
	/**
	 * This hides the inherited node_type, so reads through a JSXTMetaNode reference don't see 2.
	 */
	public int node_type = 2;
 	public String node_name = "Param";
	
	public JSXTFormalParameter(int nodeType, Token startToken, Token endToken) {
		super(nodeType, startToken, endToken);
		this.setNodeName(this.node_name);
	}
	
}
