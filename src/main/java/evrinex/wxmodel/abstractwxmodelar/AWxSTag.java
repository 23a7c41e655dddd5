package evrinex.wxmodel.abstractwxmodelar;

/**
 * The STag element of the WXModel; its content is its children in document order.
 */
public abstract class AWxSTag extends AWxComposite
    implements IAWxElementChoice {
  public IAWxSTagChoice[] getContent(){
    return (IAWxSTagChoice[])getContent(new IAWxSTagChoice[0]);
  }
  public void accept(IRVisitor _visitor){
    if( _visitor.enter(this) ) acceptContent(_visitor);
    _visitor.leave(this);
  }
}
