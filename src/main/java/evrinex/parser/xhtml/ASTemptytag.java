/*
 * Parse-tree node for a self-closing tag; getAttri returns the name field inherited from
 * SimpleNode, and jjtAccept dispatches to the visitor.
 */
package evrinex.parser.xhtml;

public class ASTemptytag extends SimpleNode {
  public ASTemptytag(int id) {
    super(id);
  }

  public ASTemptytag(Parse p, int id) {
    super(p, id);
  }
  
  public String getAttri(){
    return name;
  }

  /** Accept the visitor. **/
  public Object jjtAccept(ParseVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
