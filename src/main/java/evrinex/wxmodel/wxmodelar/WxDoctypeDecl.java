/*
 * Composite node for a document type declaration. It holds an ordered list of choices from
 * getContent(), such as tag open and close markers, names, external identifiers, whitespace,
 * newlines, comments and scriptlets. Parent links, source text and positions all recurse through
 * that list in document order, and this node's length is the sum of what its children return. The
 * typed getters expose the children by kind through vectors that are built lazily in a single pass
 * and then kept.
 */
package evrinex.wxmodel.wxmodelar;

import java.util.Iterator;
import java.util.Vector;

import evrinex.wxmodel.abstractwxmodelar.AWxDoctypeDecl;
import evrinex.wxmodel.abstractwxmodelar.IAWxDoctypeDeclChoice;

public class WxDoctypeDecl extends AWxDoctypeDecl implements IXObject {
  /**
   * Null until setParentObject is called on this node.
   */
  private IXObject parentObject = null;
  /**
   * Stays null until setPosition runs; the offset, length, line and column getters below all
   * dereference it.
   */
  private XObjectPosition pos = null;
  /**
   * Eight per-kind caches, all created together by divideXObject; a null here means no typed
   * getter has been called yet.
   */
  private Vector vec_WxTago = null;
  private Vector vec_WxName = null;
  private Vector vec_WxExternalID = null;
  private Vector vec_WxTagc = null;
  private Vector vec_WxSp = null;
  private Vector vec_WxNl = null;
  private Vector vec_WxComment = null;
  private Vector vec_WxScriptlet = null;

  public WxDoctypeDecl(){
  }

  /**
   * Sets its own parent, then makes itself the parent of every child; each child must implement
   * IXObject, or the cast fails with ClassCastException.
   */
  public void setParentObject(IXObject _parent){
    parentObject = _parent;
    IAWxDoctypeDeclChoice[] choices = getContent();
    for(int i = 0; i < choices.length; i++){
      ((IXObject)choices[i]).setParentObject(this);
    }
  }

  public IXObject getParentObject(){
    return parentObject;
  }

  /**
   * The lazy check tests only vec_WxTago, yet divideXObject fills all eight vectors, so whichever
   * getter runs first builds the others too.
   */
  public Iterator getWxTagoIterator(){
    if( vec_WxTago == null ){
      divideXObject();
    }
    return vec_WxTago.iterator();
  }

  /**
   * Returns a new array copied element by element, so callers may modify it freely; with no
   * tag-open children the result has length 0.
   */
  public WxTago[] getWxTagos(){
    if( vec_WxTago == null ){
      divideXObject();
    }
    WxTago[] result = new WxTago[vec_WxTago.size()];
    for(int i = 0; i < vec_WxTago.size() ; i++){
      result[i] = (WxTago)vec_WxTago.elementAt( i );
    }
    return result;
  }

  public Iterator getWxNameIterator(){
    if( vec_WxName == null ){
      divideXObject();
    }
    return vec_WxName.iterator();
  }

  public WxName[] getWxNames(){
    if( vec_WxName == null ){
      divideXObject();
    }
    WxName[] result = new WxName[vec_WxName.size()];
    for(int i = 0; i < vec_WxName.size() ; i++){
      result[i] = (WxName)vec_WxName.elementAt( i );
    }
    return result;
  }

  public Iterator getWxExternalIDIterator(){
    if( vec_WxExternalID == null ){
      divideXObject();
    }
    return vec_WxExternalID.iterator();
  }

  /**
   * Lists only WxExternalID objects among the direct children; nothing here looks inside nested
   * nodes.
   */
  public WxExternalID[] getWxExternalIDs(){
    if( vec_WxExternalID == null ){
      divideXObject();
    }
    WxExternalID[] result = new WxExternalID[vec_WxExternalID.size()];
    for(int i = 0; i < vec_WxExternalID.size() ; i++){
      result[i] = (WxExternalID)vec_WxExternalID.elementAt( i );
    }
    return result;
  }

  public Iterator getWxTagcIterator(){
    if( vec_WxTagc == null ){
      divideXObject();
    }
    return vec_WxTagc.iterator();
  }

  public WxTagc[] getWxTagcs(){
    if( vec_WxTagc == null ){
      divideXObject();
    }
    WxTagc[] result = new WxTagc[vec_WxTagc.size()];
    for(int i = 0; i < vec_WxTagc.size() ; i++){
      result[i] = (WxTagc)vec_WxTagc.elementAt( i );
    }
    return result;
  }

  public Iterator getWxSpIterator(){
    if( vec_WxSp == null ){
      divideXObject();
    }
    return vec_WxSp.iterator();
  }

  public WxSp[] getWxSps(){
    if( vec_WxSp == null ){
      divideXObject();
    }
    WxSp[] result = new WxSp[vec_WxSp.size()];
    for(int i = 0; i < vec_WxSp.size() ; i++){
      result[i] = (WxSp)vec_WxSp.elementAt( i );
    }
    return result;
  }

  public Iterator getWxNlIterator(){
    if( vec_WxNl == null ){
      divideXObject();
    }
    return vec_WxNl.iterator();
  }

