package evrinex.wxmodel.abstractwxmodelar;

/**
 * The squote element of the WXModel; its content is its source text.
 */
public abstract class AWxSquote extends AWxLeaf
    implements IAWxStringChoice {
  public void accept(IRVisitor _visitor){
    _visitor.enter(this);
    _visitor.leave(this);
  }
}
