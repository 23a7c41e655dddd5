/*
 * Leaf node whose source text is its content string, returned unchanged. setPosition asks the
 * factory for a position covering that string and reports the string's length. A parent that sums
 * its children's lengths therefore counts every character of this node.
 */
package evrinex.wxmodel.wxmodelar;

import evrinex.wxmodel.abstractwxmodelar.AWxComment;

public class WxComment extends AWxComment implements IXObject {
  private IXObject parentObject = null;
  private XObjectPosition pos = null;

  public WxComment() {
  }

  /**
   * There are no children to pass the parent to, unlike the composite nodes.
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
    // The returned length is taken from the content itself; for example, a 7-character content
    // returns 7, whatever the position object stores.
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
