/*
 * Writes a fixed stylesheet for HTML pages to the given path, creating or overwriting the file: a
 * white body, a shaded p block with a left bar, a bordered gray pre block for source code, and one
 * rule per link state. The writer is closed by try-with-resources, and any exception is printed
 * and swallowed, so a caller gets no sign that the write failed.
 */
package evrinex.jsxmodel.xref;

import java.io.FileWriter;

public class CSSGenerator {
	
	
	public void makeCSS(String filename){
		try (FileWriter fw = new FileWriter(filename)) {
			
//		BODYのプロファイル
		fw.write("body { background-color: #FFFFFF; }");
		
//		文章の背景とかで塗りつぶすために使う部分のプロファイル
		fw.write("p{");
		fw.write("font-size:16px;");//サイズ
		fw.write("font-style: normal;");//イタリック
		fw.write("line-height: 20px;");//行高
		fw.write("background-color: #FFEEBB;");//背景色
		fw.write("border-left: 6px solid #EEBB88;");//左側のラインの色
		fw.write("padding-left: 6px;");//縁のサイズ
		// A rule ends in a newline only after its closing brace, and the body rule has none, so
		// the p rule continues on the same line of the output.
		fw.write("}\n");
		
//		ソースコード表示用のプロファイル
		fw.write("pre {");
		fw.write("font-style : normal;");
		fw.write("font-size : 12px;");
		fw.write("line-height : 16px;");
		fw.write("color : #000000;");
		fw.write("border : 1px solid #000000;");
		fw.write("padding : 6px;");
		fw.write("background-color : #DDDDDD;");
		fw.write("}\n");

//アンカーリンクのプロファイル
		fw.write("a:link {");
		fw.write("color : #0000FF;");
		fw.write("text-decoration : none;");
		fw.write("}\n");
//アンカービジット済みのプロファイル
		fw.write("a:visited {");
		fw.write("color : #CC0000;");
		fw.write("text-decoration : none;");
		fw.write("}\n");
//アンカー上にマウス滞留中のプロファイル
		fw.write("a:hover {");
		fw.write("color : #DDAA77;");
		fw.write("background-color : #FFEEBB;");
		fw.write("text-decoration : underline;");
		fw.write("}\n");
//クリック時(離す前)のプロファイル
		fw.write("a:active {");
		fw.write("color : #CC0066;");
		fw.write("text-decoration : none;");
		fw.write("}\n");
		
		fw.flush();
		} catch (Exception e) {
			System.out.println(e.getMessage());
				e.printStackTrace(); 
		}
	}
}
