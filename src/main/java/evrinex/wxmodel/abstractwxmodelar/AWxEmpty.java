package evrinex.wxmodel.abstractwxmodelar;

/**
 * The Empty element of the WXModel; its content is its children in document order.
 */
public abstract class AWxEmpty extends AWxComposite
    implements IAWxElementChoice {
  public IAWxEmptyChoice[] getContent(){
    return (IAWxEmptyChoice[])getContent(new IAWxEmptyChoice[0]);
  }
  public void accept(IRVisitor _visitor){
    if( _visitor.enter(this) ) acceptContent(_visitor);
    _visitor.leave(this);
  }
}
