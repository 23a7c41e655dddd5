package evrinex.parser.xhtml;

/**
 * Tree node with the record fields OutputVisitor writes: the W-model id (wid), the character
 * offset in the file (coffset), the length in characters and a name.
 */
public class SimpleNode implements Node {
  protected Node parent;
  protected Node[] children;
  protected int id;
  protected Parse parser;
  int wid;
  int coffset;
  int length;
  String name;

  public SimpleNode(int i) {
    id = i;
  }

  public SimpleNode(Parse p, int i) {
    this(i);
    parser = p;
  }

  public void jjtOpen() {
  }

  public void jjtClose() {
  }

  public void jjtSetParent(Node n) {
    parent = n;
  }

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

  /** Accept the visitor. **/
  public Object jjtAccept(ParseVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }

  /**
   * The node name OutputVisitor compares, such as "element" or "text".
   */
  public String toString() {
    return ParseTreeConstants.jjtNodeName[id];
  }

  public void setID(int i) {
    wid = i;
  }

  public int getID() {
    return wid;
  }

  public void setOffset(int o) {
    coffset = o;
  }

  public int getOffset() {
    return coffset;
  }

  public void setLength(int l) {
    length = l;
  }

  public int getLength() {
    return length;
  }

  public void setName(String n) {
    name = n;
  }

  public String getName() {
    return name;
  }

  /**
   * The record prefix: id in 8, offset in 10 and length in 6 digits, zero-padded, e.g. 7, 42, 3
   * gives "000000070000000042000003".
   */
  public String getAttriId() {
    return String.format("%08d%010d%06d", wid, coffset, length);
  }

  /** Overridden by text and space. */
  public String getText() {
    return null;
  }

  /** Overridden by doctypeval. */
  public String getValue() {
    return null;
  }

  /** Overridden by innerdtd. */
  public String getDtd() {
    return null;
  }
}
