/*
 * Comment node whose text, already joined across lines, is stored by Access.loadNode through
 * setComment.
 */
package evrinex.xhtml;

public class WpdComment extends WpdNode {
	
	String comment;
	
	public WpdComment(int _id, int _offset, int _length) {
		super(_id, _offset, _length);
	}

	public WpdComment() {
	}

	public WpdComment(String _s) {
		super(_s);
	}

	void setComment(String _comment) {
		comment = _comment;
	}

	public String getComment() {
		return comment;
	}
}
