package evrinex.wxmodel.abstractwxmodelar;

/**
 * The String element of the WXModel; its content is its children in document order.
 */
public abstract class AWxString extends AWxComposite
    implements IAWxAttributeChoice, IAWxExternalIDChoice {
  public IAWxStringChoice[] getContent(){
    return (IAWxStringChoice[])getContent(new IAWxStringChoice[0]);
  }
  public void accept(IRVisitor _visitor){
    if( _visitor.enter(this) ) acceptContent(_visitor);
    _visitor.leave(this);
  }
}
