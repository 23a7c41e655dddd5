/*
 * Holds one declared variable or parameter: its name, position string, element ID and kind, plus
 * usedList, which ReferenceHandler fills with a SymbolTableReference for each matched use.
 */
package evrinex.jsxmodel.xref;

import java.util.Vector;

/**
 * 変数名・関数名に対して、原文ファイル中でのテキストの位置、変数・関数名の識別子（グローバルな番号）
 * ノード種別 を格納するエントリ.
 * 
 */
public class SymbolTableElement implements SymbolTableConstants {
	String symName; //名前（変数名または関数名）
	String symPos; //位置 ファイル中で何行何列目かの情報
	int symID; //クリックされた位置にある識別子とのマッチング用
	int symType; //符号の種別(SymbolTableConstants の変数の型による)
	Vector usedList; //設定されている場合は、この言葉が使われている場所のリスト。

	public SymbolTableElement(String symName, String symPos,
			int symID, int symType) {
		this.symName = symName;
		this.symPos = symPos;
		this.symID = symID;
		this.symType = symType;
		usedList = new Vector();
	}

	public int getColumnNum() {
		return Integer.parseInt(symPos.split(" ")[1]);
	}

	public int getLineNum() {
		return Integer.parseInt(symPos.split(" ")[0]);
	}
}
