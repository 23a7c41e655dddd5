package evrinex.xhtml;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds every object loaded from one model directory in a single list. The link loaders find
 * objects here by ID, so it must be filled before any link file is read.
 */
public class Access {
	ArrayList wextents = new ArrayList();
	
	/**
	 * Order matters. All object files (File, Node, Attribute, Tag) are loaded before the four link
	 * files, because each link line is resolved only against objects already in the list.
	 */
	public void load(String path) {
		String _s = "SDB/W-MODEL/" + path;
		loadFile(_s);
		loadNode(_s);
		loadAttribute(_s);
		loadTag(_s);
		loadFile_Node(_s);
		loadNode_Attri(_s);
		loadPnode_Cnode(_s);
		loadNode_Tag(_s);
	}
	
	/**
	 * Reads only the first line of File. The ID comes from columns 0-8 and the name from column 24
	 * on; offset and length are 0. Any failure prints a message and adds nothing.
	 */
	void loadFile(String _s) {
		String _s0 = new String();
		WpdObject _nObject;
		try {
			FileInputStream _file = new FileInputStream(_s + "/File");
			_s0 = new BufferedReader(new InputStreamReader(_file)).readLine();
			_file.close();
			_nObject = new WpdFile(
				Integer.parseInt(_s0.substring(0, 8)),
				0,
				0
			);
			((WpdFile)_nObject).setName(_s0.substring(24));
			_nObject.setClassName("File");
			wextents.add(_nObject);
		} catch (Exception _e) {
			System.out.println("*" + _e.getMessage());
		}
	}

	/**
	 * Each line holds the ID in columns 0-8, the content length in columns 18-24, a one-digit kind
	 * at column 24 and the content from column 25.
	 */
	void loadNode(String _s) {
		WpdNode _nObject;
		try {
			FileInputStream _file = new FileInputStream(_s + "/Node");
			BufferedReader _br = new BufferedReader(new InputStreamReader(_file));
			String _s0, _s1;
			while ((_s0 = _br.readLine()) != null) {
				// For an unknown kind digit this empty element is kept and still added to the
				// list.
				_nObject = new WpdElement();
				switch (Integer.parseInt(_s0.substring(24, 25))) {
					case 0:
						_nObject = new WpdElement(_s0);
						_nObject.setClassName("Element");
						break;
					case 1:
						_nObject = new WpdText(_s0);
						_nObject.setClassName("Text");
						_s1 = _s0.substring(25);
						// readLine strips line breaks, so lines are appended, rejoined with "\n",
						// until the declared length is reached. For example, with length 11 and
						// first line "hello" (5), appending "\nworld" gives 11 and stops. If the
						// file ends first, concat(null) throws and the rest of the file is
						// skipped.
						int _i = Integer.parseInt(_s0.substring(18, 24));
						while (_i > _s1.length())
							_s1 = _s1.concat("\n").concat(_br.readLine());
						((WpdText)_nObject).addText(_s1);
						break;
					case 2:
						_nObject = new WpdScript(_s0);
						_nObject.setClassName("Script");
						_s1 = _s0.substring(25);
						_i = Integer.parseInt(_s0.substring(18, 24));
						while (_i > _s1.length())
							_s1 = _s1.concat("\n").concat(_br.readLine());
						((WpdScript)_nObject).setScript(_s1);
						break;
					case 3:
						_nObject = new WpdXMLDecl(_s0); 
						_nObject.setClassName("Xmldecl");
						break;
					case 4:
						_nObject = new WpdDoctypeDecl(_s0);
						_nObject.setClassName("Doctypedecl");
						((WpdDoctypeDecl)_nObject).setDoctypeVal(_s0.substring(25));
						break;
					case 5:
						_nObject = new WpdComment(_s0);
						_nObject.setClassName("Comment");
						_s1 = _s0.substring(25);
						_i = Integer.parseInt(_s0.substring(18, 24));
						while (_i > _s1.length())
							_s1 = _s1.concat("\n").concat(_br.readLine());
						((WpdComment)_nObject).setComment(_s1);
						break;
					default:
						break;
				}
				// An exception ends the whole read, but objects added before it stay in the list.
				wextents.add(_nObject);
			}
			_br.close();
		} catch (Exception _e) {
			System.out.println("2" + _e.getMessage());
		}
	}

