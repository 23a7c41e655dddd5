package evrinex.wxmodel.abstractwxmodelar;

/**
 * The dquote element of the WXModel; its content is its source text.
 */
public abstract class AWxDquote extends AWxLeaf
    implements IAWxStringChoice {
  public void accept(IRVisitor _visitor){
    _visitor.enter(this);
    _visitor.leave(this);
  }
}
