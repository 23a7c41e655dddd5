/*
 * Element node that keeps the tags linked to it by Access.loadNode_Tag, in link-table order.
 */
package evrinex.xhtml;

import java.util.ArrayList;
import java.util.Iterator;

public class WpdElement extends WpdNode {

	ArrayList tag = new ArrayList();

	public WpdElement(int _id, int _offset, int _length) {
		super(_id, _offset, _length);
	}

	public WpdElement() {}

	public WpdElement(String _s) {
		super(_s);
	}

	//XXX リストは必要か?
	void addTag(WpdTag _t) {tag.add(_t);}

	public Iterator getTags() {return tag.iterator();}
}
