package evrinex.wxmodel.abstractwxmodelar;

/**
 * The tagc element of the WXModel; its content is its source text.
 */
public abstract class AWxTagc extends AWxLeaf
    implements IAWxXMLDeclChoice, IAWxDoctypeDeclChoice, IAWxStyleSheetChoice, IAWxSTagChoice,
        IAWxETagChoice, IAWxEmptyChoice {
  public void accept(IRVisitor _visitor){
    _visitor.enter(this);
    _visitor.leave(this);
  }
}
