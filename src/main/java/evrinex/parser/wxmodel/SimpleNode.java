package evrinex.parser.wxmodel;

/**
 * Base of the WXModelParser tree nodes. Each node knows the first token it was parsed from, and
 * through it the special tokens (spaces, line ends, comments, scriptlets) just before it.
 */
public class SimpleNode implements Node {

  protected Node parent;
  protected Node[] children;
  protected int id;

  /** The token that came next when the node was opened; set by WXModelParser. */
  Token firstToken;

  public SimpleNode(int i) {
    id = i;
  }

  public SimpleNode(WXModelParser p, int i) {
    this(i);
  }

  public void jjtOpen() {
  }

  public void jjtClose() {
  }

  public void jjtSetParent(Node n) { parent = n; }
  public Node jjtGetParent() { return parent; }

  public void jjtAddChild(Node n, int i) {
    if (children == null) {
      children = new Node[i + 1];
    } else if (i >= children.length) {
      Node c[] = new Node[i + 1];
      System.arraycopy(children, 0, c, 0, children.length);
      children = c;
    }
    children[i] = n;
  }

  public Node jjtGetChild(int i) {
    return children[i];
  }

  public int jjtGetNumChildren() {
    return (children == null) ? 0 : children.length;
  }

  /** Accept the visitor. */
  public Object jjtAccept(WXModelParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }

  /**
   * ノードの最初のトークンを返す。
   */
  public Token getFirstToken() {
    return firstToken;
  }

  /**
   * ノードの直前の特殊トークン（連続するもののうち最後のもの）を返す。
   */
  public Token getSpecialToken() {
    return firstToken.specialToken;
  }

  public String toString() {
    return WXModelParserTreeConstants.jjtNodeName[id];
  }
}
