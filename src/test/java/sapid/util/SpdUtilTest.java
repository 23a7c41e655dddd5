/*
 * Tests SpdEncoding, which tells a file's character encoding or reads the one named in its XML
 * declaration, and SpdLineSeparator, which reports the line separators a file holds. run swaps
 * System.out or System.err for a buffer around a main call, restores it in a finally, and returns
 * what was printed; SpdEncoding's answer is read from stdout and SpdLineSeparator's from stderr.
 */
package sapid.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SpdUtilTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private String write(byte[] bytes) throws Exception {
    File f = tmp.newFile();
    Files.write(f.toPath(), bytes);
    return f.getPath();
  }

  /**
   * err picks the stream to capture: true for System.err, false for System.out.
   */
  private static String run(boolean err, Runnable main) {
    PrintStream saved = err ? System.err : System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(buf, true);
    if (err) System.setErr(ps); else System.setOut(ps);
    try {
      main.run();
    } finally {
      if (err) System.setErr(saved); else System.setOut(saved);
    }
    return buf.toString();
  }

  private String encoding(byte[] bytes) throws Exception {
    String path = write(bytes);
    return run(false, () -> {
      // Runnable.run cannot throw checked exceptions, so any from main is wrapped and still fails
      // the test.
      try { SpdEncoding.main(new String[] {path}); } catch (Exception e) { throw new RuntimeException(e); }
    }).trim();
  }

  private String separator(String text) throws Exception {
    String path = write(text.getBytes("US-ASCII"));
    return run(true, () -> {
      try { SpdLineSeparator.main(new String[] {path}); } catch (Exception e) { throw new RuntimeException(e); }
    });
  }

  @Test
  public void encodingTellsAsciiAndEucJp() throws Exception {
    assertEquals("US-ASCII", encoding("plain text\nsecond line\n".getBytes("US-ASCII")));
    // Japanese text written as EUC-JP must be told apart from plain ASCII text.
    assertEquals("EUC-JP", encoding("\u65e5\u672c\u8a9e\u306e\u6587\u7ae0\nabc\n".getBytes("EUC-JP")));
  }

  @Test
  public void encodingInXMLDeclTakesDoubleOrSingleQuotes() throws Exception {
    String dq = write("<?xml version=\"1.0\" encoding=\"EUC-JP\"?>\n<a/>\n".getBytes("US-ASCII"));
    String sq = write("<?xml version='1.0' encoding='Shift_JIS'?>\n<a/>\n".getBytes("US-ASCII"));
    // The declared name must be returned as written, in either quote style.
    assertEquals("EUC-JP", SpdEncoding.getEncodingInXMLDecl(dq).toString());
    assertEquals("Shift_JIS", SpdEncoding.getEncodingInXMLDecl(sq).toString());
  }

  @Test
  public void lineSeparatorTellsLfCrLfAndNone() throws Exception {
    // The checks match the padded labels exactly, so a change to the report's spacing fails them;
    // each needs only the named flag to be true.
    assertTrue(separator("a\nb\r\n").contains("LF    : true"));
    assertTrue(separator("a\r\nb\n").contains("CR+LF : true"));
    assertTrue(separator("no break").contains("NONE  : true"));
  }
}
