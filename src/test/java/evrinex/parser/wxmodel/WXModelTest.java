/*
 * Tests MkWXModel, which writes an XML model of a page under an SDB folder, and Restructure, which
 * prints the page back from its model. mkWXModel puts "-D tmp/SDB" in front of the arguments, so
 * its models land at SDB/WXModel/<name>.xml, and it returns stderr, where the -c comparison
 * reports. The Restructure test calls MkWXModel without -D, so it writes the model to the ./SDB
 * that Restructure reads. The missing-file case runs in a JVM of its own because MkWXModel exits
 * there with code 1.
 */
package evrinex.parser.wxmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

import evrinex.JavaMain;
import sapid.util.SpdMsg;

public class WXModelTest {

  /**
   * Covers an XML declaration, a stylesheet instruction, a doctype with a public id, a comment,
   * attributes in both quote styles, an empty tag, bare & and > in text, a scriptlet and a tab.
   */
  private static final String PAGE =
      "<?xml version=\"1.0\" encoding=\"US-ASCII\"?>\n"
      + "<?xml-stylesheet type=\"text/xsl\" href=\"a.xsl\"?>\n"
      + "<!DOCTYPE page PUBLIC \"-//X//DTD Page//EN\" \"page.dtd\">\n"
      + "<!-- note -->\n"
      + "<page title=\"Home\" lang='en'>\n"
      + "  <br/>Hello, 1 & 2 > 0 <%= x %>\n"
      + "\t<p>Text <b>bold</b>.</p>\n"
      + "</page>\n";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private File write(String name, String text) throws Exception {
    File f = new File(tmp.getRoot(), name);
    Files.write(f.toPath(), text.getBytes("US-ASCII"));
    return f;
  }

  /** Runs MkWXModel with its SDB in the temporary folder and returns what it printed on stderr. */
  private String mkWXModel(String... args) throws Exception {
    // The two extra slots hold "-D" and the SDB path, ahead of the caller's arguments.
    String[] all = new String[args.length + 2];
    all[0] = "-D";
    all[1] = new File(tmp.getRoot(), "SDB").getPath();
    System.arraycopy(args, 0, all, 2, args.length);
    PrintStream saved = System.err;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setErr(new PrintStream(buf, true));
    try {
      MkWXModel.main(all);
    } finally {
      System.setErr(saved);
      // setVerboseMode is static, so resetting it here keeps a -v run from leaving verbose mode on
      // for later tests.
      SpdMsg.setVerboseMode(false);
    }
    return buf.toString();
  }

  /** Parses a model with validation against WXModel.dtd, failing on any validation message. */
  private Document parseValid(File model) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setValidating(true);
    DocumentBuilder db = dbf.newDocumentBuilder();
    // The default handler ignores validation errors, so throwing from error() makes any DTD
    // violation fail the test.
    db.setErrorHandler(new DefaultHandler() {
      public void error(SAXParseException e) throws SAXParseException { throw e; }
    });
    return db.parse(model);
  }

  private File model(String name) {
    return new File(tmp.getRoot(), "SDB/WXModel/" + name + ".xml");
  }

  @Test
  public void mkWXModelWritesValidModelWithDtd() throws Exception {
    mkWXModel(write("page.xml", PAGE).getPath());
    assertTrue(new File(tmp.getRoot(), "SDB/WXModel/WXModel.dtd").isFile());
    String xml = new String(Files.readAllBytes(model("page.xml").toPath()), "US-ASCII");
    assertTrue(xml.contains("<comment id=\"wx"));
    // The scriptlet's angle brackets must be escaped in the model.
    assertTrue(xml.contains("&lt;%= x %&gt;</scriptlet>"));
    assertTrue(xml.contains("<nl id=\"wx20\" line=\"1\" coffset=\"42\" offset=\"42\">"));
    parseValid(model("page.xml"));
  }

  @Test
  public void compareTellsSameAndDiffering() throws Exception {
    // With -c the model is compared with its source: the XML page, HTML with CR+LF and an unclosed
    // br, and a file with trailing spaces count as the same; a file mixing CR+LF and LF differs,
    // and that is printed even without -v.
    String same = mkWXModel("-v", "-c", write("page.xml", PAGE).getPath());
    assertTrue(same, same.contains("Same to Original"));
    String html = mkWXModel("-v", "-c", write("page.html", "<html>\r\n<p>a<br>b</p>\r\n</html>\r\n").getPath());
    assertTrue(html, html.contains("Same to Original"));
    String mixed = mkWXModel("-c", write("mixed.xml", "<a>\r\nx\n</a>\r\n").getPath());
    assertTrue(mixed, mixed.contains("Differ from Original"));
    String end = mkWXModel("-v", "-c", write("end.xml", "<a>x</a>  ").getPath());
    assertTrue(end, end.contains("Same to Original"));
  }

  /** Runs Restructure on a page whose model is in ./SDB (the tests run in target/). */
  private String restructure(String page) throws Exception {
    PrintStream saved = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try {
      Restructure.main(new String[] {page});
    } finally {
      System.setOut(saved);
    }
    return buf.toString();
  }

  @Test
  public void restructurePrintsTextWithoutTags() throws Exception {
    String page = write("restructure.xml", PAGE).getPath();
    MkWXModel.main(new String[] {page});
    // Restructure must give the page back character for character.
    assertEquals(PAGE, restructure(page));
    // A model with a comment, a CDATA section and a processing instruction in an element
    page = write("restructure2.xml", "<a>x</a>\n").getPath();
    MkWXModel.main(new String[] {page});
    // getSDBFile gives the path of the page's model, which is edited in place.
    File sdb = new WXDBAccessor().getSDBFile(page);
    String xml = new String(Files.readAllBytes(sdb.toPath()), "US-ASCII");
    // The text x becomes a comment, a CDATA section holding x and a processing instruction; only
    // the CDATA text may reach the output, so it stays "<a>x</a>\n".
    Files.write(sdb.toPath(), xml.replace(">x<", "><!-- c --><![CDATA[x]]><?pi?><").getBytes("US-ASCII"));
    assertEquals("<a>x</a>\n", restructure(page));
  }

  @Test
  public void missingFileEndsWithItsError() throws Exception {
    // Run with the relative name "none.jsp" in the temporary folder; it must exit with 1, and the
    // output must begin with the error.
    String out = JavaMain.run(1, tmp.getRoot(), "evrinex.parser.wxmodel.MkWXModel", "none.jsp");
    assertTrue(out, out.startsWith("Error: WX: Cannot find file[none.jsp]."));
  }
}
