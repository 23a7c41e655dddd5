/*
 * Maps the element ID of an identifier in the source (identOfPoint) to the ID of its definition by
 * scanning a SymbolTable built by JavaScriptXSDMLAnalyzer. Each method returns -1 when nothing
 * matches. No loop breaks, so if several entries match, the last one in scan order wins.
 */
package evrinex.jsxmodel.xref;

public class SearchSymbolTable {
	SymbolTable st;
	
	public SearchSymbolTable(SymbolTable ss){
		st = ss;
	}
	
	public int searchFunction(int identOfPoint){
		
		int f_id = -1;
		//nmをSymbolTableFunctionインスタンスとして
		for(int i = 0;i < st.STFunction.size();i++){
			SymbolTableFunction nm = (SymbolTableFunction)st.STFunction.elementAt(i);
			//nmのfunNameIdentIDとidentOfPointとをマッチング
			if(nm.funNameIdentID == identOfPoint){
				f_id = nm.funID;
			}else{
				//テーブルのエレメントではなくて参照エレメント(識別子タイプが関数呼び出し)のリストを走査(STRefFunCall)
				for(int j = 0;j < nm.STRefFunCall.size();j++){
					SymbolTableReference rf = (SymbolTableReference)nm.STRefFunCall.elementAt(j);
					//rfがクリックされた識別子の場合
					if(rf.identID == identOfPoint){
						f_id = rf.defID;
					}
				}
			}
		}
		return f_id;
	}
	
	public int searchGrobalVar(int identOfPoint){
		int g_id = -1;
		//gvをSymbolTableElementインスタンスとして走査し、クリックされた場所の識別子とマッチング
		for(int i = 0;i < st.STGrobalVar.size();i++){
			SymbolTableElement gv = (SymbolTableElement)st.STGrobalVar.elementAt(i);
			// For a declaration the result is the given ID itself, because symID is the declaring
			// ident's ID. For a use the result is defID, which equals the declaration's symID.
			if(gv.symID == identOfPoint){
				g_id = gv.symID;
			}else{
				//要素の持つ「使用リスト」を走査
				for(int j = 0;j < gv.usedList.size();j++){
					SymbolTableReference rf = (SymbolTableReference)gv.usedList.elementAt(j);
					//rfがクリックされた識別子の場合
					if(rf.identID == identOfPoint){
						g_id = rf.defID;
					}
				}
			}
		}
		return g_id;
	}
	
	/**
	 * Parameters are stored in STLocalVar, so they resolve here as well.
	 */
	public int searchLocalVar(int identOfPoint){
		int l_id = -1;
		//funをSymbolTableFunctionインスタンスとして、テーブルを走査
		for(int i = 0;i < st.STFunction.size();i++){
			SymbolTableFunction fun = (SymbolTableFunction)st.STFunction.elementAt(i);
			//各要素の持つローカル変数リストを走査
			for(int j = 0;j < fun.STLocalVar.size();j++){
				//lvはSymbolTableElementインスタンスで
				SymbolTableElement lv = (SymbolTableElement)fun.STLocalVar.elementAt(j);
				//クリックされた場所の識別子(定義)とマッチング
				if(lv.symID == identOfPoint){
					l_id = lv.symID;
				}else{
					//要素の持つ「使用リスト」を走査
					for(int k = 0;k < lv.usedList.size();k++){
						SymbolTableReference rf = (SymbolTableReference)lv.usedList.elementAt(k);
						//rfがクリックされた識別子の場合
						if(rf.identID == identOfPoint){
							l_id = rf.defID;
						}
					}
				}
			}
		}
		return l_id;
	}
}
