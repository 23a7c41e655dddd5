/*
 * Parse-tree node carrying internal DTD text; setDtd is package-private, and getDtd returns null
 * until it has been called.
 */
package evrinex.parser.xhtml;

public class ASTinnerdtd extends SimpleNode {
  String dtd;
  public ASTinnerdtd(int id) {
    super(id);
  }

  public ASTinnerdtd(Parse p, int id) {
    super(p, id);
  }

  void setDtd(String s) {
    dtd = s;
  }

  public String getDtd(){
    return dtd;
  }

  public Object jjtAccept(ParseVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
