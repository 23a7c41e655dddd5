/*
 * Composite node whose content is an ordered array of children, each cast to IXObject for parent
 * links, source output and positions. setParentObject links each child to this node, toSourceCode
 * joins their text in content order, and setPosition walks them so the factory advances through
 * their text while this node records its own span. The typed getters sort the children by class
 * into seven lists the first time any of them runs, and then reuse those lists.
 */
package evrinex.wxmodel.wxmodelar;

import java.util.Iterator;
import java.util.Vector;

import evrinex.wxmodel.abstractwxmodelar.AWxExternalID;
import evrinex.wxmodel.abstractwxmodelar.IAWxExternalIDChoice;

public class WxExternalID extends AWxExternalID implements IXObject {
	private IXObject parentObject = null;
	private XObjectPosition pos = null;
	/**
	 * All seven lists stay null until divideXObject fills them together, so a null check on any
	 * one of them tells whether the split has been done.
	 */
	private Vector vec_WxSystem = null;
	private Vector vec_WxString = null;
	private Vector vec_WxPublic = null;
	private Vector vec_WxSp = null;
	private Vector vec_WxNl = null;
	private Vector vec_WxComment = null;
	private Vector vec_WxScriptlet = null;
	
	
	/**
	 * Only direct children get this node as parent here. Composite children in turn set themselves
	 * as parent of their own content.
	 */
	public void setParentObject(IXObject o) {
		this.parentObject = o;
		// Each child must implement IXObject or the cast throws ClassCastException; the classes
		// made by WxObjectFactory all do.
		IAWxExternalIDChoice[] xObjArray = this.getContent();
		for (int i=0; i < xObjArray.length; i++) {
			((IXObject)xObjArray[i]).setParentObject(this);
		}
		
	}
	
	public IXObject getParentObject() {
		return this.parentObject;
	}
	
	public Iterator getWxSystemIterator() {
		if (this.vec_WxSystem == null) {
			this.divideXObject();
		}
		// The iterator runs over the cached list itself, not over a copy.
		return this.vec_WxSystem.iterator();
	}

	public WxSystem[] getWxSystems() {
		if (this.vec_WxSystem == null) {
			this.divideXObject();
		}
		// Builds a new array on each call, so a caller can change it without touching the cached
		// list. Example: content of WxSystem, WxSp, WxString gives a one-element array here.
		WxSystem[] xObjArray = new WxSystem[this.vec_WxSystem.size()];
		for (int i=0; i < vec_WxSystem.size(); i++) {
			xObjArray[i] = (WxSystem)this.vec_WxSystem.elementAt(i);
		}
		return xObjArray;
	}

	public Iterator getWxStringIterator() {
		if (this.vec_WxString == null) {
			this.divideXObject();
		}
		return this.vec_WxString.iterator();
	}

	public WxString[] getWxStrings() {
		if (this.vec_WxString == null) {
			this.divideXObject();
		}
		WxString[] xObjArray = new WxString[this.vec_WxString.size()];
		for (int i=0; i < vec_WxString.size(); i++) {
			xObjArray[i] = (WxString)this.vec_WxString.elementAt(i);
		}
		return xObjArray;
	}

	public Iterator getWxPublicIterator() {
		if (this.vec_WxPublic == null) {
			this.divideXObject();
		}
		return this.vec_WxPublic.iterator();
	}

	public WxPublic[] getWxPublics() {
		if (this.vec_WxPublic == null) {
			this.divideXObject();
		}
		WxPublic[] xObjArray = new WxPublic[this.vec_WxPublic.size()];
		for (int i=0; i < vec_WxPublic.size(); i++) {
			xObjArray[i] = (WxPublic)this.vec_WxPublic.elementAt(i);
		}
		return xObjArray;
	}

	public Iterator getWxSpIterator() {
		if (this.vec_WxSp == null) {
			this.divideXObject();
		}
		return this.vec_WxSp.iterator();
	}

	public WxSp[] getWxSps() {
		if (this.vec_WxSp == null) {
			this.divideXObject();
		}
		WxSp[] xObjArray = new WxSp[this.vec_WxSp.size()];
		for (int i=0; i < vec_WxSp.size(); i++) {
			xObjArray[i] = (WxSp)this.vec_WxSp.elementAt(i);
		}
		return xObjArray;
	}

	public Iterator getWxNlIterator() {
		if (this.vec_WxNl == null) {
			this.divideXObject();
		}
		return this.vec_WxNl.iterator();
	}

