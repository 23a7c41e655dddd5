package evrinex.wxmodel.abstractwxmodelar;

/**
 * The XMLDecl element of the WXModel; its content is its children in document order.
 */
public abstract class AWxXMLDecl extends AWxComposite
    implements IAWxFileChoice {
  public IAWxXMLDeclChoice[] getContent(){
    return (IAWxXMLDeclChoice[])getContent(new IAWxXMLDeclChoice[0]);
  }
  public void accept(IRVisitor _visitor){
    if( _visitor.enter(this) ) acceptContent(_visitor);
    _visitor.leave(this);
  }
}
