/*
 * Parse-tree node for one attribute, storing a name, a value and a combined name-value string, and
 * dispatching itself to the visitor's attri overload.
 */
package evrinex.parser.xhtml;

public class ASTattri extends SimpleNode {
  String name;
  String value;
  String namevalue;
  public ASTattri(int id) {
    super(id);
  }

  public ASTattri(Parse p, int id) {
    super(p, id);
  }

  public void setName(String n) {
    name = n;
  }

  public void setValue(String v) {
    value = v;
  }
  
  public void setNameAndValue(String s){
    namevalue=s;
  }
  
  /**
   * Returns only the combined string from setNameAndValue, never name or value, and is null until
   * that setter runs.
   */
  public String getAttri(){
    return namevalue;
  }

  /** Accept the visitor. **/
  public Object jjtAccept(ParseVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