	public WxNl[] getWxNls() {
		if (this.vec_WxNl == null) {
			this.divideXObject();
		}
		WxNl[] xObjArray = new WxNl[this.vec_WxNl.size()];
		for (int i=0; i < vec_WxNl.size(); i++) {
			xObjArray[i] = (WxNl)this.vec_WxNl.elementAt(i);
		}
		return xObjArray;
	}

	public Iterator getWxCommentIterator() {
		if (this.vec_WxComment == null) {
			this.divideXObject();
		}
		return this.vec_WxComment.iterator();
	}

	public WxComment[] getWxComments() {
		if (this.vec_WxComment == null) {
			this.divideXObject();
		}
		WxComment[] xObjArray = new WxComment[this.vec_WxComment.size()];
		for (int i=0; i < vec_WxComment.size(); i++) {
			xObjArray[i] = (WxComment)this.vec_WxComment.elementAt(i);
		}
		return xObjArray;
	}

	public Iterator getWxScriptletIterator() {
		if (this.vec_WxScriptlet == null) {
			this.divideXObject();
		}
		return this.vec_WxScriptlet.iterator();
	}
	
	public WxScriptlet[] getWxScriptlets() {
		if (this.vec_WxScriptlet == null) {
			this.divideXObject();
		}
		WxScriptlet[] xObjArray = new WxScriptlet[this.vec_WxScriptlet.size()];
		for (int i=0; i < vec_WxScriptlet.size(); i++) {
			xObjArray[i] = (WxScriptlet)this.vec_WxScriptlet.elementAt(i);
		}
		return xObjArray;
	}

	/**
	 * Rebuilds all seven lists from getContent in content order. The getters call this only while
	 * their list is null, so the split reflects the content as it was at the first getter call.
	 */
	private void divideXObject() {
		this.vec_WxSystem = new Vector();
		this.vec_WxString = new Vector();
		this.vec_WxPublic = new Vector();
		this.vec_WxSp = new Vector();
		this.vec_WxNl = new Vector();
		this.vec_WxComment = new Vector();
		this.vec_WxScriptlet = new Vector();
		
		IAWxExternalIDChoice[] xObjArray = this.getContent();		
		// The tests are separate ifs, not else-ifs, so a child of several listed classes goes into
		// each matching list, and a child of none goes into no list. Example: Sp, System, Sp,
		// String fills vec_WxSp with two entries and vec_WxSystem and vec_WxString with one each.
		for (int i=0; i < xObjArray.length; i++) {
			if (xObjArray[i] instanceof WxSystem) 
				this.vec_WxSystem.addElement(xObjArray[i]);
			if (xObjArray[i] instanceof WxString) 
				this.vec_WxString.addElement(xObjArray[i]);
			if (xObjArray[i] instanceof WxPublic) 
				this.vec_WxPublic.addElement(xObjArray[i]);
			if (xObjArray[i] instanceof WxSp) 
				this.vec_WxSp.addElement(xObjArray[i]);
			if (xObjArray[i] instanceof WxNl) 
				this.vec_WxNl.addElement(xObjArray[i]);
			if (xObjArray[i] instanceof WxComment) 
				this.vec_WxComment.addElement(xObjArray[i]);
			if (xObjArray[i] instanceof WxScriptlet) 
				this.vec_WxScriptlet.addElement(xObjArray[i]);
		}
		

	}
	
	
	/**
	 * Appends each child's source in content order; empty content gives an empty string.
	 */
	public String toSourceCode() {
		StringBuffer source = new StringBuffer();
		IAWxExternalIDChoice[] xObjArray = this.getContent();
		for (int i=0; i < xObjArray.length; i++) {
			source.append(((IXObject)xObjArray[i]).toSourceCode());
		}
		
		return source.toString();	}

	/**
	 * Drops the package and the first two characters, so this class gives "ExternalID".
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
	
	/**
	 * Children are visited in content order, and each returns the length of its own text, which is
	 * summed here. Example: children of lengths 6, 1 and 12 give this node a length of 19.
	 */
	public int setPosition(XObjectPositionFactory posFactory) {
		int contentLength = 0;
		IAWxExternalIDChoice[] xObjArray = this.getContent();
		// Created before the children are visited, so it takes the factory's state at this node's
		// start; each child's setPosition then moves the factory on.
		this.pos = posFactory.createPosition();
		for (int i=0; i < xObjArray.length; i++) {
			contentLength += ((IXObject)xObjArray[i]).setPosition(posFactory);
		}
		// Runs after the last child, so the end it records lies past all of this node's text.
		posFactory.setEndPosition(this.pos);
		this.pos.setLength(contentLength);
		return contentLength;
	}

	/**
	 * Valid only after setPosition; before that pos is null and every position getter throws
	 * NullPointerException.
	 */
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
