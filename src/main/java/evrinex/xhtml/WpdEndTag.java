/*
 * Tag subclass created for tag records with type digit 1.
 */
package evrinex.xhtml;

public class WpdEndTag extends WpdTag {

	public WpdEndTag(int _id, int _offset, int _length) {
		super(_id, _offset, _length);
	}

	public WpdEndTag(String _s) {
		super(_s);
	}

	public WpdEndTag() {}
}
