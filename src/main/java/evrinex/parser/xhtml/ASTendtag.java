/*
 * Parse-tree node for a closing tag; getAttri returns the name field inherited from SimpleNode,
 * and jjtAccept dispatches to the visitor.
 */
package evrinex.parser.xhtml;

public class ASTendtag extends SimpleNode {
  public ASTendtag(int id) {
    super(id);
  }

  public ASTendtag(Parse p, int id) {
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
