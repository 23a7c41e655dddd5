/*
 * Parse-tree node for a script block whose text starts as an empty string rather than null;
 * getScript and getAttri both return that text.
 */
package evrinex.parser.xhtml;

public class ASTscript extends SimpleNode {
    private String script = "";
  public ASTscript(int id) {
    super(id);
  }

  public ASTscript(Parse p, int id) {
    super(p, id);
  }

  public void setScript(String s){
      script = s;
  }

  public String getScript(){
      return script;
  }
  public String getAttri(){
      return script;
  }

  public Object jjtAccept(ParseVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
