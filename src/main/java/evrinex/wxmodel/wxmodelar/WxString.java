package evrinex.wxmodel.wxmodelar;

import java.util.Iterator;
import java.util.Vector;

import evrinex.wxmodel.abstractwxmodelar.AWxString;
import evrinex.wxmodel.abstractwxmodelar.IAWxStringChoice;

/*******************************************************************************
 * Element WxString IMPLEMENTATION
 * 
 *******************************************************************************
 * A WxString xobject concrete implementation.
 * 
 ******************************************************************************/
public class WxString extends AWxString implements IXObject {

	/**
	 * Parent object reference.
	 */
	private IXObject parentObject = null;

	/**
	 * Object position on document.
	 */
	private XObjectPosition pos = null;

	/**
	 * Vector to store internal items WxDquote 
	 */
	private Vector vec_WxDquote = null;    
	
	/**
	 * Vector to store internal items WxSquote 
	 */
	private Vector vec_WxSquote = null;    
	
	/**
	 * Vector to store internal items WxText 
	 */
	private Vector vec_WxText = null;    
	
	/**
	 * Vector to store internal items WxSp 
	 */
	private Vector vec_WxSp = null;    
	
	/**
	 * Vector to store internal items WxNl 
	 */
	private Vector vec_WxNl = null;    
	
	/**
	 * Vector to store internal items WxComment 
	 */
	private Vector vec_WxComment = null;    
	
	/**
	 * Vector to store internal items WxScriptlet 
	 */
	private Vector vec_WxScriptlet = null;    
	
	/**
	 * Sets parent object on tree
	 */
	public void setParentObject(IXObject parentObject) {
		this.parentObject = parentObject;
		// Each child is re-parented to this string, so the link reaches the whole subtree. Every
		// content item must be an IXObject, or the cast fails.
		IAWxStringChoice[] stringchoices = getContent();
		for (int i = 0; i < stringchoices.length; i++)
			((IXObject)stringchoices[i]).setParentObject(this);		
	}

	/**
	 * Gets parent object on tree
	 */
	public IXObject getParentObject() {
		return parentObject;
	} 

	/**
	 * Gets the rule-element WxDquote iterator
	 */
	public Iterator getWxDquoteIterator () {
		// divideXObject fills all seven vectors at once, so checking one is enough. They are
		// cached after the first call and do not track later changes to getContent().
		if(vec_WxDquote == null)
			divideXObject();

		return vec_WxDquote.iterator(); 
	}
	
	/**
	 * Gets the rule-element WxDquote array
	 */
	public WxDquote[] getWxDquotes () {
		if(vec_WxDquote == null)
			divideXObject();

		// A fresh array is built on each call, in content order. It is empty when the content
		// holds no item of this type.
		WxDquote[] items = new WxDquote[vec_WxDquote.size()];
		
		for(int i=0; i<vec_WxDquote.size(); i++)
			items[i] = (WxDquote)vec_WxDquote.elementAt(i);

		return items;
	}

	/**
	 * Gets the rule-element WxSquote iterator
	 */
	public Iterator getWxSquoteIterator () {
		if(vec_WxSquote == null)
			divideXObject();

		return vec_WxSquote.iterator(); 
	}
	
	/**
	 * Gets the rule-element WxSquote array
	 */
	public WxSquote[] getWxSquotes () {
		if(vec_WxSquote == null)
			divideXObject();

		WxSquote[] items = new WxSquote[vec_WxSquote.size()];
		
		for(int i=0; i<vec_WxSquote.size(); i++)
			items[i] = (WxSquote)vec_WxSquote.elementAt(i);

		return items;
	}

	/**
	 * Gets the rule-element WxText iterator
	 */
	public Iterator getWxTextIterator () {
		if(vec_WxText == null)
			divideXObject();

		return vec_WxText.iterator(); 
	}
	
	/**
	 * Gets the rule-element WxText array
	 */
	public WxText[] getWxTexts () {
		if(vec_WxText == null)
			divideXObject();

		WxText[] items = new WxText[vec_WxText.size()];
		
		for(int i=0; i<vec_WxText.size(); i++)
			items[i] = (WxText)vec_WxText.elementAt(i);

		return items;
	}

	/**
	 * Gets the rule-element WxSp iterator
	 */
	public Iterator getWxSpIterator () {
		if(vec_WxSp == null)
			divideXObject();

		return vec_WxSp.iterator(); 
	}
	
	/**
	 * Gets the rule-element WxSp array
	 */
	public WxSp[] getWxSps () {
		if(vec_WxSp == null)
			divideXObject();

		WxSp[] items = new WxSp[vec_WxSp.size()];
		
		for(int i=0; i<vec_WxSp.size(); i++)
			items[i] = (WxSp)vec_WxSp.elementAt(i);

		return items;
	}

	/**
	 * Gets the rule-element WxNl iterator
	 */
	public Iterator getWxNlIterator () {
		if(vec_WxNl == null)
			divideXObject();

		return vec_WxNl.iterator(); 
	}
	
