/*
 * Leaf node that holds its text directly: toSourceCode returns that text unchanged, and
 * setPosition builds the position from the same text and returns its length so a composite parent
 * can add it to its own length. The position getters read the stored position, so setPosition must
 * run first; until then pos is null and each getter throws NullPointerException.
 */
package evrinex.wxmodel.wxmodelar;

import evrinex.wxmodel.abstractwxmodelar.AWxEq;

public class WxEq extends AWxEq implements IXObject {
	private IXObject parentObject = null;
	private XObjectPosition pos = null;
	
	public void setParentObject(IXObject o) {
		this.parentObject = o;
		
	}

	public IXObject getParentObject() {
		return this.parentObject;
	}

	public String toSourceCode() {
		
		return this.getContent();
	}

	/**
	 * Drops the package and the first two letters, so "evrinex.wxmodel.wxmodelar.WxEq" gives "Eq".
	 */
	public String getObjectName() {
		String name = this.getClass().getName();
		name = name.substring(name.lastIndexOf(".") + 1);
		return name.substring(2);
		
	}

	
	/**
	 * Keeps the two-letter prefix, so this class gives "WxEq"; getClass() makes a subclass report
	 * its own simple name instead.
	 */
	public String getXObjectName() {
		String name = this.getClass().getName();
		name = name.substring(name.lastIndexOf(".") + 1);
		return name;
	}

	public int setPosition(XObjectPositionFactory posFactory) {
		pos = posFactory.createPosition(this.getContent());
		return this.getContent().length();
	}

	public int getCOffset() {
		return this.pos.getOffset();
	}

	public int getCLength() {
		return this.pos.getLength();
	}

	public int getStartLine() {
		return this.pos.getStartLine();
	}

	public int getStartColumn() {
		return this.pos.getStartColumn();
	}

	public int getEndLine() {
		return this.pos.getEndLine();
	}

	public int getEndColumn() {
		return this.pos.getEndColumn();
	}

}
