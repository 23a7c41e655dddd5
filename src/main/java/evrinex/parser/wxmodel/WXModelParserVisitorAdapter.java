/*
 * Walks the whole syntax tree depth-first without doing any work, so a subclass needs to override
 * only what it cares about. Every visit method first calls doSpecialToken on the node, then
 * visitChildNode sends the same data object to each child in index order. Each node is therefore
 * handled before its children: a document with children prolog and element is seen as document,
 * prolog and its subtree, then element and its subtree. Every method here returns null.
 */
package evrinex.parser.wxmodel;

public class WXModelParserVisitorAdapter implements WXModelParserVisitor
{
  /**
   * Children's return values are dropped, so results must travel through the shared data object or
   * the visitor's own fields; a node with no children returns at once.
   */
  protected Object visitChildNode( SimpleNode node, Object data)
  {
    int numOfChild = node.jjtGetNumChildren();
    for(int i=0; i< numOfChild; i++)
    {
      node.jjtGetChild(i).jjtAccept(this,data);
    }
    return null;
  }

  /**
   * Empty hook run on every node before its children. Overriding it acts on all node types at
   * once, while overriding a single visit method replaces both this call and the descent for that
   * type.
   */
  protected void doSpecialToken(SimpleNode node, Object data)
  {
  }

  public Object visit(SimpleNode node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }

  /**
   * Overriding any of these without calling visitChildNode stops the walk at that node, so its
   * subtree is skipped.
   */
  public Object visit(ASTdocument node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }
  public Object visit(ASTprolog node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }
  public Object visit(ASTXMLDecl node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }
  public Object visit(ASTdoctypedecl node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }
  public Object visit(ASTExternalID node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }
  public Object visit(ASTAttribute node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }
  public Object visit(ASTelement node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }
  public Object visit(ASTcontent node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }
  public Object visit(ASTEmptyElemTag node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }
  public Object visit(ASTSTag node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }
  public Object visit(ASTETag node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }
  public Object visit(ASTXMLStyleSheet node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }
  public Object visit(ASTXMLDeclS node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }
  public Object visit(ASTIdentifier node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }
  public Object visit(ASTEq node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }
  public Object visit(ASTStringLiteral node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }
  public Object visit(ASTQTagc node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }
  public Object visit(ASTDocType node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }
  public Object visit(ASTTagc node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }
  public Object visit(ASTTago node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }
  public Object visit(ASTETago node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }
  public Object visit(ASTETagc node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }

  public Object visit(ASTText node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }

  public Object visit(ASTSystem node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }

  public Object visit(ASTPublic node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }

  /**
   * The end-of-file node gets the same treatment, so a hook placed in doSpecialToken also sees it.
   */
  public Object visit(ASTEndOfFile node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }

  public Object visit(ASTDQuote node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }

  /**
   * SQuote and DQuote nodes are walked like any other node; a subclass can tell the two quote
   * kinds apart by overriding these two methods separately.
   */
  public Object visit(ASTSQuote node, Object data)
  {
    doSpecialToken(node, data);
    return visitChildNode(node, data);
  }

}
