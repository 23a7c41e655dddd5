package evrinex.parser.xhtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import evrinex.JavaMain;
import evrinex.xhtml.Access;
import evrinex.xhtml.WpdAttribute;
import evrinex.xhtml.WpdFile;
import evrinex.xhtml.WpdNode;
import evrinex.xhtml.WpdTag;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Parse is a static parser, so it runs once (in target/, the tests' working directory) and both
 * jobs are checked on its output: J3 the record files, J4 the model Access reads back.
 */
public class ParseTest {

  static final String PAGE = """
      <?xml version="1.0" encoding="UTF-8"?>
      <!DOCTYPE html PUBLIC "-//W3C//DTD XHTML 1.0 Strict//EN"
        "http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd">
      <html xmlns="http://www.w3.org/1999/xhtml">
      <head><title>A page</title></head>
      <body>
        <!-- a comment -->
        <p class="intro">Hello, world. Note: one; two! (three) &amp; and/or <em>this</em>.<br />next</p>
        <img src="a.png" alt="an image" />
        <script type="text/javascript">if (a < b) { c(); }</script>
      </body>
      </html>
      """;

  @BeforeClass
  public static void parse() throws Exception {
    Files.writeString(Paths.get("xhtmltest.html"), PAGE);
    Parse.main(new String[] {"xhtmltest.html"});
  }

  static List<String> lines(String name) throws Exception {
    return Files.readAllLines(Paths.get("SDB/W-MODEL/xhtmltest", name));
  }

  @Test
  public void parseWritesRecordsAtTheirOffsets() throws Exception {
    for (String f : new String[] {"File", "Node", "Tag", "Attribute", "file_node", "pnode_cnode",
        "node_attri", "node_tag"}) {
      assertTrue(f, new File("SDB/W-MODEL/xhtmltest/" + f).isFile());
    }
    List<String> tags = lines("Tag");
    assertEquals(14, tags.size());
    for (String r : tags) {
      int o = Integer.parseInt(r.substring(8, 18));
      String s = PAGE.substring(o, o + Integer.parseInt(r.substring(18, 24)));
      String name = r.substring(25);
      assertTrue(r, s.startsWith(r.charAt(24) == '1' ? "</" + name + ">" : "<" + name));
      assertTrue(r, s.endsWith(r.charAt(24) == '2' ? "/>" : ">"));
    }
    for (String r : lines("Attribute")) {
      int o = Integer.parseInt(r.substring(8, 18));
      assertEquals(r.substring(24), PAGE.substring(o, o + Integer.parseInt(r.substring(18, 24))));
    }
  }

  @Test
  public void accessGivesThePageBack() {
    Access model = new Access();
    model.load("xhtmltest");
    WpdFile file = (WpdFile) model.getObjects("File").next();
    assertEquals("xhtmltest.html", file.getName());
    List<String> top = new ArrayList<String>();
    for (Iterator i = file.getNodes(); i.hasNext();) {
      top.add(((WpdNode) i.next()).getClassName());
    }
    assertEquals("[Xmldecl, Text, Doctypedecl, Text, Element, Text]", top.toString());

    WpdNode doctype = (WpdNode) model.getObjects("Doctypedecl").next();
    assertEquals("html", doctype.getRootName());
    assertEquals("\"-//W3C//DTD XHTML 1.0 Strict//EN\"", doctype.getPublicIdent());

    String words = "";
    for (Iterator i = model.getAllObjects(); i.hasNext();) {
      Object o = i.next();
      if (o instanceof WpdNode) {
        WpdNode n = (WpdNode) o;
        String s = PAGE.substring(n.getOffset(), n.getOffset() + n.getLength());
        if (n.getClassName().equals("Text")) {
          assertEquals(s, n.getText());
          words += n.getText().trim() + "|";
        } else if (n.getClassName().equals("Script")) {
          assertEquals(s, n.getScript());
        } else if (n.getClassName().equals("Comment")) {
          assertEquals("<!-- a comment -->", s);
        } else if (n.getClassName().equals("Element")) {
          for (Iterator t = n.getTags(); t.hasNext();) {
            WpdTag tag = (WpdTag) t.next();
            assertTrue(s, s.startsWith("<" + tag.getName()));
          }
        }
      } else if (o instanceof WpdAttribute && ((WpdAttribute) o).getName().equals("alt")) {
        assertEquals("an image", ((WpdAttribute) o).getValue());
      }
    }
    assertTrue(words, words.contains("|A page|")
        && words.contains("|Hello, world. Note: one; two! (three) &amp; and/or|this|.|next|"));
  }

  @Test
  public void unclosedTagEndsWithTheParseError() throws Exception {
    File dir = Files.createTempDirectory(Paths.get("."), "xhtml").toFile();
    Files.writeString(new File(dir, "bad.html").toPath(), "<html><body><p>text</body></html>\n");
    String out = JavaMain.run(255, dir, "evrinex.parser.xhtml.Parse", "bad.html");
    assertTrue(out, out.startsWith("Encountered \"<EOF>\" at line 1, column 34."));
  }
}
