package evrinex.wxmodel.abstractwxmodelar;

/**
 * A type that can stand in the content of AWxETag.
 */
public interface IAWxETagChoice extends IAWxObject {
}
