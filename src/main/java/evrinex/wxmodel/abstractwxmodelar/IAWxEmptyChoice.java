package evrinex.wxmodel.abstractwxmodelar;

/**
 * A type that can stand in the content of AWxEmpty.
 */
public interface IAWxEmptyChoice extends IAWxObject {
}
