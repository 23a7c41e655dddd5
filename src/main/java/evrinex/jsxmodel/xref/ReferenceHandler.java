/*
 * Resolves the names used inside one function, or inside one top-level statement, against a
 * SymbolTable that already holds the globals and functions, and records each match on both sides.
 * A variable use is the ident at index 1 of each VarRef; a call is the ident at index 1 of the
 * Expr at index 1 of each FunCall. Each match builds one SymbolTableReference, holding the use's
 * position and element ID plus the definition's ID, and adds that same object to the definition's
 * usedList and to a list on the user's side. Both methods mutate the table they are given and
 * return it; a name with no match is not recorded.
 */
package evrinex.jsxmodel.xref;

import java.util.Vector;

import evrinex.jsxmodel.xsapid.SpdElement;
import evrinex.jsxmodel.xsapid.SpdElementFilter;
import evrinex.jsxmodel.xsapid.SpdElementFilterByName;
import evrinex.jsxmodel.xsapid.SpdElementFilterBySort;
import evrinex.jsxmodel.xsapid.SpdElementList;

/**
 * ハンドラ
 * 
 */
public class ReferenceHandler {

	final SpdElementFilter JSX_VARREF = new SpdElementFilterBySort("VarRef");
	final SpdElementFilter JSX_FUNCALL = new SpdElementFilterBySort("FunCall");
	final SpdElementFilter JSX_IDENT = new SpdElementFilterByName("ident");
	final SpdElementFilter JSX_EXPR = new SpdElementFilterByName("Expr");
	
	public ReferenceHandler() {

	}

