/*
 * Doctype node that splits its raw declaration into root name, PUBLIC or SYSTEM keyword,
 * identifiers and internal subset.
 */
package evrinex.xhtml;

import java.util.ArrayList;

public class WpdDoctypeDecl extends WpdNode {
	
	String rootname = "";
	String publicorsystem = "";
	String publicident = "";
	String systemident = "";
	String innerdtd = "";
	ArrayList list = new ArrayList();

	public WpdDoctypeDecl(int _id, int _offset, int _length) {
		super(_id, _offset, _length);
	}

	public WpdDoctypeDecl() {}

	public WpdDoctypeDecl(String _s) {
		super(_s);
	}

	/**
	 * Trace for html PUBLIC "p" "s" [x]: root html, keyword PUBLIC, publicident "p" with its
	 * quotes kept, systemident "s", innerdtd [x]. The later parts are optional, and a lone quoted
	 * identifier, as in SYSTEM form, lands in publicident.
	 */
	void setDoctypeVal(String _s) {
		rootname =
			_s.substring(0, _s.indexOf(" "));
		_s = _s.substring(_s.indexOf(" ") + 1);
		publicorsystem =
			_s.substring(0, _s.indexOf(" "));
		_s = _s.substring(_s.indexOf(" ") + 1);
		publicident =
			_s.substring(0, _s.indexOf("\"", 1) + 1);
		_s = _s.substring(_s.indexOf("\"", 1) + 1).trim();
		if (_s.equals(""))
			;
		else if (_s.charAt(0) != '"')
			;
		else {
			systemident =
				_s.substring(0, _s.indexOf("\"", 1) + 1);
			_s = _s.substring(_s.indexOf(" ",_s.indexOf("\"", 1)+1) + 1);
		}
		if (_s.equals(""))
			;
		else if (_s.charAt(0) != '[')
			;
		else {
			innerdtd =
				_s.substring(0, _s.indexOf("]") + 1);
		}
	}

	public String getRootName() {
		return rootname;
	}

	public String getPublicOrSystem() {
		return publicorsystem;
	}

	public String getPublicIdent() {
		return publicident;
	}

	public String getSystemIdent() {
		return systemident;
	}

	public String getInnerDtd() {
		return innerdtd;
	}
}
