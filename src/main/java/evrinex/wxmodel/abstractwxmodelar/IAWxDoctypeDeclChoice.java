package evrinex.wxmodel.abstractwxmodelar;

/**
 * A type that can stand in the content of AWxDoctypeDecl.
 */
public interface IAWxDoctypeDeclChoice extends IAWxObject {
}
