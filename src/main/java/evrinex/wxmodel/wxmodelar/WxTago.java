/*
 * Leaf node whose single string is both its source text and what the shared XObjectPositionFactory
 * measures to place it.
 */
package evrinex.wxmodel.wxmodelar;

import evrinex.wxmodel.abstractwxmodelar.AWxTago;

public class WxTago
extends AWxTago
implements IXObject
{
  private IXObject parentObject = null;
  private XObjectPosition pos = null;

  public void setParentObject(IXObject parentObject) {
    this.parentObject=parentObject;
  }
  public IXObject getParentObject() {
    return this.parentObject;
  }
  public String toSourceCode() {
    return this.getContent();
  }
  public String getObjectName() {
    String clsName=this.getClass().getName();
    // For this class, "WxTago" yields "Tago", while getXObjectName yields "WxTago".
    return clsName.substring(clsName.lastIndexOf(".")+1).substring(2);
  }
  public String getXObjectName() {
    String clsName=this.getClass().getName();
    return clsName.substring(clsName.lastIndexOf(".")+1);
  }
  /**
   * The factory records the start at its cursor, then advances past the content; the returned
   * length feeds the parent's total, and the getters below need this call first.
   */
  public int setPosition(XObjectPositionFactory factory) {
    pos = factory.createPosition(this.getContent());
    return this.getContent().length();
  }
  public int getCOffset() {
    return pos.getOffset();
  }
  public int getCLength() {
    return pos.getLength();
  }
  public int getStartLine() {
    return pos.getStartLine();
  }
  public int getStartColumn() {
    return pos.getStartColumn();
  }
  public int getEndLine() {
    return pos.getEndLine();
  }
  public int getEndColumn() {
    return pos.getEndColumn();
  }
}
