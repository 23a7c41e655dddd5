/*
 * Parse-tree node for an element; it stores no data of its own, and getAttri always returns an
 * empty string.
 */
package evrinex.parser.xhtml;

public class ASTelement extends SimpleNode {
  public ASTelement(int id) {
    super(id);
  }

  public ASTelement(Parse p, int id) {
    super(p, id);
  }
  public String getAttri(){
    return "";
  }

  /** Accept the visitor. **/
  public Object jjtAccept(ParseVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
