package evrinex.wxmodel.abstractwxmodelar;

/**
 * The name element of the WXModel; its content is its source text.
 */
public abstract class AWxName extends AWxLeaf
    implements IAWxDoctypeDeclChoice, IAWxAttributeChoice, IAWxSTagChoice, IAWxETagChoice,
        IAWxEmptyChoice {
  public void accept(IRVisitor _visitor){
    _visitor.enter(this);
    _visitor.leave(this);
  }
}
