package evrinex.jsxmodel;

import evrinex.parser.js.Token;

public class JSXTFormalParameter extends JSXTMetaNode {
	/**
	 * This hides the inherited node_type, so reads through a JSXTMetaNode reference don't see PARAM.
	 */
	public int node_type = PARAM;
 	public String node_name = "Param";
	
	public JSXTFormalParameter(int depth, Token startToken, Token endToken) {
		super(depth, startToken, endToken);
		this.setNodeName(this.node_name);
	}
	
}
