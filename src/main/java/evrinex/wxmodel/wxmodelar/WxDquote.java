/*
 * Leaf node that reproduces its content string verbatim. toSourceCode returns that string as it
 * is, and setPosition reports its length, so an enclosing node's summed length includes it.
 */
package evrinex.wxmodel.wxmodelar;

import evrinex.wxmodel.abstractwxmodelar.AWxDquote;

public class WxDquote extends AWxDquote implements IXObject {
  private IXObject parentObject = null;
  private XObjectPosition pos = null;

  public WxDquote() {
  }

  /**
   * Only records the parent; a leaf has no children to relink.
   */
  public void setParentObject(IXObject _parent){
    parentObject = _parent;
  }

  public IXObject getParentObject(){
    return parentObject;
  }

  public String toSourceCode(){
    return getContent();
  }

  // 要素の名前を出力
  public String getObjectName(){
    String objname = getClass().getName();
    objname = objname.substring( objname.lastIndexOf(".") + 1 );
    objname = objname.substring(2);
    return objname;
  }
  public String getXObjectName(){
    String objname = getClass().getName();
    objname = objname.substring( objname.lastIndexOf(".") + 1 );
    return objname;
  }

  // 位置情報の設定
  public int setPosition(XObjectPositionFactory _factory){
    // The factory receives the content, so it builds the position from the text itself; the method
    // returns the content's length, for example 1 for one-character content.
    pos = _factory.createPosition(getContent());
    return getContent().length();
  }

  // ソースの位置情報
  public int getCOffset(){
    return pos.getOffset();
  }
  public int getCLength(){
    return pos.getLength();
  }
  public int getStartLine(){
    return pos.getStartLine();
  }
  public int getStartColumn(){
    return pos.getStartColumn();
  }
  public int getEndLine(){
    return pos.getEndLine();
  }
  public int getEndColumn(){
    return pos.getEndColumn();
  }
}
