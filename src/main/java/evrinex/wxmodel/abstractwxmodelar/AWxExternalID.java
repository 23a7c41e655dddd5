package evrinex.wxmodel.abstractwxmodelar;

/**
 * The ExternalID element of the WXModel; its content is its children in document order.
 */
public abstract class AWxExternalID extends AWxComposite
    implements IAWxDoctypeDeclChoice {
  public IAWxExternalIDChoice[] getContent(){
    return (IAWxExternalIDChoice[])getContent(new IAWxExternalIDChoice[0]);
  }
  public void accept(IRVisitor _visitor){
    if( _visitor.enter(this) ) acceptContent(_visitor);
    _visitor.leave(this);
  }
}
