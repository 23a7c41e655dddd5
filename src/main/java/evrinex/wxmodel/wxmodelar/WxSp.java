package evrinex.wxmodel.wxmodelar;

import evrinex.wxmodel.abstractwxmodelar.AWxSp;

/*******************************************************************************
 * Element WxSp IMPLEMENTATION
 *
 *******************************************************************************
 * A WxSp xobject concrete implementation.
 *
 ******************************************************************************/
public class WxSp extends AWxSp implements IXObject {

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
		// A leaf node: the content is returned as is, so the source round-trips unchanged.
		return getContent();
	}

	/**
	 * Gets the object name without "Wx" prefix
	 */
	public String getObjectName () {

		String objectName = this.getClass().getName();
		// Simple class name without the leading two characters, so "WxSp" becomes "Sp".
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

		// The factory receives this node's own text. The returned length feeds the parent's sum in
		// its setPosition; null content throws on length().
		pos = posfactory.createPosition(getContent());
		return getContent().length();
	}
	
	/**
	 * Gets the COffset value.
	 */
	public int getCOffset () {

		// Valid only after setPosition; before that pos is null and every position getter throws.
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
