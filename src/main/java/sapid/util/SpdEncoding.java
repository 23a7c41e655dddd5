/*
 * Guesses a file's character encoding by decoding it twice, once with a candidate charset and once
 * with the JISAutoDetect charset, and accepting the candidate when both readings give the same
 * text. getEncoding tries ISO-2022-JP, EUC-JP, Shift_JIS and US-ASCII in that order through the
 * private compare and returns the first match, or UNKNOWN. getEncodingInXMLDecl reads the name
 * from the XML declaration instead. Instances compare by name string, so a name wrapped by
 * newInstance matches a constant with the same name.
 */
package sapid.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import java.nio.charset.MalformedInputException;

/**
 * This class provides a encoding which is applied to the file.
 */
public final class SpdEncoding {

  private static final String CODE_EUCJP   = "EUC-JP";
  private static final String CODE_SJIS    = "Shift_JIS";
  private static final String CODE_JIS     = "ISO-2022-JP";
  private static final String CODE_ASCII   = "US-ASCII";
  private static final String CODE_UTF8    = "UTF-8";
  private static final String CODE_UNKNOWN = "UNKNOWN";
  private static final String CODE_NONE    = "NOT SPECIFIED";

  /** EUC-JP code */
  public final static SpdEncoding EUCJP = new SpdEncoding(CODE_EUCJP);
  /** Shift JIS code */
  public final static SpdEncoding SJIS = new SpdEncoding(CODE_SJIS);
  /** JIS code */
  public final static SpdEncoding JIS = new SpdEncoding(CODE_JIS);
  /** ASCII code */
  public final static SpdEncoding ASCII = new SpdEncoding(CODE_ASCII);
  /** UTF-8 code */
  public final static SpdEncoding UTF8 = new SpdEncoding(CODE_UTF8);
  /** Unknown code */
  public final static SpdEncoding UNKNOWN = new SpdEncoding(CODE_UNKNOWN);
  /** Not specified */
  public final static SpdEncoding NONE = new SpdEncoding(CODE_NONE);

  /**
   * Once the collected auto-detected text passes 4096 characters the scan stops, so only the start
   * of a large file is checked.
   */
  private static final int UPPER_BOUND = 4096;

  private String encodingName;

  private SpdEncoding() {
    super();
  }

  private SpdEncoding(String nm) {
    encodingName = nm;
  }

  public static SpdEncoding getEncoding(File file) throws FileNotFoundException {
    // The first candidate that matches wins. A file of only single-byte lines collects no text for
    // the three Japanese candidates, so they all return false and the file falls through to ASCII.
    if (JIS.compare(file)) {
      return JIS;
    } else if (EUCJP.compare(file)) {
      return EUCJP;
    } else if (SJIS.compare(file)) {
      return SJIS;
    } else if (ASCII.compare(file)) {
      return ASCII;
    } else {
      return UNKNOWN;
    }
  }

  public static SpdEncoding getEncoding(String nm) throws FileNotFoundException {
    return getEncoding(new File(nm));
  }

  private boolean compare(File file) throws FileNotFoundException {
    // Two streams let each reader decode from the first byte; a missing file throws here, outside
    // the try, straight to the caller.
    FileInputStream fis1 = new FileInputStream(file);
    FileInputStream fis2 = new FileInputStream(file);
    try {
      InputStreamReader isr1 = new InputStreamReader(fis1, this.encodingName);
      BufferedReader   br1   = new BufferedReader(isr1);
      InputStreamReader isr2 = new InputStreamReader(fis2, "JISAutoDetect");
      BufferedReader   br2   = new BufferedReader(isr2);

      StringBuffer chk1 = new StringBuffer();
      StringBuffer chk2 = new StringBuffer();

      for (String line1 = br1.readLine(),
		  line2 = br2.readLine();
              line1 != null && line2 != null;
              line1 = br1.readLine(),
	          line2 = br2.readLine()) {
        // The auto-detected line decides whether a line takes part: Japanese candidates compare
        // only lines with multi-byte characters, ASCII only lines without any.
        boolean hasMultiByte = hasMultiByteChar(line2);
	//
	// if not only correct ASCII characters but multi-byte character are found the file is considered as non-Ascii.
	//
	if (hasMultiByte && this.isASCII()) {
	  return false;
	} else if ((hasMultiByte && !this.encodingName.equals(ASCII.toString()))
		|| (!hasMultiByte && this.encodingName.equals(ASCII.toString()))) {
          chk1.append(line1);
          chk2.append(line2);
        }
        if (chk2.length() > UPPER_BOUND) {
          break;
        }
      }
      // An empty chk2 means no line qualified, which counts as no match; otherwise every collected
      // line must decode identically under both readers.
      if (chk2.length() > 0
          && chk2.toString().equals(chk1.toString())) {
        return true;
      }
    } catch (MalformedInputException mie) {
        // MalformedInputException is an IOException, so it has to be caught before the IOException
        // clause; it is reported only in verbose mode and the candidate is rejected.
        SpdMsg.verbose(getClass().getName() + ": " + mie.toString());
    } catch (UnsupportedEncodingException uee) {
      uee.printStackTrace();
    } catch (FileNotFoundException fe) {
      // FileNotFoundException is also an IOException, so it is rethrown here before the clause
      // below can print and swallow it.
      throw fe;
    } catch (IOException ie) {
      ie.printStackTrace();
    } finally {
      try { fis1.close(); } catch(IOException e){}
      try { fis2.close(); } catch(IOException e){}
    }
    return false;
  }

