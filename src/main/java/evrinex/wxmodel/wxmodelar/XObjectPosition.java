/*
 * Holds the span of one node: its character offset and length, and its start and end line and
 * column. XObjectPositionFactory counts lines and columns from 1 and treats the end column as
 * inclusive.
 */
package evrinex.wxmodel.wxmodelar;

public class XObjectPosition {
  private int offset=0;
  private int length=0;
  private int startLine=0;
  private int startColumn=0;
  private int endLine=0;
  private int endColumn=0;

  /**
   * Only same-package code or subclasses can create or change a position; other callers see
   * read-only getters.
   */
  protected XObjectPosition(){}
  protected void setOffset(int offset) {
    this.offset = offset;
  }
  public int getOffset() {
    return offset;
  }
  protected void setLength(int length) {
    this.length = length;
  }
  public int getLength() {
    return length;
  }
  protected void setStartLine(int startLine) {
    this.startLine = startLine;
  }
  public int getStartLine() {
    return startLine;
  }
  protected void setStartColumn(int startColumn) {
    this.startColumn = startColumn;
  }
  public int getStartColumn() {
    return startColumn;
  }
  protected void setEndLine(int endLine) {
    this.endLine = endLine;
  }
  public int getEndLine() {
    return endLine;
  }
  protected void setEndColumn(int endColumn) {
    this.endColumn = endColumn;
  }
  public int getEndColumn() {
    return endColumn;
  }
  public String toString() {
    return "["+startLine+","+startColumn+"]"+" => "+"["+endLine+","+endColumn+"]"
	    + " offset:"+offset+" length:"+length;
  }
}
