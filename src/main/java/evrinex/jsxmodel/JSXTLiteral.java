/*
 * Terminal tree node for a JavaScript literal that keeps the token image plus a sort string given
 * by the caller, which toAttribute renders for the XML writer.
 */
package evrinex.jsxmodel;

import evrinex.parser.js.Token;

public class JSXTLiteral extends JSXTMetaNode {

	public int node_type = LITERAL;
	public String node_name = "literal";

	private String literalName = null;
	private String literalSort = null;

	public JSXTLiteral(int d, Token tF, Token tL, String literalSort) {
		super(d, tF, tL);
		setNodeName(node_name);
		isTerminalNode = true;

		this.literalName = tF.image;
		this.literalSort = literalSort;
	}

	public void setName(String s) {
		this.literalName = s.intern();
	}

	public String toAttribute() {

		// With a sort of "string" this yields ` sort="string" `, with one space on each side.
		StringBuffer stBuf = new StringBuffer(" sort=\"");
		stBuf.append(literalSort);
		stBuf.append("\" ");
		return stBuf.toString();
	}
}
