/*
 * Statement node whose kind is an int code fixed at construction. The XML writer calls toAttribute
 * to turn that code into a sort attribute on the element. For example, IF (4) makes the node print
 * as `<Stmt id="3" sort="If">`, assuming an id of 3 was set.
 */
package evrinex.jsxmodel;

import evrinex.parser.js.Token;

public class JSXTStatement extends JSXTMetaNode {

	public int node_type = STMT;
	public String node_name = "Stmt";

	/**
	 * One of the codes below; it is not checked against their range, so a bad value only shows up
	 * later as NOT_SORTED.
	 */
	protected int statementSort;

	/**
	 * statementSort codes; toAttribute maps them onto sort names.
	 */
	public static final int BLOCK = 0;
	public static final int VARIABLE = 1;
	public static final int EMPTY = 2;
	public static final int EXPRESSION = 3;
	public static final int IF = 4;
	public static final int DOWHILE = 5;
	public static final int WHILE = 6;
	public static final int FOR = 7;
	public static final int CONTINUE = 8;
	public static final int BREAK = 9;
	public static final int RETURN = 10;
	public static final int WITH = 11;
	public static final int LABELLED = 12;
	public static final int SWITCH = 13;
	public static final int THROW = 14;
	public static final int TRY = 15;

	public JSXTStatement(int d, Token tF, Token tL, int statementSort) {
		super(d, tF, tL);
		setNodeName(node_name);

		this.statementSort = statementSort;
	}

	/**
	 * The result starts with a space and has no trailing space, because the writer places it
	 * directly after getID(); for example, a statementSort of 99 gives ` sort="NOT_SORTED"`.
	 */
	public String toAttribute() {

		StringBuffer stBuf = new StringBuffer(" sort=\"");

		// Any other value yields "NOT_SORTED".
		switch (statementSort) {
		case BLOCK:
			stBuf.append("Block");
			break;
		case VARIABLE:
			stBuf.append("Var");
			break;
		case EMPTY:
			stBuf.append("Empty");
			break;
		case EXPRESSION:
			stBuf.append("Expr");
			break;
		case IF:
			stBuf.append("If");
			break;
		case DOWHILE:
			stBuf.append("DoWhile");
			break;
		case WHILE:
			stBuf.append("While");
			break;
		case FOR:
			stBuf.append("For");
			break;
		case CONTINUE:
			stBuf.append("Continue");
			break;
		case BREAK:
			stBuf.append("Break");
			break;
		case RETURN:
			stBuf.append("Return");
			break;
		case WITH:
			stBuf.append("With");
			break;
		case LABELLED:
			stBuf.append("Labelled");
			break;
		case SWITCH:
			stBuf.append("Switch");
			break;
		case THROW:
			stBuf.append("Throw");
			break;
		case TRY:
			stBuf.append("Try");
			break;
		default:
			stBuf.append("NOT_SORTED");
		}

		stBuf.append("\"");
		return stBuf.toString();
	}

}
