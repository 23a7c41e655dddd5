/*
 * Models a source comment as a terminal meta node of type COM and renders its single- or
 * multi-line kind as a sort attribute for output.
 */
package evrinex.jsxmodel;

import evrinex.parser.js.Token;

public class JSXTComment extends JSXTMetaNode{
	public static final int NOT_SORTED = -1; //Orthogonal sort:OS
	public static final int SINGLE = 0; //OS
	public static final int MULTI = 1; //OS
	public String node_name = "comment";
	public int commentSort; 
	
	public JSXTComment(int depth, Token startToken, Token endToken, int commentSort) {
		super(depth, startToken, endToken);
		// Every comment node has node_type COM.
		this.node_type = COM;
		this.setNodeName(this.node_name);
		this.commentSort = commentSort;
		this.isTerminalNode = true;
	}
	
	public String toAttribute(){
		StringBuffer strBuf = new StringBuffer(" sort=\"");
		// get commentSort attr 
		switch(this.commentSort){
			case SINGLE:strBuf.append("Single");
						break;
			case MULTI: strBuf.append("Multi");
						break;
			// Any commentSort other than SINGLE or MULTI lands here, including NOT_SORTED; the
			// result has a leading and trailing space, e.g. ` sort="Multi" `.
			default:	strBuf.append("NOT_SORTED");
						break;
		}	
		strBuf.append("\" ");		
		return strBuf.toString();
	}
}
