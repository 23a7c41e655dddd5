/*
 * Models a line break as a terminal EOL meta node and formats its first token's line and column as
 * attribute strings.
 */
package evrinex.jsxmodel;

import evrinex.parser.js.Token;

public class JSXTEndOfLine extends JSXTMetaNode{
	public static final int NOT_SORTED = -1; 
	public String node_name = "nl";
	protected int commentSort; 
	
	public JSXTEndOfLine(int depth, Token startToken, Token endToken) {
		super(depth, startToken, endToken);
		this.node_type = EOL;
		this.setNodeName(this.node_name);
		this.isTerminalNode = true;
	}
	
	//Get line number
	public String getLineNum(){
		return "line" + "=" + "\"" + firstToken.beginLine + "\"";
	}
	
	//Get character offset
	public String getCharOffset(){
		return "coffset" + "=" + "\"" + firstToken.beginColumn + "\"";
	}
}
