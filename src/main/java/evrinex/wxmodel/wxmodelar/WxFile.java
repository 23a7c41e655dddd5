/*
 * Composite node for a whole document: its content is an ordered array of children such as
 * declarations, stylesheets, elements, whitespace, comments and scriptlets, each cast to IXObject.
 * setParentObject makes this node the parent of each direct child, toSourceCode rebuilds the text
 * by joining the children in order, and setPosition walks them so the position factory advances
 * through the whole text. The typed getters share eight lazily built lists that one pass over the
 * content fills on the first call to any getter.
 */
package evrinex.wxmodel.wxmodelar;

import java.util.Iterator;
import java.util.Vector;

import evrinex.wxmodel.abstractwxmodelar.AWxFile;
import evrinex.wxmodel.abstractwxmodelar.IAWxFileChoice;

public class WxFile extends AWxFile implements IXObject {
	private IXObject parentObject = null;
	private XObjectPosition pos = null;
	/**
	 * All eight lists are null until divideXObject fills them in one pass, so any one of them
	 * being null means the split has not been done yet.
	 */
	private Vector vec_WxXMLDecl = null;
	private Vector vec_WxDoctypeDecl = null;
	private Vector vec_WxStyleSheet = null;
	private Vector vec_WxElement = null;
	private Vector vec_WxSp = null;
	private Vector vec_WxNl = null;
	private Vector vec_WxComment = null;
	private Vector vec_WxScriptlet = null;
	
	
	public void setParentObject(IXObject o) {
		this.parentObject = o;
		// Each child must implement IXObject or the cast throws ClassCastException; only direct
		// children are linked here, and a composite child links its own content when this call
		// reaches it.
		IAWxFileChoice[] xObjArray = this.getContent();
		for (int i=0; i < xObjArray.length; i++) {
			((IXObject)xObjArray[i]).setParentObject(this);
		}
		
		
	}
	
	public IXObject getParentObject() {
		return this.parentObject;
	}
	
	public Iterator getWxXMLDeclIterator() {
		if (this.vec_WxXMLDecl == null) {
			this.divideXObject();
		}
		// Returns an iterator over the cached list itself rather than over a copy.
		return this.vec_WxXMLDecl.iterator();
	}

	public WxXMLDecl[] getWxXMLDecls() {
		if (this.vec_WxXMLDecl == null) {
			this.divideXObject();
		}
		// A fresh array is built on each call, so changes to it do not reach the cached list.
		// Example: content of WxXMLDecl, WxNl, WxElement, WxNl gives a one-element array here and
		// a two-element array from getWxNls.
		WxXMLDecl[] xObjArray = new WxXMLDecl[this.vec_WxXMLDecl.size()];
		for (int i=0; i < vec_WxXMLDecl.size(); i++) {
			xObjArray[i] = (WxXMLDecl)this.vec_WxXMLDecl.elementAt(i);
		}
		return xObjArray;
	}

	public Iterator getWxDoctypeDeclIterator() {
		if (this.vec_WxDoctypeDecl == null) {
			this.divideXObject();
		}
		return this.vec_WxDoctypeDecl.iterator();
	}

	public WxDoctypeDecl[] getWxDoctypeDecls() {
		if (this.vec_WxDoctypeDecl == null) {
			this.divideXObject();
		}
		WxDoctypeDecl[] xObjArray = new WxDoctypeDecl[this.vec_WxDoctypeDecl.size()];
		for (int i=0; i < vec_WxDoctypeDecl.size(); i++) {
			xObjArray[i] = (WxDoctypeDecl)this.vec_WxDoctypeDecl.elementAt(i);
		}
		return xObjArray;
	}

	public Iterator getWxStyleSheetIterator() {
		if (this.vec_WxStyleSheet == null) {
			this.divideXObject();
		}
		return this.vec_WxStyleSheet.iterator();
	}

	public WxStyleSheet[] getWxStyleSheets() {
		if (this.vec_WxStyleSheet == null) {
			this.divideXObject();
		}
		WxStyleSheet[] xObjArray = new WxStyleSheet[this.vec_WxStyleSheet.size()];
		for (int i=0; i < vec_WxStyleSheet.size(); i++) {
			xObjArray[i] = (WxStyleSheet)this.vec_WxStyleSheet.elementAt(i);
		}
		return xObjArray;
	}

