package evrinex.wxmodel.abstractwxmodelar;

/**
 * A type that can stand in the content of AWxFile.
 */
public interface IAWxFileChoice extends IAWxObject {
}
