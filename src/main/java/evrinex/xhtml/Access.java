/*
 * Builds an in-memory model of one stored document from fixed-width text tables under
 * SDB/W-MODEL/<path>. load first reads the object tables (file, nodes, attributes, tags) into the
 * shared wextents list. It then reads four link tables, each line pairing two ids, and wires the
 * matching objects together; these need the objects already in wextents. Each loader catches its
 * own exceptions, prints a short marker with the message, and drops the rest of that table while
 * keeping what it already added.
 */
package evrinex.xhtml;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;

public class Access {
	/**
	 * Every loaded object in load order; the link loaders find objects here only by a linear scan
	 * on getID, so with duplicate ids the last match wins.
	 */
	ArrayList wextents = new ArrayList();
	
	/**
	 * Object tables come before link tables because each link line is resolved against objects
	 * already in wextents; wextents is never cleared, so a second call appends a second copy of
	 * everything.
	 */
	public void load(String path) {
		String _path = "SDB/W-MODEL/" + path;
		loadFile(_path);
		loadNode(_path);
		loadAttribute(_path);
		loadTag(_path);
		loadFile_Node(_path);
		loadNode_Attri(_path);
		loadPnode_Cnode(_path);
		loadNode_Tag(_path);
	}
	
	/**
	 * Reads only the first line: columns 0-8 hold the id and everything from column 24 is the
	 * name, while offset and length are fixed at 0. An empty file makes readLine return null, the
	 * substring throws, and no File object is added.
	 */
	void loadFile(String _path) {
		String _line;
		WpdFile _nObject;
		try {
			FileInputStream _file = new FileInputStream(_path + "/File");
			_line = new BufferedReader(new InputStreamReader(_file)).readLine();
			_file.close();
			_nObject = new WpdFile(
				Integer.parseInt(_line.substring(0, 8)),
				0,
				0
			);
			_nObject.setName(_line.substring(24));
			_nObject.setClassName("File");
			wextents.add(_nObject);
		} catch (Exception _e) {
			System.out.println("*" + _e.getMessage());
		}
	}

	/**
	 * Column 24 of each record is a type digit: 0 Element, 1 Text, 2 Script, 3 XMLDecl, 4
	 * Doctypedecl, 5 Comment. The class-name strings set here are what getObjects and WpdFile
	 * compare against.
	 */
	void loadNode(String _path) {
		WpdNode _nObject;
		try {
			FileInputStream _file = new FileInputStream(_path + "/Node");
			BufferedReader _br = new BufferedReader(new InputStreamReader(_file));
			String _line, _content;
			while ((_line = _br.readLine()) != null) {
				// Placeholder kept when the digit is none of 0-5; that record is still added, as a
				// WpdElement with no class name.
				_nObject = new WpdElement();
				switch (Integer.parseInt(_line.substring(24, 25))) {
					case 0:
						_nObject = new WpdElement(_line);
						_nObject.setClassName("Element");
						break;
					case 1:
						_nObject = new WpdText(_line);
						_nObject.setClassName("Text");
						_content = _line.substring(25);
						// Columns 18-24 give the content length, and content holding newlines
						// spans several lines, which are appended with a newline until that length
						// is reached: length 11 with "hello" pulls in "world" to give
						// "hello\nworld". Running out of lines makes concat(null) throw and ends
						// the table.
						int _length = Integer.parseInt(_line.substring(18, 24));
						while (_length > _content.length())
							_content = _content.concat("\n").concat(_br.readLine());
						_nObject.addText(_content);
						break;
					case 2:
						_nObject = new WpdScript(_line);
						_nObject.setClassName("Script");
						_content = _line.substring(25);
						_length = Integer.parseInt(_line.substring(18, 24));
						while (_length > _content.length())
							_content = _content.concat("\n").concat(_br.readLine());
						_nObject.setScript(_content);
						break;
					case 3:
						_nObject = new WpdXMLDecl(_line); 
						_nObject.setClassName("Xmldecl");
						break;
					case 4:
						_nObject = new WpdDoctypeDecl(_line);
						_nObject.setClassName("Doctypedecl");
						_nObject.setDoctypeVal(_line.substring(25));
						break;
					case 5:
						_nObject = new WpdComment(_line);
						_nObject.setClassName("Comment");
						_content = _line.substring(25);
						_length = Integer.parseInt(_line.substring(18, 24));
						while (_length > _content.length())
							_content = _content.concat("\n").concat(_br.readLine());
						_nObject.setComment(_content);
						break;
					default:
						break;
				}
				wextents.add(_nObject);
			}
			_br.close();
		} catch (Exception _e) {
			System.out.println("2" + _e.getMessage());
		}
	}

