package evrinex.wxmodel.abstractwxmodelar;

/**
 * A type that can stand in the content of AWxSTag.
 */
public interface IAWxSTagChoice extends IAWxObject {
}
