package evrinex.wxmodel.abstractwxmodelar;

/**
 * An object of the WX object model, which a visitor can walk.
 */
public interface IAWxObject {
  public void accept(IRVisitor _visitor);
}
