/*
 * Tests the JavaScript model pipeline: MkJSXModel turns a .js file into a sibling .js.xml model,
 * and XRef reads that model and writes HTML cross-reference pages into the folder given with -D.
 * Each test writes its source into a fresh temporary folder, so no test sees another's files. The
 * syntax-error case runs MkJSXModel in a JVM of its own through JavaMain, because it ends with
 * exit code 1.
 */
package evrinex.jsxmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import evrinex.JavaMain;
import evrinex.jsxmodel.xref.XRef;

public class JSXModelTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The source holds a line comment, a two-line block comment, two globals, two functions and a
   * top-level call, so the text round trip and every XRef list have something to find.
   */
  private static final String SOURCE = "// globals\n"
      + "var count = 0, limit;\n"
      + "/* two\n   lines */\n"
      + "function add(x, y) {\n"
      + "  var sum = x + y;\n"
      + "  count += 1;\n"
      + "  return scale(sum, limit);\n"
      + "}\n"
      + "function scale(v, k) {\n"
      + "  var r = v * k;\n"
      + "  return r;\n"
      + "}\n"
      + "add(count, 2);\n";

  /**
   * Returns the model path, which is the source path with ".xml" appended, e.g. a.js gives
   * a.js.xml.
   */
  private File model() throws Exception {
    File js = tmp.newFile("a.js");
    Files.write(js.toPath(), SOURCE.getBytes("US-ASCII"));
    MkJSXModel.main(new String[] {js.getPath()});
    return new File(js.getPath() + ".xml");
  }

  private String read(File dir, String name) throws Exception {
    return new String(Files.readAllBytes(new File(dir, name).toPath()), "US-ASCII");
  }

  @Test
  public void modelTextIsTheSource() throws Exception {
    File xml = model();
    assertTrue(new File(xml.getParentFile(), "JSX-model.dtd").exists());
    // The document element's text content, with all markup removed, must equal the source exactly,
    // comments and newlines included.
    assertEquals(SOURCE, DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml)
        .getDocumentElement().getTextContent());
  }

  @Test
  public void xrefNamesFunctionsVariablesUsesAndCalls() throws Exception {
    File xml = model();
    File out = new File(tmp.getRoot(), "out");
    XRef.main(new String[] {"-D", out.getPath(), xml.getPath()});

    String source = read(out, "source.html");
    // Keeps only the text between <pre> and </pre> and strips every tag from it, leaving the
    // numbered listing.
    String text = source.substring(source.indexOf("<pre>") + 5, source.indexOf("</pre>"))
        .replaceAll("<[^>]*>", "");
    String[] lines = SOURCE.split("\n");
    // Each line must appear as its 1-based number right-aligned in four columns, a colon, a space
    // and the line, e.g. "   5: function add(x, y) {".
    for (int i = 0; i < lines.length; i++) {
      assertTrue(text.contains(String.format("%4d: %s\n", i + 1, lines[i])));
    }
    // (?s) lets .* span newlines, so each pattern checks order as well: add before scale, limit
    // before count, and the locals grouped by function.
    assertTrue(read(out, "list_function.html").matches("(?s).*>add<.*>scale<.*"));
    assertTrue(read(out, "list_grobalVar.html").matches("(?s).*>limit<.*>count<.*"));
    assertTrue(read(out, "list_localVar.html")
        .matches("(?s).*>sum<.*>x<.*>y<.*>r<.*>v<.*>k<.*"));
    // Tags become "|" so the checks can match text across tag boundaries; everything before
    // "scale|" describes add.
    String spec = read(out, "spec_function.html").replaceAll("<[^>]*>", "|");
    String add = spec.substring(0, spec.indexOf("scale|"));
    // Columns are 1-based: in "function add(x, y) {" the x is the 14th character and the y the
    // 17th.
    assertTrue(add.contains("x (line : 5 column : 14)|\ny (line : 5 column : 17)"));
    assertTrue(add.contains("sum (line : 6 column : 7)"));
    // count is at column 3 after two spaces; in "  return scale(sum, limit);" limit starts at
    // column 21 and scale at column 10.
    assertTrue(add.contains("count ( at |line : 7 column : 3 |)|limit ( at |line : 8 column : 21"));
    assertTrue(add.contains("scale( at |line : 8 column : 10|"));
    // scale's part must list the call from add as Called, at the call's position.
    assertTrue(spec.substring(spec.indexOf("scale|"))
        .contains("Called||( at |line : 8 column : 10"));
  }

  @Test
  public void xrefSkipsCallsOfUnnamedCallees() throws Exception {
    File js = tmp.newFile("c.js");
    // The callees a[0] and the unnamed function expression have no name; XRef must still finish
    // and list f.
    Files.write(js.toPath(), ("function f() { var a = [f]; return a[0](); }\n"
        + "(function () { f(); })();\n").getBytes("US-ASCII"));
    MkJSXModel.main(new String[] {js.getPath()});
    File out = new File(tmp.getRoot(), "out");
    XRef.main(new String[] {"-D", out.getPath(), js.getPath() + ".xml"});
    assertTrue(read(out, "list_function.html").contains(">f<"));
  }

  @Test
  public void syntaxErrorEndsWithTheParseError() throws Exception {
    Files.write(tmp.newFile("bad.js").toPath(), "var a = ;\n".getBytes("US-ASCII"));
    // Runs in the temporary folder with the relative path "bad.js"; the parse message names ";" at
    // column 9, and no model file may be left behind.
    String out = JavaMain.run(1, tmp.getRoot(), "evrinex.jsxmodel.MkJSXModel", "bad.js");
    assertTrue(out, out.contains("Encountered \";\" at line 1, column 9."));
    assertTrue(!new File(tmp.getRoot(), "bad.js.xml").exists());
  }
}
