/*
 * Tree nodes of the EcmaScript parser. Each node keeps its parent, its children by index and the
 * first and last tokens of its source, and it hands a visitor to the matching visit method.
 * checkSpecialToken turns the whitespace, line ends and comments that the parser attaches before
 * firstToken into JSX model items, so they can be written back out in source order.
 */
package evrinex.parser.js;

import java.util.Vector;

import evrinex.jsxmodel.JSXTComment;
import evrinex.jsxmodel.JSXTEndOfLine;
import evrinex.jsxmodel.JSXTSpace;

/**
 * Base of the tree nodes. The parser sets each node's first and last token when it opens and
 * closes the node.
 */
public class SimpleNode implements Node {

  protected Node parent;
  protected Node[] children;

  Token firstToken;
  Token lastToken;

  public SimpleNode(int i) {
  }

  public SimpleNode(EcmaScript p, int i) {
  }

  public void jjtOpen() {
  }

  public void jjtClose() {
  }

  public void jjtSetParent(Node n) {
    parent = n;
  }

  public Node jjtGetParent() {
    return parent;
  }

  /**
   * When a child lands past the end, the array grows to exactly i + 1 slots and the old slots are
   * copied over; adding at 0 and then at 1 gives lengths 1 and then 2.
   */
  public void jjtAddChild(Node n, int i) {
    if (children == null) {
      children = new Node[i + 1];
    } else if (i >= children.length) {
      Node[] c = new Node[i + 1];
      System.arraycopy(children, 0, c, 0, children.length);
      children = c;
    }
    children[i] = n;
  }

  public Node jjtGetChild(int i) {
    return children[i];
  }

  public int jjtGetNumChildren() {
    // A node with no children reports 0 rather than failing on the null array.
    return (children == null) ? 0 : children.length;
  }

  public Object jjtAccept(EcmaScriptVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }

  public Object childrenAccept(EcmaScriptVisitor visitor, Object data) {
    for (int i = 0; i < jjtGetNumChildren(); i++) {
      children[i].jjtAccept(visitor, data);
    }
    return data;
  }

  public Token getFirstToken() {
    return firstToken;
  }

  public Token getLastToken() {
    return lastToken;
  }

  /**
   * The special tokens before the first token, in source order, as JSXTSpace, JSXTEndOfLine and
   * JSXTComment of depth 0. The line end that closes a "//" comment follows it as a JSXTEndOfLine.
   */
  public Vector checkSpecialToken() {
    Vector v = new Vector();
    // JavaCC links special tokens backward through specialToken, so this loop walks back to the
    // earliest one, and the next loop reads them forward through next.
    Token t = firstToken.specialToken;
    while (t != null && t.specialToken != null) {
      t = t.specialToken;
    }
    for (; t != null; t = t.next) {
      if (t.kind == EcmaScriptConstants.WHITE_SPACE) {
        v.add(new JSXTSpace(0, t, t));
      } else if (t.kind == EcmaScriptConstants.LINE_TERMINATOR) {
        v.add(new JSXTEndOfLine(0, t, t));
      } else if (t.kind == EcmaScriptConstants.MULTI_LINE_COMMENT) {
        v.add(new JSXTComment(0, t, t, JSXTComment.MULTI));
      } else {
        v.add(new JSXTComment(0, t, t, JSXTComment.SINGLE));
        // A single-line comment token can end with its line terminator; image "// x\r\n" strips to
        // "// x", so end is "\r\n", which becomes a separate line-end item.
        String end = t.image.substring(t.image.replaceFirst("[\r\n]+$", "").length());
        if (end.length() > 0) {
          Token nl = Token.newToken(EcmaScriptConstants.LINE_TERMINATOR);
          nl.image = end;
          nl.beginLine = nl.endLine = t.endLine;
          // With t.endColumn 10 and a two-character end, the new token spans columns 9 to 10 on
          // the comment's last line.
          nl.beginColumn = t.endColumn - end.length() + 1;
          nl.endColumn = t.endColumn;
          v.add(new JSXTEndOfLine(0, nl, nl));
        }
      }
    }
    return v;
  }
}