	/**
	 * Same layout as Node, except there is no kind digit, so the name=value text starts at column
	 * 24.
	 */
	void loadAttribute(String _s) {
		try {
			FileInputStream _file = new FileInputStream(_s + "/Attribute");
			BufferedReader _br = new BufferedReader(new InputStreamReader(_file));
			String _s0, _s1;
			while ((_s0 = _br.readLine()) != null) {
				WpdObject _nObject = new WpdAttribute(_s0);
				_nObject.setClassName("Attri");
				_s1 = _s0.substring(24);
				int _i = Integer.parseInt(_s0.substring(18, 24));
				while (_i > _s1.length())
					_s1 = _s1.concat("\n").concat(_br.readLine());
				((WpdAttribute)_nObject).setNameAndValue(_s1);
				wextents.add(_nObject);
			}
			_br.close();
		} catch (Exception _e) {
			System.out.println("1" + _e.getMessage());
		}
	}

	/**
	 * The kind digit is 0 for a start tag, 1 for an end tag and 2 for an empty tag. Any other
	 * value keeps a default start tag with no class name set here. The name follows from column
	 * 25.
	 */
	void loadTag(String _s) {
		try {
			FileInputStream _file = new FileInputStream(_s + "/Tag");
			BufferedReader _br = new BufferedReader(new InputStreamReader(_file));
			String _s0;
			while ((_s0 = _br.readLine()) != null) {
				WpdTag _nObject = new WpdStartTag();
				switch (Integer.parseInt(_s0.substring(24, 25))) {
					case 0:
						_nObject = new WpdStartTag(_s0);
						_nObject.setClassName("Starttag");
						break;
					case 1:
						_nObject = new WpdEndTag(_s0);
						_nObject.setClassName("Endtag");
						break;
					case 2:
						_nObject = new WpdEmptyTag(_s0);
						_nObject.setClassName("Emptytag");
						break;
					default:
						break;
				}
				_nObject.setName(_s0.substring(25));
				wextents.add(_nObject);
			}
			_br.close();
		} catch (Exception _e) {
			System.out.println("3" + _e.getMessage());
		}
	}

	/**
	 * Each line links a file (ID in columns 0-8) to a node (ID in columns 24-32). The whole list
	 * is scanned for every line.
	 */
	void loadFile_Node(String _s) {
		WpdNode _wObject;
		WpdFile _fObject;
		try {
			FileInputStream _file = new FileInputStream(_s + "/file_node");
			BufferedReader _br = new BufferedReader(new InputStreamReader(_file));
			String _s0;
			while ((_s0 = _br.readLine()) != null) {
				_fObject = new WpdFile();
				_wObject = new WpdNode();
				int _i0 = 0, _i1 = 0;
				for (int _i = 0; _i < wextents.size(); _i++) {
					WpdObject _wObject0 = (WpdObject)wextents.get(_i);
					// The first ID is tested first, so if both IDs are equal only the file side
					// matches. When an ID repeats, the last match in the list wins. If an ID
					// belongs to an object of another type, the cast throws and loading stops.
					if (Integer.parseInt(_s0.substring(0, 8)) == _wObject0.getID()) {
						_fObject = (WpdFile)wextents.get(_i);
						_i0 = _i;
					} else if (Integer.parseInt(_s0.substring(24, 32)) == _wObject0.getID()) {
						_wObject = (WpdNode)wextents.get(_i);
						_i1 = _i;
					}
				}
				// An ID of -1 is taken as "not found", and such a line is skipped.
				if (_fObject.getID() == -1 || _wObject.getID() == -1)
					continue;
				_fObject.addNode(_wObject);
				_wObject.setParentObject(_fObject);
				wextents.set(_i0, _fObject);
				wextents.set(_i1, _wObject);
			}
			_br.close();
		} catch (Exception _e) {
			System.out.println("5" + _e.getMessage());
		}
	}

