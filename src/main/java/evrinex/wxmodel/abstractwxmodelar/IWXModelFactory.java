package evrinex.wxmodel.abstractwxmodelar;

import java.io.File;

/**
 * Creates the objects of the WX object model.
 */
public interface IWXModelFactory {
  /**
   * Reads a WXModel XML file, as MkWXModel writes it, into a tree of this factory's objects.
   */
  public AWxFile createAWxFile(File _file) throws Exception;
  public AWxFile createAWxFile();
  public AWxXMLDecl createAWxXMLDecl();
  public AWxDoctypeDecl createAWxDoctypeDecl();
  public AWxAttribute createAWxAttribute();
  public AWxExternalID createAWxExternalID();
  public AWxStyleSheet createAWxStyleSheet();
  public AWxSTag createAWxSTag();
  public AWxETag createAWxETag();
  public AWxEmpty createAWxEmpty();
  public AWxString createAWxString();
  public AWxElement createAWxElement();
  public AWxSp createAWxSp();
  public AWxNl createAWxNl();
  public AWxComment createAWxComment();
  public AWxScriptlet createAWxScriptlet();
  public AWxName createAWxName();
  public AWxSystem createAWxSystem();
  public AWxPublic createAWxPublic();
  public AWxDquote createAWxDquote();
  public AWxSquote createAWxSquote();
  public AWxEq createAWxEq();
  public AWxText createAWxText();
  public AWxTago createAWxTago();
  public AWxTagc createAWxTagc();
}
