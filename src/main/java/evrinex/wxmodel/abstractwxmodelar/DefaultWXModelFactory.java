/*
 * Implements every create method of AbstractWXModelFactory with an empty anonymous subclass of the
 * matching abstract class. With it, createAWxFile(File) can build a full tree without any further
 * classes. The objects hold only the content storage and accept walk that those classes define.
 */
package evrinex.wxmodel.abstractwxmodelar;

/**
 * Factory used when none is set: the plain abstract objects, with no further behaviour.
 */
public class DefaultWXModelFactory extends AbstractWXModelFactory {
  /**
   * The empty bodies are required because every AWx class is abstract; each call returns a new,
   * empty object for the reader to fill.
   */
  public AWxFile createAWxFile(){
    return new AWxFile(){};
  }
  public AWxXMLDecl createAWxXMLDecl(){
    return new AWxXMLDecl(){};
  }
  public AWxDoctypeDecl createAWxDoctypeDecl(){
    return new AWxDoctypeDecl(){};
  }
  public AWxAttribute createAWxAttribute(){
    return new AWxAttribute(){};
  }
  public AWxExternalID createAWxExternalID(){
    return new AWxExternalID(){};
  }
  public AWxStyleSheet createAWxStyleSheet(){
    return new AWxStyleSheet(){};
  }
  public AWxSTag createAWxSTag(){
    return new AWxSTag(){};
  }
  /**
   * Reached from the "ETag" case in AbstractWXModelFactory.
   */
  public AWxETag createAWxETag(){
    return new AWxETag(){};
  }
  public AWxEmpty createAWxEmpty(){
    return new AWxEmpty(){};
  }
  public AWxString createAWxString(){
    return new AWxString(){};
  }
  public AWxElement createAWxElement(){
    return new AWxElement(){};
  }
  public AWxSp createAWxSp(){
    return new AWxSp(){};
  }
  public AWxNl createAWxNl(){
    return new AWxNl(){};
  }
  public AWxComment createAWxComment(){
    return new AWxComment(){};
  }
  public AWxScriptlet createAWxScriptlet(){
    return new AWxScriptlet(){};
  }
  public AWxName createAWxName(){
    return new AWxName(){};
  }
  public AWxSystem createAWxSystem(){
    return new AWxSystem(){};
  }
  public AWxPublic createAWxPublic(){
    return new AWxPublic(){};
  }
  public AWxDquote createAWxDquote(){
    return new AWxDquote(){};
  }
  public AWxSquote createAWxSquote(){
    return new AWxSquote(){};
  }
  public AWxEq createAWxEq(){
    return new AWxEq(){};
  }
  public AWxText createAWxText(){
    return new AWxText(){};
  }
  public AWxTago createAWxTago(){
    return new AWxTago(){};
  }
  public AWxTagc createAWxTagc(){
    return new AWxTagc(){};
  }
}
