/*
 * Integer kinds stored in symType: VariableHandler uses the global and local codes, and
 * FunctionHandler uses the parameter code.
 */
package evrinex.jsxmodel.xref;

/**
 * 名前テーブルの登録項目。名前に対してこの要素をもつ。
 * 
 */
public interface SymbolTableConstants {
	public final static int GROBALVARIABLE = 0; //変数の種類が大域変数のとき
	public final static int LOCALVARIABLE = 1; //変数の種類が局所変数のとき
	public final static int PARAM = 2; //変数の種類が仮引数のとき
	public final static int FUNCTIONNAME = 3; //名前が関数のとき
}
