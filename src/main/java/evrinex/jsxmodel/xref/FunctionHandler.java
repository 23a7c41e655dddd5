/*
 * Builds one SymbolTableFunction per FunDec element, in list order, for JavaScriptXSDMLAnalyzer.
 * Each entry takes its name from the FunDec's ident child at index 1 and its two IDs from the
 * FunDec and that ident. Its local list holds, in order, the entries VariableHandler makes from
 * the VarDecs that searchDecendant returns, then one PARAM entry for each Param's ident.
 */
package evrinex.jsxmodel.xref;

import java.util.Vector;

import evrinex.jsxmodel.xsapid.SpdElement;
import evrinex.jsxmodel.xsapid.SpdElementFilter;
import evrinex.jsxmodel.xsapid.SpdElementFilterByName;
import evrinex.jsxmodel.xsapid.SpdElementList;

/**
 * ハンドラ
 * 
 */
public class FunctionHandler {

	final SpdElementFilter JSX_VARDEC = new SpdElementFilterByName("VarDec");
	final SpdElementFilter JSX_IDENT = new SpdElementFilterByName("ident");
	final SpdElementFilter JSX_EXPR = new SpdElementFilterByName("Expr");
	final SpdElementFilter JSX_PARAM = new SpdElementFilterByName("Param");
	
	public FunctionHandler() {

	}

	/**
	 * 関数宣言から関数定義を抜き出して各ファイル要素に関して行う
	 * 
	 * @param funDecs FunDec のリスト
	 */
	public Vector getFunctions(SpdElementList funDecs) {
		SymbolTableFunction st = null;
		Vector result = new Vector();

		for (int i = 0; i < funDecs.size(); i++) {
			SpdElement theFunDec = funDecs.getElementAt(i);
			// 関数名を抜き出して関数テーブルオブジェクトを作る
			SpdElement fun_ident = theFunDec.getIndexedChild(JSX_IDENT, 1);
			// Both getID results are parsed as ints, so a non-numeric ID throws
			// NumberFormatException out of the loop and no list is returned.
			st = new SymbolTableFunction(fun_ident.getText(), theFunDec.getText(),
					theFunDec.getPositionString(), Integer
							.parseInt(theFunDec.getID()), Integer
							.parseInt(fun_ident.getID()), 1);

			// 関数定義内の変数宣言を見つけ出す。
			SpdElementList theVarDecList = theFunDec.searchDecendant(JSX_VARDEC);

			// 具体的な変数名をとって、変数テーブルオブジェクトを作る
			VariableHandler varHandler = new VariableHandler(false);
			st.STLocalVar = varHandler.getVariables(theVarDecList);

			//変数テーブルに「仮引数」をいれるようにする
			//Paramのリストを取ってくる
			SpdElementList paramList = theFunDec.searchChild(JSX_PARAM);
			// Params are appended after the locals, and ReferenceHandler stops at the first name
			// match. A VarDec entry with the same name as a parameter therefore receives the
			// references.
			for(int j=0;j<paramList.size();j++){
				//ParamからidentつまりParamの名前を取ってくる
				SpdElement param_ident = paramList.getElementAt(j).getIndexedChild(JSX_IDENT, 1);
				//SymbolTableElement作成　引数の種別は"PARAM"で定義
				SymbolTableElement variable = new SymbolTableElement(param_ident.getText(),param_ident.getPositionString(),Integer.parseInt(param_ident.getID()),SymbolTableConstants.PARAM);
				//関数オブジェクトに追加
				st.STLocalVar.add(variable);
			}
			
			result.add(st);
		}
		return result;
	}
}
