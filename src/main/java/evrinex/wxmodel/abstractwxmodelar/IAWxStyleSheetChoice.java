package evrinex.wxmodel.abstractwxmodelar;

/**
 * A type that can stand in the content of AWxStyleSheet.
 */
public interface IAWxStyleSheetChoice extends IAWxObject {
}
