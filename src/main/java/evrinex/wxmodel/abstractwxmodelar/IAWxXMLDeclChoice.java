package evrinex.wxmodel.abstractwxmodelar;

/**
 * A type that can stand in the content of AWxXMLDecl.
 */
public interface IAWxXMLDeclChoice extends IAWxObject {
}
