package evrinex.wxmodel.wxmodelar;

import evrinex.wxmodel.abstractwxmodelar.AWxScriptlet;

/*******************************************************************************
 * Element WxScriptlet IMPLEMENTATION
 *
 *******************************************************************************
 * A WxScriptlet xobject concrete implementation.
 *
 ******************************************************************************/
public class WxScriptlet extends AWxScriptlet implements IXObject {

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
		// A leaf node: its source is its own content, with no children to join.
		return getContent();
	}

	/**
	 * Gets the object name without "Wx" prefix
	 */
	public String getObjectName () {

		String objectName = this.getClass().getName();
		// Drops the package and the two-character prefix, so "WxScriptlet" becomes "Scriptlet".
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

		// The position is built from the content itself. The content length is returned so a
		// parent can add it to its own total; null content throws here.
		pos = posfactory.createPosition(getContent());
		return getContent().length();
	}
	
	/**
	 * Gets the COffset value.
	 */
	public int getCOffset () {

		// pos stays null until setPosition runs, and every position getter throws before then.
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
