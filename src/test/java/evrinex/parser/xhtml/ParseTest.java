/*
 * Tests Parse, which writes fixed-width record files (File, Node, Tag, Attribute and their link
 * tables) under SDB/W-MODEL/<name>, and Access, which loads such a folder back into objects. The
 * setup also writes a folder named merge by hand, so that merging text over comments is tested on
 * records with a known layout. The last two tests run Parse in new folders in a JVM of their own,
 * to check the folder name and the exit code on a parse error.
 */
package evrinex.parser.xhtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import evrinex.JavaMain;
import evrinex.xhtml.Access;
import evrinex.xhtml.WpdAttribute;
import evrinex.xhtml.WpdFile;
import evrinex.xhtml.WpdNode;
import evrinex.xhtml.WpdTag;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Parse is a static parser, so it runs once (in target/, the tests' working directory) and both
 * the record files and the model Access reads back are checked on its output.
 */
public class ParseTest {

  /**
   * The text block's common indentation is stripped, so PAGE starts at "<?xml" and the offsets in
   * the records index straight into it.
   */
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
    // "a<!--\n-->b\nc<!--y-->d" inside element 1; file and element list the pieces backwards.
    File dir = new File("SDB/W-MODEL/merge");
    dir.mkdirs();
    // Each row is id, offset, length, a one-digit code (0 for the element, 1 for the text pieces,
    // 5 for the comments) and the text. The pieces are a at 0, a comment at 1 to 8, "b\nc" at 9 to
    // 11, a comment at 12 to 19 and d at 20.
    Object[][] nodes = {{1, 0, 40, 0, ""}, {2, 0, 1, 1, "a"}, {3, 1, 8, 5, "<!--\n-->"},
        {4, 9, 3, 1, "b\nc"}, {5, 12, 8, 5, "<!--y-->"}, {6, 20, 1, 1, "d"}};
    String node = "", fileNode = "", pnodeCnode = "";
    // Prepending keeps Node in id order while the appended link lines come out from id 6 down to
    // 2; row 0, the element, gets no link, so file 9 and element 1 each link to the same five
    // pieces.
    for (int i = nodes.length - 1; i >= 0; i--) {
      node = String.format("%08d%010d%06d%d%s\n", nodes[i]) + node;
      if (i > 0) {
        fileNode += String.format("%08d%016d%08d%016d\n", 9, 0, nodes[i][0], 0);
        pnodeCnode += String.format("%08d%016d%08d%016d\n", 1, 0, nodes[i][0], 0);
      }
    }
    // The File record has id 9 and the name merge.html; the empty Attribute and Tag files give
    // Access no tags or attributes to attach.
    String[][] files = {{"File", String.format("%08d%016dmerge.html\n", 9, 0)}, {"Node", node},
        {"file_node", fileNode}, {"pnode_cnode", pnodeCnode}, {"Attribute", ""}, {"Tag", ""},
        {"node_attri", ""}, {"node_tag", ""}};
    for (String[] f : files) {
      Files.writeString(new File(dir, f[0]).toPath(), f[1]);
    }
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
    // Tag record layout, as read here: characters 8 to 17 are the offset, 18 to 23 the length, 24
    // a kind flag, and the name follows; flag 1 marks an end tag and flag 2 one that closes with
    // "/>".
    for (String r : tags) {
      int o = Integer.parseInt(r.substring(8, 18));
      String s = PAGE.substring(o, o + Integer.parseInt(r.substring(18, 24)));
      String name = r.substring(25);
      assertTrue(r, s.startsWith(r.charAt(24) == '1' ? "</" + name + ">" : "<" + name));
      assertTrue(r, s.endsWith(r.charAt(24) == '2' ? "/>" : ">"));
    }
    // Attribute records have the same offset and length fields, followed from character 24 by the
    // exact source text they cover.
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
    // Top-level nodes in source order, with the whitespace between them kept as Text nodes.
    assertEquals("[Xmldecl, Text, Doctypedecl, Text, Element, Text]", top.toString());

    WpdNode doctype = (WpdNode) model.getObjects("Doctypedecl").next();
    assertEquals("html", doctype.getRootName());
    // The public identifier keeps its quotes.
    assertEquals("\"-//W3C//DTD XHTML 1.0 Strict//EN\"", doctype.getPublicIdent());

    String words = "";
    for (Iterator i = model.getAllObjects(); i.hasNext();) {
      Object o = i.next();
      if (o instanceof WpdNode) {
        WpdNode n = (WpdNode) o;
        // Every node's offset and length must cut its own source out of PAGE, and Text and Script
        // nodes must return exactly that slice.
        String s = PAGE.substring(n.getOffset(), n.getOffset() + n.getLength());
        if (n.getClassName().equals("Text")) {
          assertEquals(s, n.getText());
          // Joining the trimmed texts with "|" shows where text is split around em and br, and
          // that &amp; is kept as written.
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
  public void textsMergeOverCommentsInAnyLinkOrder() {
    // k picks one of four iterators: the file's or the element's nodes, in link order or in offset
    // order; each must give a single merged text node.
    for (int k = 0; k < 4; k++) {
      Access model = new Access();
      model.load("merge");
      WpdFile file = (WpdFile) model.getObjects("File").next();
      WpdNode element = (WpdNode) model.getObjects("Element").next();
      Iterator i = k == 0 ? file.getNodesWithoutComment()
          : k == 1 ? file.getNodesOffsetOrderWithoutComment()
          : k == 2 ? element.getChildNodesWithoutComment()
          : element.getChildNodesOffsetOrderWithoutComment();
      WpdNode text = (WpdNode) i.next();
      // a, "b\nc" and d join to "ab\ncd" with the comments dropped, yet the length runs from
      // offset 0 to 21, the end of d, so the comments' 16 characters count in it.
      assertEquals("ab\ncd", text.getText());
      assertEquals(21, text.getLength());
      assertFalse(i.hasNext());
    }
  }

  @Test
  public void loadNodeWithoutCommentMergesTheWholeChain() throws Exception {
    Access model = new Access();
    // loadNodeWithoutComment is private, so it is called through reflection with the folder path.
    Method load = Access.class.getDeclaredMethod("loadNodeWithoutComment", String.class);
    load.setAccessible(true);
    load.invoke(model, "SDB/W-MODEL/merge");
    WpdNode text = (WpdNode) model.getObjects("Text").next();
    assertEquals("ab\ncd", text.getText());
    assertEquals(21, text.getLength());
    int last = 0;
    for (Iterator i = model.getAllObjects(); i.hasNext();) {
      WpdNode n = (WpdNode) i.next();
      assertFalse(n.getAttributes().hasNext());
      last = n.getID();
    }
    // The last object visited has id 6, and no node has attributes.
    assertEquals(6, last);
  }

  @Test
  public void modelFolderIsTheFileNameUpToItsFirstDot() throws Exception {
    // The folder is made under the working directory; from "./sub.d/page" the model must be named
    // "page", cut at the first dot of the file name, not of the path.
    File dir = Files.createTempDirectory(Paths.get("."), "xhtml").toFile();
    new File(dir, "sub.d").mkdir();
    Files.writeString(new File(dir, "sub.d/page").toPath(), "<p>text</p>\n");
    JavaMain.run(0, dir, "evrinex.parser.xhtml.Parse", "./sub.d/page");
    assertTrue(new File(dir, "SDB/W-MODEL/page/Node").isFile());
  }

  @Test
  public void unclosedTagEndsWithTheParseError() throws Exception {
    File dir = Files.createTempDirectory(Paths.get("."), "xhtml").toFile();
    Files.writeString(new File(dir, "bad.html").toPath(), "<html><body><p>text</body></html>\n");
    // The unclosed p makes the parser reach end of input at column 34, and Parse exits with 255.
    String out = JavaMain.run(255, dir, "evrinex.parser.xhtml.Parse", "bad.html");
    assertTrue(out, out.startsWith("Encountered \"<EOF>\" at line 1, column 34."));
  }
}
