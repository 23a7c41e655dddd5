/*
 * Position record for a tag, carrying its name and the WpdElement it belongs to.
 */
package evrinex.xhtml;

public class WpdTag extends WpdObject {
	/**
	 * Both fields stay null until the package setters run.
	 */
	String name;
	WpdElement parent;
	
	public WpdTag(int id, int coffset, int clength) {
		super(id, coffset, clength);
	}
	
	public WpdTag(String input) {
		super(input);
	}
	
	public WpdTag() {
	}

	void setParentElement(WpdElement element) {
		this.parent = element;
	}
	
	public WpdElement getParentElement() {
		return this.parent;
	}
	
	void setName(String name) {
		this.name = name;
	}
	
	public String getName() {
		return this.name;
	}
}
