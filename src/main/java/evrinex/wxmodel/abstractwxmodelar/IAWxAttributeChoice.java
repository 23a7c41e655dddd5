package evrinex.wxmodel.abstractwxmodelar;

/**
 * A type that can stand in the content of AWxAttribute.
 */
public interface IAWxAttributeChoice extends IAWxObject {
}