	/**
	 * Links a node to an attribute. Unlike the other links, no back reference is set on the
	 * attribute.
	 */
	void loadNode_Attri(String _s) {
		WpdNode _wObject0;
		WpdAttribute _wObject1;
		try {
			FileInputStream _file = new FileInputStream(_s + "/node_attri");
			BufferedReader _br = new BufferedReader(new InputStreamReader(_file));
			String _s0;
			while ((_s0 = _br.readLine()) != null) {
				_wObject0 = new WpdNode();
				_wObject1 = new WpdAttribute();
				int _i0 = 0;
				for (int _i = 0; _i < wextents.size(); _i++) {
					WpdObject _wObject2 = (WpdObject)wextents.get(_i);
					if (Integer.parseInt(_s0.substring(0, 8)) == _wObject2.getID()) {
						_wObject0 = (WpdNode)wextents.get(_i);
						_i0 = _i;
					} else if (Integer.parseInt(_s0.substring(24, 32)) == _wObject2.getID())
						_wObject1 = (WpdAttribute)wextents.get(_i);
				}
				if (_wObject0.getID() == -1 || _wObject1.getID() == -1)
					continue;
				_wObject0.addAttribute(_wObject1);
				wextents.set(_i0, _wObject0);
			}
			_br.close();
		} catch (Exception _e) {
			System.out.println("w" + _e.getMessage());
		}
	}

