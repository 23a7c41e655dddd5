package evrinex.jsxmodel;

import evrinex.parser.js.Token;

public class JSXTFunctionDeclaration extends JSXTMetaNode {
	public static final int NAMED = 0; //Orthogonal sort:OS
	public static final int ANONYMOUS = 1; //OS
	/**
	 * This hides the inherited node_type, so FUNDEC is seen only through a JSXTFunctionDeclaration
	 * reference.
	 */
	public int node_type = FUNDEC;
 	public String node_name = "FunDec";
 	protected int functionSort; 
	
	public JSXTFunctionDeclaration(int depth, Token startToken, Token endToken,
			int functionSort) {
		super(depth, startToken, endToken);
		this.setNodeName(this.node_name);
		this.functionSort = functionSort;
	}
	
	// Create sort=NAMED | ANONYMOUS ...
	public String toAttribute(){
		StringBuffer strBuf = new StringBuffer(" sort=\"");
		// get functionSort attr 
		switch(this.functionSort){
			case NAMED:			strBuf.append("Named");
								break;
			case ANONYMOUS:		strBuf.append("Anonymous");
								break;
			default:			strBuf.append("NOT_SORTED");
								break;
		}	
		strBuf.append("\"");		
		return strBuf.toString();
	}
}
