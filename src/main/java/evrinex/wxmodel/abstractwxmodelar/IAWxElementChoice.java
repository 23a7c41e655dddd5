package evrinex.wxmodel.abstractwxmodelar;

/**
 * A type that can stand in the content of AWxElement.
 */
public interface IAWxElementChoice extends IAWxObject {
}