	/*
	 * テーブルと関数のリストを読みとり、関数が参照している識別子を各関数ごとに抜き出すメソッド。
	 * 具体的な手順は
	 * （1）テーブルを参照して現在注目している関数を同定
	 * （2）関数定義に含まれるVarRefエレメントを見つけ出す
	 * （3）VarRefエレメントの子要素identのリスト構造を作成
	 * （4）参照識別子と（テーブルに登録されている）グローバル・ローカル変数定義のマッチング
	 * となる
	 */
	public SymbolTable getReferenceIdentOfFunction(SymbolTable st, SpdElement Function) {
		//（0）引数で取ってきたFunctionと一致するfunIDを持つSymbolTableFunctionを抜き出してくる
		SymbolTableFunction tmp_simple_func_st = null;
		// Finds the caller's entry by comparing funID, which FunctionHandler set from the FunDec's
		// ID, with this element's ID, so the function table must be built before this runs.
		for (int i = 0;i<st.STFunction.size();i++){
			SymbolTableFunction search_tmp_simple_func_st = (SymbolTableFunction)st.STFunction.elementAt(i);
			if (search_tmp_simple_func_st.funID == Integer.parseInt(Function.getID())){
				tmp_simple_func_st = search_tmp_simple_func_st;
				break;
			}
		}
		
		//（1）引数として取ってきた関数定義のElementの内、エレメントVarRefからなるリストを作成。
		SpdElementList refer_var_list_base = Function.searchDecendant(JSX_VARREF);
		
		//（2）VarRefエレメントの子要素identをリスト化
		SpdElementList varref_ident_list = new SpdElementList();
		for (int i = 0;i<refer_var_list_base.size();i++){
			 varref_ident_list.addElement(refer_var_list_base.getElementAt(i).getIndexedChild(JSX_IDENT,1));
		}
		
		//（3）参照識別子と（テーブルに登録されている）グローバル・ローカル変数定義のマッチング
		//まず、リストのなかのVarRefを順番にとっていく
		for (int i=0;i<varref_ident_list.size();i++){
			//順番に見る
			SpdElement tmp_ident = varref_ident_list.getElementAt(i);
			String ident_name = tmp_ident.getText();
			//そのエレメントのトークンの名前や行番号を読み取っておく
			//それから現在テーブル走査中かどうかを表す変数を宣言。初期値false
			boolean isFound = false;
			Vector SymbolTableList;
			SymbolTableElement tmp_st_element = null;
			
			//まずローカル変数のリストを走査
			SymbolTableList = tmp_simple_func_st.STLocalVar;
			// The isFound test in the loop condition stops the scan at the first entry with the
			// name, so later entries with the same name receive no references.
			for (int j = 0;isFound==false && j<SymbolTableList.size();j++){
				//テーブルを順次サーチして行く。
				tmp_st_element = (SymbolTableElement)SymbolTableList.elementAt(j);
				//エレメントの識別名を読み出す。
				String table_ident_name = tmp_st_element.symName;
				//引数のトークンとテーブル内のエレメントの識別名をマッチング
				if (table_ident_name.equals(ident_name)==true){
					//マッチングが成功したらテーブルをサーチ完了と言うことで
					isFound = true;
					//テーブル要素の方にこのリファレンスを追加
					SymbolTableReference ref_element = new SymbolTableReference(ident_name,tmp_ident.getPositionString(),Integer.parseInt(tmp_ident.getID()),tmp_st_element.symID);
					tmp_st_element.usedList.add(ref_element);
				}else continue;
			}
			// Only a name missing from the locals reaches the global search.
			if (isFound==false){
				//テーブべにひとつも一致する名前がないとき、
				//グローバルスコープの変数をサーチ
				SymbolTableList = st.STGrobalVar;
				for (int j = 0;isFound==false && j<SymbolTableList.size();j++){
					tmp_st_element = (SymbolTableElement)SymbolTableList.elementAt(j);
					//エレメントの識別名を読み出す。
					String table_ident_name = tmp_st_element.symName;
					//引数のトークンとテーブル内のエレメントの識別名をマッチング
					if (table_ident_name.equals(ident_name)==true){
						//マッチングが成功したらテーブルをサーチ完了と言うことで
						isFound = true;
						//リファレンスのテーブルに加える
						SymbolTableReference ref_element = new SymbolTableReference(ident_name,tmp_ident.getPositionString(),Integer.parseInt(tmp_ident.getID()),tmp_st_element.symID);
						// A global hit is listed on the using function and on the global itself,
						// as the same object in both.
						tmp_simple_func_st.STRefGrobalVar.add(ref_element);
						//テーブル要素の方にこのリファレンスを追加
						tmp_st_element.usedList.add(ref_element);
					}else continue;
				}
			}
		}
		//関数呼び出しのリストを作成
		SpdElementList refer_fun_list_base = Function.searchDecendant(JSX_FUNCALL);
		//FunCallエレメント内のExprの子要素identをリスト化
		SpdElementList fcallref_ident_list = new SpdElementList();
		for (int i = 0;i<refer_fun_list_base.size();i++){
			//識別子を保持するリストに移す
			fcallref_ident_list.addElement(refer_fun_list_base.getElementAt(i).getIndexedChild(JSX_EXPR,1).getIndexedChild(JSX_IDENT,1));
		}
		//参照されている関数呼び出し識別子と（テーブルに登録されている）関数定義のマッチング
		//まず、リストのなかの識別子を順番にとっていく
		for (int i=0;i<fcallref_ident_list.size();i++){
			//順番に見る
			SpdElement tmp_ident = fcallref_ident_list.getElementAt(i);
			// A callee with no name of its own, e.g. a[0]() or (function(){})(), gives no ident.
			if (tmp_ident == null) continue;
			String ident_name = tmp_ident.getText();
			//そのエレメントのトークンの名前や行番号を読み取っておく
			//それから現在テーブル走査中かどうかを表す変数を宣言。初期値false
			boolean isFound = false;
			Vector SymbolTableList;
			SymbolTableFunction tmp_st_element = null;
			
			//テーブルをサーチ
			SymbolTableList = st.STFunction;
			// Calls are matched on funName alone, so the first function in table order with that
			// name wins.
			for (int j = 0;isFound==false && j<SymbolTableList.size();j++){
				//テーブルを順次サーチして行く。
				tmp_st_element = (SymbolTableFunction)SymbolTableList.elementAt(j);
				//エレメントの識別名を読み出す。
				String table_ident_name = tmp_st_element.funName;
				//引数のトークンとテーブル内のエレメントの識別名をマッチング
				if (table_ident_name.equals(ident_name)==true){
					//マッチングが成功したらテーブルをサーチ完了と言うことで
					isFound = true;
					//リファレンスリストに加える
					SymbolTableReference ref_element = new SymbolTableReference(ident_name,tmp_ident.getPositionString(),Integer.parseInt(tmp_ident.getID()),tmp_st_element.funID);
					// The call is listed on the caller's STRefFunCall and on the callee's
					// usedList.
					tmp_simple_func_st.STRefFunCall.add(ref_element);
					//テーブル要素の方にこのリファレンスを追加
					tmp_st_element.usedList.add(ref_element);
				}else continue;
			}
		}
		return st;
	}
	
