package evrinex.parser.xhtml;

/**
 * What JJTParseState needs of a tree node while it builds the tree.
 */
public interface Node {
  public void jjtOpen();

  public void jjtClose();

  public void jjtSetParent(Node n);

  /**
   * Puts n at index i, growing the children as needed.
   */
  public void jjtAddChild(Node n, int i);
}