  public WxNl[] getWxNls(){
    if( vec_WxNl == null ){
      divideXObject();
    }
    WxNl[] result = new WxNl[vec_WxNl.size()];
    for(int i = 0; i < vec_WxNl.size() ; i++){
      result[i] = (WxNl)vec_WxNl.elementAt( i );
    }
    return result;
  }

  public Iterator getWxCommentIterator(){
    if( vec_WxComment == null ){
      divideXObject();
    }
    return vec_WxComment.iterator();
  }

  public WxComment[] getWxComments(){
    if( vec_WxComment == null ){
      divideXObject();
    }
    WxComment[] result = new WxComment[vec_WxComment.size()];
    for(int i = 0; i < vec_WxComment.size() ; i++){
      result[i] = (WxComment)vec_WxComment.elementAt( i );
    }
    return result;
  }

  public Iterator getWxScriptletIterator(){
    if( vec_WxScriptlet == null ){
      divideXObject();
    }
    return vec_WxScriptlet.iterator();
  }

  public WxScriptlet[] getWxScriptlets(){
    if( vec_WxScriptlet == null ){
      divideXObject();
    }
    WxScriptlet[] result = new WxScriptlet[vec_WxScriptlet.size()];
    for(int i = 0; i < vec_WxScriptlet.size() ; i++){
      result[i] = (WxScriptlet)vec_WxScriptlet.elementAt( i );
    }
    return result;
  }

  // 各要素をベクタに振り分ける
  private void divideXObject(){
    // Every vector is replaced with a new empty one before sorting, so the split is a snapshot of
    // getContent() taken at first use.
    vec_WxTago = new Vector();
    vec_WxName = new Vector();
    vec_WxExternalID = new Vector();
    vec_WxTagc = new Vector();
    vec_WxSp = new Vector();
    vec_WxNl = new Vector();
    vec_WxComment = new Vector();
    vec_WxScriptlet = new Vector();

    IAWxDoctypeDeclChoice[] choices = getContent();
    for( int i = 0; i < choices.length; i++ ){
      // Independent ifs let one child land in more than one vector if it matches several types;
      // children of none of these types are not listed by any typed getter.
      if( choices[i] instanceof WxTago ) vec_WxTago.addElement( (WxTago)choices[i] );
      if( choices[i] instanceof WxName ) vec_WxName.addElement( (WxName)choices[i] );
      if( choices[i] instanceof WxExternalID ) vec_WxExternalID.addElement( (WxExternalID)choices[i] );
      if( choices[i] instanceof WxTagc ) vec_WxTagc.addElement( (WxTagc)choices[i] );
      if( choices[i] instanceof WxSp ) vec_WxSp.addElement( (WxSp)choices[i] );
      if( choices[i] instanceof WxNl ) vec_WxNl.addElement( (WxNl)choices[i] );
      if( choices[i] instanceof WxComment ) vec_WxComment.addElement( (WxComment)choices[i] );
      if( choices[i] instanceof WxScriptlet ) vec_WxScriptlet.addElement( (WxScriptlet)choices[i] );
    }
  }

  /**
   * Rebuilds the declaration by concatenating each child's own toSourceCode, in content order.
   */
  public String toSourceCode(){
    StringBuffer str = new StringBuffer();
    IAWxDoctypeDeclChoice[] choices = getContent();
    for(int i = 0; i < choices.length; i++){
      str.append( ((IXObject)choices[i]).toSourceCode() );
    }
    return str.toString();
  }

  // 要素の名前を出力
  public String getObjectName(){
    // Strips the package and then the first two characters, so WxDoctypeDecl becomes DoctypeDecl.
    String objname = getClass().getName();
    objname = objname.substring( objname.lastIndexOf(".") + 1 );
    objname = objname.substring(2);
    return objname;
  }
  public String getXObjectName(){
    String objname = getClass().getName();
    objname = objname.substring( objname.lastIndexOf(".") + 1 );
    return objname;
  }

  // 位置情報の設定
  public int setPosition(XObjectPositionFactory _factory){
    int length = 0;
    IAWxDoctypeDeclChoice[] choices = getContent();
    // Opening the position before visiting the children and calling setEndPosition after them
    // makes it span everything the children consumed from the shared factory.
    pos = _factory.createPosition();
    for(int i = 0; i < choices.length; i++){
      length += ((IXObject)choices[i]).setPosition(_factory);
    }
    _factory.setEndPosition(pos);
    // The stored length is the children's total; for example, children of lengths 2, 7, 1, 4 and 1
    // give 15, which is also returned to this node's parent.
    pos.setLength(length);
    return length;
  }

  // ソースの位置情報
  public int getCOffset(){
    return pos.getOffset();
  }
  public int getCLength(){
    return pos.getLength();
  }
  public int getStartLine(){
    return pos.getStartLine();
  }
  public int getStartColumn(){
    return pos.getStartColumn();
  }
  public int getEndLine(){
    return pos.getEndLine();
  }
  public int getEndColumn(){
    return pos.getEndColumn();
  }
}
