/*
 * Models an expression as a meta node tagged with an operator or form code, and renders that code
 * as a sort attribute. The int constants name the codes. The first constructor stores a
 * caller-supplied code under node_type EXPR. The second builds an expression list that has code
 * NOT_SORTED and node_type EXPRLIST. toAttribute maps the stored code through one switch.
 */
package evrinex.jsxmodel;

import evrinex.parser.js.Token;

public class JSXTExpression extends JSXTMetaNode {
	/**
	 * The codes are not contiguous: 21, 35, 44, 45, 51 and 57 are unassigned, so the list is not a
	 * dense range from zero and the named constants are the only reliable values.
	 */
	public static final int NOT_SORTED = -1; //Orthogonal sort:OS
	/**
	 * MUL is 0, so an int left at its default would read as MUL rather than NOT_SORTED; both
	 * constructors assign expressionSort explicitly, which avoids that.
	 */
	public static final int MUL = 0;
	public static final int DIV = 1;
	public static final int MOD = 2;
	public static final int ADD = 3;
	public static final int SUB = 4;
	public static final int SHL = 5;
	public static final int SHR = 6;
	public static final int SHRZ = 7;
	public static final int NOT = 8;
	public static final int AND = 9;
	public static final int XOR = 10;
	public static final int OR = 11;
	public static final int ASSIGN = 12;
	public static final int ASSIGN_MUL = 13;
	public static final int ASSIGN_DIV = 14;
	public static final int ASSIGN_MOD = 15;
	public static final int ASSIGN_ADD = 16;
	public static final int ASSIGN_SUB = 17;
	public static final int ASSIGN_SHL = 18;
	public static final int ASSIGN_SHR = 19;
	public static final int ASSIGN_SHRZ = 20;
	public static final int ASSIGN_AND = 22;
	public static final int ASSIGN_XOR = 23;
	public static final int ASSIGN_OR = 24;
	public static final int DOT = 25;
	public static final int INSTANCE_OF = 26;
	public static final int PRE_INC = 27;
	public static final int PRE_DEC = 28;
	public static final int POST_INC = 29;
	public static final int POST_DEC = 30;
	public static final int PLUS = 31;
	public static final int MINUS = 32;
	public static final int LOGICAL_NOT = 33;
	public static final int LOGICAL_AND = 34;
	public static final int LOGICAL_OR = 36;
	public static final int COND_LT = 37;
	public static final int COND_GT = 38;
	public static final int COND_LE = 39;
	public static final int COND_EQ = 40;
	public static final int COND_NE = 41;
	public static final int COND_GE = 42;
	public static final int SELECTION = 43;
	public static final int FUN_CALL = 46;
	public static final int LISTED = 47;
	public static final int ARRAY_ACCESS = 48;
	public static final int ALLOCATION = 49;
	public static final int ARRAY_CREATION = 50;
	public static final int PAREN = 52;
	public static final int VAR_REF = 53;
	public static final int TYPE_REF = 54;
	public static final int LITERAL = 55;
	public static final int THIS = 56;
	public static final int EMPTY = 58;
	public static final int ARGUMENT = 59;
	public static final int VOID = 60;
	public static final int TYPEOF = 61;
	public static final int DELETE = 62;
	public static final int COND_SEQ = 63;
	public static final int COND_NSEQ = 64;
	public static final int COMPOSIT = 65;
	
 	public String node_name = "Expr";
 	/**
 	 * Set once by a constructor and read in this class only by toAttribute, where it chooses the
 	 * sort text.
 	 */
 	protected int expressionSort; 
	
	/**
	 * The sort code is stored as given without a range check, so a value matching no constant is
	 * kept and later printed as NOT_SORTED.
	 */
	public JSXTExpression(int depth, Token startToken, Token endToken, int expressionSort) {
		super(depth, startToken, endToken);
		this.setNodeName(this.node_name);
		this.expressionSort = expressionSort;
		// This constructor always gives node_type EXPR; the boolean form gives EXPRLIST.
		this.node_type = EXPR;
	}

	/**
	 * This form gives expressionSort NOT_SORTED and sets node_type EXPRLIST rather than EXPR.
	 */
	public JSXTExpression(int depth, Token startToken, Token endToken, boolean exprList) {
		super(depth, startToken, endToken);
		this.setNodeName(this.node_name);
		// Because of this, toAttribute prints sort="NOT_SORTED" for every expression list.
		this.expressionSort = NOT_SORTED;
		this.node_type = EXPRLIST;
	}
	
