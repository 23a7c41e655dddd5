/*
 * Tag subclass created for tag records with type digit 2.
 */
package evrinex.xhtml;

public class WpdEmptyTag extends WpdTag {

	public WpdEmptyTag(int _id, int _offset, int _length) {
		super(_id, _offset, _length);
	}

	public WpdEmptyTag(String _s) {
		super(_s);
	}

	public WpdEmptyTag() {}
}
