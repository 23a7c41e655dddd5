/*
 * Leaf node whose content is a single string: toSourceCode returns it as is, and setPosition
 * builds the position from it and returns its length for the parent to sum. setPosition must run
 * before the position getters, since they read pos and it stays null until then.
 */
package evrinex.wxmodel.wxmodelar;

import evrinex.wxmodel.abstractwxmodelar.AWxName;

public class WxName extends AWxName implements IXObject {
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


	public String getObjectName() {
		String name = this.getClass().getName();
		name = name.substring(name.lastIndexOf(".") + 1);
		// Drops the package and the first two characters, so this class gives "Name".
		return name.substring(2);
		
	}
	
	public String getXObjectName() {
		String name = this.getClass().getName();
		name = name.substring(name.lastIndexOf(".") + 1);
		return name;
	}

	public int setPosition(XObjectPositionFactory posFactory) {
		// The returned length is what a composite parent adds up. Example: content "title" returns
		// 5.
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
