/*
 * Wraps a DOM element with search and attribute helpers. Every search looks only at element nodes
 * and wraps each one in a new SpdElement. A search keeps the elements an SpdElementFilter accepts,
 * or all of them when the filter is null, and collects them into an SpdElementList in document
 * order. The position and text queries fall back on descendants when this element lacks the data.
 */
package evrinex.jsxmodel.xsapid;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SpdElement{

	public Element domelm = null;

	public SpdElement(Element domelm){
		this.domelm = domelm;
	}

	public SpdElementList searchChild(SpdElementFilter filter){
		SpdElementList elmlist = new SpdElementList();
		NodeList childNodes = this.domelm.getChildNodes();		
		for(int i=0; i < childNodes.getLength(); i++){
			Node curChild = childNodes.item(i);
			if(curChild.getNodeType() == Node.ELEMENT_NODE){
				SpdElement elm = new SpdElement((Element)curChild);
				if(filter!=null){
					if(filter.isAcceptable(elm)) elmlist.addElement(elm);
				}else{
					elmlist.addElement(elm);
				}
			}
		}
		return elmlist;
	}	

	/**
	 * The element itself is never included, only its children and their descendants.
	 */
	public SpdElementList searchDecendant(SpdElementFilter filter){
		SpdElementList elmlist = new SpdElementList();
		this.searchDecendantR(elmlist, filter);
		return elmlist;
	}

	/**
	 * Depth-first pre-order: each child is added before its own descendants, so the list follows
	 * document order.
	 */
	private SpdElementList searchDecendantR(SpdElementList elmlist,SpdElementFilter filter){
		NodeList childNodes = this.domelm.getChildNodes();		
		for(int i=0; i < childNodes.getLength(); i++){
			Node curChild = childNodes.item(i);
			if(curChild.getNodeType() == Node.ELEMENT_NODE){
				SpdElement elm = new SpdElement((Element)curChild);
				if(filter!=null){
					if(filter.isAcceptable(elm)) elmlist.addElement(elm);
				}else{
					elmlist.addElement(elm);
				}
				elm.searchDecendantR(elmlist, filter);
			}
		}
		return elmlist;
	}
	
	
	public SpdElementList searchDecendantMulti(SpdElementFilterList filterlist){
		SpdElementList elmlist = new SpdElementList();
		this.searchDecendantRMulti(elmlist, filterlist);
		return elmlist;
	}

	/**
	 * An element is added once for each filter that accepts it, so an element matching two filters
	 * appears twice. A null entry in the list accepts every element.
	 */
	private SpdElementList searchDecendantRMulti(SpdElementList elmlist,SpdElementFilterList filterlist){
		NodeList childNodes = this.domelm.getChildNodes();		
		for(int i=0; i < childNodes.getLength(); i++){
			Node curChild = childNodes.item(i);
			if(curChild.getNodeType() == Node.ELEMENT_NODE){
				SpdElement elm = new SpdElement((Element)curChild);
				for(int f=0;f<filterlist.size();f++){
					SpdElementFilter filter = filterlist.getElementAt(f);
					if(filter!=null){
						if(filter.isAcceptable(elm)) elmlist.addElement(elm);
					}else{
						elmlist.addElement(elm);
					}
				}
				elm.searchDecendantRMulti(elmlist, filterlist);
			}
		}
		return elmlist;
	}

	/**
	 * Returns null when nothing matches, because getElementAt checks the index range.
	 */
	public SpdElement get1stChild(SpdElementFilter filter){
		SpdElementList elmlist = this.searchChild(filter);
		return elmlist.getElementAt(0);
	}
	
	public SpdElement get2ndChild(SpdElementFilter filter){
		SpdElementList elmlist = this.searchChild(filter);
		return elmlist.getElementAt(1);
	}
	
	public SpdElement get3rdChild(SpdElementFilter filter){
		SpdElementList elmlist = this.searchChild(filter);
		return elmlist.getElementAt(2);
	}
	
	/**
	 * idx is 1-based, so idx 1 gives the first match. An idx of 0, or one past the number of
	 * matches, gives null.
	 */
	public SpdElement getIndexedChild(SpdElementFilter filter, int idx){
		SpdElementList elmlist = this.searchChild(filter);
		return elmlist.getElementAt(idx-1);
	}
	
	public String getName(){
		return this.domelm.getTagName();
	}

	public String getID(){
		return this.domelm.getAttribute("id");
	}

	public String getSort(){
		return this.domelm.getAttribute("sort");
	}

	public int getColumnNum(){
 		return Integer.parseInt(this.getPositionString().split(" ")[0]);
	}
 	
	public int getLineNum(){
 		return Integer.parseInt(this.getPositionString().split(" ")[1]);
	}

	/**
	 * Returns this element's pos attribute if it is non-empty; getAttribute yields "" when the
	 * attribute is absent. Otherwise it returns the first non-empty pos found by a depth-first
	 * search of child elements, or "" if there is none.
	 */
	public String getPositionString(){
		String posstr = this.domelm.getAttribute("pos");
		
		if(!posstr.equals("")) return posstr;
		
		// In case of the pos attribute was not found, search child node
		NodeList childNodes = this.domelm.getChildNodes();		
		for(int i=0; i < childNodes.getLength(); i++){
			Node curChild = childNodes.item(i);
			if(curChild.getNodeType() == Node.ELEMENT_NODE){
				SpdElement elm = new SpdElement((Element)curChild);
				posstr = elm.getPositionString();
				if(!posstr.equals("")) return posstr;
			}
		}
		return "";
	}

	/**
	 * Joins the text node values of the whole subtree in document order. Only TEXT_NODE children
	 * are read directly, so CDATA sections and other node types are skipped.
	 */
	public String getText(){
		String text = "";
		
		NodeList childNodes = this.domelm.getChildNodes();		
		for(int i=0; i < childNodes.getLength(); i++){
			Node curChild = childNodes.item(i);

			if(curChild.getNodeType() == Node.ELEMENT_NODE){
				SpdElement elm = new SpdElement((Element)curChild);
				text = text + elm.getText();				
			}

			if(curChild.getNodeType() == Node.TEXT_NODE){
				text = text + curChild.getNodeValue();
			}
		}
		return text;
	}
	
	
}
