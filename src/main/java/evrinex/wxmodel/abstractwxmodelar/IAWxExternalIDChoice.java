package evrinex.wxmodel.abstractwxmodelar;

/**
 * A type that can stand in the content of AWxExternalID.
 */
public interface IAWxExternalIDChoice extends IAWxObject {
}
