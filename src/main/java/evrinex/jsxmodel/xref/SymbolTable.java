/*
 * Result object that JavaScriptXSDMLAnalyzer fills with the source text, the global and function
 * tables, the top-level reference lists and the token list. Each Vector starts empty.
 */
package evrinex.jsxmodel.xref;

import java.util.Vector;

import evrinex.jsxmodel.xsapid.SpdElementList;

/**
 * ソーステキスト、それに出現する名前のテーブル、トークンのリスト
 * 
 */
public class SymbolTable{

	public String sourceText; //ソーステキスト
	public String sourceName; //ファイル名
	public Vector STGrobalVar = new Vector(); //大域変数をここに保持
	public Vector STFunction = new Vector(); //関数をここに保持
	public Vector RefVar = new Vector(); //トップレベルで参照する変数の識別子をここに保持
	public Vector RefFun = new Vector(); //トップレベルコードで参照する関数の識別子をここに保持
	public SpdElementList tokenList = new SpdElementList();
	
}
