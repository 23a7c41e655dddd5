package evrinex.wxmodel.abstractwxmodelar;

/**
 * The DoctypeDecl element of the WXModel; its content is its children in document order.
 */
public abstract class AWxDoctypeDecl extends AWxComposite
    implements IAWxFileChoice {
  public IAWxDoctypeDeclChoice[] getContent(){
    return (IAWxDoctypeDeclChoice[])getContent(new IAWxDoctypeDeclChoice[0]);
  }
  public void accept(IRVisitor _visitor){
    if( _visitor.enter(this) ) acceptContent(_visitor);
    _visitor.leave(this);
  }
}
