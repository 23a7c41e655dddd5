package evrinex.wxmodel.abstractwxmodelar;

/**
 * The File element of the WXModel; its content is its children in document order.
 */
public abstract class AWxFile extends AWxComposite {
  public IAWxFileChoice[] getContent(){
    return (IAWxFileChoice[])getContent(new IAWxFileChoice[0]);
  }
  public void accept(IRVisitor _visitor){
    if( _visitor.enter(this) ) acceptContent(_visitor);
    _visitor.leave(this);
  }
}
