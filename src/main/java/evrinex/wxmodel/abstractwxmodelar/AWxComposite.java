package evrinex.wxmodel.abstractwxmodelar;

import java.util.Vector;

/**
 * An object whose content is other objects, kept in document order.
 */
public abstract class AWxComposite implements IAWxObject {
  private Vector content = new Vector();

  public void addContent(IAWxObject _child){
    content.addElement(_child);
  }
  /**
   * The content in an array of the given type, which each child must belong to.
   */
  protected Object[] getContent(Object[] _array){
    return content.toArray(_array);
  }
  protected void acceptContent(IRVisitor _visitor){
    for( int i = 0; i < content.size(); i++ ){
      ((IAWxObject)content.elementAt(i)).accept(_visitor);
    }
  }
}