  /**
   * Reads only the first line and takes the text from the first quote (double or single) after
   * "encoding" up to the next quote of the same kind. Example:
   * <?xml version="1.0" encoding="EUC-JP"?> gives EUC-JP.
   */
  public static SpdEncoding getEncodingInXMLDecl(File file) throws FileNotFoundException {
    String encodingStr;
    FileReader fr = new FileReader (file);
    try {
      // read first line of the file.
      BufferedReader br = new BufferedReader(fr);
      String firstLine = br.readLine();
      // if the line starts with "<?xml", look into the encoding
      // otherwise UNKNOWN encoding will be returned.
      if (firstLine != null && firstLine.startsWith("<?xml")) {
        int encodingIndex = firstLine.indexOf("encoding");
        if (encodingIndex < 0) {
          return UNKNOWN;
        }
        int dquot = firstLine.indexOf("\"", encodingIndex);
        int squot = firstLine.indexOf("'", encodingIndex);
        // Steps past whichever quote comes first after "encoding"; e.g. for encoding='UTF-8' with
        // no later double quote, squot wins and the name runs to the next single quote.
        int firstQuot = (squot >= 0 && (dquot < 0 || squot < dquot) ? squot : dquot)+1;
        int nextQuot = firstLine.indexOf(firstLine.charAt(firstQuot-1), firstQuot);
        encodingStr = firstLine.substring(firstQuot, nextQuot);
      } else {
	return UNKNOWN;
      }
    } catch (FileNotFoundException fe) {
      throw fe;
    } catch (IOException ie) {
      ie.printStackTrace();
      return UNKNOWN;
    } finally {
      try { fr.close(); } catch(IOException e){}
    }
    // Wraps the raw name; EUC-JP still satisfies isEUC, because comparison uses the exact,
    // case-sensitive string.
    return newInstance(encodingStr);
  }

  public static SpdEncoding getEncodingInXMLDecl(String nm) throws FileNotFoundException {
    return getEncodingInXMLDecl(new File(nm));
  }
  
  public boolean equals(SpdEncoding encoding) { return encodingName.equals(encoding.toString()); }
  public boolean isEUC()      { return equals(EUCJP);   }
  public boolean isShiftJIS() { return equals(SJIS);    }
  public boolean isJIS()      { return equals(JIS);     }
  public boolean isASCII()    { return equals(ASCII);   }
  
  public String toString()    { return encodingName; }
  public static SpdEncoding newInstance(String nm) {
    return new SpdEncoding(nm);
  }
  
  private static boolean hasMultiByteChar(String s) {
    for (int i = 0; i < s.length(); i++) {
      // Each char is encoded with the platform default charset, so whether a line counts as
      // multi-byte depends on that charset.
      if (String.valueOf(s.charAt(i)).getBytes().length > 1) {
        return true;
      }
    }
    return false;
  }
  
  public static void main(String[] args) throws FileNotFoundException {
    SpdMsg.setVerboseMode(true);
    System.out.println(getEncoding(new File(args[0])));
  }
}
