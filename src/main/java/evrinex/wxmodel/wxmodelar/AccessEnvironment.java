/*
 * Loads a file into a WxFile tree through WxObjectFactory, then wires parent links and computes
 * source positions for every node.
 */
package evrinex.wxmodel.wxmodelar;

import java.io.File;

import evrinex.wxmodel.abstractwxmodelar.IWXModelFactory;
import evrinex.wxmodel.abstractwxmodelar.WXModelFactory;

public class AccessEnvironment {
  public static WxFile getWxFileInstance(String _filename){
    // ファクトリの設定
    WXModelFactory.setFactory( new WxObjectFactory() );
    IWXModelFactory factory = WXModelFactory.getFactory();
    WxFile wxfile = null;
    try{
      wxfile = (WxFile)factory.createAWxFile(new File(_filename));
    }catch( Exception _ex ){
      // Any failure inside the try, including a ClassCastException when the result is not a
      // WxFile, becomes an IllegalArgumentException that names the file.
      throw new IllegalArgumentException("Cannot read WXModel [" + _filename + "]", _ex);
    }
    wxfile.setParentObject(null);    // 親の設定
    wxfile.setPosition(new XObjectPositionFactory());    // 位置の生成
    return wxfile;
  }
}