	//Create sort=NOT_SORTED |sort=MUL | sort=DIV ....| sort=SELECTION
	public String toAttribute(){
		// Builds the attribute with a leading space and no trailing space, unlike the comment
		// node's version; e.g. ASSIGN_SHRZ (20) gives ` sort="AssignShrZ"`.
		StringBuffer strBuf = new StringBuffer(" sort=\"");
		// get expressionSort attr 
		switch(this.expressionSort){
			// NOT_SORTED has its own case yet prints the same text as the default branch, so the
			// output cannot tell an unsorted node from an unknown code.
			case NOT_SORTED:	strBuf.append("NOT_SORTED");
								break;
			case MUL:			strBuf.append("Mul");
								break;
			case DIV:			strBuf.append("Div");
								break;
			case MOD:			strBuf.append("Mod");
								break;
			case ADD:			strBuf.append("Add");
								break;
			case SUB:			strBuf.append("Sub");
								break;
			case SHL:			strBuf.append("LShift");
								break;
			case SHR:			strBuf.append("RShift");
								break;
			case SHRZ:			strBuf.append("RZeroShift");
								break;
			case NOT:			strBuf.append("Not");
								break;
			case AND:			strBuf.append("And");
								break;
			case XOR:			strBuf.append("Xor");
								break;
			case OR:			strBuf.append("Or");
								break;
			case ASSIGN:		strBuf.append("Assign");
								break;
			case ASSIGN_MUL:	strBuf.append("AssignMul");
								break;
			case ASSIGN_DIV:	strBuf.append("AssignDiv");
								break;
			case ASSIGN_MOD:	strBuf.append("AssignMod");
								break;
			case ASSIGN_ADD:	strBuf.append("AssignAdd");
								break;
			case ASSIGN_SUB:	strBuf.append("AssignSub");
								break;
			case ASSIGN_SHL:	strBuf.append("AssignShl");
								break;
			case ASSIGN_SHR:	strBuf.append("AssignShr");
								break;
			case ASSIGN_SHRZ:	strBuf.append("AssignShrZ");
								break;
			case ASSIGN_AND:	strBuf.append("AssignAnd");
								break;
			case ASSIGN_XOR:	strBuf.append("AssignXor");
								break;
			case ASSIGN_OR:		strBuf.append("AssignOr");
								break;
			case PRE_INC:		strBuf.append("PreInc");
								break;
			case PRE_DEC:		strBuf.append("PreDec");
								break;
			case POST_INC:		strBuf.append("PostInc");
								break;
			case POST_DEC:		strBuf.append("PostDec");
								break;
			case PLUS:			strBuf.append("Plus");
								break;
			case MINUS:			strBuf.append("Minus");
								break;
			case LOGICAL_NOT:	strBuf.append("LogicalNot");
								break;
			case LOGICAL_AND:	strBuf.append("LogicalAnd");
								break;
			case LOGICAL_OR:	strBuf.append("LogicalOr");
								break;
			case COND_LT:		strBuf.append("LessThan");
								break;
			case COND_GT:		strBuf.append("GreaterThan");
								break;
			case COND_LE:		strBuf.append("LessEqual");
								break;
			case COND_EQ:		strBuf.append("Equal");
								break;
			case COND_NE:		strBuf.append("NotEqual");
								break;
			case COND_GE:		strBuf.append("GreaterEqual");
								break;
			case SELECTION:		strBuf.append("Select");
								break;
			case FUN_CALL:		strBuf.append("FunCall");
								break;
			case ARRAY_ACCESS:	strBuf.append("ArrayAccess");
								break;
			case ALLOCATION:	strBuf.append("Allocation");
								break;
			case PAREN:			strBuf.append("Paren");
								break;
			case VAR_REF:		strBuf.append("VarRef");
								break;
			case LITERAL:		strBuf.append("Literal");
								break;
			case THIS:			strBuf.append("This");
								break;
			case EMPTY:			strBuf.append("Empty");
								break;
			case ARGUMENT:		strBuf.append("Argument");
								break;
			case VOID:			strBuf.append("Void");
								break;
			case TYPEOF:		strBuf.append("TypeOf");
								break;
			case DELETE:		strBuf.append("Delete");
								break;
			case COND_SEQ:		strBuf.append("StrictEqual");
								break;
			case COND_NSEQ:		strBuf.append("StrictNotEqual");
								break;
			// DOT, INSTANCE_OF, LISTED, ARRAY_CREATION, TYPE_REF and COMPOSIT have no case of
			// their own. They fall to this branch together with any out-of-range value, and all of
			// them print the same text as NOT_SORTED.
			default:			strBuf.append("NOT_SORTED");
								break;
		}
		// Only the closing quote is appended, so a caller joining further attributes must add its
		// own separating space.
		strBuf.append("\"");		
		return strBuf.toString();
	}
}
