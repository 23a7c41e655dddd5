package evrinex.jsxmodel;

import java.util.Vector;

import evrinex.parser.js.Token;

/**
 * Base tree node. Each subclass calls setNodeName after super() so the base node_name, which the
 * generator reads for the tag, holds the subclass's name.
 */
public abstract class JSXTMetaNode {

	public final int NONE = -1;

	public final int EXPRLIST = 0;
	public final int EXPR = 1;
	public final int PARAM = 2;
	public final int FUNDEC = 3;
	public final int PROGRAM = 4;
	public final int STMT = 5;
	public final int VARDEC = 6;
	public final int COM = 7;
	public final int EOL = 8;
	public final int IDENT = 9;
	public final int KW = 10;
	public final int LITERAL = 11;
	public final int OP = 12;
	public final int SP = 13;

	public int node_type = NONE;
	public String node_name;

	protected int id; // ID number of node
	protected int depth;

	protected Token firstToken;
	protected Token lastToken;

	protected JSXTMetaNode parent; // parent node
	protected Vector children; // children nodes

	protected boolean isTerminalNode = false;
	protected boolean isIdent = false;

	/**
	 * a constructor of MetaNode.
	 *
	 * @param d
	 *            depth of node.
	 * @param tF
	 *            first token of node.
	 * @param tL
	 *            last token of node.
	 */
	public JSXTMetaNode(int d, Token tF, Token tL) {
		this.depth = d;
		this.firstToken = tF;
		this.lastToken = tL;

		parent = null;
		children = new Vector();

		// node_name is still null here; subclass constructors overwrite it after this returns.
		setNodeName(node_name);
	}

	/**
	 * Leaves children, firstToken and lastToken null, so addChild, getNumChildren and getPosition
	 * throw NullPointerException until they are set.
	 */
	public JSXTMetaNode(String name) {
		setNodeName(name);
		this.depth = 0;
	}

	public String toAttribute() {
		return "";
	}

	/**
	 * "&" is replaced first so entities made by later steps are not escaped again, e.g. "<"
	 * becomes "&lt;", not "&amp;lt;".
	 */
	public String checkStr(String xmlin) {

		String sr = xmlin;

		sr = sr.replaceAll("&", "&amp;");
		sr = sr.replaceAll("<", "&lt;");
		sr = sr.replaceAll(">", "&gt;");
		sr = sr.replaceAll("\"", "&quot;");
		sr = sr.replaceAll("'", "&apos;");

		return sr;
	}

	public String toString() {
		return "";
	}

	public void setID(int i) {
		this.id = i;
	}

	/**
	 * Returns ready attribute text with a leading space, e.g. id 7 gives ` id="7"`.
	 */
	public String getID() {
		StringBuffer stbuf = new StringBuffer(" id=\"");
		stbuf.append(this.id);
		stbuf.append("\"");
		return stbuf.toString();
	}

	public void setNodeName(String name) {
		this.node_name = name;
	}

	public void setParent(JSXTMetaNode parent) {
		this.parent = parent;
	}

	/**
	 * get parent of this node.
	 *
	 * @return treenode.
	 */
	public JSXTMetaNode getParent() {
		return this.parent;
	}

	/**
	 * set vector as children list.
	 */

	public void setChildren(Vector ch) {
		this.children = ch;
	}

	/**
	 * get i-th child of this node.
	 *
	 * @param i
	 *            specify children.
	 * @return MetaNode.
	 */
	public JSXTMetaNode getChild(int i) {
		// Throws ArrayIndexOutOfBoundsException when i is outside 0..getNumChildren()-1.
		return (JSXTMetaNode) this.children.elementAt(i);
	}

	/**
	 * add child to this node.
	 *
	 * @param child
	 *            MetaNode as new child.
	 */
	public void addChild(JSXTMetaNode child) {
		// The back-link is set first; a node added to two parents keeps only the last one as its
		// parent.
		child.setParent(this);
		this.children.addElement(child);
	}

	/**
	 * get child number.
	 *
	 * @return int
	 */
	public int getNumChildren() {
		return this.children.size();
	}

	public String getPosition() {
		StringBuffer sb = new StringBuffer();
		sb.append("pos=");
		// Needs firstToken; a node without one throws NullPointerException here.
		sb.append("\"" + firstToken.beginLine + " " + firstToken.beginColumn
				+ "\"");
		return sb.toString();
	}

}
