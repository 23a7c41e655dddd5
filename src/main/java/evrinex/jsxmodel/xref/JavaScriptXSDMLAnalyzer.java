/*
 * Loads one XSDML file into an element tree and builds a SymbolTable of its JavaScript
 * declarations and references. The constructor loads the file and copies its source text.
 * JSXAnalyzer then fills the table in a fixed order: VariableHandler turns the top-level VarDecs
 * into globals, FunctionHandler turns the top-level FunDecs into functions, and only after that
 * does ReferenceHandler resolve names, because it looks them up in those two lists. The token list
 * is collected last.
 */
package evrinex.jsxmodel.xref;

import evrinex.jsxmodel.xsapid.Repository;
import evrinex.jsxmodel.xsapid.SpdElement;
import evrinex.jsxmodel.xsapid.SpdElementFilter;
import evrinex.jsxmodel.xsapid.SpdElementFilterByName;
import evrinex.jsxmodel.xsapid.SpdElementFilterBySort;
import evrinex.jsxmodel.xsapid.SpdElementFilterList;
import evrinex.jsxmodel.xsapid.SpdElementList;

public class JavaScriptXSDMLAnalyzer {
	
	static final SpdElementFilter JSX_FUNDEC = new SpdElementFilterByName("FunDec");
	static final SpdElementFilter JSX_VARDEC = new SpdElementFilterByName("VarDec");
	static final SpdElementFilter JSX_STMT = new SpdElementFilterByName("Stmt");
	/**
	 * VarRef and FunCall are matched by sort rather than by name, the same as in ReferenceHandler.
	 */
	static final SpdElementFilter JSX_VARREF = new SpdElementFilterBySort("VarRef");
	static final SpdElementFilter JSX_FUNCALL = new SpdElementFilterBySort("FunCall");
	static final SpdElementFilter JSX_SP      = new SpdElementFilterByName("sp");
	static final SpdElementFilter JSX_KW      = new SpdElementFilterByName("kw");
	static final SpdElementFilter JSX_IDENT   = new SpdElementFilterByName("ident");
	static final SpdElementFilter JSX_NL      = new SpdElementFilterByName("nl");
	static final SpdElementFilter JSX_LITERAL = new SpdElementFilterByName("literal");
	static final SpdElementFilter JSX_COMMENT = new SpdElementFilterByName("comment");
	static final SpdElementFilter JSX_OP      = new SpdElementFilterByName("op");
	private SpdElement fileElement;
	/**
	 * Public, and filled field by field by JSXAnalyzer. The constructor sets only sourceText.
	 */
	public SymbolTable st = new SymbolTable();
	
	public JavaScriptXSDMLAnalyzer(String name) {
		Repository rep;
		
		rep = new Repository();
		
		//XSDMLファイルの読み込みとSpdElementクラスへの変換
		fileElement = rep.loadXSDML(name,false).getFileElement();
		
		//ソーステキストを変数に格納。
		st.sourceText = fileElement.getText();
	}

	/* JSXAnalyzerの主要部分
	 * 順々に必要な機能を呼び出していく
	 */
	public SymbolTable JSXAnalyzer(){
		//大域変数のリストを作成
		//まずSpdElementList型で取ってくる
		SpdElementList theVarDecList = fileElement.searchChild(JSX_VARDEC);
		//変数ハンドラ呼び出し
		VariableHandler varHandler = new VariableHandler(true);
		//構造体に大域変数リストを作成
		st.STGrobalVar = varHandler.getVariables(theVarDecList);
		
		//関数リストを作成
		//まずSpdElementList型で関数定義を取ってくる
		SpdElementList theFunDecList = fileElement.searchChild(JSX_FUNDEC);
		//関数ハンドラ呼び出し
		FunctionHandler funHandler = new FunctionHandler();
		//構造体に関数リストを作成
		st.STFunction = funHandler.getFunctions(theFunDecList);
		
		//関数内で参照されている識別子を探すフェーズ
		//まずSpdElementList型で取ってくる
		SpdElementList theFunDecList2 = fileElement.searchChild(JSX_FUNDEC);
		//参照ハンドラ呼び出し
		ReferenceHandler refIdentHandler = new ReferenceHandler();
		//構造体にリストを作成
		for (int i = 0;i<theFunDecList2.size();i++){
			// Each FunDec is passed again so that ReferenceHandler can find its entry by funID.
			// The handler returns the same st it was given, so the reassignment keeps the one
			// table.
			st = refIdentHandler.getReferenceIdentOfFunction(st,theFunDecList2.getElementAt(i));
		}

		//大域スコープで参照されている識別子を探すフェーズ
		//まずSpdElementList型で取ってくる
		SpdElementList theTopDecList = fileElement.searchChild(JSX_VARDEC);
		// Top-level VarDecs and Stmts are scanned separately. Their variable uses resolve only
		// against globals and are recorded in st.RefVar; their calls are recorded in st.RefFun.
		SpdElementList theTopStmtList = fileElement.searchChild(JSX_STMT);
		//参照ハンドラ呼び出し
		for (int i = 0;i<theTopDecList.size();i++){
			st = refIdentHandler.getReferenceIdentOfTopLevelStmt(st,theTopDecList.getElementAt(i));
		}
		for (int i = 0;i<theTopStmtList.size();i++){
			st = refIdentHandler.getReferenceIdentOfTopLevelStmt(st,theTopStmtList.getElementAt(i));
		}
		
		SpdElementFilterList selectionFilters = new SpdElementFilterList();
		selectionFilters.addElement(JSX_COMMENT); // コメント
		selectionFilters.addElement(JSX_IDENT); // 識別子
		selectionFilters.addElement(JSX_KW); // 予約語
		selectionFilters.addElement(JSX_LITERAL); // リテラル
		selectionFilters.addElement(JSX_NL); // 改行
		selectionFilters.addElement(JSX_OP); // 演算子
		selectionFilters.addElement(JSX_SP); // スペース
		
		// Replaces the empty token list with the elements matching the seven token filters.
		st.tokenList = fileElement.searchDecendantMulti(selectionFilters);
		
		return st;
	}
}
