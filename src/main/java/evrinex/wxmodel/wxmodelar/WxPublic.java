/*
 * Leaf node whose content is a single string: toSourceCode returns it as is, and setPosition
 * builds the position from it and returns its length so that a composite parent can sum it.
 * setPosition must run before any position getter; until then pos is null and the getters throw
 * NullPointerException.
 */
package evrinex.wxmodel.wxmodelar;

import evrinex.wxmodel.abstractwxmodelar.AWxPublic;

public class WxPublic extends AWxPublic implements IXObject {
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
	 * Drops the package and the first two characters, so this class gives "Public".
	 */
	public String getObjectName() {
		String name = this.getClass().getName();
		name = name.substring(name.lastIndexOf(".") + 1);
		return name.substring(2);
		
	}

	
	public String getXObjectName() {
		String name = this.getClass().getName();
		name = name.substring(name.lastIndexOf(".") + 1);
		return name;
	}

	public int setPosition(XObjectPositionFactory posFactory) {
		// The factory gets the content text itself, and the returned length is what the parent
		// adds to its own. Example: content "PUBLIC" returns 6.
		this.pos = posFactory.createPosition(this.getContent());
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
