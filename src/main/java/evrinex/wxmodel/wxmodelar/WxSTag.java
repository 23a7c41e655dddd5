package evrinex.wxmodel.wxmodelar;

import java.util.Iterator;
import java.util.Vector;

import evrinex.wxmodel.abstractwxmodelar.AWxSTag;
import evrinex.wxmodel.abstractwxmodelar.IAWxSTagChoice;

/*******************************************************************************
 * Element WxSTag IMPLEMENTATION
 * 
 *******************************************************************************
 * A WxSTag xobject concrete implementation.
 * 
 ******************************************************************************/
public class WxSTag extends AWxSTag implements IXObject {

	/**
	 * Parent object reference.
	 */
	private IXObject parentObject = null;

	/**
	 * Object position on document.
	 */
	private XObjectPosition pos = null;

	/**
	 * Vector to store internal items WxTago 
	 */
	private Vector vec_WxTago = null;    
	
	/**
	 * Vector to store internal items WxName 
	 */
	private Vector vec_WxName = null;    
	
	/**
	 * Vector to store internal items WxAttribute 
	 */
	private Vector vec_WxAttribute = null;    
	
	/**
	 * Vector to store internal items WxTagc 
	 */
	private Vector vec_WxTagc = null;    
	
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
		// Each child is re-parented to this tag, so one call links the whole subtree. Every
		// content item must also be an IXObject, or the cast here fails.
		this.parentObject = parentObject;
		IAWxSTagChoice[] choices = getContent();
		for (int i = 0; i < choices.length; i++)
			((IXObject)choices[i]).setParentObject(this);		
	}

	/**
	 * Gets parent object on tree
	 */
	public IXObject getParentObject() {
		return parentObject;
	} 

   
	/**
	 * Gets the rule-element WxTago iterator
	 */
	public Iterator getWxTagoIterator () {
		// One call to divideXObject fills all eight vectors, so testing only this one is enough.
		// The vectors are built once and then reused, so later changes to getContent() are not
		// seen.
		if(vec_WxTago == null)
			divideXObject();

		return vec_WxTago.iterator(); 
	}
	
	/**
	 * Gets the rule-element WxTago array
	 */
	public WxTago[] getWxTagos () {
		if(vec_WxTago == null)
			divideXObject();

		// A new array is built on each call, in content order. It is empty when no item of this
		// type is present.
		WxTago[] items = new WxTago[vec_WxTago.size()];
		
		for(int i=0; i<vec_WxTago.size(); i++)
			items[i] = (WxTago)vec_WxTago.elementAt(i);

		return items;
	}
   
   
	/**
	 * Gets the rule-element WxName iterator
	 */
	public Iterator getWxNameIterator () {
		if(vec_WxName == null)
			divideXObject();

		return vec_WxName.iterator(); 
	}
	
	/**
	 * Gets the rule-element WxName array
	 */
	public WxName[] getWxNames () {
		if(vec_WxName == null)
			divideXObject();

		WxName[] items = new WxName[vec_WxName.size()];
		
		for(int i=0; i<vec_WxName.size(); i++)
			items[i] = (WxName)vec_WxName.elementAt(i);

		return items;
	}
   
   
	/**
	 * Gets the rule-element WxAttribute iterator
	 */
	public Iterator getWxAttributeIterator () {
		if(vec_WxAttribute == null)
			divideXObject();

		return vec_WxAttribute.iterator(); 
	}
	
	/**
	 * Gets the rule-element WxAttribute array
	 */
	public WxAttribute[] getWxAttributes () {
		if(vec_WxAttribute == null)
			divideXObject();

		WxAttribute[] items = new WxAttribute[vec_WxAttribute.size()];
		
		for(int i=0; i<vec_WxAttribute.size(); i++)
			items[i] = (WxAttribute)vec_WxAttribute.elementAt(i);

		return items;
	}
   
   
	/**
	 * Gets the rule-element WxTagc iterator
	 */
	public Iterator getWxTagcIterator () {
		if(vec_WxTagc == null)
			divideXObject();

		return vec_WxTagc.iterator(); 
	}
	
	/**
	 * Gets the rule-element WxTagc array
	 */
	public WxTagc[] getWxTagcs () {
		if(vec_WxTagc == null)
			divideXObject();

		WxTagc[] items = new WxTagc[vec_WxTagc.size()];
		
		for(int i=0; i<vec_WxTagc.size(); i++)
			items[i] = (WxTagc)vec_WxTagc.elementAt(i);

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

		vec_WxTago = new Vector();
		vec_WxName = new Vector();
		vec_WxAttribute = new Vector();
		vec_WxTagc = new Vector();
		vec_WxSp = new Vector();
		vec_WxNl = new Vector();
		vec_WxComment = new Vector();
		vec_WxScriptlet = new Vector();
		

		// These are separate ifs, not else-if, so an item that is an instance of several types
		// goes into every matching vector. An item of none of these types goes into no vector.
		IAWxSTagChoice[] items = getContent();
		for(int i = 0; i<items.length; i++) {
			
			if(items[i] instanceof WxTago)			
				vec_WxTago.addElement(items[i]);
	    
			if(items[i] instanceof WxName)			
				vec_WxName.addElement(items[i]);
	    
			if(items[i] instanceof WxAttribute)			
				vec_WxAttribute.addElement(items[i]);
	    
			if(items[i] instanceof WxTagc)			
				vec_WxTagc.addElement(items[i]);
	    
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

		// Children are joined in content order with nothing between them. Empty content gives an
		// empty string.
		StringBuffer buffer = new StringBuffer();
		IAWxSTagChoice[] items = getContent();
		
		for(int i=0; i<items.length; i++)
			buffer.append(((IXObject)items[i]).toSourceCode());
			
		return buffer.toString();		
	}

	/**
	 * Gets the object name without "Wx" prefix
	 */
	public String getObjectName () {

	// Takes the simple class name and drops its first two characters. For example
	// "evrinex.wxmodel.wxmodelar.WxSTag" becomes "WxSTag", then "STag".
	String objectName = this.getClass().getName();
		return objectName.substring(objectName.lastIndexOf(".") + 1).substring(2);
	}

	/**
	 * Gets the object name
	 */
	public String getXObjectName () {

		// lastIndexOf returns -1 for a class with no package, so the +1 starts at 0 and the full
		// name is kept.
		String objectName = this.getClass().getName();
		return objectName.substring(objectName.lastIndexOf(".") + 1);
	}    
	
	/**
	 * Sets the position of data structure.
	 */
	public int setPosition (XObjectPositionFactory posfactory) {

		int internLength = 0;
		IAWxSTagChoice[] items = getContent();
		
		// The position is created before the children are positioned and closed after them, all on
		// the same factory. Reordering these calls changes what the factory has seen between start
		// and end.
		pos = posfactory.createPosition();
		for(int i=0; i<items.length; i++) 
			internLength = internLength + ((IXObject)items[i]).setPosition(posfactory);
	
		posfactory.setEndPosition(pos);
		// The length is the sum of the children's lengths; children of length 1, 4 and 1 give 6.
		// The sum is also returned so the parent can add it to its own total.
		pos.setLength(internLength);
		return internLength;			
		
	}

	/**
	 * Gets the offset of data structure.
	 */
	public int getCOffset () {

		// pos is null until setPosition has run, so this getter and the other position getters
		// throw NullPointerException before then.
		return pos.getOffset();
	}
	
	/**
	 * Gets the length of data structure.
	 */
	public int getCLength () {

		return pos.getLength();
	}
	
	/**
	 * Gets the corresponding start line of object on document
	 */
	public int getStartLine() {

		return pos.getStartLine();
	}
	
	/**
	 * Gets the corresponding start column of object on document
	 */
	public int getStartColumn() {

		return pos.getStartColumn();
	}
	
	/**
	 * Gets the corresponding end line of object on document
	 */
	public int getEndLine() {

		return pos.getEndLine();
	}
	
	/**
	 * Gets the corresponding end column of object on document
	 */
	public int getEndColumn() {

		return pos.getEndColumn();
	}	
	
}
