/*
 * Builds a small set of linked XHTML pages for one parsed source: a frameset index, a contents
 * menu, a numbered source listing with linked identifiers, and list and detail pages for
 * functions, global variables and local variables. generateXHTMLSource is the entry point. It
 * prepares the output directory and writes basic.css, then renders each page body as a string and
 * hands it to makeHTML, which adds the XML prologue and head. Pages find each other through shared
 * anchor names: detail pages anchor on symbol or function IDs, and the source page anchors every
 * identifier on its token ID. Frame names defined in index.html (lefttop, leftbottom, righttop)
 * are the link targets used elsewhere.
 */
package evrinex.jsxmodel.xref;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Vector;

import sapid.util.SpdMsg;

import evrinex.jsxmodel.xsapid.SpdElement;

/**
 * Make Html from source code
 *
 */
public class XHTMLSourceGenerator {
  /* ページ末尾に追加する空行の数 */
  private final int marginLineNum = 50;  
  /**
   * Every output path is built as this name plus "/" plus a fixed file name, so all pages and
   * basic.css sit side by side and their relative links resolve.
   */
  private String output_dir_name;
  /**
   * Used both in the XML declaration and as the writer's charset, so the declared and actual
   * encodings always agree.
   */
  private String file_encoding;
  /**
   * Constructor
   *
   * @param output_dir_name  指定された出力ディレクトリ名
   * @param file_encoding    出力ファイルの文字コード
   */
  public XHTMLSourceGenerator(String output_dir_name,String file_encoding){
    // Nothing is checked here; the directory is only inspected when generateXHTMLSource runs.
    this.output_dir_name = output_dir_name;
    this.file_encoding   = file_encoding;
  }
  /**
   * Make Html from sorceCode of parsed Source
   * 
   */
  public void generateXHTMLSource(SymbolTable ST){
    // One try covers every page, so an exception stops the pages after it while files already
    // written stay on disk; the error is printed and not rethrown.
    try{
      File file = new File(output_dir_name);
      if (!file.exists()){
        SpdMsg.verbose("   --> Create Directory [ "+output_dir_name+" ]");
        // mkdirs also creates missing parent directories, so a nested path such as out/a/b works
        // in one call.
        file.mkdirs();
      }else {
        if (!file.isDirectory()){
          // An existing path that is a plain file ends the whole process with status 1 before any
          // page is written.
          System.exit(1);
        }
      }
      // Every page's head links basic.css by relative name, so it must land in the same directory.
      new CSSGenerator().makeCSS(output_dir_name+"/"+"basic.css");
      SpdMsg.verbose("   --> Create File [ "+output_dir_name+"/"+"basic.css ]");
      makeHTML(makeSourceHTMLWithLink(ST),"Source",output_dir_name+"/"+"source.html");
      SpdMsg.verbose("   --> Create File [ "+output_dir_name+"/"+"source.html ]");
      // The index page's title is the output directory name rather than a fixed label.
      makeHTML(makeIndexHTML(),output_dir_name,output_dir_name+"/"+"index.html");
      SpdMsg.verbose("   --> Create File [ "+output_dir_name+"/"+"index.html ]");
      makeHTML(makeContentsHTML(ST),"content",output_dir_name+"/"+"contents.html");
      SpdMsg.verbose("   --> Create File [ "+output_dir_name+"/"+"contents.html ]");
      // The list and detail pages walk this same vector in the same order, so each list entry's
      // href matches an anchor on the detail page.
      Vector vGrobalVar = new Vector();
      for(int i=0;i<ST.STGrobalVar.size();i++){
        vGrobalVar.add(ST.STGrobalVar.elementAt(i));
      }
      makeHTML(makeListOfGrovalVarHTML(vGrobalVar),"list_grobalVar",output_dir_name+"/"+"list_grobalVar.html");
      SpdMsg.verbose("   --> Create File [ "+output_dir_name+"/"+"list_grobalVar.html ]");
      makeHTML(makeSpecOfGrovalVarHTML(vGrobalVar),"spec_grobalVar",output_dir_name+"/"+"spec_grobalVar.html");
      SpdMsg.verbose("   --> Create File [ "+output_dir_name+"/"+"spec_grobalVar.html ]");
      // Locals of all functions are flattened in function order. STLocalVar also holds parameters,
      // as the function detail page shows, so the local-variable pages include parameters too.
      Vector vLocalVar = new Vector();
      for(int i=0;i<ST.STFunction.size();i++){
        SymbolTableFunction fn = (SymbolTableFunction)ST.STFunction.elementAt(i);
        for(int j=0;j<fn.STLocalVar.size();j++){
          vLocalVar.add(fn.STLocalVar.elementAt(j));
        }
      }
      makeHTML(makeListOfLocalVarHTML(vLocalVar),"list_localVar",output_dir_name+"/"+"list_localVar.html");
      SpdMsg.verbose("   --> Create File [ "+output_dir_name+"/"+"list_localVar.html ]");
      makeHTML(makeSpecOfLocalVarHTML(vLocalVar),"spec_localVar",output_dir_name+"/"+"spec_localVar.html");
      SpdMsg.verbose("   --> Create File [ "+output_dir_name+"/"+"spec_localVar.html ]");
      Vector vFunction = new Vector();
      for(int i=0;i<ST.STFunction.size();i++){
        vFunction.add(ST.STFunction.elementAt(i));
      }
      makeHTML(makeListOfFunctionHTML(vFunction),"list_function",output_dir_name+"/"+"list_function.html");
      SpdMsg.verbose("   --> Create File [ "+output_dir_name+"/"+"list_function.html ]");
      makeHTML(makeSpecOfFunctionHTML(vFunction),"spec_function",output_dir_name+"/"+"spec_function.html");
      SpdMsg.verbose("   --> Create File [ "+output_dir_name+"/"+"spec_function.html ]");
    } catch(Exception ex) {
      System.out.println(ex.getMessage());
      ex.printStackTrace();
    }
    
  }
  /**
   * Make Html from text
   * 
   */
  private void makeHTML(String html_str,String title,String fileName){
    try{
      final String init_tag = "<?xml version=\"1.0\" encoding=\""+file_encoding+"\"?>\n"+
      "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n"+
      "<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"ja\" lang=\"ja\">\n"+
      "<head>";
      try (FileOutputStream javafw = new FileOutputStream(fileName)) {
        // Bytes are encoded with file_encoding, matching the encoding named in init_tag.
        OutputStreamWriter w = new OutputStreamWriter(javafw,file_encoding);
        w.write(init_tag);
        w.write("<link rel=\"stylesheet\" href=\"basic.css\" type=\"text/css\">");
        w.write("<title>"+title+"</title>");
        w.write("</head>\n");
        // html_str must bring its own body or frameset; makeHTML supplies only the prologue, the
        // head and the closing html tag.
        w.write(html_str);
        w.write("</html>\n");
        // try-with-resources closes only the FileOutputStream, not this writer, so flushing here
        // pushes the encoder's buffered characters out before the stream closes.
        w.flush();
        w.close();
      }
    } catch(Exception ex) {
      System.out.println(ex.getMessage());
      ex.printStackTrace();
    }
  }
  /**
   * Make Html
   * 
   */
  private String makeSpecOfLocalVarHTML(Vector vLocalVar){
    // Each symbol gets one table anchored on symID, the target of list_localVar.html. The "Defined
    // Position" link points to source.html#symID, so it lands only if symID equals the token ID
    // the source page uses as an anchor.
    String strHtml = "";
    strHtml += "<body><p><strong>[ Local Variable ]</strong></p>\n";
    for(int i = 0; i< vLocalVar.size(); i++){
      SymbolTableElement st = (SymbolTableElement)vLocalVar.elementAt(i);
      //定義
      strHtml += "<a name=\""+st.symID+"\"></a>";
      strHtml += "<table border=\"1\" width=\"100%\">\n";
      strHtml += "<tr><td><strong>Name</strong><br />"+st.symName+"</td>\n";
      strHtml += "<td><strong>Defined Position</strong><br /><a href=\"./source.html#"+st.symID+"\">"+"line : "+st.getLineNum()+" column : "+st.getColumnNum()+"</a>"+"</td></tr>";
      //使用
      strHtml += "<tr><td colspan=\"2\"><strong>Used</strong><br />";
      // Each usage links to its identifier's token anchor in the source page; an empty usedList
      // leaves the "Used" cell holding only its heading.
      for(int j=0; j<st.usedList.size();j++){
        SymbolTableReference str = (SymbolTableReference)st.usedList.elementAt(j);
        strHtml += "( at <a href=\"./source.html#"+str.identID+"\">line : "+str.getLineNum()+" column : "+str.getColumnNum()+" </a>)</br>";
      }
      strHtml += "</td></tr>";
      strHtml += "</table><hr/>\n";
    }
    // Fifty blank lines pad the page so that jumping to the last anchor can still scroll it to the
    // top of the frame.
    for (int i = 0;i<marginLineNum;i++){
      strHtml += "<br />";
    }
    strHtml += "</body>";
    return strHtml;
  }
  /**
   * Same layout as the local-variable detail page, built from the global list and anchored on
   * symID for list_grobalVar.html.
   */
  private String makeSpecOfGrovalVarHTML(Vector vGrobalVar){
    String strHtml = "";
    strHtml += "<body><p><strong>[ Grobal Variable ]</strong></p>\n";
    for(int i = 0; i< vGrobalVar.size(); i++){
      SymbolTableElement st = (SymbolTableElement)vGrobalVar.elementAt(i);
      //定義
      strHtml += "<a name=\""+st.symID+"\"></a>";
      strHtml += "<table border=\"1\" width=\"100%\">\n";
      strHtml += "<tr><td><strong>Name</strong><br />"+st.symName+"</td>\n";
      strHtml += "<td><strong>Defined Position</strong><br /><a href=\"./source.html#"+st.symID+"\">"+"line : "+st.getLineNum()+" column : "+st.getColumnNum()+"</a>"+"</td></tr>";
      //使用
      strHtml += "<tr><td colspan=\"2\"><strong>Used</strong><br />";
      for(int j=0; j<st.usedList.size();j++){
        SymbolTableReference str = (SymbolTableReference)st.usedList.elementAt(j);
        strHtml += "( at <a href=\"./source.html#"+str.identID+"\">line : "+str.getLineNum()+" column : "+str.getColumnNum()+" </a>)</br>";
      }
      strHtml += "</td></tr>";
      strHtml += "</table><hr/>\n";
    }
    for (int i = 0;i<marginLineNum;i++){
      strHtml += "<br />";
    }
    strHtml += "</body>";
    return strHtml;
  }
  /**
   * Functions are anchored on funID, but their definition link uses funNameIdentID, the token ID
   * of the function name in the source page.
   */
  private String makeSpecOfFunctionHTML(Vector vFunction){
    String strHtml = "";
    strHtml += "<body><p><strong>[ Function ]</strong></p>\n";
    for(int i = 0; i< vFunction.size(); i++){
      SymbolTableFunction fn = (SymbolTableFunction)vFunction.elementAt(i);
      //定義
      strHtml += "<a name=\""+fn.funID+"\"></a>";
      strHtml += "<table border=\"1\" width=\"100%\">\n";
      strHtml += "<tr><td><strong>Name</strong><br />"+fn.funName+"</td>\n";
      strHtml += "<td><strong>Defined Position</strong><br /><a href=\"./source.html#"+fn.funNameIdentID+"\">"+"line : "+fn.getLineNum()+" column : "+fn.getColumnNum()+"</a>"+"</td></tr>";
      //引数/局所
      String strParamAsti = "";
      String strLocalAsti = "";
      // Splits the function's symbols by symType. For example, parameters a and b and one local x
      // give "a …<br />b …" in the Parameter cell and "x …" in Local Variable; any other symType
      // is left out of both cells.
      for(int j=0;j < fn.STLocalVar.size();j++){
        SymbolTableElement str = (SymbolTableElement)fn.STLocalVar.elementAt(j);
        if(str.symType==SymbolTableConstants.PARAM){
          strParamAsti+=(str.symName+" (line : "+str.getLineNum()+" column : "+str.getColumnNum()+")<br />\n");
        }else if(str.symType==SymbolTableConstants.LOCALVARIABLE){
          strLocalAsti+=(str.symName+" (line : "+str.getLineNum()+" column : "+str.getColumnNum()+")<br />\n");
        }
      } 
      strHtml += "<tr><td valign=\"top\"><strong>Parameter</strong><br />";
      strHtml += strParamAsti;
      strHtml += "</td>";
      strHtml += "<td valign=\"top\"><strong>Local Variable</strong><br />";
      strHtml += strLocalAsti;
      strHtml += "</td></tr>";
      //使用大域変数
      strHtml += "<tr><td colspan=\"2\"><strong>Use of Grobal Variable</strong><br />";
      // Global references carry identName, so each row shows which global was used; the "Called"
      // rows below come from usedList and show only positions.
      for(int j=0;j<fn.STRefGrobalVar.size();j++){
        SymbolTableReference str = (SymbolTableReference)fn.STRefGrobalVar.elementAt(j);
        strHtml += str.identName+" ( at <a href=\"./source.html#"+str.identID+"\">line : "+str.getLineNum()+" column : "+str.getColumnNum()+" </a>)</br>";
      } 
      strHtml += "</td></tr>";
      //呼び出し
      strHtml += "<tr><td colspan=\"2\"><strong>Call</strong><br />";
      for(int j=0;j<fn.STRefFunCall.size();j++){
        SymbolTableReference r = (SymbolTableReference)fn.STRefFunCall.elementAt(j);
        strHtml += (r.identName+"( at "+"<a href=\"./source.html#"+r.identID+"\">"+"line : "+r.getLineNum()+" column : "+r.getColumnNum()+"</a> )</br>");
      }
      strHtml += "</td></tr>";
      //呼ばれ
      strHtml += "<tr><td colspan=\"2\"><strong>Called</strong><br />";
      for(int j=0;j<fn.usedList.size();j++){
        SymbolTableReference str = (SymbolTableReference)fn.usedList.elementAt(j);
        strHtml += "( at <a href=\"./source.html#"+str.identID+"\">"+"line : "+str.getLineNum()+" column : "+str.getColumnNum()+"</a> )<br />";
      }
      strHtml += "</td></tr>";
      strHtml += "</table><hr/>\n";
    }
    for (int i = 0;i<marginLineNum;i++){
      strHtml += "<br />";
    }
    strHtml += "</body>";
    return strHtml;
  }
  /**
   * Links target the righttop frame, so choosing a name replaces the source listing with the
   * detail page while the list stays in the left frame.
   */
  private String makeListOfLocalVarHTML(Vector vLocalVar){
    String strHtml = "";
    strHtml += "<body><p><strong>[ Local Variable ]</strong></p><br />\n";
    for(int i = 0; i < vLocalVar.size(); i++){
      SymbolTableElement st = (SymbolTableElement)vLocalVar.elementAt(i);
      strHtml += "<a href=\"spec_localVar.html#"+st.symID+"\" target=\"righttop\">"+st.symName+"</a><br />\n"; 
    }
    strHtml += "</body>";
    return strHtml;
  }
  private String makeListOfGrovalVarHTML(Vector vGrobalVar){
    String strHtml = "";
    strHtml += "<body><p><strong>[ Grobal Variable ]</strong></p><br />\n";
    for(int i = 0; i < vGrobalVar.size(); i++){
      SymbolTableElement st = (SymbolTableElement)vGrobalVar.elementAt(i);
      strHtml += "<a href=\"spec_grobalVar.html#"+st.symID+"\" target=\"righttop\">"+st.symName+"</a><br />\n"; 
    }
    strHtml += "</body>";
    return strHtml;
  }
  private String makeListOfFunctionHTML(Vector vFunction){
    String strHtml = "";
    strHtml += "<body><p><strong>[ Function ]</strong></p><br />\n";
    for(int i = 0; i < vFunction.size(); i++){
      SymbolTableFunction fn = (SymbolTableFunction)vFunction.elementAt(i);
      strHtml += "<a href=\"spec_function.html#"+fn.funID+"\" target=\"righttop\">"+fn.funName+"</a><br />\n";
    }
    strHtml += "</body>";
    return strHtml;
  }
  /**
   * Left column (30%) is split into contents (top 30%) and the function list; the right column
   * starts on the source listing. makeHTML still wraps this frameset with the head, with no body.
   */
  private String makeIndexHTML(){
    String strHtml = "";
    strHtml += " <frameset cols=\"30%,*\">\n";
    strHtml += "  <frameset rows=\"30%,*\">\n";
    strHtml += "   <frame src=\"contents.html\" name=\"lefttop\" />\n";
    strHtml += "   <frame src=\"list_function.html\" name=\"leftbottom\" />\n";
    strHtml += "  </frameset>\n";
    strHtml += "  <frame src=\"source.html\" name=\"righttop\" />\n";
    strHtml += " </frameset>\n";
    return strHtml;
  }
  /**
   * Counts come from the symbol table itself; the local count sums every function's STLocalVar,
   * giving the same total as the vector built in generateXHTMLSource.
   */
  private String makeContentsHTML(SymbolTable ST){
    String strHtml = "";
    strHtml += " <body>";
    strHtml += " <p><strong>Contents</strong></p>";
    strHtml += "  <a href=\"source.html\" target=\"righttop\">"+ST.sourceName+"</a><br />";
    strHtml += "<hr/>\n";
    // These links target leftbottom, swapping which list the lower-left frame shows.
    strHtml += "  <a href=\"list_function.html\" target=\"leftbottom\">Function ("+ST.STFunction.size()+")</a><br />\n";
    strHtml += "  <a href=\"list_grobalVar.html\" target=\"leftbottom\">GrobalVariable ("+ST.STGrobalVar.size()+")</a><br />\n"; 
    int localVarNum = 0;
    for(int i = 0 ;i < ST.STFunction.size();i++){
      SymbolTableFunction fn = (SymbolTableFunction)ST.STFunction.elementAt(i);
      localVarNum+=fn.STLocalVar.size();
    }
    strHtml += "  <a href=\"list_localVar.html\" target=\"leftbottom\">LocalVariable ("+localVarNum+")</a><br />\n"; 
    strHtml += " </body>";
    return strHtml;
  }
  /**
   * ソースからhtmlタグ付きのソースを作成する関数。
   * identiferに対して、参照リンク、エレメントにidを割り振る.
   * @param ST
   * @return String
   */
  private String makeSourceHTMLWithLink(SymbolTable ST){
    int lineNum = 1;
    String str = "";
    str+="<body><pre>   1: ";
    for (int i=0;i<ST.tokenList.size();i++) {
      //１トークン取り出す
      SpdElement s = ST.tokenList.getElementAt(i);
      // The newline token's own text is written unescaped, then the next line's prefix follows, so
      // the number appears before that line's first token.
      if (s.getName().equals("nl")) {
        //改行
        int trimLength = String.valueOf(lineNum+1).length();
        str+=s.getText();
        //行番号を右寄せにする
        for (int j=0;j<(4-trimLength);j++){
          str+=" ";
        }
        lineNum++;
        str+=lineNum +": ";
      } else if (s.getName().equals("comment") && s.getSort().equals("Multi")) {
        //複数行コメント
        String[] st = s.getText().split("\n");
        for(int j = 0;j<st.length;j++){
          str+=checkStr(st[j]);
          if (j<(st.length-1)){
            str+="\n";
            int trimLength = String.valueOf(lineNum+1).length();
            //行番号を右寄せにする
            for (int k=0;k<(4-trimLength);k++){
              str+=" ";
            }
            lineNum++;
            str+=lineNum +": ";
          }       
        }
      } else if (s.getName().equals("ident")) {
        //指示子,函数
        boolean bStr = false;
        // The lookups run in a fixed order, function then global then local, and the first result
        // above zero decides the link; zero or negative means not found.
        SearchSymbolTable SST = new SearchSymbolTable(ST);
        int searchResult = -1;
        //function
        if(bStr==false){
          // Token IDs must parse as int; a NumberFormatException here ends the whole generation
          // via the outer catch.
          searchResult = SST.searchFunction(Integer.parseInt(s.getID()));
          if(searchResult>0){
            // The outer anchor names this occurrence by its token ID, the target of usage links on
            // the detail pages, and the inner anchor links to the symbol's detail entry.
            str+= "<a name=\""+s.getID()+"\">"+"<a href=\"./spec_function.html#"+searchResult+"\">"+s.getText()+"</a>"+"</a>";
            bStr = true;
          }
        }
        //gloval variable
        if(bStr==false){
          searchResult = SST.searchGrobalVar(Integer.parseInt(s.getID()));
          if(searchResult>0){
            str+= "<a name=\""+s.getID()+"\">"+"<a href=\"./spec_grobalVar.html#"+searchResult+"\">"+s.getText()+"</a>"+"</a>";
            bStr = true;
          }
        }
        //local variable
        if(bStr==false){
          searchResult = SST.searchLocalVar(Integer.parseInt(s.getID()));
          if(searchResult>0){
            str+= "<a name=\""+s.getID()+"\">"+"<a href=\"./spec_localVar.html#"+searchResult+"\">"+s.getText()+"</a>"+"</a>";
            bStr = true;
          }
        }
        
        // Unresolved identifiers still get a named anchor, so references to them from the detail
        // pages land on the right spot.
        if(bStr==false){
          //普通の名前
          str+= "<a name=\""+s.getID()+"\">"+checkStr(s.getText())+"</a>";
        }
      } else {
        //その他のトークン
        str+= checkStr(s.getText());
      }
    }
    // Padding lines go after the closing body tag here, unlike the other pages, where they sit
    // inside the body.
    str+="</pre></body>";
    for (int j = 0;j<marginLineNum;j++){
      str+="<br />";
    }
    return str;
    
  }
  /**
   * HTMLの特殊文字を実体参照に置き換える.
   *
   * @param str
   * @return String
   */
  private String checkStr(String str){
    // "a<b && c" becomes "a&lt;b &amp;&amp; c". The quote and apostrophe are replaced too, so the
    // result can also sit inside an attribute value.
    String tmpStr = str;
    // Ampersands must be escaped first; otherwise the "&" in each entity added below would be
    // turned into "&amp;" again, giving "&amp;lt;". None of these patterns or replacements holds a
    // regex metacharacter, '$' or '\', so replaceAll acts as a plain literal replace.
    tmpStr = tmpStr.replaceAll("&","&amp;"); 
    tmpStr = tmpStr.replaceAll("<","&lt;");  
    tmpStr = tmpStr.replaceAll(">","&gt;"); 
    tmpStr = tmpStr.replaceAll("\"","&quot;");  
    tmpStr = tmpStr.replaceAll("\'","&apos;");  
    return tmpStr;
  }
}
