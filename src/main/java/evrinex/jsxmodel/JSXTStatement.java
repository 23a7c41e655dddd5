package evrinex.jsxmodel;

import evrinex.parser.js.Token;

public class JSXTStatement extends JSXTMetaNode {

	public int node_type = STMT;
	public String node_name = "Stmt";

	protected int statementSort;

	/**
	 * statementSort codes; toAttribute maps 0 to 15 onto tag names in this same order.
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

	public String toAttribute() {

		StringBuffer stBuf = new StringBuffer(" sort=\"");

		// Cases use literal numbers that match the constants above, so renumbering a constant
		// needs its case changed too. Any other value yields "NOT_SORTED".
		switch (statementSort) {
		case 0:
			stBuf.append("Block");
			break;
		case 1:
			stBuf.append("Var");
			break;
		case 2:
			stBuf.append("Empty");
			break;
		case 3:
			stBuf.append("Expr");
			break;
		case 4:
			stBuf.append("If");
			break;
		case 5:
			stBuf.append("DoWhile");
			break;
		case 6:
			stBuf.append("While");
			break;
		case 7:
			stBuf.append("For");
			break;
		case 8:
			stBuf.append("Continue");
			break;
		case 9:
			stBuf.append("Break");
			break;
		case 10:
			stBuf.append("Return");
			break;
		case 11:
			stBuf.append("With");
			break;
		case 12:
			stBuf.append("Labelled");
			break;
		case 13:
			stBuf.append("Switch");
			break;
		case 14:
			stBuf.append("Throw");
			break;
		case 15:
			stBuf.append("Try");
			break;
		default:
			stBuf.append("NOT_SORTED");
		}

		stBuf.append("\"");
		return stBuf.toString();
	}

}
