package evrinex.wxmodel.abstractwxmodelar;

/**
 * The comment element of the WXModel; its content is its source text.
 */
public abstract class AWxComment extends AWxLeaf
    implements IAWxFileChoice, IAWxXMLDeclChoice, IAWxDoctypeDeclChoice, IAWxAttributeChoice,
        IAWxExternalIDChoice, IAWxStyleSheetChoice, IAWxSTagChoice, IAWxETagChoice, IAWxEmptyChoice,
        IAWxStringChoice, IAWxElementChoice {
  public void accept(IRVisitor _visitor){
    _visitor.enter(this);
    _visitor.leave(this);
  }
}
