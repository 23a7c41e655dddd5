package evrinex.wxmodel.abstractwxmodelar;

/**
 * The Attribute element of the WXModel; its content is its children in document order.
 */
public abstract class AWxAttribute extends AWxComposite
    implements IAWxXMLDeclChoice, IAWxStyleSheetChoice, IAWxSTagChoice, IAWxEmptyChoice {
  public IAWxAttributeChoice[] getContent(){
    return (IAWxAttributeChoice[])getContent(new IAWxAttributeChoice[0]);
  }
  public void accept(IRVisitor _visitor){
    if( _visitor.enter(this) ) acceptContent(_visitor);
    _visitor.leave(this);
  }
}
