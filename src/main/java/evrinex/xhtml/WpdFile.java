/*
 * Top-level document object whose node list is filled by Access.loadFile_Node. Besides the raw
 * list it offers views that merge adjacent text runs, fold in comments that directly follow text,
 * and sort by the nodes' natural ordering.
 */
package evrinex.xhtml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

public class WpdFile extends WpdObject {
		
	ArrayList nodelist = new ArrayList();
	String name;
		
	public WpdFile() {}

	public WpdFile(int _id, int _offset, int _length) {
		super(_id, _offset, _length);
	}
		
	void setName(String _s) {
		name = _s;
	}

	public String getName() {
		return name;
	}
		
	void addNode(WpdNode _n) {
		nodelist.add(_n);
	}

	public Iterator getNodes() {
		return nodelist.iterator();
	}
		
	/**
	 * Works on a copy of the list but merges by mutating the shared nodes, so nodelist and
	 * Access's wextents see the new lengths and text. A Text or Comment starting exactly where a
	 * Text ends is removed, a Text also appending its text: Text 0+10, Comment 10+5, Text 15+3
	 * become one Text of length 18. Passes repeat until none merges, since each removal shifts the
	 * indexes being scanned.
	 */
	public Iterator getNodesWithoutComment() {
		LinkedList _l = new LinkedList(nodelist);
		WpdNode _node0, _node1;
		boolean _continue = true;
		while (_continue) {
		_continue = false;
		for (int _i = 0; _i < _l.size(); _i++) {
			_node0 = (WpdNode)_l.get(_i);
			if (_node0.getClassName().equals("Comment") ||
				_node0.getClassName().equals("Text")) {
				for (int _j = 0; _j < _l.size(); _j++) {
					_node1 = (WpdNode)_l.get(_j);
					if (_node1.getOffset() + _node1.getLength() == _node0.getOffset() &&
						_node1.getClassName().equals("Text")) {
						if (_node0.getClassName().equals("Text")) {
							_node1.addText(_node0.getText());
							_node1.setLength(_node1.getLength() + _node0.getLength());
							_l.set(_j, _node1);
							_l.remove(_i);
							_continue = true;
							break;
						} else if (_node0.getClassName().equals("Comment")) {
							_node1.setLength(_node1.getLength() + _node0.getLength());
							_l.set(_j, _node1);
							_l.remove(_i);
							_continue = true;
							break;
						}
					}
				}
			}
		}
		}
		return _l.iterator();
	}
		
	public Iterator getNodesOffsetOrderWithoutComment() {
		LinkedList _l = new LinkedList(nodelist);
		WpdNode _node0, _node1;
		boolean _continue = true;
		while (_continue) {
		_continue = false;
		for (int _i = 0; _i < _l.size(); _i++) {
			_node0 = (WpdNode)_l.get(_i);
			if (_node0.getClassName().equals("Comment") ||
				_node0.getClassName().equals("Text")) {
				for (int _j = 0; _j < _l.size(); _j++) {
					_node1 = (WpdNode)_l.get(_j);
					if (_node1.getOffset() + _node1.getLength() == _node0.getOffset() &&
						_node1.getClassName().equals("Text")) {
						if (_node0.getClassName().equals("Text")) {
							_node1.addText(_node0.getText());
							_node1.setLength(_node1.getLength() + _node0.getLength());
							_l.set(_j, _node1);
							_l.remove(_i);
							_continue = true;
							break;
						} else if (_node0.getClassName().equals("Comment")) {
							_node1.setLength(_node1.getLength() + _node0.getLength());
							_l.set(_j, _node1);
							_l.remove(_i);
							_continue = true;
							break;
						}
					}
				}
			}
		}
		}
		ArrayList _a = new ArrayList(_l);
		// Sorting relies on the nodes' compareTo; nodes that are not Comparable make sort throw
		// ClassCastException.
		Collections.sort(_a);
		return _a.iterator();
	}
		
	/**
	 * Sorted copy of the raw list, with no merging.
	 */
	public Iterator getNodesOffsetOrder() {
		ArrayList _a = new ArrayList(nodelist);
		Collections.sort(_a);
		return _a.iterator();
	}
}
