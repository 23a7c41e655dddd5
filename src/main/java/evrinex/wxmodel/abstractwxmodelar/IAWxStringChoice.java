package evrinex.wxmodel.abstractwxmodelar;

/**
 * A type that can stand in the content of AWxString.
 */
public interface IAWxStringChoice extends IAWxObject {
}
