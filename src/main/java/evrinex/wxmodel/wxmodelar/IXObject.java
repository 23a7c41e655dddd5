/*
 * Contract shared by the concrete model nodes: parent linking, source text regeneration, and
 * position assignment that returns the character length and feeds the offset and line/column
 * getters.
 */
package evrinex.wxmodel.wxmodelar;

public interface IXObject {
  public void setParentObject(IXObject _parent);
  public String toSourceCode();
  public int setPosition(XObjectPositionFactory _factory);
  public int getCOffset();
  public int getCLength();
  public int getStartLine();
  public int getStartColumn();
  public int getEndLine();
  public int getEndColumn();
}