	public Iterator getWxElementIterator() {
		if (this.vec_WxElement == null) {
			this.divideXObject();
		}
		return this.vec_WxElement.iterator();
	}

	/**
	 * Content with no WxElement child gives an empty array, not null, because divideXObject always
	 * creates every list.
	 */
	public WxElement[] getWxElements() {
		if (this.vec_WxElement == null) {
			this.divideXObject();
		}
		WxElement[] xObjArray = new WxElement[this.vec_WxElement.size()];
		for (int i=0; i < vec_WxElement.size(); i++) {
			xObjArray[i] = (WxElement)this.vec_WxElement.elementAt(i);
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
	 * Creates all eight lists before reading content so every getter finds a non-null list
	 * afterwards, even for empty content. The split is taken once, at the first getter call.
	 */
	private void divideXObject() {
		this.vec_WxXMLDecl = new Vector();
		this.vec_WxDoctypeDecl = new Vector();
		this.vec_WxStyleSheet = new Vector();
		this.vec_WxElement = new Vector();
		this.vec_WxSp = new Vector();
		this.vec_WxNl = new Vector();
		this.vec_WxComment = new Vector();
		this.vec_WxScriptlet = new Vector();
		
		IAWxFileChoice[] xObjArray = this.getContent();		
		// Each child is tested against every class with separate ifs, so a child of several listed
		// classes lands in each matching list and a child of none lands in no list; order within a
		// list follows content order.
		for (int i=0; i < xObjArray.length; i++) {
			if (xObjArray[i] instanceof WxXMLDecl) 
				this.vec_WxXMLDecl.addElement(xObjArray[i]);
			if (xObjArray[i] instanceof WxDoctypeDecl) 
				this.vec_WxDoctypeDecl.addElement(xObjArray[i]);
			if (xObjArray[i] instanceof WxStyleSheet) 
				this.vec_WxStyleSheet.addElement(xObjArray[i]);
			if (xObjArray[i] instanceof WxElement) 
				this.vec_WxElement.addElement(xObjArray[i]);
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
	 * Concatenates each child's source in content order; empty content gives an empty string.
	 */
	public String toSourceCode() {
		StringBuffer source = new StringBuffer();
		IAWxFileChoice[] xObjArray = this.getContent();
		for (int i=0; i < xObjArray.length; i++) {
			source.append(((IXObject)xObjArray[i]).toSourceCode());
		}
		
		return source.toString();	}

	/**
	 * Drops the package and the first two characters, so this class gives "File".
	 */
	public String getObjectName() {
		String name = this.getClass().getName();
		name = name.substring(name.lastIndexOf(".") + 1);
		return name.substring(2);
		
	}

	/**
	 * Keeps the whole simple name, so this class gives "WxFile"; a subclass reports its own name.
	 */
	public String getXObjectName() {
		String name = this.getClass().getName();
		name = name.substring(name.lastIndexOf(".") + 1);
		return name;
	}

	/**
	 * Returns the summed length of all children so a caller can track how much text this node
	 * spans. Example: children of lengths 38, 1 and 120 give 159.
	 */
	public int setPosition(XObjectPositionFactory posFactory) {
		int contentLength = 0;
		IAWxFileChoice[] xObjArray = this.getContent();
		// Made before any child is visited, so it takes the factory's state where this node
		// begins; each child's setPosition then advances the factory past its own text.
		this.pos = posFactory.createPosition();
		for (int i=0; i < xObjArray.length; i++) {
			contentLength += ((IXObject)xObjArray[i]).setPosition(posFactory);
		}
		// Runs after the last child so the end it records follows all of this node's text; the
		// length is set afterwards from the summed child lengths.
		posFactory.setEndPosition(this.pos);
		this.pos.setLength(contentLength);
		return contentLength;	}

	/**
	 * Valid only after setPosition; before that pos is null and each position getter throws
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
