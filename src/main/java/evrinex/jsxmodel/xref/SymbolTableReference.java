/*
 * Holds one use of a name: its text, position string and element ID, plus defID, the symID or
 * funID of the entry the use resolved to.
 */
package evrinex.jsxmodel.xref;

/**
 * 変数名・関数名に対して、原文ファイル中でのテキストの位置、変数・関数名の識別子（グローバルな番号）
 * 定義されている場所の識別子
 * ノード種別 を格納するエントリ.
 * 
 */
public class SymbolTableReference implements SymbolTableConstants {
	String identName; //名前（変数名または関数名）
	String identPos; //位置 ファイル中で何行何列目かの情報
	int identID; //クリックされた位置にある識別子とのマッチング用
	int defID; //識別子が定義されている場所の識別子
	int identSort; //名前の種別

	public SymbolTableReference(String identName, String identPos,
			int identID, int defID) {
		this.identName = identName;
		this.identPos = identPos;
		this.identID = identID;
		this.defID = defID;
	}

	/**
	 * Uses the same "line column" split as SymbolTableElement, so "7 3" gives column 3.
	 */
	public int getColumnNum() {
		return Integer.parseInt(identPos.split(" ")[1]);
	}

	public int getLineNum() {
		return Integer.parseInt(identPos.split(" ")[0]);
	}
}
