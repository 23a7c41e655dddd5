/*
 * Parse-tree node for the XML declaration; it stores nothing of its own and only dispatches to the
 * visitor.
 */
package evrinex.parser.xhtml;

public class ASTxmldecl extends SimpleNode {
  public ASTxmldecl(int id) {
    super(id);
  }

  public ASTxmldecl(Parse p, int id) {
    super(p, id);
  }

  /** Accept the visitor. **/
  public Object jjtAccept(ParseVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
