package evrinex.wxmodel.abstractwxmodelar;

/**
 * The tago element of the WXModel; its content is its source text.
 */
public abstract class AWxTago extends AWxLeaf
    implements IAWxXMLDeclChoice, IAWxDoctypeDeclChoice, IAWxStyleSheetChoice, IAWxSTagChoice,
        IAWxETagChoice, IAWxEmptyChoice {
  public void accept(IRVisitor _visitor){
    _visitor.enter(this);
    _visitor.leave(this);
  }
}
