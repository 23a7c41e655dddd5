/*
 * Tests the WX object model that AccessEnvironment loads from a model written by MkWXModel: node
 * positions, line and column counting, the error for a missing model and the order of a visitor's
 * walk. Each test writes page.html into a fresh temporary folder, makes its model under tmp/SDB
 * with -D, and loads SDB/WXModel/page.html.xml. Restructure2 is checked in a JVM of its own,
 * started in that folder.
 */
package evrinex.wxmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import evrinex.JavaMain;
import evrinex.parser.wxmodel.MkWXModel;
import evrinex.wxmodel.abstractwxmodelar.AWxElement;
import evrinex.wxmodel.abstractwxmodelar.AWxEmpty;
import evrinex.wxmodel.abstractwxmodelar.AWxName;
import evrinex.wxmodel.abstractwxmodelar.AWxText;
import evrinex.wxmodel.abstractwxmodelar.RVisitorBase;
import evrinex.wxmodel.wxmodelar.AccessEnvironment;
import evrinex.wxmodel.wxmodelar.WxComment;
import evrinex.wxmodel.wxmodelar.WxElement;
import evrinex.wxmodel.wxmodelar.WxEmpty;
import evrinex.wxmodel.wxmodelar.WxFile;

public class WxObjectModelTest {

  private static final String PAGE =
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
      + "<?xml-stylesheet type=\"text/css\" href='a.css'?>\n"
      + "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"x.dtd\">\n"
      + "<html lang='ja'>\n"
      + "<!-- note --><body class=\"c\">\n"
      + "  <p>hi <br/> <% x = 1; %></p>\n"
      + "</body>\n"
      + "</html>\n";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** Writes the page and makes its WXModel under tmp/SDB; returns the page file. */
  private File model(String text) throws Exception {
    File page = tmp.newFile("page.html");
    Files.write(page.toPath(), text.getBytes(StandardCharsets.UTF_8));
    MkWXModel.main(new String[] {"-D", new File(tmp.getRoot(), "SDB").getPath(), page.getPath()});
    return page;
  }

  private WxFile load(String text) throws Exception {
    model(text);
    return AccessEnvironment.getWxFileInstance(
        new File(tmp.getRoot(), "SDB/WXModel/page.html.xml").getPath());
  }

  private WxFile load() throws Exception {
    return load(PAGE);
  }

  @Test
  public void restructure2PrintsTheSourceAgain() throws Exception {
    File page = model(PAGE);
    // Restructure2 reads SDB/ below the working directory, so it runs as its users run it.
    String out = JavaMain.run(0, tmp.getRoot(), "evrinex.parser.wxmodel.Restructure2",
        page.getName());
    assertEquals(PAGE, out);
  }

  @Test
  public void nodeOnALaterLineHasItsPosition() throws Exception {
    // html's first child element is body, and body's first is p.
    WxElement body = load().getWxElements()[0].getWxElements()[0];
    WxElement p = body.getWxElements()[0];
    assertEquals("p", p.getWxSTags()[0].getWxNames()[0].getContent());
    // COffset is the character offset of "<p>" in PAGE, and CLength runs to the end of "</p>".
    assertEquals(PAGE.indexOf("<p>"), p.getCOffset());
    assertEquals("<p>hi <br/> <% x = 1; %></p>".length(), p.getCLength());
    assertEquals(6, p.getStartLine());
    assertEquals(3, p.getStartColumn());
    assertEquals(6, p.getEndLine());
    assertEquals(30, p.getEndColumn());
    assertEquals(5, body.getStartLine());
    assertEquals(14, body.getStartColumn());
    assertEquals(7, body.getEndLine());
    assertEquals(7, body.getEndColumn());
  }

  @Test
  public void columnsGoOnFromTheLastLineBreak() throws Exception {
    // The comment spans a newline, so columns count again from it: "y-->" ends at column 4, then a
    // space, then "<b/>" at column 6.
    WxElement a = load("<a><!--x\ny--> <b/></a>\n").getWxElements()[0];
    WxComment comment = a.getWxComments()[0];
    assertEquals(2, comment.getEndLine());
    assertEquals(4, comment.getEndColumn());
    // The element b, whose empty tag carries the position.
    WxEmpty b = a.getWxElements()[0].getWxEmptys()[0];
    assertEquals(2, b.getStartLine());
    assertEquals(6, b.getStartColumn());
  }

  @Test
  public void missingModelTellsItsCause() {
    try {
      // A missing model comes back as IllegalArgumentException with the FileNotFoundException as
      // its cause.
      AccessEnvironment.getWxFileInstance(new File(tmp.getRoot(), "none.xml").getPath());
      fail();
    } catch (IllegalArgumentException e) {
      assertTrue(e.getCause() instanceof FileNotFoundException);
    }
  }

  @Test
  public void visitorWalksTheContentInOrder() throws Exception {
    StringBuilder walk = new StringBuilder();
    // Elements show as parentheses, text as t and names as their content; AWxEmpty prints "<" and
    // ">", and its content is skipped because enter returns false.
    load().accept(new RVisitorBase() {
      public boolean enter(AWxElement e) { walk.append("("); return true; }
      public void leave(AWxElement e) { walk.append(")"); }
      public boolean enter(AWxText t) { walk.append("t"); return true; }
      public boolean enter(AWxName n) { walk.append(n.getContent()); return true; }
      // Content of an empty element is skipped, but it is still left.
      public boolean enter(AWxEmpty e) { walk.append("<"); return false; }
      public void leave(AWxEmpty e) { walk.append(">"); }
    });
    // Names of the declaration and stylesheet attributes come first, each followed by t for its
    // value; the end tag repeats its name before ")", and br shows as "(<>)" since its tag name
    // lies inside the skipped AWxEmpty.
    assertEquals("versiontencodingttypethrefthtmltt(htmllangt(bodyclasst(pt(<>)p)body)html)",
        walk.toString());
  }
}