	/**
	 * Attribute records carry no type digit, so the name=value text starts at column 24, not 25,
	 * and continues over further lines by the same length rule.
	 */
	void loadAttribute(String _path) {
		try {
			FileInputStream _file = new FileInputStream(_path + "/Attribute");
			BufferedReader _br = new BufferedReader(new InputStreamReader(_file));
			String _line, _content;
			while ((_line = _br.readLine()) != null) {
				WpdAttribute _nObject = new WpdAttribute(_line);
				_nObject.setClassName("Attri");
				_content = _line.substring(24);
				int _length = Integer.parseInt(_line.substring(18, 24));
				while (_length > _content.length())
					_content = _content.concat("\n").concat(_br.readLine());
				_nObject.setNameAndValue(_content);
				wextents.add(_nObject);
			}
			_br.close();
		} catch (Exception _e) {
			System.out.println("1" + _e.getMessage());
		}
	}

	/**
	 * Type digit 0 is start, 1 end, 2 empty; an unknown digit keeps the WpdStartTag placeholder,
	 * which gets a name but no class name.
	 */
	void loadTag(String _path) {
		try {
			FileInputStream _file = new FileInputStream(_path + "/Tag");
			BufferedReader _br = new BufferedReader(new InputStreamReader(_file));
			String _line;
			while ((_line = _br.readLine()) != null) {
				WpdTag _nObject = new WpdStartTag();
				switch (Integer.parseInt(_line.substring(24, 25))) {
					case 0:
						_nObject = new WpdStartTag(_line);
						_nObject.setClassName("Starttag");
						break;
					case 1:
						_nObject = new WpdEndTag(_line);
						_nObject.setClassName("Endtag");
						break;
					case 2:
						_nObject = new WpdEmptyTag(_line);
						_nObject.setClassName("Emptytag");
						break;
					default:
						break;
				}
				_nObject.setName(_line.substring(25));
				wextents.add(_nObject);
			}
			_br.close();
		} catch (Exception _e) {
			System.out.println("3" + _e.getMessage());
		}
	}

	/**
	 * Each line links a file id in columns 0-8 to a node id in columns 24-32; the node joins the
	 * file's node list and gets the file as its parent.
	 */
	void loadFile_Node(String _path) {
		WpdNode _node;
		WpdFile _fObject;
		try {
			FileInputStream _file = new FileInputStream(_path + "/file_node");
			BufferedReader _br = new BufferedReader(new InputStreamReader(_file));
			String _line;
			while ((_line = _br.readLine()) != null) {
				_fObject = new WpdFile();
				_node = new WpdNode();
				int _i0 = 0, _i1 = 0;
				for (int _i = 0; _i < wextents.size(); _i++) {
					WpdObject _wObject = (WpdObject)wextents.get(_i);
					// The first id is tested before the second, so a line with two equal ids only
					// fills _fObject. An id belonging to an object of another class makes the cast
					// throw, which abandons the rest of the table.
					if (Integer.parseInt(_line.substring(0, 8)) == _wObject.getID()) {
						_fObject = (WpdFile)wextents.get(_i);
						_i0 = _i;
					} else if (Integer.parseInt(_line.substring(24, 32)) == _wObject.getID()) {
						_node = (WpdNode)wextents.get(_i);
						_i1 = _i;
					}
				}
				// An id with no match leaves the freshly constructed placeholder in place; the
				// line is skipped when either side reports id -1.
				if (_fObject.getID() == -1 || _node.getID() == -1)
					continue;
				_fObject.addNode(_node);
				_node.setParentObject(_fObject);
				wextents.set(_i0, _fObject);
				wextents.set(_i1, _node);
			}
			_br.close();
		} catch (Exception _e) {
			System.out.println("5" + _e.getMessage());
		}
	}

