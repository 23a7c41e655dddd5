/*
 * Holds one attribute's raw name=value text as read by Access.loadAttribute and splits it on the
 * first '='.
 */
package evrinex.xhtml;

public class WpdAttribute extends WpdObject {
	
	String namevalue; 
	
	public  WpdAttribute(int _id, int _offset, int _length) {
		super(_id, _offset, _length);
	}

	public WpdAttribute(String _s) {
		super(_s);
	}

	public WpdAttribute() {}

	void setNameAndValue(String _namevalue) {
		namevalue = _namevalue;
	}

	public String getNameAndValue() {
		return namevalue;
	}

	public String getName() {
		return namevalue.substring(0, namevalue.indexOf("=")).trim();
	}

	/**
	 * For class = "main" the name is "class" and the value "main": after the trim the value drops
	 * its first and last characters, the quotes.
	 */
	public String getValue() {
		String _str = namevalue.substring(namevalue.indexOf("=") + 1).trim();
		return _str.substring(1, _str.length() - 1);
	}
}
