package evrinex.wxmodel.abstractwxmodelar;

/**
 * The sp element of the WXModel; its content is its source text.
 */
public abstract class AWxSp extends AWxLeaf
    implements IAWxFileChoice, IAWxXMLDeclChoice, IAWxDoctypeDeclChoice, IAWxAttributeChoice,
        IAWxExternalIDChoice, IAWxStyleSheetChoice, IAWxSTagChoice, IAWxETagChoice, IAWxEmptyChoice,
        IAWxStringChoice, IAWxElementChoice {
  public void accept(IRVisitor _visitor){
    _visitor.enter(this);
    _visitor.leave(this);
  }
}