	/**
	 * Links a node id to an attribute id; unlike the other link loaders it sets no back reference
	 * on the attribute.
	 */
	void loadNode_Attri(String _path) {
		WpdNode _node;
		WpdAttribute _attribute;
		try {
			FileInputStream _file = new FileInputStream(_path + "/node_attri");
			BufferedReader _br = new BufferedReader(new InputStreamReader(_file));
			String _line;
			while ((_line = _br.readLine()) != null) {
				_node = new WpdNode();
				_attribute = new WpdAttribute();
				int _i0 = 0;
				for (int _i = 0; _i < wextents.size(); _i++) {
					WpdObject _wObject = (WpdObject)wextents.get(_i);
					if (Integer.parseInt(_line.substring(0, 8)) == _wObject.getID()) {
						_node = (WpdNode)wextents.get(_i);
						_i0 = _i;
					} else if (Integer.parseInt(_line.substring(24, 32)) == _wObject.getID())
						_attribute = (WpdAttribute)wextents.get(_i);
				}
				if (_node.getID() == -1 || _attribute.getID() == -1)
					continue;
				_node.addAttribute(_attribute);
				wextents.set(_i0, _node);
			}
			_br.close();
		} catch (Exception _e) {
			System.out.println("w" + _e.getMessage());
		}
	}

	/**
	 * Links a parent node id to a child node id, adding the child and pointing it back at its
	 * parent, which builds the node tree.
	 */
	void loadPnode_Cnode(String _path) {
		WpdNode _p;
		WpdNode _c;
		try {
			FileInputStream _file = new FileInputStream(_path + "/pnode_cnode");
			BufferedReader _br = new BufferedReader(new InputStreamReader(_file));
			String _line;
			while ((_line = _br.readLine()) != null) {
				_p = new WpdNode();
				_c = new WpdNode();
				int _i0 = 0, _i1 = 0;
				for (int _i = 0; _i < wextents.size(); _i++) {
					WpdObject _wObject = (WpdObject)wextents.get(_i);
					if (Integer.parseInt(_line.substring(0, 8)) == _wObject.getID()) {
						_p = (WpdNode)wextents.get(_i);
						_i0 = _i;
					} else if (Integer.parseInt(_line.substring(24, 32)) == _wObject.getID()) {
						_c = (WpdNode)wextents.get(_i);
						_i1 = _i;
					}
				}
				if (_p.getID() == -1 || _c.getID() == -1)
					continue;
				_p.addChildNode(_c);
				_c.setParentObject(_p);
				wextents.set(_i0, _p);
				wextents.set(_i1, _c);
			}
			_br.close();
		} catch (Exception _e) {
			System.out.println("e" + _e.getMessage());
		}
	}

	/**
	 * The first id must belong to a WpdElement; a text or other node there makes the cast throw
	 * and stops the table.
	 */
	void loadNode_Tag(String _path) {
		WpdElement _element;
		WpdTag _tag;
		try {
			FileInputStream _file = new FileInputStream(_path + "/node_tag");
			BufferedReader _br = new BufferedReader(new InputStreamReader(_file));
			String _line;
			while ((_line = _br.readLine()) != null) {
				_element = new WpdElement();
				_tag = new WpdTag();
				int _i0 = 0, _i1 = 0;
				for (int _i = 0; _i < wextents.size(); _i++) {
					WpdObject _wObject = (WpdObject)wextents.get(_i);
					if (Integer.parseInt(_line.substring(0, 8)) == _wObject.getID()) {
						_element = (WpdElement)wextents.get(_i);
						_i0 = _i;
					} else if (Integer.parseInt(_line.substring(24, 32)) == _wObject.getID()) {
						_tag = (WpdTag)wextents.get(_i);
						_i1 = _i;
					}
				}
				if (_element.getID() == -1 || _tag.getID() == -1)
					continue;
				_element.addTag(_tag);
				_tag.setParentElement(_element);
				wextents.set(_i0, _element);
				wextents.set(_i1, _tag);
			}
			_br.close();
		} catch (Exception _e) {
			System.out.println("q" + _e.getMessage());
		}
	}
	
