/*
 * Gives one enter and one leave for each WX object class, and accept selects the overload by the
 * static type it passes. For composites, a false return from enter skips that subtree while leave
 * still follows. Leaf classes call enter and leave back to back and ignore what enter returns.
 */
package evrinex.wxmodel.abstractwxmodelar;

/**
 * Visitor of the WX object model. accept calls enter for a node, walks its content in order
 * when enter returns true, then calls leave.
 */
public interface IRVisitor {
  /**
   * Called first for the root of a tree built by createAWxFile; returning false here skips the
   * whole document, yet leave is still called.
   */
  public boolean enter( AWxFile _wxfile );
  public void leave( AWxFile _wxfile );
  public boolean enter( AWxXMLDecl _wxxmldecl );
  public void leave( AWxXMLDecl _wxxmldecl );
  public boolean enter( AWxDoctypeDecl _wxdoctypedecl );
  public void leave( AWxDoctypeDecl _wxdoctypedecl );
  public boolean enter( AWxAttribute _wxattribute );
  public void leave( AWxAttribute _wxattribute );
  public boolean enter( AWxExternalID _wxexternalid );
  public void leave( AWxExternalID _wxexternalid );
  public boolean enter( AWxStyleSheet _wxstylesheet );
  public void leave( AWxStyleSheet _wxstylesheet );
  public boolean enter( AWxSTag _wxstag );
  public void leave( AWxSTag _wxstag );
  public boolean enter( AWxETag _wxetag );
  public void leave( AWxETag _wxetag );
  public boolean enter( AWxEmpty _wxempty );
  public void leave( AWxEmpty _wxempty );
  public boolean enter( AWxString _wxstring );
  public void leave( AWxString _wxstring );
  public boolean enter( AWxElement _wxelement );
  public void leave( AWxElement _wxelement );
  /**
   * For sp and the other leaf types the return value has no effect, since their accept does not
   * test it; their text is read with getContent.
   */
  public boolean enter( AWxSp _wxsp );
  public void leave( AWxSp _wxsp );
  public boolean enter( AWxNl _wxnl );
  public void leave( AWxNl _wxnl );
  public boolean enter( AWxComment _wxcomment );
  public void leave( AWxComment _wxcomment );
  public boolean enter( AWxScriptlet _wxscriptlet );
  public void leave( AWxScriptlet _wxscriptlet );
  public boolean enter( AWxName _wxname );
  public void leave( AWxName _wxname );
  public boolean enter( AWxSystem _wxsystem );
  public void leave( AWxSystem _wxsystem );
  public boolean enter( AWxPublic _wxpublic );
  public void leave( AWxPublic _wxpublic );
  public boolean enter( AWxDquote _wxdquote );
  public void leave( AWxDquote _wxdquote );
  public boolean enter( AWxSquote _wxsquote );
  public void leave( AWxSquote _wxsquote );
  public boolean enter( AWxEq _wxeq );
  public void leave( AWxEq _wxeq );
  public boolean enter( AWxText _wxtext );
  public void leave( AWxText _wxtext );
  public boolean enter( AWxTago _wxtago );
  public void leave( AWxTago _wxtago );
  public boolean enter( AWxTagc _wxtagc );
  public void leave( AWxTagc _wxtagc );
}
