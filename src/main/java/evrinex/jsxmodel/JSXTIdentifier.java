/*
 * Terminal meta node for an identifier that keeps the first token's text as its name; setName
 * replaces it with an interned string and toString returns it through checkStr.
 */
package evrinex.jsxmodel;

import evrinex.parser.js.Token;

/*
 *  meta-node
 *  name:識別子（変数や関数）
 */

public class JSXTIdentifier extends JSXTMetaNode {
    public int node_type = IDENT;
    public String node_name = "ident";
    private String identifierName = null;  // 名前で区別するために文字列で保持

    public JSXTIdentifier(int depth, Token tF, Token tL){
	super(depth, tF, tL);
	this.setNodeName(node_name);
	isTerminalNode = true;
	identifierName = tF.image;
    }

    public void setName(String name){
	identifierName = name.intern();
    }

    public String toString(){
	return checkStr(identifierName);
    }
}