	/**
	 * Like loadNode, but after reading a text it rescans the whole Node file for a record starting
	 * exactly where the text ends (columns 8-18 equal getOffset()+getLength()); a comment only
	 * extends the length, another text also appends its content, and each hit restarts the scan.
	 * Text at 100 length 20, comment at 120 length 15, text at 135 length 5 give length 40.
	 */
	void loadNodeWithoutComment(String _path) {
		WpdNode _nObject;
		try {
			FileInputStream _file = new FileInputStream(_path + "/Node");
			BufferedReader _br = new BufferedReader(new InputStreamReader(_file));
			String _line, _content;
			while ((_line = _br.readLine()) != null) {
				_nObject = new WpdElement();
				switch (Integer.parseInt(_line.substring(24, 25))) {
					case 0:
						_nObject = new WpdElement(_line);
						_nObject.setClassName("Element");
						break;
					case 1:
						_nObject = new WpdText(_line);
						_nObject.setClassName("Text");
						_content = _line.substring(25);
						int _length = Integer.parseInt(_line.substring(18, 24));
						while (_length > _content.length())
							_content = _content.concat("\n").concat(_br.readLine());
						boolean _continue = true;
						while (_continue) {
							_continue = false;
							// The file is reopened on every pass, so k merges cost k+1 full reads.
							BufferedReader _brcontinue = new BufferedReader(new InputStreamReader(new FileInputStream(_path + "/Node")));
							String _nextContent;
							while ((_nextContent = _brcontinue.readLine()) != null) {
							String _nextLine = _nextContent;
							_nextContent = _nextContent.substring(25);
							int _nextLength = Integer.parseInt(_nextLine.substring(18, 24));
							// Only texts, scripts and comments go on over further lines.
							while (_nextLength > _nextContent.length() && "125".indexOf(_nextLine.charAt(24)) >= 0)
								_nextContent = _nextContent.concat("\n").concat(_brcontinue.readLine());
							if (!(Integer.parseInt(_nextLine.substring(8, 18)) == (_nObject.getOffset() + _nObject.getLength())))
								continue;
							if (Integer.parseInt(_nextLine.substring(24, 25)) == 5) {
								_nObject.setLength(_nObject.getLength() + Integer.parseInt(_nextLine.substring(18, 24)));
								_continue = true;
								break;
							} else if (Integer.parseInt(_nextLine.substring(24, 25)) == 1) {
								_nObject.setLength(_nObject.getLength() + Integer.parseInt(_nextLine.substring(18, 24)));
								// _nextContent already holds the whole text. Merged text is joined
								// directly, with no separator.
								_content = _content.concat(_nextContent);
								_continue = true;
								break;
							} else
								continue;
							}
						_brcontinue.close();
						}
					_nObject.addText(_content);
					break;
				case 2:
					_nObject = new WpdScript(_line);
					_nObject.setClassName("Script");
					_content = _line.substring(25);
					_length = Integer.parseInt(_line.substring(18, 24));
					while (_length > _content.length())
						_content = _content.concat("\n").concat(_br.readLine());
					_nObject.setScript(_content);
					break;
				case 3:
					_nObject = new WpdXMLDecl(_line); 
					_nObject.setClassName("Xmldecl");
					break;
				case 4:
					_nObject = new WpdDoctypeDecl(_line);
					_nObject.setClassName("Doctypedecl");
					_nObject.setDoctypeVal(_line.substring(25));
					break;
				case 5:
					// The comment stays an empty element, but its further lines are passed over.
					_content = _line.substring(25);
					_length = Integer.parseInt(_line.substring(18, 24));
					while (_length > _content.length())
						_content = _content.concat("\n").concat(_br.readLine());
					break;
				default:
					break;
				}
				wextents.add(_nObject);
			}
			_br.close();
		} catch (Exception _e) {
			// Unlike the other loaders this prints the full stack trace to standard output.
			StringWriter _sw = new StringWriter(); 
			_e.printStackTrace(new PrintWriter(_sw));
			System.out.println(_e.getMessage() + _sw.toString());
		}
	}
	
	/**
	 * Returns a snapshot of the objects whose class name equals _s exactly, such as "Attri" or
	 * "Starttag", in load order; objects with no class name never match.
	 */
	public Iterator getObjects(String _s) {
		ArrayList _a = new ArrayList();
		Iterator _iterator = wextents.iterator();
		while (_iterator.hasNext()) {
			WpdObject _wObject = (WpdObject)_iterator.next();
			if (_s.equals(_wObject.getClassName()))
				_a.add(_wObject);
		}
		return _a.iterator();
	}
	
	/**
	 * Iterates the live list, so removing through this iterator changes the model itself.
	 */
	public Iterator getAllObjects() {
		return wextents.iterator();
	}
}
