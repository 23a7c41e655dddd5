package evrinex.wxmodel.abstractwxmodelar;

/**
 * The public element of the WXModel; its content is its source text.
 */
public abstract class AWxPublic extends AWxLeaf
    implements IAWxExternalIDChoice {
  public void accept(IRVisitor _visitor){
    _visitor.enter(this);
    _visitor.leave(this);
  }
}
