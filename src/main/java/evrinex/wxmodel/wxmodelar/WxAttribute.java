/*
 * Concrete attribute node whose children come from getContent() as an ordered choice list.
 * setParentObject makes this node the parent of every child, and toSourceCode joins the children's
 * text in order. setPosition opens a position, lets each child advance the shared position
 * factory, then closes the position and records the summed length. The typed getters lazily split
 * the same children into per-type vectors on first use.
 */
package evrinex.wxmodel.wxmodelar;

import java.util.Iterator;
import java.util.Vector;

import evrinex.wxmodel.abstractwxmodelar.AWxAttribute;
import evrinex.wxmodel.abstractwxmodelar.IAWxAttributeChoice;

public class WxAttribute extends AWxAttribute implements IXObject {
  /**
   * Stays null until setParentObject is called.
   */
  private IXObject parentObject = null;
  /**
   * Null until setPosition runs; every position getter reads it, so calling them earlier throws
   * NullPointerException.
   */
  private XObjectPosition pos = null;
  /**
   * Per-type caches that divideXObject fills together; all of them are null until the first typed
   * getter call, and all are non-null after it.
   */
  private Vector vec_WxName = null;
  private Vector vec_WxEq = null;
  private Vector vec_WxString = null;
  private Vector vec_WxSp = null;
  private Vector vec_WxNl = null;
  private Vector vec_WxComment = null;
  private Vector vec_WxScriptlet = null;

  public WxAttribute(){
  }

  /**
   * Children are cast to IXObject, so any choice that does not implement it throws
   * ClassCastException here.
   */
  public void setParentObject(IXObject _parent){
    parentObject = _parent;
    IAWxAttributeChoice[] choices = getContent();
    for(int i = 0; i < choices.length; i++){
      ((IXObject)choices[i]).setParentObject(this);
    }
  }

  public IXObject getParentObject(){
    return parentObject;
  }

  /**
   * Each getter checks only its own vector, but divideXObject fills all of them in one pass, so
   * the first getter of any type builds every cache.
   */
  public Iterator getWxNameIterator(){
    if( vec_WxName == null ){
      divideXObject();
    }
    return vec_WxName.iterator();
  }

  /**
   * Copies into a fresh array, so changes to the result do not touch the cache; an attribute with
   * no names gives an empty array, not null.
   */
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

  public Iterator getWxEqIterator(){
    if( vec_WxEq == null ){
      divideXObject();
    }
    return vec_WxEq.iterator();
  }

  public WxEq[] getWxEqs(){
    if( vec_WxEq == null ){
      divideXObject();
    }
    WxEq[] result = new WxEq[vec_WxEq.size()];
    for(int i = 0; i < vec_WxEq.size() ; i++){
      result[i] = (WxEq)vec_WxEq.elementAt( i );
    }
    return result;
  }

  public Iterator getWxStringIterator(){
    if( vec_WxString == null ){
      divideXObject();
    }
    return vec_WxString.iterator();
  }

  public WxString[] getWxStrings(){
    if( vec_WxString == null ){
      divideXObject();
    }
    WxString[] result = new WxString[vec_WxString.size()];
    for(int i = 0; i < vec_WxString.size() ; i++){
      result[i] = (WxString)vec_WxString.elementAt( i );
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
    // All vectors are reallocated here, so the split reflects getContent() at the moment of the
    // first typed getter call, and later calls reuse it.
    vec_WxName = new Vector();
    vec_WxEq = new Vector();
    vec_WxString = new Vector();
    vec_WxSp = new Vector();
    vec_WxNl = new Vector();
    vec_WxComment = new Vector();
    vec_WxScriptlet = new Vector();

    IAWxAttributeChoice[] choices = getContent();
    for( int i = 0; i < choices.length; i++ ){
      // The checks are separate ifs, not else-ifs, so a child matching several types is added to
      // each matching vector; within each vector the children keep document order.
      if( choices[i] instanceof WxName ) vec_WxName.addElement( (WxName)choices[i] );
      if( choices[i] instanceof WxEq ) vec_WxEq.addElement( (WxEq)choices[i] );
      if( choices[i] instanceof WxString ) vec_WxString.addElement( (WxString)choices[i] );
      if( choices[i] instanceof WxSp ) vec_WxSp.addElement( (WxSp)choices[i] );
      if( choices[i] instanceof WxNl ) vec_WxNl.addElement( (WxNl)choices[i] );
      if( choices[i] instanceof WxComment ) vec_WxComment.addElement( (WxComment)choices[i] );
      if( choices[i] instanceof WxScriptlet ) vec_WxScriptlet.addElement( (WxScriptlet)choices[i] );
    }
  }

  /**
   * Output is just the children's text joined in order; for example, children yielding id, = and
   * "x" give id="x".
   */
  public String toSourceCode(){
    StringBuffer str = new StringBuffer();
    IAWxAttributeChoice[] choices = getContent();
    for(int i = 0; i < choices.length; i++){
      str.append( ((IXObject)choices[i]).toSourceCode() );
    }
    return str.toString();
  }

  // 要素の名前を出力
  public String getObjectName(){
    // For evrinex.wxmodel.wxmodelar.WxAttribute, cutting after the last dot gives WxAttribute, and
    // substring(2) then drops the first two characters to give Attribute.
    String objname = getClass().getName();
    objname = objname.substring( objname.lastIndexOf(".") + 1 );
    objname = objname.substring(2);
    return objname;
  }
  public String getXObjectName(){
    // Keeps the simple class name with its prefix, for example WxAttribute.
    String objname = getClass().getName();
    objname = objname.substring( objname.lastIndexOf(".") + 1 );
    return objname;
  }

  // 位置情報の設定
  public int setPosition(XObjectPositionFactory _factory){
    int length = 0;
    IAWxAttributeChoice[] choices = getContent();
    // The position is opened before the children are visited and closed after them, so it spans
    // exactly the characters the children consume from the shared factory.
    pos = _factory.createPosition();
    for(int i = 0; i < choices.length; i++){
      length += ((IXObject)choices[i]).setPosition(_factory);
    }
    _factory.setEndPosition(pos);
    // The length is the sum of the children's returned lengths; for example, children of length 2,
    // 1 and 3 give 6, and an attribute with no children gets 0.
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