	/**
	 * Gets the rule-element WxNl array
	 */
	public WxNl[] getWxNls () {
		if(vec_WxNl == null)
			divideXObject();

		WxNl[] items = new WxNl[vec_WxNl.size()];
		
		for(int i=0; i<vec_WxNl.size(); i++)
			items[i] = (WxNl)vec_WxNl.elementAt(i);

		return items;
	}

	/**
	 * Gets the rule-element WxComment iterator
	 */
	public Iterator getWxCommentIterator () {
		if(vec_WxComment == null)
			divideXObject();

		return vec_WxComment.iterator(); 
	}
	
	/**
	 * Gets the rule-element WxComment array
	 */
	public WxComment[] getWxComments () {
		if(vec_WxComment == null)
			divideXObject();

		WxComment[] items = new WxComment[vec_WxComment.size()];
		
		for(int i=0; i<vec_WxComment.size(); i++)
			items[i] = (WxComment)vec_WxComment.elementAt(i);

		return items;
	}

	/**
	 * Gets the rule-element WxScriptlet iterator
	 */
	public Iterator getWxScriptletIterator () {
		if(vec_WxScriptlet == null)
			divideXObject();

		return vec_WxScriptlet.iterator(); 
	}
	
	/**
	 * Gets the rule-element WxScriptlet array
	 */
	public WxScriptlet[] getWxScriptlets () {
		if(vec_WxScriptlet == null)
			divideXObject();

		WxScriptlet[] items = new WxScriptlet[vec_WxScriptlet.size()];
		
		for(int i=0; i<vec_WxScriptlet.size(); i++)
			items[i] = (WxScriptlet)vec_WxScriptlet.elementAt(i);

		return items;
	}
   
	
	/**
	 * Sorts the content items into one vector per element type.
	 */
	private void divideXObject () {

		vec_WxDquote = new Vector();
		vec_WxSquote = new Vector();
		vec_WxText = new Vector();
		vec_WxSp = new Vector();
		vec_WxNl = new Vector();
		vec_WxComment = new Vector();
		vec_WxScriptlet = new Vector();
		

		// The tests are independent ifs, so an item matching more than one type is added to each
		// matching vector. Items of other types are left out of all vectors.
		IAWxStringChoice[] items = getContent();
		for(int i = 0; i<items.length; i++) {
			
			if(items[i] instanceof WxDquote)			
				vec_WxDquote.addElement(items[i]);
	    
			if(items[i] instanceof WxSquote)			
				vec_WxSquote.addElement(items[i]);
	    
			if(items[i] instanceof WxText)			
				vec_WxText.addElement(items[i]);
	    
			if(items[i] instanceof WxSp)			
				vec_WxSp.addElement(items[i]);
	    
			if(items[i] instanceof WxNl)			
				vec_WxNl.addElement(items[i]);
	    
			if(items[i] instanceof WxComment)			
				vec_WxComment.addElement(items[i]);
	    
			if(items[i] instanceof WxScriptlet)			
				vec_WxScriptlet.addElement(items[i]);
		}
	
	}

	/**
	 * Gets object source code
	 */
	public String toSourceCode () {

		// Concatenates the children's source in content order with no separator. No content yields
		// an empty string.
		StringBuffer buffer = new StringBuffer();
		IAWxStringChoice[] items = getContent();
		
		for(int i=0; i<items.length; i++)
			buffer.append(((IXObject)items[i]).toSourceCode());
			
		return buffer.toString();		
	}

	/**
	 * Gets the object name without "Wx" prefix
	 */
	public String getObjectName () {

		String objectName = this.getClass().getName();
		// Simple class name minus its first two characters, so "evrinex.wxmodel.wxmodelar.WxString"
		// gives "String".
		return objectName.substring(objectName.lastIndexOf(".") + 1).substring(2);
	}

	/**
	 * Gets the object name
	 */
	public String getXObjectName () {

		String objectName = this.getClass().getName();
		// With no package, lastIndexOf gives -1 and the +1 makes the start 0, so the whole name is
		// returned.
		return objectName.substring(objectName.lastIndexOf(".") + 1);
	}    

	/**
	 * Sets the position of data structure.
	 */
	public int setPosition (XObjectPositionFactory posfactory) {

		int internLength = 0;
		IAWxStringChoice[] items = getContent();
		
		// The position opens before the children take theirs from the same factory and is closed
		// after them. Moving either call changes the span the factory records.
		pos = posfactory.createPosition();
		for(int i=0; i<items.length; i++) 
			internLength = internLength + ((IXObject)items[i]).setPosition(posfactory);
	
		posfactory.setEndPosition(pos);
		// The length is the total of the child lengths; a quote, 5 text characters and a quote
		// give 7. The total is returned so an enclosing node can add it.
		pos.setLength(internLength);
		return internLength;			
		
	}
	
	/**
	 * Gets the COffset value.
	 */
	public int getCOffset () {

		// pos is null until setPosition is called, so all position getters throw
		// NullPointerException before then.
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
