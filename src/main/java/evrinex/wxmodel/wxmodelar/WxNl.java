/*
 * Leaf node whose content is a single string: toSourceCode returns it unchanged, and setPosition
 * builds the position from that text and returns its length for a composite parent to add to its
 * own. The position getters read pos, which stays null until setPosition has run.
 */
package evrinex.wxmodel.wxmodelar;

import evrinex.wxmodel.abstractwxmodelar.AWxNl;

public class WxNl extends AWxNl implements IXObject {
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
		return name.substring(2);
		
	}

	
	/**
	 * Keeps the prefix, so this class gives "WxNl" while getObjectName gives "Nl".
	 */
	public String getXObjectName() {
		String name = this.getClass().getName();
		name = name.substring(name.lastIndexOf(".") + 1);
		return name;
	}

	
	public int setPosition(XObjectPositionFactory posFactory) {
		// The position is built from the text itself, so the factory has the line break in hand;
		// the length returned counts every character, for example 2 for a carriage return followed
		// by a line feed.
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
