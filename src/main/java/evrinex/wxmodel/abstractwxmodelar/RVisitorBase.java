/*
 * Supplies a no-op implementation of every enter/leave pair in IRVisitor, one pair per
 * resource-model node type, from the file and XML declaration down to tags, attributes, text and
 * whitespace. Each enter simply answers true and each leave does nothing. A subclass can therefore
 * override only the node types it cares about and inherit a harmless default for the rest.
 */
package evrinex.wxmodel.abstractwxmodelar;

/**
 * リソースモデルのビジタの基底クラス
 */
public class RVisitorBase implements IRVisitor {
  /**
   * Every enter in this class returns true unconditionally, so overriding one node type never
   * changes how the other types respond.
   */
  public boolean enter( AWxFile _wxfile ){ return true; }
  /**
   * Each leave is empty, so a subclass that overrides only enter gets no side effects from the
   * matching leave.
   */
  public void leave( AWxFile _wxfile ){}
  public boolean enter( AWxNl _wxnl ){ return true; }
  public void leave( AWxNl _wxnl ){}
  public boolean enter( AWxXMLDecl _wxxmldecl ){ return true; }
  public void leave( AWxXMLDecl _wxxmldecl ){}
  public boolean enter( AWxAttribute _wxattribute ){ return true; }
  public void leave( AWxAttribute _wxattribute ){}
  public boolean enter( AWxString _wxstring ){ return true; }
  public void leave( AWxString _wxstring ){}
  public boolean enter( AWxDquote _wxdquote ){ return true; }
  public void leave( AWxDquote _wxdquote ){}
  public boolean enter( AWxSquote _wxsquote ){ return true; }
  public void leave( AWxSquote _wxsquote ){}
  public boolean enter( AWxText _wxtext ){ return true; }
  public void leave( AWxText _wxtext ){}
  public boolean enter( AWxSp _wxsp ){ return true; }
  public void leave( AWxSp _wxsp ){}
  public boolean enter( AWxComment _wxcomment ){ return true; }
  public void leave( AWxComment _wxcomment ){}
  public boolean enter( AWxScriptlet _wxscriptlet ){ return true; }
  public void leave( AWxScriptlet _wxscriptlet ){}
  public boolean enter( AWxName _wxname ){ return true; }
  public void leave( AWxName _wxname ){}
  public boolean enter( AWxEq _wxeq ){ return true; }
  public void leave( AWxEq _wxeq ){}
  public boolean enter( AWxTago _wxtago ){ return true; }
  public void leave( AWxTago _wxtago ){}
  public boolean enter( AWxTagc _wxtagc ){ return true; }
  public void leave( AWxTagc _wxtagc ){}
  public boolean enter( AWxDoctypeDecl _wxdoctypedecl ){ return true; }
  public void leave( AWxDoctypeDecl _wxdoctypedecl ){}
  public boolean enter( AWxExternalID _wxexternalid ){ return true; }
  public void leave( AWxExternalID _wxexternalid ){}
  public boolean enter( AWxSystem _wxsystem ){ return true; }
  public void leave( AWxSystem _wxsystem ){}
  public boolean enter( AWxPublic _wxpublic ){ return true; }
  public void leave( AWxPublic _wxpublic ){}
  public boolean enter( AWxStyleSheet _wxstylesheet ){ return true; }
  public void leave( AWxStyleSheet _wxstylesheet ){}
  /**
   * Element, start tag, end tag and empty-element nodes get the same true/no-op defaults as the
   * lexical tokens above; nothing here treats structural nodes differently from tokens.
   */
  public boolean enter( AWxElement _wxelement ){ return true; }
  public void leave( AWxElement _wxelement ){}
  public boolean enter( AWxSTag _wxstag ){ return true; }
  public void leave( AWxSTag _wxstag ){}
  public boolean enter( AWxETag _wxetag ){ return true; }
  public void leave( AWxETag _wxetag ){}
  public boolean enter( AWxEmpty _wxempty ){ return true; }
  public void leave( AWxEmpty _wxempty ){}
}