	/*
	 * テーブルとトップレベル要素のリストを読みとり
	 * トップレベルコードが参照している識別子を抜き出すメソッド。
	 * 具体的な手順は
	 * （1）テーブルを参照（これは一度でOK）
	 * （2）トップレベルコード要素のリストを作成
	 * （3）各要素内に含まれるVarRefエレメントを見つけ出す（複数あるかもしれないので）リストする。
	 * （4）上記リスト内の参照識別子と（テーブルに登録されている）グローバル変数定義とをマッチング
	 * となる
	 */
	public SymbolTable getReferenceIdentOfTopLevelStmt(SymbolTable st, SpdElement TopLevelStmt) {
		
		//（1）テーブルを参照・・・既に引数で代入済み
		
		//（2）トップレベルコード要素のリストを作成・・・既に引数で代入済み
		
		//（3）各要素内に含まれるVarRefエレメントを見つけ出す（複数あるかもしれないので）リストする。
		SpdElementList refer_var_list_top = TopLevelStmt.searchDecendant(JSX_VARREF);
		//VarRefエレメントの子要素identをリスト化
		SpdElementList varref_ident_list = new SpdElementList();
		for (int i = 0;i<refer_var_list_top.size();i++){
			 varref_ident_list.addElement(refer_var_list_top.getElementAt(i).getIndexedChild(JSX_IDENT,1));
		}
		
		//（4）上記リスト内の参照識別子と（テーブルに登録されている）グローバル変数定義とをマッチング
		
		//まず、リストのなかのVarRefを順番にとっていく
		for (int i=0;i<varref_ident_list.size();i++){
			//順番に見る
			SpdElement tmp_ident = varref_ident_list.getElementAt(i);
			String ident_name = tmp_ident.getText();
			//そのエレメントのトークンの名前や行番号を読み取っておく
			//それから現在テーブル走査中かどうかを表す変数を宣言。初期値false
			boolean isFound = false;
			Vector SymbolTableList;
			SymbolTableElement tmp_st_element = null;
			
			//グローバルスコープの変数をサーチ
			SymbolTableList = st.STGrobalVar;
			for (int j = 0;isFound==false && j<SymbolTableList.size();j++){
				tmp_st_element = (SymbolTableElement)SymbolTableList.elementAt(j);
				//エレメントの識別名を読み出す。
				String table_ident_name = tmp_st_element.symName;
				//引数のトークンとテーブル内のエレメントの識別名をマッチング
				if (table_ident_name.equals(ident_name)==true){
					//マッチングが成功したらテーブルをサーチ完了と言うことで
					isFound = true;
					//テーブル全体の参照リストに追加
					SymbolTableReference ref_element = new SymbolTableReference(ident_name,tmp_ident.getPositionString(),Integer.parseInt(tmp_ident.getID()),tmp_st_element.symID);
					// Top-level uses go to the table-wide RefVar, not to any function's list.
					st.RefVar.add(ref_element);
					//テーブル要素の方にこのリファレンスを追加
					tmp_st_element.usedList.add(ref_element);
				}else continue;
			}
		}
		//（5）関数呼び出しを参照するリストの作成
		SpdElementList refer_fun_list_top = TopLevelStmt.searchDecendant(JSX_FUNCALL);
		//（6）FunCallエレメント内のExprの子要素identをリスト化
		SpdElementList fcallref_ident_list = new SpdElementList();
		for (int i = 0;i<refer_fun_list_top.size();i++){
			//識別子を保持するリストに移す
			fcallref_ident_list.addElement(refer_fun_list_top.getElementAt(i).getIndexedChild(JSX_EXPR,1).getIndexedChild(JSX_IDENT,1));
		}
		//（7）参照されている関数呼び出し識別子と（テーブルに登録されている）関数定義のマッチング
		//まず、リストのなかの識別子を順番にとっていく
		for (int i=0;i<fcallref_ident_list.size();i++){
			//順番に見る
			SpdElement tmp_ident = fcallref_ident_list.getElementAt(i);
			// A callee with no name of its own, e.g. a[0]() or (function(){})(), gives no ident.
			if (tmp_ident == null) continue;
			String ident_name = tmp_ident.getText();
			//そのエレメントのトークンの名前や行番号を読み取っておく
			//それから現在テーブル走査中かどうかを表す変数を宣言。初期値false
			boolean isFound = false;
			Vector SymbolTableList;
			SymbolTableFunction tmp_st_element = null;
			
			//テーブルをサーチ
			SymbolTableList = st.STFunction;
			// The first function with the same funName takes the call, as in the function version.
			for (int j = 0;isFound==false && j<SymbolTableList.size();j++){
				//テーブルを順次サーチして行く。
				tmp_st_element = (SymbolTableFunction)SymbolTableList.elementAt(j);
				//エレメントの識別名を読み出す。
				String table_ident_name = tmp_st_element.funName;
				//引数のトークンとテーブル内のエレメントの識別名をマッチング
				if (table_ident_name.equals(ident_name)==true){
					//マッチングが成功したらテーブルをサーチ完了と言うことで
					isFound = true;
					//リファレンスリストに加える
					SymbolTableReference ref_fun = new SymbolTableReference(ident_name,tmp_ident.getPositionString(),Integer.parseInt(tmp_ident.getID()),tmp_st_element.funID);
					// As in the function version, a top-level call goes to st.RefFun and the callee's
					// usedList.
					st.RefFun.add(ref_fun);
					//テーブル要素の方にこのリファレンスを追加
					tmp_st_element.usedList.add(ref_fun);
				}else continue;
			}
		}
		return st;
	}
}
