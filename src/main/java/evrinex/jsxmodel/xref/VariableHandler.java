/*
 * Turns a list of VarDec elements into SymbolTableElements, tagged global or local by the
 * constructor flag. For each VarDec it records every direct ident child, then the ident at index 1
 * of each direct Expr child, so an identifier in an initializer is also entered as a declared
 * name. JavaScriptXSDMLAnalyzer calls it with true for top-level VarDecs, and FunctionHandler
 * calls it with false for a function's VarDecs.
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
public class VariableHandler {

	boolean isGrobal;

	final SpdElementFilter JSX_VARDEC = new SpdElementFilterByName("VarDec");
	final SpdElementFilter JSX_IDENT  = new SpdElementFilterByName("ident");
	final SpdElementFilter JSX_EXPR   = new SpdElementFilterByName("Expr");
	

	public VariableHandler(boolean isGrobal) {
		this.isGrobal = isGrobal;
	}

	/**
	 * 変数定義から変数名を抜き出して各ファイル要素に関して行う 引数：　List of VarDec
	 */
	public Vector getVariables(SpdElementList varDecs) {
		SymbolTableElement symbol = null;
		Vector result = new Vector();
		for (int i = 0; i < varDecs.size(); i++) {
			SpdElement theVarDec = varDecs.getElementAt(i);
			//theVarDecからidentエレメントを見つけ出す
			SpdElementList varDecList_ident = theVarDec.searchChild(JSX_IDENT);
			// The do-while reads from index 0 and stops at the first null that getElementAt
			// yields, so a VarDec with two ident children adds both, in list order.
			int j=0;
			SpdElement identName;
			do	{
				identName =  varDecList_ident.getElementAt(j);
				if(identName!=null){
					if (isGrobal) {
						symbol = new SymbolTableElement(identName.getText(), identName
								.getPositionString(), Integer.parseInt(identName.getID()),SymbolTableConstants.GROBALVARIABLE);
					} else {
						symbol = new SymbolTableElement(identName.getText(), identName
								.getPositionString(), Integer.parseInt(identName.getID()),SymbolTableConstants.LOCALVARIABLE);
					}
					result.add(symbol);
				}
				j++;	
			}while (identName != null); //nullがかえってきたら終了
			
			//初期化式の中の識別子も追加
			SpdElementList theInitExpr = theVarDec.searchChild(JSX_EXPR);
			if(theInitExpr!=null){
				int k=0;
				SpdElement theSecondIdent;
				do	{
					theSecondIdent =  theInitExpr.getElementAt(k);
					if(theSecondIdent!=null){
						// Each Expr child is narrowed to its ident at index 1, and that ident's
						// text, position and ID form the entry.
						theSecondIdent = theSecondIdent.getIndexedChild(JSX_IDENT, 1);
						if (isGrobal) {
							symbol = new SymbolTableElement(theSecondIdent.getText(), theSecondIdent
									.getPositionString(), Integer.parseInt(theSecondIdent.getID()),SymbolTableConstants.GROBALVARIABLE);
						} else {
							symbol = new SymbolTableElement(theSecondIdent.getText(), theSecondIdent
									.getPositionString(), Integer.parseInt(theSecondIdent.getID()),SymbolTableConstants.LOCALVARIABLE);
						}
						result.add(symbol);
					}
					k++;	
				}while (theSecondIdent != null); //nullがかえってきたら終了
			}
		}
		return result;
	}
}
