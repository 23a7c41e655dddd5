package evrinex.wxmodel.abstractwxmodelar;

/**
 * The Element element of the WXModel; its content is its children in document order.
 */
public abstract class AWxElement extends AWxComposite
    implements IAWxFileChoice, IAWxElementChoice {
  public IAWxElementChoice[] getContent(){
    return (IAWxElementChoice[])getContent(new IAWxElementChoice[0]);
  }
  public void accept(IRVisitor _visitor){
    if( _visitor.enter(this) ) acceptContent(_visitor);
    _visitor.leave(this);
  }
}
