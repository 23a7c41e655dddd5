/*
 * Holds one function declaration: its name, position, full text, the FunDec's ID (funID) and the
 * name ident's ID (funNameIdentID). It also carries Vectors for its locals and parameters, the
 * globals and functions it references, and the references made to it.
 */
package evrinex.jsxmodel.xref;

import java.util.Vector;

/**
 * 関数名に対して、原文ファイル中でのテキストの位置、関数名の識別子（グローバルな番号）
 * ノード種別 を格納するエントリ.
 * 
 */
public class SymbolTableFunction {
	String funName;			//名前（関数名）
	String funPos;			//位置 ファイル中で何行何列目かの情報
	String funText;			//関数のテキスト
	/**
	 * Compared with the FunDec's ID in ReferenceHandler, and copied as defID into call references,
	 * so SearchSymbolTable returns this value for calls.
	 */
	int funID;				//関数のIDタグ（ロケーションタグではない）
	int funNameIdentID;		//関数名の識別子のID
	int funSort;			//名前の種別
	Vector STLocalVar;		//自分のローカル変数のリスト
	Vector STRefLocalVar;		//自分が参照しているローカル変数のリスト
	Vector STRefGrobalVar;	//自分が参照していた（大域）変数の参照リスト
	Vector STRefFunCall;	//自分が参照していた（大域）関数の参照リスト
	Vector usedList;		//この関数名を参照している識別子のリスト

	/**
	 * Takes the text before the position, the reverse of the field order. FunctionHandler passes
	 * the FunDec's text first and its position string second.
	 */
	public SymbolTableFunction(String funName,
			String funText, String funPos, int funID, int funNameIdentID, int funSort) {
		this.funName = funName;
		this.funPos = funPos;
		this.funText = funText;
		this.funID = funID;
		this.funNameIdentID = funNameIdentID;
		this.funSort = funSort;
		STLocalVar = new Vector();
		STRefFunCall = new Vector();
		STRefGrobalVar = new Vector();
		STRefLocalVar = new Vector();
		usedList = new Vector();
	}

	public int getColumnNum() {
		return Integer.parseInt(funPos.split(" ")[1]);
	}

	public int getLineNum() {
		return Integer.parseInt(funPos.split(" ")[0]);
	}
}
