/*
 * Declares the visit overloads for the xhtml parse tree. SimpleNode.jjtAccept passes this as a
 * SimpleNode, so it reaches the SimpleNode overload; a node class reaches its own overload only
 * through a jjtAccept of its own.
 */
package evrinex.parser.xhtml;

/**
 * One visit per node class that accepts a visitor; anything else goes to the SimpleNode one.
 */
public interface ParseVisitor {
  public Object visit(SimpleNode node, Object data);
  public Object visit(ASTfile node, Object data);
  public Object visit(ASTelement node, Object data);
  public Object visit(ASTstarttag node, Object data);
  public Object visit(ASTemptytag node, Object data);
  public Object visit(ASTtext node, Object data);
  public Object visit(ASTattri node, Object data);
  public Object visit(ASTendtag node, Object data);
  public Object visit(ASTscript node, Object data);
  public Object visit(ASTdoctypedecl node, Object data);
  public Object visit(ASTdoctypeval node, Object data);
  public Object visit(ASTinnerdtd node, Object data);
  public Object visit(ASTxmldecl node, Object data);
  public Object visit(ASTcomment node, Object data);
  public Object visit(ASTspace node, Object data);
}
