/*
 * Parse-tree node for whitespace whose text starts empty, so getText returns null only after
 * setText(null).
 */
package evrinex.parser.xhtml;

public class ASTspace extends SimpleNode {
    String text="";
  public ASTspace(int id) {
    super(id);
  }

  public ASTspace(Parse p, int id) {
    super(p, id);
  }

  public void setText(String s) {
    text = s;
  }

  public String getText(){
      return text;
  }

  public Object jjtAccept(ParseVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
