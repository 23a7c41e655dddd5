/*
 * Models a node in a parsed document tree, with a parent object, child nodes and attributes, and a
 * position (id, offset, length) inherited from WpdObject. Package code builds the tree through the
 * add and set methods. Callers read it through iterators, either in insertion order or sorted by
 * source offset. The without-comment views fold Comment and adjacent Text children into the Text
 * node that ends where they begin. The content accessors here do nothing or return null, and
 * subclasses such as WpdText and WpdScript override the ones they carry.
 */
package evrinex.xhtml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

public class WpdNode extends WpdObject {
	/**
	 * Attributes in the order addAttribute received them.
	 */
	ArrayList attri;
	WpdObject pnode;
	/**
	 * Child nodes in insertion order; the sorted views sort a copy, so this order is left
	 * unchanged.
	 */
	ArrayList cnode;
	
	public WpdNode(int nid, int noffset, int nlength) {
		super(nid, noffset, nlength);
		cnode = new ArrayList();
		attri = new ArrayList();
	}
	
	/**
	 * Id stays -1 and offset and length stay 0; the lists are still created so the iterator
	 * methods work.
	 */
	public WpdNode() {
		cnode = new ArrayList();
		attri = new ArrayList();
	}
	
	public WpdNode(String input) {
		super(input);
		cnode = new ArrayList();
		attri = new ArrayList();
	}
	
	void addAttribute(WpdAttribute t) {
		this.attri.add(t);
	}
	
	public Iterator getAttributes() {
		return attri.iterator();
	}
	
	/**
	 * Sorts a copy by offset through WpdObject.compareTo; Collections.sort is stable, so
	 * attributes at equal offsets keep their insertion order.
	 */
	public Iterator getAttributesOffsetOrder() {
		ArrayList arrayli = new ArrayList(attri);
		Collections.sort(arrayli);
		return arrayli.iterator();
	}
	
	void setParentObject(WpdObject o) {
		this.pnode = o;
	}
	
	public WpdObject getParentObject() {
		return this.pnode;
	}
	
	void addChildNode(WpdNode n) {
		this.cnode.add(n);
	}
	
	public Iterator getChildNodes() {
		return this.cnode.iterator();
	}
	
	public Iterator getChildNodesOffsetOrder() {
		ArrayList arrayli = new ArrayList(cnode);
		Collections.sort(arrayli);
		return arrayli.iterator();
	}
	
	/**
	 * Works on a shallow copy, so merged nodes drop out only of the returned view, but the
	 * surviving Text node's text and length are changed in place and stay changed in cnode.
	 */
	public Iterator getChildNodesWithoutComment() {
		LinkedList li = new LinkedList(cnode);
		boolean repeatState = true;
		
		// Passes repeat until nothing merges: text and comment nodes are folded into the
		// preceding text node
		while (repeatState) {
			repeatState = false;
			for (int x=0; x<li.size(); x++) {
				WpdNode n = (WpdNode) li.get(x);
				if (n.getClassName().equals("Comment") || n.getClassName().equals("Text")) {
					for (int xi=0; xi<li.size(); xi++) {
						WpdNode n2 = (WpdNode) li.get(xi);
						// Example: Text at offset 10 with length 5, then Comment at 15 with length
						// 4; the comment is dropped and the text's length becomes 9, so a Text at
						// 19 can merge on a later pass.
						if ((n2.getOffset() + n2.getLength() == n.getOffset()) && (n2.getClassName().equals("Text"))) {
							if (n.getClassName().equals("Text")) {
								n2.addText(n.getText());
								n2.setLength(n2.getLength() + n.getLength());
								li.set(xi, n2);
								// After a removal, index x holds a different node that x++ then
								// skips, so repeatState forces another full pass.
								li.remove(x);
								repeatState = true;
								break;
							} else if (n.getClassName().equals("Comment")) {
								// Only the comment's length is added, not its content, so the Text
								// still covers the source range without the comment's words.
								n2.setLength(n2.getLength() + n.getLength());
								li.set(xi, n2);
								li.remove(x);
								repeatState = true;
								break;
							}
						}
					}
				}
			}
		}
		
		return li.iterator();
	}
	
	public Iterator getChildNodesOffsetOrderWithoutComment() {
		LinkedList li = new LinkedList(cnode);
		boolean repeatState = true;
		
		// Passes repeat until nothing merges: text and comment nodes are folded into the
		// preceding text node
		while (repeatState) {
			repeatState = false;
			for (int x=0; x<li.size(); x++) {
				WpdNode n = (WpdNode) li.get(x);
				if (n.getClassName().equals("Comment") || n.getClassName().equals("Text")) {
					for (int xi=0; xi<li.size(); xi++) {
						WpdNode n2 = (WpdNode) li.get(xi);
						if ((n2.getOffset() + n2.getLength() == n.getOffset()) && (n2.getClassName().equals("Text"))) {
							if (n.getClassName().equals("Text")) {
								n2.addText(n.getText());
								n2.setLength(n2.getLength() + n.getLength());
								li.set(xi, n2);
								li.remove(x);
								repeatState = true;
								break;
							} else if (n.getClassName().equals("Comment")) {
								n2.setLength(n2.getLength() + n.getLength());
								li.set(xi, n2);
								li.remove(x);
								repeatState = true;
								break;
							}
						}
					}
				}
			}
		}
		// Runs the same fold as getChildNodesWithoutComment, then sorts the merged list by offset.
		ArrayList arrayli = new ArrayList(li);
		Collections.sort(arrayli);
		return arrayli.iterator();
	}

	/**
	 * Base versions do nothing and return null, so callers can call them on any WpdNode without
	 * casting; subclasses override the ones they hold data for.
	 */
	void setComment(String comment) {
		//Null implementation
	}

	public String getComment() {
		//Null implementation
		return null;
	}

	void addTag(WpdTag tag) {
		//Null implementation
	}

	public Iterator getTags() {
		//Null implementation
		return null;
	}

	void addText(String text) {
		//Null implementation
	}

	public String getText() {
		//Null implementation
		return null;
	}

	void setScript(String text) {
		//Null implementation
	}

	public String getScript() {
		//Null implementation
		return null;
	}
	
	void setDoctypeVal(String doctype) {
		//Null implementation
	}
	
	public Iterator getDoctypeVal() {
		//Null implementation
		return null;
	}
	
	public String getRootName() {
		//Null implementation
		return null;
	}
	
	public String getPublicOrSystem() {
		//Null implementation
		return null;
	}
	
	public String getPublicIdent() {
		//Null implementation
		return null;
	}
	
	public String getSystemIdent() {
		//Null implementation
		return null;
	}
	
	public String getInnerDtd() {
		//Null implementation
		return null;
	}
}
