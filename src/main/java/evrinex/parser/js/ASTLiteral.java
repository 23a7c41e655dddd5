package evrinex.parser.js;

/**
 * A literal: null, true, false, a number or a string.
 */
public class ASTLiteral extends SimpleNode {

  public ASTLiteral(int id) {
    super(id);
  }

  public ASTLiteral(EcmaScript p, int id) {
    super(p, id);
  }

  public Object jjtAccept(EcmaScriptVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }

  /**
   * The literal's sort: Null, Boolean, Numeric or String.
   */
  public String getType() {
    switch (getFirstToken().kind) {
    case EcmaScriptConstants.NULL:
      return "Null";
    case EcmaScriptConstants.TRUE:
    case EcmaScriptConstants.FALSE:
      return "Boolean";
    case EcmaScriptConstants.STRING_LITERAL:
      return "String";
    default:
      return "Numeric";
    }
  }
}
