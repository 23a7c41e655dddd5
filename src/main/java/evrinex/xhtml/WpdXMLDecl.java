/*
 * Node subtype with no fields or behavior of its own; its constructors only delegate to WpdNode.
 */
package evrinex.xhtml;

public class WpdXMLDecl extends WpdNode {

	public WpdXMLDecl(int id, int coffset, int clength) {
		super(id, coffset, clength);
	}
	
	public WpdXMLDecl() {
	}
	
	public WpdXMLDecl(String input) {
		super(input);
	}
}
