/*
 * Models an XML declaration node as an ordered array of child choices, each used through IXObject.
 * Its text is the concatenation of the children, and its position spans theirs, computed by
 * walking them through a shared XObjectPositionFactory. Per-type lists built once by divideXObject
 * back the typed getters. setPosition must run before any position getter.
 */
package evrinex.wxmodel.wxmodelar;

import java.util.Vector;

import evrinex.wxmodel.abstractwxmodelar.AWxXMLDecl;
import evrinex.wxmodel.abstractwxmodelar.IAWxXMLDeclChoice;

public class WxXMLDecl
extends AWxXMLDecl
implements IXObject
{
  private IXObject parentObject = null;
  /**
   * Stays null until setPosition, so the position getters throw NullPointerException if called
   * earlier.
   */
  private XObjectPosition pos = null;
  /**
   * These lists are built together on the first typed lookup and never rebuilt, so they reflect
   * the content at that moment.
   */
  private Vector vec_WxTago = null;
  private Vector vec_WxAttribute = null;
  private Vector vec_WxTagc = null;
  private Vector vec_WxSp = null;
  private Vector vec_WxNl = null;
  private Vector vec_WxComment = null;
  private Vector vec_WxScriptlet = null;

  public void setParentObject(IXObject parentObject) {
    this.parentObject=parentObject;
    // A child that does not implement IXObject makes the cast throw ClassCastException; deeper
    // descendants are not touched here.
    IAWxXMLDeclChoice[] objs=this.getContent();
    for(int i=0;i<objs.length;i++){
      ((IXObject)objs[i]).setParentObject(this);
    }
  }
  public IXObject getParentObject() {
    return this.parentObject;
  }
  /**
   * Returns an iterator over the cached Vector itself, so removing through it alters the cache
   * seen by later getters.
   */
  public java.util.Iterator getWxTagoIterator() {
    if(vec_WxTago==null){
      this.divideXObject();
    }
    return vec_WxTago.iterator();
  }
  public WxTago[] getWxTagos() {
    if(vec_WxTago==null){
      this.divideXObject();
    }
    // A new typed array is filled on each call, so changing it leaves the cache alone; it is
    // empty, not null, when no such child exists.
    WxTago[] objs=new WxTago[vec_WxTago.size()];
    for(int i=0;i<vec_WxTago.size();i++){
      objs[i]=(WxTago)vec_WxTago.elementAt(i);
    }
    return objs;
  }
  public java.util.Iterator getWxAttributeIterator() {
    if(vec_WxAttribute==null){
      this.divideXObject();
    }
    return vec_WxAttribute.iterator();
  }
  public WxAttribute[] getWxAttributes() {
    if(vec_WxAttribute==null){
      this.divideXObject();
    }
    WxAttribute[] objs=new WxAttribute[vec_WxAttribute.size()];
    for(int i=0;i<vec_WxAttribute.size();i++){
      objs[i]=(WxAttribute)vec_WxAttribute.elementAt(i);
    }
    return objs;
  }
  public java.util.Iterator getWxTagcIterator() {
    if(vec_WxTagc==null){
      this.divideXObject();
    }
    return vec_WxTagc.iterator();
  }
  public WxTagc[] getWxTagcs() {
    if(vec_WxTagc==null){
      this.divideXObject();
    }
    WxTagc[] objs=new WxTagc[vec_WxTagc.size()];
    for(int i=0;i<vec_WxTagc.size();i++){
      objs[i]=(WxTagc)vec_WxTagc.elementAt(i);
    }
    return objs;
  }
  public java.util.Iterator getWxSpIterator() {
    if(vec_WxSp==null){
      this.divideXObject();
    }
    return vec_WxSp.iterator();
  }
  public WxSp[] getWxSps() {
    if(vec_WxSp==null){
      this.divideXObject();
    }
    WxSp[] objs=new WxSp[vec_WxSp.size()];
    for(int i=0;i<vec_WxSp.size();i++){
      objs[i]=(WxSp)vec_WxSp.elementAt(i);
    }
    return objs;
  }
  public java.util.Iterator getWxNlIterator() {
    if(vec_WxNl==null){
      this.divideXObject();
    }
    return vec_WxNl.iterator();
  }
  public WxNl[] getWxNls() {
    if(vec_WxNl==null){
      this.divideXObject();
    }
    WxNl[] objs=new WxNl[vec_WxNl.size()];
    for(int i=0;i<vec_WxNl.size();i++){
      objs[i]=(WxNl)vec_WxNl.elementAt(i);
    }
    return objs;
  }
  public java.util.Iterator getWxCommentIterator() {
    if(vec_WxComment==null){
      this.divideXObject();
    }
    return vec_WxComment.iterator();
  }
  public WxComment[] getWxComments() {
    if(vec_WxComment==null){
      this.divideXObject();
    }
    WxComment[] objs=new WxComment[vec_WxComment.size()];
    for(int i=0;i<vec_WxComment.size();i++){
      objs[i]=(WxComment)vec_WxComment.elementAt(i);
    }
    return objs;
  }
  public java.util.Iterator getWxScriptletIterator() {
    if(vec_WxScriptlet==null){
      this.divideXObject();
    }
    return vec_WxScriptlet.iterator();
  }
  public WxScriptlet[] getWxScriptlets() {
    if(vec_WxScriptlet==null){
      this.divideXObject();
    }
    WxScriptlet[] objs=new WxScriptlet[vec_WxScriptlet.size()];
    for(int i=0;i<vec_WxScriptlet.size();i++){
      objs[i]=(WxScriptlet)vec_WxScriptlet.elementAt(i);
    }
    return objs;
  }
  // Sorts the children into per-type lists, built lazily on first access
  private void divideXObject() {
    // One pass fills all seven lists at once, so a null check on any single list is enough.
    vec_WxTago=new Vector();
    vec_WxAttribute=new Vector();
    vec_WxTagc=new Vector();
    vec_WxSp=new Vector();
    vec_WxNl=new Vector();
    vec_WxComment=new Vector();
    vec_WxScriptlet=new Vector();

    IAWxXMLDeclChoice[] objs=this.getContent();

    // Each test is a separate if, and order within a list follows content order; children of other
    // types go into no list.
    for(int i=0;i<objs.length;i++){
      if(objs[i] instanceof WxTago)
        vec_WxTago.addElement(objs[i]);
      if(objs[i] instanceof WxAttribute)
        vec_WxAttribute.addElement(objs[i]);
      if(objs[i] instanceof WxTagc)
        vec_WxTagc.addElement(objs[i]);
      if(objs[i] instanceof WxSp)
        vec_WxSp.addElement(objs[i]);
      if(objs[i] instanceof WxNl)
        vec_WxNl.addElement(objs[i]);
      if(objs[i] instanceof WxComment)
        vec_WxComment.addElement(objs[i]);
      if(objs[i] instanceof WxScriptlet)
        vec_WxScriptlet.addElement(objs[i]);
    }
  }
  /**
   * Children are joined in content order with no separator, so the result contains only what the
   * children emit.
   */
  public String toSourceCode() {
    StringBuffer sb=new StringBuffer();
    IAWxXMLDeclChoice[] objs=this.getContent();
    for(int i=0;i<objs.length;i++){
	sb.append(((IXObject)objs[i]).toSourceCode());
    }
    return sb.toString();
  }
  public String getObjectName() {
    String clsName=this.getClass().getName();
    // Strips the package, then two more characters: "WxXMLDecl" becomes "XMLDecl", while
    // getXObjectName returns "WxXMLDecl".
    return clsName.substring(clsName.lastIndexOf(".")+1).substring(2);
  }
  public String getXObjectName() {
    String clsName=this.getClass().getName();
    return clsName.substring(clsName.lastIndexOf(".")+1);
  }
  public int setPosition(XObjectPositionFactory factory) {
    int total=0;
    IAWxXMLDeclChoice[] objs=this.getContent();
    // The start comes from the factory cursor before the children move it, so they must be placed
    // through this factory in content order.
    pos = factory.createPosition();
    for(int i=0;i<objs.length;i++){
      total += ((IXObject)objs[i]).setPosition(factory);
    }
    // Takes the end of the last leaf the factory placed; with no children this is the end of the
    // previous leaf, or -1,-1 if there is none.
    factory.setEndPosition(pos);
    // The length is the total of the child lengths, e.g. 5 and 2 give 7.
    pos.setLength(total);
    return total;
  }
  public int getCOffset() {
    return pos.getOffset();
  }
  public int getCLength() {
    return pos.getLength();
  }
  public int getStartLine() {
    return pos.getStartLine();
  }
  public int getStartColumn() {
    return pos.getStartColumn();
  }
  public int getEndLine() {
    return pos.getEndLine();
  }
  public int getEndColumn() {
    return pos.getEndColumn();
  }
}
