/*
 * Collects XML output in one StringBuffer: append and appendTag add their text unchanged, while
 * appendText escapes each character as it is added.
 */
package evrinex.parser.wxmodel;

/**
 * XML出力用の文字列バッファ。タグはそのまま、テキストは &, <, > を実体参照にして追加する。
 */
public class XMLStringBuffer {

  private StringBuffer buffer = new StringBuffer();

  public void append(String str) {
    buffer.append(str);
  }

  public void appendTag(String tag) {
    buffer.append(tag);
  }

  public void appendText(String text) {
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      // Only these three characters are replaced, so "a<b" is added as "a&lt;b".
      switch (c) {
        case '&': buffer.append("&amp;"); break;
        case '<': buffer.append("&lt;"); break;
        case '>': buffer.append("&gt;"); break;
        default: buffer.append(c);
      }
    }
  }

  public String toString() {
    return buffer.toString();
  }
}
