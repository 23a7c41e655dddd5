package evrinex.wxmodel.abstractwxmodelar;

/**
 * The ETag element of the WXModel; its content is its children in document order.
 */
public abstract class AWxETag extends AWxComposite
    implements IAWxElementChoice {
  public IAWxETagChoice[] getContent(){
    return (IAWxETagChoice[])getContent(new IAWxETagChoice[0]);
  }
  public void accept(IRVisitor _visitor){
    if( _visitor.enter(this) ) acceptContent(_visitor);
    _visitor.leave(this);
  }
}
