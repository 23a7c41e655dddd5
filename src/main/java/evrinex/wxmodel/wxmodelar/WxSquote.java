package evrinex.wxmodel.wxmodelar;

import evrinex.wxmodel.abstractwxmodelar.AWxSquote;

/*******************************************************************************
 * Element WxSquote IMPLEMENTATION
 *
 *******************************************************************************
 * A WxSquote xobject concrete implementation.
 *
 ******************************************************************************/
public class WxSquote extends AWxSquote implements IXObject {

	/**
	 * Parent object reference.
	 */
	private IXObject parentObject = null;
	
	/**
	 * Object position on document.
	 */
	private XObjectPosition pos = null;
	

	/**
	 * Sets parent object on tree
	 */
	public void setParentObject(IXObject parentObject) {
		this.parentObject = parentObject;
	}

	/**
	 * Gets parent object on tree
	 */
	public IXObject getParentObject() {
		return parentObject;
	}     

	/**
	 * Gets object source code
	 */
	public String toSourceCode () {
		// A leaf node: its source is exactly its content, with no children.
		return getContent();
	}

	/**
	 * Gets the object name without "Wx" prefix
	 */
	public String getObjectName () {

		String objectName = this.getClass().getName();
		// Package and the two-character prefix are removed, so "WxSquote" becomes "Squote".
		return objectName.substring(objectName.lastIndexOf(".") + 1).substring(2);
	}

	/**
	 * Gets the object name
	 */
	public String getXObjectName () {

		String objectName = this.getClass().getName();
		return objectName.substring(objectName.lastIndexOf(".") + 1);
	}

	/**
	 * Sets the position of data structure.
	 */
	public int setPosition (XObjectPositionFactory posfactory) {

		// Position comes from the content text. Its length is returned for the parent's total; a
		// content of "ab" adds 2.
		pos = posfactory.createPosition(getContent());
		return getContent().length();
	}
	
	/**
	 * Gets the COffset value.
	 */
	public int getCOffset () {

		// pos is assigned only in setPosition, so calling any position getter earlier throws
		// NullPointerException.
		return pos.getOffset();
	}

	/**
	 * Gets the CLength value.
	 */
	public int getCLength () {

		return pos.getLength();
	}
	
	/**
	 * Gets the StartLine value.
	 */
	public int getStartLine() {

		return pos.getStartLine();
	}

	/**
	 * Gets the StartColumn value.
	 */
	public int getStartColumn() {

		return pos.getStartColumn();
	}

	/**
	 * Gets the EndLine value.
	 */
	public int getEndLine() {

		return pos.getEndLine();
	}

	/**
	 * Gets the EndColumn value.
	 */
	public int getEndColumn() {

		return pos.getEndColumn();
	}	

}
