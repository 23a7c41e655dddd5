package evrinex.parser.wxmodel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;

/**
 * WXModelを出力、参照するためのクラス
 */
public class WXDBAccessor {

	/** Default SDB directory name */
	public static final String DEFAULT_SDB_DIR_NAME = "SDB";
	
	/** WXModel name in SDB */
	public static final String WX_MODEL_NAME = "WXModel";
  
	/** SDB  */
	private String sdbName = null; 
  
	/** SDBFileの拡張子 (".xml") */
	private static final String SDB_FILE_EXTENSION = ".xml";
  
	/** SDBにコピーするDTDのリソースパス */
	public static final String DTD_RESOURCE_PATH = "/evrinex/parser/wxmodel/resources/WXModel.dtd";
  
	/** SDBに作成するDTDのファイル名 */
	public static final String DTD_FILE_NAME = "WXModel.dtd";

	/** Constructor */
  public WXDBAccessor() {
  	// Each instance has its own sdbName, "SDB" until setSDBName changes it.
  	sdbName = DEFAULT_SDB_DIR_NAME;  // "SDB"
  }

  /**
  * SDBの名前を設定する
  */
  public void setSDBName(String name) {
  	sdbName = name;
  }
  
  /**
  * SDBの名前を返す
  */
  public String getSDBName() {
  	return sdbName;
  }

    
  /**
  * WXModelをSDBに出力する。(EUC-JPエンコーディングで)
  * @param inputFileName 対応する入力ファイル名
  * @param wxModel  WXModelの内容を表す文字列
  */
  public void writeSDB(String inputFileName, String wxModel) throws IOException {
    writeSDB(inputFileName, wxModel, "EUC-JP"); 
  }

  /**
  * WXModelをSDBに出力する。
  * @param inputFileName 対応する入力ファイル名
  * @param wxModel  WXModelの内容を表す文字列
  * @param encoding 出力ファイルのエンコーディング
  */
  public void writeSDB(String inputFileName, String wxModel, String encoding) throws IOException {
    // The path is <sdbName>/WXModel/<base name>.xml.
    File outputFile = getSDBFile(inputFileName);
    File dir = outputFile.getParentFile();
    //親ディレクトリがなければ作成する
    try{
        // mkdirs creates both the SDB directory and its WXModel subdirectory when missing.
        if(!dir.exists()){
          dir.mkdirs();
        }   
      // 出力準備
      
      FileOutputStream fileos = new FileOutputStream(outputFile);  
      // The declaration inside wxModel names an encoding of its own. Readers decode correctly only
      // if it matches the one used here.
      // ファイルのクローズ (also when the write fails)
      try (fileos; OutputStreamWriter osw = new OutputStreamWriter(fileos, encoding )) {
        // 順次出力
        osw.write(wxModel);
      }

      // The DTD is rewritten on every call, into the same directory, so the relative SYSTEM
      // "WXModel.dtd" resolves.
      outputDTD(dir);
    } catch (Exception e){
      throw new IOException(e);
    }
  }

  /**
  * WXModelのDTDをSDBのサブディレクトリに出力する
  * @param dir  WXModelのDTDを格納するディレクトリ
  */
  private void outputDTD(File dir) {
	// InputStream に接続（resourceから読み込む）
	InputStream is = this.getClass().getResourceAsStream(DTD_RESOURCE_PATH);
	
	// 出力ファイル名取得
	File dtdFile = new File(dir, DTD_FILE_NAME);

	// ファイルのオープン (closed with the resource stream)
	try (is; FileOutputStream fos = new FileOutputStream(dtdFile)) {
		// バイト単位読み込み
		byte[] buffer = new byte[1024];
		int n = -1;
		// Copies the resource byte for byte, in chunks of up to 1024 bytes.
		while((n = is.read(buffer)) != -1) {
			fos.write(buffer, 0, n);
		}
	} catch(Exception e) {
      e.printStackTrace();
	}
  }
  
  /**
  * 入力ファイル名に対応するSDBファイル名のFileクラスを返す。
  */
  public File getSDBFile(String inputFileName){
	  // getName drops the directory part: "src/a/index.html" becomes "SDB/WXModel/index.html.xml"
	  // with the default SDB name and "/" as separator. Inputs with the same base name in
	  // different directories share one SDB file.
	  String name = (new File(inputFileName)).getName();
	  return new File(sdbName + File.separator +
	  						WX_MODEL_NAME + File.separator +
							name + SDB_FILE_EXTENSION);
  } 
  
  /**
  * 入力ファイル名に対応するSDBファイル名の文字列を返す。
  */
  public String getSDBFileName(String inputFileName){
    return getSDBFile(inputFileName).toString();
  } 
}
