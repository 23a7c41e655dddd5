package evrinex.wxmodel.abstractwxmodelar;

/**
 * The eq element of the WXModel; its content is its source text.
 */
public abstract class AWxEq extends AWxLeaf
    implements IAWxAttributeChoice {
  public void accept(IRVisitor _visitor){
    _visitor.enter(this);
    _visitor.leave(this);
  }
}
