package evrinex.wxmodel.abstractwxmodelar;

/**
 * The StyleSheet element of the WXModel; its content is its children in document order.
 */
public abstract class AWxStyleSheet extends AWxComposite
    implements IAWxFileChoice {
  public IAWxStyleSheetChoice[] getContent(){
    return (IAWxStyleSheetChoice[])getContent(new IAWxStyleSheetChoice[0]);
  }
  public void accept(IRVisitor _visitor){
    if( _visitor.enter(this) ) acceptContent(_visitor);
    _visitor.leave(this);
  }
}