	/**
	 * The parent ID is in columns 0-8 and the child ID in columns 24-32. The child is added to the
	 * parent and given the parent as its parent object.
	 */
	void loadPnode_Cnode(String _s) {
		WpdNode _p;
		WpdNode _c;
		try {
			FileInputStream _file = new FileInputStream(_s + "/pnode_cnode");
			BufferedReader _br = new BufferedReader(new InputStreamReader(_file));
			String _s0;
			while ((_s0 = _br.readLine()) != null) {
				_p = new WpdNode();
				_c = new WpdNode();
				int _i0 = 0, _i1 = 0;
				for (int _i = 0; _i < wextents.size(); _i++) {
					WpdObject _wObject = (WpdObject)wextents.get(_i);
					if (Integer.parseInt(_s0.substring(0, 8)) == _wObject.getID()) {
						_p = (WpdNode)wextents.get(_i);
						_i0 = _i;
					} else if (Integer.parseInt(_s0.substring(24, 32)) == _wObject.getID()) {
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
	 * Adds the tag to the element and sets the element as the tag's parent.
	 */
	void loadNode_Tag(String _s) {
		WpdElement _wObject0;
		WpdTag _wObject1;
		try {
			FileInputStream _file = new FileInputStream(_s + "/node_tag");
			BufferedReader _br = new BufferedReader(new InputStreamReader(_file));
			String _s0;
			while ((_s0 = _br.readLine()) != null) {
				_wObject0 = new WpdElement();
				_wObject1 = new WpdTag();
				int _i0 = 0, _i1 = 0;
				for (int _i = 0; _i < wextents.size(); _i++) {
					WpdObject _wObject2 = (WpdObject)wextents.get(_i);
					if (Integer.parseInt(_s0.substring(0, 8)) == _wObject2.getID()) {
						_wObject0 = (WpdElement)wextents.get(_i);
						_i0 = _i;
					} else if (Integer.parseInt(_s0.substring(24, 32)) == _wObject2.getID()) {
						_wObject1 = (WpdTag)wextents.get(_i);
						_i1 = _i;
					}
				}
				if (_wObject0.getID() == -1 || _wObject1.getID() == -1)
					continue;
				_wObject0.addTag(_wObject1);
				_wObject1.setParentElement(_wObject0);
				wextents.set(_i0, _wObject0);
				wextents.set(_i1, _wObject1);
			}
			_br.close();
		} catch (Exception _e) {
			System.out.println("q" + _e.getMessage());
		}
	}
	
	/**
	 * Like loadNode, but a text node absorbs the nodes that follow it. The Node file is rescanned
	 * for a line whose offset (columns 8-18) equals this node's end. A comment there only extends
	 * the length; a text there also appends its content.
	 */
	void loadNodeWithoutComment(String _s) {
		WpdNode _nObject;
		try {
			FileInputStream _file = new FileInputStream(_s + "/Node");
			BufferedReader _br = new BufferedReader(new InputStreamReader(_file));
			String _s0, _s1;
			while ((_s0 = _br.readLine()) != null) {
				_nObject = new WpdElement();
				switch (Integer.parseInt(_s0.substring(24, 25))) {
					case 0:
						_nObject = new WpdElement(_s0);
						_nObject.setClassName("Element");
						break;
					case 1:
						_nObject = new WpdText(_s0);
						_nObject.setClassName("Text");
						_s1 = _s0.substring(25);
						int _i = Integer.parseInt(_s0.substring(18, 24));
						while (_i > _s1.length())
							_s1 = _s1.concat("\n").concat(_br.readLine());
						if (true) {
							boolean _continue = true;
							while (_continue) {
								_continue = false;
								BufferedReader _brcontinue = new BufferedReader(new InputStreamReader(new FileInputStream(_s + "/Node")));
								String _s3;
								while ((_s3 = _brcontinue.readLine()) != null) {
								String _s2 = _s3;
								_s3 = _s3.substring(25);
								int _itemp = Integer.parseInt(_s2.substring(18, 24));
								// Only texts, scripts and comments go on over further lines.
								while (_itemp > _s3.length() && "125".indexOf(_s2.charAt(24)) >= 0)
									_s3 = _s3.concat("\n").concat(_brcontinue.readLine());
								// Example: text at offset 100 with length 5 plus a comment at 105
								// with length 7 gives length 12, so the next rescan looks for
								// offset 112.
								if (!(Integer.parseInt(_s2.substring(8, 18)) == (_nObject.getOffset() + _nObject.getLength())))
									continue;
								if (Integer.parseInt(_s2.substring(24, 25)) == 5) {
									_nObject.setLength(_nObject.getLength() + Integer.parseInt(_s2.substring(18, 24)));
									_continue = true;
									break;
								} else if (Integer.parseInt(_s2.substring(24, 25)) == 1) {
									_nObject.setLength(_nObject.getLength() + Integer.parseInt(_s2.substring(18, 24)));
									// _s3 already holds the whole text. Merged text is joined directly, with
									// no separator.
									_s1 = _s1.concat(_s3);
									_continue = true;
									break;
								} else
									continue;
								}
							_brcontinue.close();
							}
						}
					((WpdText)_nObject).addText(_s1);
					break;
				case 2:
					_nObject = new WpdScript(_s0);
					_nObject.setClassName("Script");
					_s1 = _s0.substring(25);
					_i = Integer.parseInt(_s0.substring(18, 24));
					while (_i > _s1.length())
						_s1 = _s1.concat("\n").concat(_br.readLine());
					((WpdScript)_nObject).setScript(_s1);
					break;
				case 3:
					_nObject = new WpdXMLDecl(_s0); 
					_nObject.setClassName("Xmldecl");
					break;
				case 4:
					_nObject = new WpdDoctypeDecl(_s0);
					_nObject.setClassName("Doctypedecl");
					((WpdDoctypeDecl)_nObject).setDoctypeVal(_s0.substring(25));
					break;
				case 5:
					// The comment stays an empty element, but its further lines are passed over.
					_s1 = _s0.substring(25);
					_i = Integer.parseInt(_s0.substring(18, 24));
					while (_i > _s1.length())
						_s1 = _s1.concat("\n").concat(_br.readLine());
					break;
				default:
					break;
				}
				wextents.add(_nObject);
			}
			_br.close();
		} catch (Exception _e) {
			WpdNode _wObject = null;
			WpdFile _wObject1 = null;
			StringWriter _sw = new StringWriter(); 
			_e.printStackTrace(new PrintWriter(_sw));
			System.out.println(_e.getMessage() + _sw.toString());
		}
	}
	
	/**
	 * Returns a new list of objects whose class name equals the argument, such as "Text" or
	 * "Attri". A null argument throws.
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
	 * Iterates the live list, so removing through it changes the loaded model.
	 */
	public Iterator getAllObjects() {
		return wextents.iterator();
	}
}
