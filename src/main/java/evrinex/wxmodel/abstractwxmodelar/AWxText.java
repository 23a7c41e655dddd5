package evrinex.wxmodel.abstractwxmodelar;

/**
 * The text element of the WXModel; its content is its source text.
 */
public abstract class AWxText extends AWxLeaf
    implements IAWxStringChoice, IAWxElementChoice {
  public void accept(IRVisitor _visitor){
    _visitor.enter(this);
    _visitor.leave(this);
  }
}
